/*
 * A grid that keeps its own per-position selection flags and shows them as the selected state of
 * its child views. setAdapter sizes the flags to the item count. applySelection runs after each
 * layout, after each click and from setSelectedIndeces; it copies the flags to the children and
 * merges in any pending indices. Only in a pass that has pending indices does it tag each child
 * with its position and hook it to onClick. onClick toggles one flag, clearing the others in
 * single-choice mode, then notifies listeners added through addOnItemSelectedListener. Listeners
 * passed to the standard selection and click setters are dropped.
 */
package com.rentalia.ui.filter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.rentalia.R;

import java.util.ArrayList;

public class MultiGridView extends GridView implements View.OnClickListener {

    /**
     * Adapter item count taken in setAdapter; getCounted uses the larger of this and the child
     * count.
     */
    public int count = 0;
    /**
     * One flag per adapter position; it is empty until setAdapter sizes it.
     */
    public boolean[] selected = new boolean[0];
    public ListAdapter adapter;
    /**
     * Positions to mark selected in the next applySelection pass; that pass sets it back to null.
     */
    public ArrayList<Integer> pendingIndices;

    public ArrayList<OnItemSelectedListener> listeners;

    public SelectionMode selectionMode = SelectionMode.SINGLE_CHOICE;
    //when set, setSelectedIndeces only stores the indices and they are applied on the next layout
    public boolean statusType;

    public interface OnItemSelectedListener {
        void onItemSelected(MultiGridView parentview, View itemView, int position);
    }

    public enum SelectionMode {
        SINGLE_CHOICE,
        MULTI_CHOICE
    }

    /**
     * Returns positions whose flag is set, in ascending order; the list is empty before
     * setAdapter.
     */
    public ArrayList<Integer> getSelectedIndeces(){

        ArrayList<Integer> selectedIndeces = new ArrayList<>();

        for(int i = 0; i < selected.length; i++){

            if(selected[i]){
                selectedIndeces.add(i);
            }

        }

        return selectedIndeces;

    }

    public MultiGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public MultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MultiGridView(Context context) {
        super(context);
        init(null);
    }

    public final void init(AttributeSet attrs) {
        setScrollContainer(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }

    private int getCounted() {
        // For example, 5 items and 3 laid-out children give 5.
        return Math.max(count, getChildCount());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MEASURED_SIZE_MASK with AT_MOST lets the grid grow tall enough for every row, so child
        // index i is also adapter position i.
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // The given listener is discarded.
        super.setOnItemSelectedListener(null);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The given listener is discarded.
        super.setOnItemClickListener(null);
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Applies the pending and the stored selection state to the child views.
     */
    public final synchronized void applySelection() {
        // Pending positions are added to the existing flags and never clear one, and each child
        // gets its position under grid_view_pos, which onClick reads back.
        if (adapter != null && pendingIndices != null) {
            for (int i = 0; i < getCounted(); i++) {
                View v = getChildAt(i);
                if (v != null) {
                    v.setTag(R.integer.grid_view_pos, i);
                    v.setOnClickListener(this);
                    if (pendingIndices != null && pendingIndices.contains(i)) {
                        selected[i] = true;
                    }
                    v.setSelected(selected[i]);
                }
            }
        } else if (selected.length > 0) {
            for (int i = 0; i < getCounted(); i++) {
                View v = getChildAt(i);
                if (v != null) {
                    v.setSelected(selected[i]);
                }
            }
        }
        // Cleared so pending indices apply only once.
        pendingIndices = null;
    }

    public void setIsStatusType(boolean isStatusType){
        statusType = isStatusType;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.integer.grid_view_pos);
        boolean wasSelected = selected[position];
        // In single-choice mode a fresh all-false array clears every other flag: with flags
        // [T,F,F], a click on 2 gives [F,F,T] and a click on 0 gives [F,F,F]. Multi-choice only
        // toggles, so a click on 2 gives [T,F,T].
        if (selectionMode == SelectionMode.SINGLE_CHOICE) {
            selected = new boolean[getCounted()];
        }
        selected[position] = !wasSelected;
        getChildAt(position).setSelected(selected[position]);

        // Redraws every child from the flags, so items cleared by single-choice lose their
        // selected state.
        applySelection();

        if (listeners != null) {
            for (OnItemSelectedListener listener : listeners) {
                listener.onItemSelected(this, view, position);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Children created by this layout pass get their flags and any pending indices.
        applySelection();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null, since getCount is called on it.
        this.count = adapter.getCount();
        // Any earlier selection is dropped.
        this.selected = new boolean[getCounted()];
        super.setAdapter(this.adapter);
    }

    public void setSelectedIndeces(ArrayList<Integer> indices) {
        //kept until the next layout unless applied right away
        pendingIndices = indices;
        // Not a status type: selection is reset and applied now, or at the first layout while there
        // are no children yet. Status type: the current flags are kept until layout.
        if(!statusType){
            // The new array drops previous flags, so only the given indices end up selected.
            selected = new boolean[getCounted()];
            if (getChildCount() > 0) {
                applySelection();
            }
        }
    }

    /**
     * Read only by onClick; changing the mode leaves the current flags as they are.
     */
    public void setSelectionMode(SelectionMode mode) {
        selectionMode = mode;
    }
}
