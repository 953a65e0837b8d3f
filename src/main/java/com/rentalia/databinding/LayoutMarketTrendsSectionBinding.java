/*
 * Wraps the market trends section layout: a LinearLayout root with two text views and a
 * RecyclerView. The inflate overloads inflate without attaching, optionally add the view to the
 * parent, and then call bind. bind checks the three children in order and throws on the first one
 * missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutMarketTrendsSectionBinding implements ViewBinding {

    /**
     * Returned by getRoot; when built through bind, the field root below holds this same
     * LinearLayout.
     */
    public final LinearLayout rootView;
    @NonNull
    public final TextView arrowsIndicateTV;
    @NonNull
    public final TextView currentMarketCondition;
    @NonNull
    public final RecyclerView marketTrendRecyclerView;
    @NonNull
    public final LinearLayout root;

    /**
     * Arguments are positional: root view, arrows text, condition text, list, and then the root
     * again for the root field.
     */
    public LayoutMarketTrendsSectionBinding(LinearLayout linearLayout, TextView textView, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.arrowsIndicateTV = textView;
        this.currentMarketCondition = textView2;
        this.marketTrendRecyclerView = recyclerView;
        this.root = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketTrendsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketTrendsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching means parent only supplies layout params;
        // addView attaches the view when requested, and bind receives the same view either way.
        View root = inflater.inflate(R.layout.layout_market_trends_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketTrendsSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order arrows text, condition text, list, and each one overwrites
            // id first, so after a failure id still holds the id that was not found.
            id = R.id.arrowsIndicateTV;
            TextView arrowsIndicateTV = ViewBindings.findChildViewById(rootView, id);
            if (arrowsIndicateTV != null) {
                id = R.id.currentMarketCondition;
                TextView currentMarketCondition = ViewBindings.findChildViewById(rootView, id);
                if (currentMarketCondition != null) {
                    id = R.id.marketTrendRecyclerView;
                    RecyclerView marketTrendRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (marketTrendRecyclerView != null) {
                        // rootView is cast once for the local root and again for the first
                        // argument; both casts are of the same object, so rootView and root end up
                        // identical.
                        LinearLayout root = (LinearLayout) rootView;
                        return new LayoutMarketTrendsSectionBinding((LinearLayout) rootView, arrowsIndicateTV, currentMarketCondition, marketTrendRecyclerView, root);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the missing view's resource, for example
        // "com.rentalia:id/currentMarketCondition".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
