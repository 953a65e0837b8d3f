/*
 * Binds the item_detail_prop_map layout, whose root is a LinearLayout, to typed fields for a
 * driving-directions container, its text view and a map frame. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind looks up three ids and reuses the root
 * itself for the table field, and a missing id makes it throw with that id's resource name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.views.TouchInterceptFrame;

public final class ItemDetailPropMapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout listingSummaryDrivingDirections;

    /**
     * Typed as the app's TouchInterceptFrame. bind fails with ClassCastException if the view under
     * map_fragment_frame is of another class.
     */
    @NonNull
    public final TouchInterceptFrame mapFragmentFrame;

    /**
     * The same object as rootView. bind assigns the cast root to both fields, so no lookup is made
     * for this one.
     */
    @NonNull
    public final LinearLayout table;

    @NonNull
    public final TextView tvListingSummaryDrivingDirections;

    public ItemDetailPropMapBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout listingSummaryDrivingDirections,
            @NonNull TouchInterceptFrame mapFragmentFrame, @NonNull LinearLayout table,
            @NonNull TextView tvListingSummaryDrivingDirections) {
        this.rootView = rootView;
        this.listingSummaryDrivingDirections = listingSummaryDrivingDirections;
        this.mapFragmentFrame = mapFragmentFrame;
        this.table = table;
        this.tvListingSummaryDrivingDirections = tvListingSummaryDrivingDirections;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailPropMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailPropMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned. parent only supplies LayoutParams
        // here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_detail_prop_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailPropMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.listing_summary_driving_directions;
            RelativeLayout listingSummaryDrivingDirections = rootView.findViewById(id);
            if (listingSummaryDrivingDirections == null) {
                break missingId;
            }

            id = R.id.map_fragment_frame;
            TouchInterceptFrame mapFragmentFrame = rootView.findViewById(id);
            if (mapFragmentFrame == null) {
                break missingId;
            }

            // There is no findViewById and no null check here because the root is the table view,
            // so this step can never break out of the block. A root that is not a LinearLayout
            // fails with ClassCastException.
            LinearLayout table = (LinearLayout) rootView;

            id = R.id.tv_listing_summary_driving_directions;
            TextView tvListingSummaryDrivingDirections = rootView.findViewById(id);
            if (tvListingSummaryDrivingDirections == null) {
                break missingId;
            }

            return new ItemDetailPropMapBinding((LinearLayout) rootView,
                    listingSummaryDrivingDirections, mapFragmentFrame, table,
                    tvListingSummaryDrivingDirections);
        }
        // Reached only through a break, with id holding the failed lookup. For example, when the
        // frame is absent the message names R.id.map_fragment_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
