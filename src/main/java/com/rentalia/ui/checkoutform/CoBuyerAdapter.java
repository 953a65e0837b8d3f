/*
 * Shows CoBuyerView entries as rows holding a count label and a name. The adapter works on the
 * caller's list instance, and removeItem drops an entry by index and tells the RecyclerView which
 * rows moved.
 */
package com.rentalia.ui.checkoutform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;

import java.util.ArrayList;

public class CoBuyerAdapter extends RecyclerView.Adapter<CoBuyerAdapter.CoBuyerViewHolder> {

    /**
     * Raw list of CoBuyerView; each read casts back.
     */
    public final ArrayList coBuyerViews;

    public CoBuyerAdapter(ArrayList<CoBuyerView> coBuyerViews) {
        this.coBuyerViews = coBuyerViews;

    }

    @Override
    public CoBuyerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_co_buyer, parent, false);
        return new CoBuyerAdapter.CoBuyerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoBuyerViewHolder holder, final int position) {
        CoBuyerView coBuyerView = (CoBuyerView) coBuyerViews.get(position);
        holder.coBuyerCount.setText(coBuyerView.getCoBuyerCount());
        holder.coBuyerName.setText(coBuyerView.getCoBuyerName());

    }
    @Override
    public int getItemCount() {
        return coBuyerViews.size();
    }


    public void removeItem(int position) {
        // Removes by index, so an out-of-range position throws IndexOutOfBoundsException.
        coBuyerViews.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward, passing the remaining size as the
        // count. Removing index 1 of 4 passes (1, 3).
        notifyItemRangeChanged(position, coBuyerViews.size());
    }

    public class CoBuyerViewHolder extends RecyclerView.ViewHolder {

        public TextView coBuyerName, coBuyerCount;

        public CoBuyerViewHolder(View view) {
            super(view);
            coBuyerCount = view.findViewById(R.id.coBuyerCount);
            coBuyerName = view.findViewById(R.id.coBuyerName);

        }
    }


}
