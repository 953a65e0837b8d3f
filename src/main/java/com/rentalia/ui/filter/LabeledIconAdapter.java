/*
 * List adapter that shows each entry of a string-array resource as a TextView, with the drawable
 * at the same index of a second array drawn above the text.
 */
package com.rentalia.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.LayoutRes;

import com.rentalia.utils.ResHelper;

public class LabeledIconAdapter extends BaseAdapter {
	public int[] icons;
	public String[] labels;
	@LayoutRes public int layout;

	public LabeledIconAdapter(Context ctx, @LayoutRes int res, @ArrayRes int labels, @ArrayRes int icons) {
		this.layout = res;
		this.labels = ResHelper.strArray(ctx, labels);
		this.icons = ResHelper.drawArray(ctx, icons);
	}

	@Override public int getCount() {
		// The count follows labels only, so the icon array needs at least as many entries for
		// every row to find its icon.
		return labels == null ? 0 : labels.length;
	}

	@Override public Object getItem(int position) {
		// Rows have no backing object; callers work from the position, which also serves as the
		// id.
		return null;
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		}

		// The layout's root view must itself be a TextView, because both recycled and newly
		// inflated views are cast directly.
		TextView tv = (TextView) convertView;
		tv.setText(labels[position]);
		// The slot order is left, top, right, bottom, so the icon id goes above the label and 0
		// leaves the other sides empty.
		tv.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
		return convertView;
	}
}
