/*
 * Wraps a Spinner, inflated from a layout into this relative layout, and passes its item-selected
 * callback on to any number of listeners that receive this DropDown as the parent. Every
 * constructor runs init, which inflates the layout, finds the spinner, registers this view as its
 * listener and, if the android:entries attribute names a resource, fills the spinner from it.
 * addDropDownValues can later replace those items with a list of strings and select one of them.
 */
package com.rentalia.ui.filter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.rentalia.R;

import java.util.ArrayList;

public class DropDown extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    public interface OnItemSelectedListener {
        void onItemSelected(DropDown parent, int position, long id);
    }

    public Spinner spinner;
    public ArrayAdapter<String> adapter;
    public final long timeoutMs = 30L;

    public ArrayList<OnItemSelectedListener> listeners = new ArrayList<>();

    public DropDown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DropDown(Context context) {
        super(context);
        init(null);
    }

    public final void init(AttributeSet attrs) {
        // Marks this layout as drawing nothing of its own; its children still draw.
        setWillNotDraw(true);
        LayoutInflater
                .from(getContext())
                .inflate(
                        R.layout.drop_down_base,
                        this,
                        true);

        // The cast needs drop_down_base to hold a Spinner with id dd_spinner; if none is found the
        // next line throws a NullPointerException.
        spinner = (Spinner) findViewById(R.id.dd_spinner);
        spinner.setOnItemSelectedListener(this);

        if (attrs != null)
        //load spinner items using adapter
        {
            // With a one-element attribute array, index 0 of the TypedArray is android:entries,
            // and getResourceId falls back to 0 when it is absent, leaving the spinner without an
            // adapter.
            int[] attribute = new int[]{android.R.attr.entries};
            TypedArray a = getResources().obtainAttributes(attrs, attribute);

            int entriesId = a.getResourceId(0, 0);
            if (entriesId != 0) {
                // This local adapter shadows the field, so the field stays null until
                // addDropDownValues runs.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), entriesId, R.layout.item_drop_down_base);
                adapter.setDropDownViewResource(R.layout.item_drop_down_selector);
                spinner.setAdapter(adapter);
            }
            // Returns the TypedArray to the framework, so it must follow the last read from it.
            a.recycle();
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces any earlier one, including
     * the entries-based one; a focusedValue of 2 selects the third string.
     */
    public void addDropDownValues(ArrayList<String> values, int focusedValue) {

        adapter = new ArrayAdapter<>(getContext(), R.layout.item_drop_down_base, values);
        adapter.setDropDownViewResource(R.layout.item_drop_down_selector);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setSelection(focusedValue);

    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        // contains uses equals, so adding the same listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void enableSpinner(boolean enable) {
        spinner.setEnabled(enable);
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    /**
     * Forwards the spinner position i and row id l to each listener in the order added.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        for (OnItemSelectedListener listener : listeners) {
            listener.onItemSelected(this, i, l);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void setSelection(int index) {
        // When the position changes, the spinner reports it through onItemSelected, which reaches
        // the listeners.
        spinner.setSelection(index);
    }

}
