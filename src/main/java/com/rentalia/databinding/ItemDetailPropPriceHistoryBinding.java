/*
 * Binds the item_detail_prop_price_history layout, a LinearLayout root holding a PriceHistoryView,
 * to typed fields. The inflate overloads create the layout and pass its root to bind. bind
 * requires only the price_history id and exposes the root twice, as rootView and as table.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.listingdetail.PriceHistoryView;

public final class ItemDetailPropPriceHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PriceHistoryView priceHistory;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout table;

    public ItemDetailPropPriceHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull PriceHistoryView priceHistory, @NonNull LinearLayout table) {
        this.rootView = rootView;
        this.priceHistory = priceHistory;
        this.table = table;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailPropPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailPropPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_detail_prop_price_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailPropPriceHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.price_history;
            PriceHistoryView priceHistory = rootView.findViewById(id);
            if (priceHistory == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it cannot be missing. Past this point
            // bind can fail only if the root is not a LinearLayout, which throws
            // ClassCastException.
            LinearLayout table = (LinearLayout) rootView;

            return new ItemDetailPropPriceHistoryBinding((LinearLayout) rootView, priceHistory,
                    table);
        }
        // With a single lookup, the only id this can report is R.id.price_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
