/*
 * Binds the item_detail_prop_walkscore layout, whose root is a WalkscoreView, to typed fields.
 * Three fields are ItemWalkscoreViewBinding objects rather than views. bind finds each container
 * by id, passes it to ItemWalkscoreViewBinding.bind, and stores the result. The root is exposed
 * both as rootView and as walkscoreView. As in the other bindings, inflate creates the layout and
 * hands the root to bind, which throws an exception naming the first id it cannot find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.listingdetail.WalkscoreView;

public final class ItemDetailPropWalkscoreBinding implements ViewBinding {
    @NonNull
    public final WalkscoreView rootView;

    /**
     * Holds the binding built from the bike_score_layout container, not the container view itself.
     * transitScoreLayout and walkscoreLayout are built the same way.
     */
    @NonNull
    public final ItemWalkscoreViewBinding bikeScoreLayout;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final TextView toggle;

    @NonNull
    public final ItemWalkscoreViewBinding transitScoreLayout;

    @NonNull
    public final NavContainer walkscoreDetails;

    @NonNull
    public final ItemWalkscoreViewBinding walkscoreLayout;

    /**
     * The same WalkscoreView object as rootView.
     */
    @NonNull
    public final WalkscoreView walkscoreView;

    @NonNull
    public final FrameLayout webviewContainer;

    public ItemDetailPropWalkscoreBinding(@NonNull WalkscoreView rootView,
            @NonNull ItemWalkscoreViewBinding bikeScoreLayout, @NonNull LinearLayout mainContent,
            @NonNull TextView toggle, @NonNull ItemWalkscoreViewBinding transitScoreLayout,
            @NonNull NavContainer walkscoreDetails,
            @NonNull ItemWalkscoreViewBinding walkscoreLayout, @NonNull WalkscoreView walkscoreView,
            @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.bikeScoreLayout = bikeScoreLayout;
        this.mainContent = mainContent;
        this.toggle = toggle;
        this.transitScoreLayout = transitScoreLayout;
        this.walkscoreDetails = walkscoreDetails;
        this.walkscoreLayout = walkscoreLayout;
        this.walkscoreView = walkscoreView;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public WalkscoreView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailPropWalkscoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailPropWalkscoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the WalkscoreView root. A true attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_detail_prop_walkscore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailPropWalkscoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bike_score_layout;
            // Held as a plain View because only its presence is checked here. The typed field
            // comes from ItemWalkscoreViewBinding.bind on the next step.
            View bikeScoreLayout = rootView.findViewById(id);
            if (bikeScoreLayout == null) {
                break missingId;
            }
            // The nested bind runs right after its container is found and before later ids such as
            // mainContent are checked. Any exception it throws leaves this method directly,
            // without going through the labelled block's error path.
            ItemWalkscoreViewBinding binding_bikeScoreLayout = ItemWalkscoreViewBinding.bind(bikeScoreLayout);

            id = R.id.mainContent;
            LinearLayout mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.toggle;
            TextView toggle = rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.transit_score_layout;
            View transitScoreLayout = rootView.findViewById(id);
            if (transitScoreLayout == null) {
                break missingId;
            }
            ItemWalkscoreViewBinding binding_transitScoreLayout = ItemWalkscoreViewBinding.bind(transitScoreLayout);

            id = R.id.walkscore_details;
            // Assigned as NavContainer, so the view under walkscore_details must be of that class
            // or the cast fails.
            NavContainer walkscoreDetails = rootView.findViewById(id);
            if (walkscoreDetails == null) {
                break missingId;
            }

            id = R.id.walkscore_layout;
            View walkscoreLayout = rootView.findViewById(id);
            if (walkscoreLayout == null) {
                break missingId;
            }
            ItemWalkscoreViewBinding binding_walkscoreLayout = ItemWalkscoreViewBinding.bind(walkscoreLayout);

            // Taken from the root without a lookup or null check, so it cannot trigger the break.
            // A root that is not a WalkscoreView fails with ClassCastException.
            WalkscoreView walkscoreView = (WalkscoreView) rootView;

            id = R.id.webviewContainer;
            FrameLayout webviewContainer = rootView.findViewById(id);
            if (webviewContainer == null) {
                break missingId;
            }

            return new ItemDetailPropWalkscoreBinding((WalkscoreView) rootView,
                    binding_bikeScoreLayout, mainContent, toggle, binding_transitScoreLayout,
                    walkscoreDetails, binding_walkscoreLayout, walkscoreView, webviewContainer);
        }
        // id names the lookup that failed. For example, without webviewContainer in the layout,
        // the message names R.id.webviewContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
