/*
 * Wraps the market trends item layout, whose root is a LinearLayout holding an image and two text
 * views. Inflation always goes through bind, which looks up each required child by id. bind either
 * builds the binding or throws, naming the first view it could not find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutMarketTrendsItemBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView marketTrendImageView;
    @NonNull
    public final TextView trendPrice;
    @NonNull
    public final TextView trendTitle;

    /**
     * Parameters are positional and ordered image, root, price, title, which differs from the
     * field order, so swapping the two TextViews would mislabel them without any error.
     */
    public LayoutMarketTrendsItemBinding(ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.marketTrendImageView = imageView;
        this.trendPrice = textView;
        this.trendTitle = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMarketTrendsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketTrendsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent, while the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.layout_market_trends_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketTrendsItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup being tried, so on the break it names the first missing
        // child; for example, if trendPrice is absent, trendTitle is never searched and the
        // message names trendPrice.
        missingId: {
            id = R.id.marketTrendImageView;
            ImageView marketTrendImageView = ViewBindings.findChildViewById(rootView, id);
            if (marketTrendImageView != null) {
                id = R.id.trendPrice;
                TextView trendPrice = ViewBindings.findChildViewById(rootView, id);
                if (trendPrice != null) {
                    id = R.id.trendTitle;
                    TextView trendTitle = ViewBindings.findChildViewById(rootView, id);
                    if (trendTitle != null) {
                        // The root is cast to LinearLayout; a root of another type fails here with
                        // ClassCastException rather than the missing-view exception.
                        return new LayoutMarketTrendsItemBinding(marketTrendImageView, (LinearLayout) rootView, trendPrice, trendTitle);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
