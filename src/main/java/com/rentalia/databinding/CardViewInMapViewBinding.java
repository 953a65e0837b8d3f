/*
 * Binds the card shown over a map view. inflate merges the layout straight into a caller-supplied
 * parent, and bind then looks up seven required views under that parent in a fixed order. Three of
 * those views are passed at once to the footer, summary and pop-over bindings, so their own
 * required views are checked too. The first absent ID stops the search and becomes a
 * NullPointerException that names the resource. The finished object only holds references, and
 * getRoot returns the view that bind was given.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * View binding for the layout card_view_in_map_view.xml
 */
public final class CardViewInMapViewBinding implements ViewBinding {

    public final View root;

    @NonNull
    public final CardViewFooterBinding cardViewLayoutFooter;

    @NonNull
    public final CardViewSummaryBinding cardViewSummary;

    @NonNull
    public final CardViewPopOverBinding footerPopOver;

    @NonNull
    public final TextView listingSummaryCourtesyTextView;

    @NonNull
    public final ImageView listingSummaryImageView;

    @NonNull
    public final ProgressBar listingSummaryProgressBar;

    @NonNull
    public final RelativeLayout pageViewHolderId;

    public CardViewInMapViewBinding(View root, @NonNull CardViewFooterBinding cardViewLayoutFooter, @NonNull CardViewSummaryBinding cardViewSummary, @NonNull CardViewPopOverBinding footerPopOver, @NonNull TextView listingSummaryCourtesyTextView, @NonNull ImageView listingSummaryImageView, @NonNull ProgressBar listingSummaryProgressBar, @NonNull RelativeLayout pageViewHolderId) {
        this.root = root;
        this.cardViewLayoutFooter = cardViewLayoutFooter;
        this.cardViewSummary = cardViewSummary;
        this.footerPopOver = footerPopOver;
        this.listingSummaryCourtesyTextView = listingSummaryCourtesyTextView;
        this.listingSummaryImageView = listingSummaryImageView;
        this.listingSummaryProgressBar = listingSummaryProgressBar;
        this.pageViewHolderId = pageViewHolderId;
    }

    @NonNull
    public static CardViewInMapViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, the label is left with its ID for the error message.
        int id;
        // Every exit from this block except the return assigns id first, which is why the code
        // after the block can read it.
        missingId: {
            View view = ViewBindings.findChildViewById(rootView, R.id.card_view_layout_footer);
            if (view == null)
                {
                id = R.id.card_view_layout_footer;
                break missingId;
            }
            // The nested bind runs immediately. A view missing inside the footer therefore throws
            // from there, naming the footer layout's ID, before any later lookup here is tried.
            CardViewFooterBinding cardViewLayoutFooter = CardViewFooterBinding.bind(view);

            View view2 = ViewBindings.findChildViewById(rootView, R.id.card_view_summary);
            if (view2 == null)
            {
                id = R.id.card_view_summary;
                break missingId;
            }
            CardViewSummaryBinding cardViewSummary = CardViewSummaryBinding.bind(view2);

            View view3 = ViewBindings.findChildViewById(rootView, R.id.footer_pop_over);
            if (view3 == null)
            {
                id = R.id.footer_pop_over;
                break missingId;
            }
            CardViewPopOverBinding footerPopOver = CardViewPopOverBinding.bind(view3);

            // If a view with this ID exists but is not a TextView, the cast throws
            // ClassCastException instead of the missing-view message.
            TextView listingSummaryCourtesyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_courtesy_textView);
            if (listingSummaryCourtesyTextView == null)
            {
                id = R.id.listing_summary_courtesy_textView;
                break missingId;
            }

            ImageView listingSummaryImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_imageView);
            if (listingSummaryImageView == null)
            {
                id = R.id.listing_summary_imageView;
                break missingId;
            }

            ProgressBar listingSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.listing_summary_progressBar);
            if (listingSummaryProgressBar == null)
            {
                id = R.id.listing_summary_progressBar;
                break missingId;
            }

            RelativeLayout pageViewHolderId = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.pageViewHolder_id);
            if (pageViewHolderId == null)
            {
                id = R.id.pageViewHolder_id;
                break missingId;
            }

            return new CardViewInMapViewBinding(rootView, cardViewLayoutFooter, cardViewSummary, footerPopOver, listingSummaryCourtesyTextView, listingSummaryImageView, listingSummaryProgressBar, pageViewHolderId);
        }
        // Example: if the footer is found but card_view_summary is not, id holds
        // R.id.card_view_summary and the message ends with that resource's name in
        // package:id/entry form.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static CardViewInMapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the layout is merged into it rather than built as a
        // standalone tree.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this call attaches the inflated content to parent, so bind
        // searches the parent's whole subtree. Other children of parent that reuse these IDs can
        // be matched as well, so the IDs need to be unique within parent.
        inflater.inflate(R.layout.card_view_in_map_view, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // After inflate, this is the parent itself, not a separate card root.
        return root;
    }

}
