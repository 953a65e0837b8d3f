/*
 * Wraps the item_pdp_price_history_header layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate creates the view and bind wraps it without any id
 * lookups.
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

public final class ItemPdpPriceHistoryHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemPdpPriceHistoryHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPdpPriceHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPdpPriceHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is used only for layout params. The parent is required when attachToParent is
        // true because addView is called on it.
        View root = inflater.inflate(R.layout.item_pdp_price_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPdpPriceHistoryHeaderBinding bind(@NonNull View rootView) {
        // An explicit null check gives a named NullPointerException instead of wrapping null. A
        // root that is not a LinearLayout fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPdpPriceHistoryHeaderBinding((LinearLayout) rootView);
    }
}
