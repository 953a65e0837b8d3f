/*
 * Binds the item_pdp_price_history_row layout: a LinearLayout root with one required TableLayout
 * child. Inflation always flows through bind, which looks the table up by id and either returns a
 * binding with both references set or throws.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemPdpPriceHistoryRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TableLayout tableLayout;

    public ItemPdpPriceHistoryRowBinding(@NonNull LinearLayout rootView,
                                          @NonNull TableLayout tableLayout) {
        this.rootView = rootView;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPdpPriceHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPdpPriceHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is deferred to addView so the returned view is the row root and not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pdp_price_history_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPdpPriceHistoryRowBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always means table_layout was not found, and the message
        // reports that id's resource name.
        missingId:
        {
            id = R.id.table_layout;
            // findChildViewById is generic, so a view with this id that is not a TableLayout fails
            // with ClassCastException at this assignment rather than returning null.
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            return new ItemPdpPriceHistoryRowBinding((LinearLayout) rootView, tableLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
