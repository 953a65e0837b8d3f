/*
 * Shows labels as tags whose background and text colour mark them as selected or not, and keeps
 * the selection as a list of label positions. setValues (or the separate setters) must run before
 * refreshData, because refreshData reads labels and selectedIndices directly. refreshData rebuilds
 * every tag from those two fields and re-attaches tagClickListener. A click updates
 * selectedIndices according to multi, rebuilds the tags, and reports the view id, the tag and the
 * shared index list to the listener.
 */
package com.rentalia.ui.filter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.rentalia.R;

import java.util.ArrayList;

public class MultiGridTagView extends TagView {

    public String[] labels;
    public ArrayList<Integer> selectedIndices;
    public boolean multi;
    public int index = 0;
    public TagLayoutClickListener listener;
    public int viewId;
    public boolean[] selectedFlags = new boolean[0];

    public MultiGridTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public MultiGridTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MultiGridTagView(Context context) {
        super(context);
        init(null);
    }

    public final void init(AttributeSet attrs) {
        setScrollContainer(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }

    public interface TagLayoutClickListener {
        void tagClicked(int id, Tag tag, ArrayList<Integer> selectedIndices);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring the height as AT_MOST with the largest size lets the view grow to the full
        // height of all its rows instead of limiting them to the parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * In single mode, clicking a selected tag returns with no refresh or callback, and clicking
     * another tag replaces the selection. For example, [1] becomes [3] when tag 3 is clicked. In
     * multi mode, a click toggles the position in or out of the list.
     */
    public OnTagClickListener tagClickListener = new OnTagClickListener() {
        @Override
        public void onTagClick(Tag tag, int position) {

            if (selectedIndices.contains(position)) {
                if (!multi) {
                    return;
                } else {
                    // The cast makes this remove(Object), which drops the value; remove(int) would
                    // drop the element at that index instead.
                    selectedIndices.remove((Integer) position);
                }
            } else {
                if (!multi) {
                    selectedIndices.clear();
                }
                selectedIndices.add(position);
            }
            refreshData();

            if (listener != null) {
                listener.tagClicked(viewId, tag, selectedIndices);
            }
        }
    };

    /**
     * Removes all tags and adds one per label in label order, so tag position i matches labels[i]
     * and the positions stored in selectedIndices.
     */
    public void refreshData() {
        ArrayList<Tag> tags = new ArrayList<>();
        removeAll();

        for (int i = 0; i < labels.length; i++) {
            Tag tag = new Tag(labels[i]);

            if (selectedIndices.contains(i)) {
                tag.background = ContextCompat.getDrawable(getContext(), R.drawable.filter_property_type_selected);
                tag.tagTextColor = getResources().getColor(R.color.white);
            } else {
                tag.background = ContextCompat.getDrawable(getContext(), R.drawable.filter_property_type_unselected);
                tag.tagTextColor = getResources().getColor(R.color.black);
            }

            tags.add(tag);
        }
        addTags(tags);
        // The click listener is set again after every rebuild.
        setOnTagClickListener(tagClickListener);
    }

    public void setLabels(String[] list){
        this.labels = list;
    }

    public void setMulti(boolean isMulti){
        this. multi = isMulti;
    }

    /**
     * Stores the caller's list itself, so the click handler's changes are made in that list and
     * the same list is handed to tagClicked.
     */
    public void setSelectedIndeces(ArrayList<Integer> indeces){
        this.selectedIndices = indeces;
    }

    public void setValues(String[] labels, boolean multi, ArrayList<Integer> selectedIndices){
        setSelectedIndeces(selectedIndices);
        setLabels(labels);
        setMulti(multi);
        // The id is read here, so an id assigned to the view after setValues is not reported by
        // tagClicked.
        viewId = getId();
    }

    public void setmListener(TagLayoutClickListener mListener){
        this.listener = mListener;
    }

}
