/*
 * Shows a full-screen modal with four entries (favorites, saved searches, auction bidding and
 * dashboard), each of which navigates to its feature and then closes the dialog. onAttach takes
 * the navigation callbacks from the host activity, and onCreateView wires the entries to them and
 * logs a screen event. onStart then makes the dialog window transparent and full-size, so the
 * inflated layout supplies the whole look.
 */
package com.rentalia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rentalia.R;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

/**
 * Fragment (modal dialog box) that displays the "My Xome" dialog box.
 */
public class MyXomeFragmentDlg extends DialogFragment {

    /**
     * Set only in onAttach, and only when the host is a SuperActivity; with any other host it
     * stays null, so the entry clicks depend on a SuperActivity host.
     */
    public NavigationCallbacks navigationCallbacks;
    public static final String TAG = MyXomeFragmentDlg.class.getSimpleName();

    /**
     * Creates a new fragment to display the my xome dialog
     */
    public static MyXomeFragmentDlg newInstance() {
        return new MyXomeFragmentDlg();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        if (activity instanceof SuperActivity) {
            navigationCallbacks = ((SuperActivity) activity).getNavigationCallbacks();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.fragment_my_xome, container, false);

        final ViewGroup favorites = contentView.findViewById(R.id.my_xome_item_favorites);
        final ViewGroup saved_searches = contentView.findViewById(R.id.my_xome_item_saved_searches);
        final ViewGroup auction_bidding = contentView.findViewById(R.id.my_xome_item_bidding);
        final ViewGroup mydashboard = contentView.findViewById(R.id.my_xome_item_dashboard);

        // Logged each time the view is created, so a recreated dialog records the screen again.
        MetricEventLogger.screenEvent(getActivity(), "my_xome_screen");

        // Tapping the root layout outside the four entries dismisses the dialog; a tap on an entry
        // goes to that entry's own listener instead.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationCallbacks.navigateToFeature("favorites");
                getDialog().dismiss();
            }
        });

        saved_searches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationCallbacks.navigateToFeature("savedSearches");
                getDialog().dismiss();
            }
        });

        auction_bidding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationCallbacks.navigateToFeature("xomeAuctionBidding");
                getDialog().dismiss();
            }
        });

        mydashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationCallbacks.navigateToFeature("xomeDashboard");
                getDialog().dismiss();
            }
        });


        return contentView;
    }


    @Override
    public void onStart() {
        super.onStart();

        // getDialog can return null in onStart, so the window is touched only when a dialog
        // exists. A transparent background and MATCH_PARENT in both directions let the layout
        // cover the whole screen.
        Dialog dlg = getDialog();
        if (dlg != null) {
            dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
