/*
 * Binds a list of OfferForms to rows, each with a name, a checkbox and edit and delete icons.
 * Every row action goes to the CheckoutFormListener, which must be set before the first click.
 * Selection lives on the OfferForms objects themselves, and the list is the caller's own instance.
 * So the caller's removals and selection changes show once it notifies the adapter.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;

import java.util.ArrayList;

public class CheckoutFormTemplatesAdapter extends RecyclerView.Adapter<CheckoutFormTemplatesAdapter.MyViewHolder> {
    /**
     * Raw ArrayList holding OfferForms; each read casts to OfferForms.
     */
    public final ArrayList formItems;
    public final Context context;
    public CheckoutFormListener listener;
    public CheckoutFormTemplatesAdapter(ArrayList<OfferForms> formItems, Context context) {
        this.formItems = formItems;
        this.context = context;
    }

public void setListener(CheckoutFormListener listener){
        this.listener = listener;
    }
    public ArrayList<OfferForms> getFormItems(){
        return formItems;
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView formName;
        public ImageView editForm, deleteForm;
        public RelativeLayout itemLayout;
        public AppCompatCheckBox selectForm;

        public MyViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.checkout_form_item);
            formName = view.findViewById(R.id.form_name);
            deleteForm = view.findViewById(R.id.delete_checkout_form);
            selectForm = view.findViewById(R.id.checkout_form_check_box);
            editForm = view.findViewById(R.id.edit_checkout_form);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_form_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        OfferForms offerForms = (OfferForms) formItems.get(position);
        holder.formName.setText((offerForms).getFormName());
        holder.selectForm.setChecked(((OfferForms) formItems.get(position)).isSelected());
        // The tag carries the bound form, so the checkbox handler updates whichever form this
        // recycled holder currently shows.
        holder.selectForm.setTag(formItems.get(position));

        // Alternates row colours by position parity: rows 0 and 2 are white, rows 1 and 3
        // off-white.
        if (position % 2 == 0) {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.z_white));
        } else {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.z_off_white));
        }
        // The click handlers capture the position from bind time. A single delete sends a
        // one-element list, the same shape as the bulk delete.
        holder.deleteForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<OfferForms> deleteForms = new ArrayList<>();
                deleteForms.add(((OfferForms) formItems.get(position)));
                listener.deleteCheckoutForms(deleteForms);
            }
        });

        holder.selectForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatCheckBox cb = (AppCompatCheckBox) v;
                OfferForms offerForms = (OfferForms) cb.getTag();
                // Stores the new state on the form before notifying, so the listener sees it when
                // it scans the forms.
                offerForms.setSelected(cb.isChecked());
                if (cb.isChecked()){
                    // A check may complete the selection, so the listener re-checks every row; an
                    // uncheck always means not all rows are selected.
                    listener.selectAllCheckBoxCheck();
                }
                else
                    listener.selectAllCheckBoxUnCheck();

            }
        });
        holder.editForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editCheckoutForm((OfferForms) formItems.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        return formItems.size();
    }

    /**
     * The host implements this to handle delete, edit and select-all state for the rows.
     */
    public interface CheckoutFormListener {
        void deleteCheckoutForms(ArrayList<OfferForms> offerForms);
        void editCheckoutForm(OfferForms offerForms);
        void selectAllCheckBoxCheck();
        void selectAllCheckBoxUnCheck();

    }
}
