/*
 * Binds the pop-over card layout, whose root is a LinearLayout. inflate builds the layout
 * detached, optionally adds it to a parent, and then calls bind. bind checks four required text
 * views below the root in a fixed order. The first one not found ends the search with a
 * NullPointerException naming its ID; otherwise every reference is stored and getRoot returns the
 * root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * ViewBinding for the card_view_pop_over.xml layout
 */
public final class CardViewPopOverBinding implements ViewBinding {
    @NonNull
    public final LinearLayout cardSummaryHiddenView;

    @NonNull
    public final TextView cardViewEventDate;

    @NonNull
    public final TextView cardViewEventName;

    @NonNull
    public final TextView cardViewForeclosureId;

    @NonNull
    public final TextView cardViewPropertyId;

    /**
     * Holds the same LinearLayout object as cardSummaryHiddenView, because bind passes the cast
     * root view for both.
     */
    public final LinearLayout root;

    public CardViewPopOverBinding(@NonNull LinearLayout root, @NonNull LinearLayout cardSummaryHiddenView, @NonNull TextView cardViewEventDate, @NonNull TextView cardViewEventName, @NonNull TextView cardViewForeclosureId, @NonNull TextView cardViewPropertyId) {
        this.root = root;
        this.cardSummaryHiddenView = cardSummaryHiddenView;
        this.cardViewEventDate = cardViewEventDate;
        this.cardViewEventName = cardViewEventName;
        this.cardViewForeclosureId = cardViewForeclosureId;
        this.cardViewPropertyId = cardViewPropertyId;
    }

    @NonNull
    public static CardViewPopOverBinding bind(@NonNull View rootView) {
        // On the first missing child view, the label is left with its ID for the error message.
        int id;
        missingId: {
            // Casting the root first means a root that is not a LinearLayout throws
            // ClassCastException before any child lookup is made.
            LinearLayout cardSummaryHiddenView = (LinearLayout) rootView;

            TextView cardViewEventDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_view_event_date);
            if (cardViewEventDate == null) {
                id = R.id.card_view_event_date;
                break missingId;
            }

            TextView cardViewEventName = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_view_event_name);
            if (cardViewEventName == null) {
                id = R.id.card_view_event_name;
                break missingId;
            }

            TextView cardViewForeclosureId = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_view_foreclosure_id);
            if (cardViewForeclosureId == null) {
                id = R.id.card_view_foreclosure_id;
                break missingId;
            }

            TextView cardViewPropertyId = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_view_property_id);
            if (cardViewPropertyId == null) {
                id = R.id.card_view_property_id;
                break missingId;
            }

            // Reached only after all four lookups succeed; root and cardSummaryHiddenView both
            // receive rootView.
            return new CardViewPopOverBinding((LinearLayout)rootView, cardSummaryHiddenView, cardViewEventDate, cardViewEventName, cardViewForeclosureId, cardViewPropertyId);
        }
        // Example: if the event date and name are found but card_view_foreclosure_id is not, id
        // holds that ID and its resource name ends the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static CardViewPopOverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CardViewPopOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout parameters and the attach
        // happens explicitly below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.card_view_pop_over, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new view, not on parent, so the lookups stay inside this layout.
        return bind(root);
    }
}
