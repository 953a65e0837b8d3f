/*
 * Shows the buyer's pending actions as a summary line and up to four rows: outbid auctions,
 * checkout forms, contracts to sign and rejected pre-auction offers. Each row has a count and a
 * button to the matching screen. onResume hides every row behind a progress view, subscribes to
 * the shared DashboardManager and requests the data; onObservableUpdated then copies the manager's
 * response, and updateContent decides which rows to show. onPause unsubscribes, so updates reach
 * the fragment only while it is resumed. One actionClickListener serves all four buttons and picks
 * the destination by view id.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.AuctionBiddingActivity;
import com.rentalia.ui.auction.AuctionPreAuctionActivity;
import com.rentalia.utils.PreAuctionFilterEnums;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.models.red.UserDashBoard.ActionsRequiredResponse;

import java.util.Observable;

public class ActionsRequiredFragment extends SuperFragment {

    public View rootView;
    public TextView descriptionText;
    public TextView increaseBidText;
    public Button increaseBidButton;
    public TextView checkoutFormText;
    public Button checkoutFormButton;
    public TextView contractText;
    public Button contractButton;
    public TextView preAuctionText;
    public Button preAuctionButton;

    public ImageView inactiveImage;
    public FrameLayout progressLayout;

    /**
     * Set in onCreateView, which runs before onResume and onPause use it.
     */
    public DashboardManager dashboardManager;
    /**
     * The last response copied from the manager; updateContent reads it.
     */
    public ActionsRequiredResponse response;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_dashboard_actions_required, container,
                false);

        descriptionText = rootView.findViewById(R.id.description);
        increaseBidText = rootView.findViewById(R.id.increase_bid_text_view);
        increaseBidButton = rootView.findViewById(R.id.increase_bid_button);
        checkoutFormText = rootView.findViewById(R.id.checkout_form_text_view);
        checkoutFormButton = rootView.findViewById(R.id.checkout_form_button);
        contractText = rootView.findViewById(R.id.contract_text_view);
        contractButton = rootView.findViewById(R.id.contract_button);
        preAuctionText = rootView.findViewById(R.id.pre_auction_text_view);
        preAuctionButton = rootView.findViewById(R.id.pre_auction_button);
        progressLayout = rootView.findViewById(com.ixmemex.auction.R.id.progress);
        inactiveImage = rootView.findViewById(R.id.inactive_image);

        dashboardManager = XomeServiceRegistry.getService(DashboardManager.class);
        return rootView;
    }


    /**
     * Reacts only when dashboardManager notifies with a non-null actions response. Other
     * observables, and a null response, leave the progress view from hideAllRows on screen.
     */
    @Override
    public void onObservableUpdated(Observable observable, Object arg1) {
        super.onObservableUpdated(observable, arg1);
        if (observable == dashboardManager
                && dashboardManager.getActionsRequiredResponse() != null) {
            response = dashboardManager.getActionsRequiredResponse();
            updateContent();
        }
    }

    /**
     * Toggles a text view and its button together so that a row is always fully shown or fully
     * hidden.
     */
    public final void setRowVisibility(TextView textView, Button button, int visibility) {
        setViewVisibility(textView, visibility);
        setViewVisibility(button, visibility);
    }

    /**
     * Sets the loading state: every row and the empty-state image are hidden and the progress view
     * is shown. onResume calls this before each fetch, so rows from an earlier response stay
     * hidden until the new one arrives.
     */
    public final void hideAllRows() {
        setRowVisibility(increaseBidText, increaseBidButton, View.GONE);
        setRowVisibility(checkoutFormText, checkoutFormButton, View.GONE);
        setRowVisibility(contractText, contractButton, View.GONE);
        setRowVisibility(preAuctionText, preAuctionButton, View.GONE);
        setViewVisibility(inactiveImage, View.GONE);
        setViewVisibility(progressLayout, View.VISIBLE);
        setViewVisibility(descriptionText, View.GONE);
    }

    /**
     * Puts the count into a format string and renders it as HTML. For a count of 3,
     * getString(formatStringId, 3) substitutes 3 into the resource, and Html.fromHtml then parses
     * the result. A count of 0 hides the row, and nothing happens if either view is null.
     */
    public final void showRow(TextView textView, Button button,
                         int count, int formatStringId) {
        if (textView != null && button != null) {
            if (count != 0) {
                textView.setText(Html.fromHtml(getString(formatStringId, count)));
                button.setOnClickListener(actionClickListener);
                setRowVisibility(textView, button, View.VISIBLE);
            } else {
                setRowVisibility(textView, button, View.GONE);
            }
        }
    }

    /**
     * Leaves the loading state first, then chooses between the empty screen and the rows. A null
     * response or a display count of 0 shows the inactive image and the empty text. Otherwise each
     * row is shown or hidden by its own count; for example, with 2 outbids and every other count
     * 0, only the increase-bid row appears.
     */
    public final void updateContent() {
        setViewVisibility(progressLayout, View.GONE);
        setViewVisibility(descriptionText, View.VISIBLE);
        if(response == null || response.getDisplayCount() == 0){
            setViewVisibility(inactiveImage, View.VISIBLE);
            descriptionText.setText(getText(R.string.actions_required_empty_screen_text));
        } else {
            descriptionText.setText(getText(R.string.actions_required_sub_title));
            setViewVisibility(inactiveImage, View.GONE);
            showRow(increaseBidText, increaseBidButton,
                    response.getOutbids(),
                    R.string.actions_required_increase_bid_text);
            showRow(checkoutFormText, checkoutFormButton,
                    response.getPendingCheckoutForms(),
                    R.string.actions_required_complete_form_text);
            showRow(contractText, contractButton,
                    response.getContractsToSign(),
                    R.string.actions_required_name_complete_contract_text);
            showRow(preAuctionText, preAuctionButton,
                    response.getRejectedPreauctionOffers(),
                    R.string.actions_required_pre_auction_text);
        }
    }

    /**
     * Routes all four buttons by view id. Increase-bid and pre-auction start activities with
     * filter extras built from PreAuctionFilterEnums positions. Checkout-form and contract both go
     * through navigateToFeature to the contracts feature and differ only in the status string in
     * the Bundle.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NavigationCallbacks navCallbacks = new NavigationCallbacks(getSuperActivity());
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.increase_bid_button:
                    Intent intentIncreaseBid = new Intent(getContext(),
                            AuctionBiddingActivity.class);
                    // The extra is a one-element String array that holds the outbid position as
                    // text.
                    intentIncreaseBid.putExtra("BIDDING_STATUS",
                            new String[]{String.valueOf(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))});
                    startActivity(intentIncreaseBid);
                    break;
                case R.id.checkout_form_button:
                    bundle.putString("status", "PENDING_ECFORM");
                    navCallbacks.navigateToFeature("xomeAuctionContracts", bundle);
                    break;
                case R.id.contract_button:
                    // Two statuses are passed as one comma-separated string.
                    bundle.putString("status", "NOT_STARTED,IN_PROGRESS");
                    navCallbacks.navigateToFeature("xomeAuctionContracts", bundle);
                    break;
                case R.id.pre_auction_button:
                    Intent intentPreAuction = new Intent(getContext(),
                            AuctionPreAuctionActivity.class);
                    // Both filters are sent as position numbers converted to strings: the rejected
                    // pre-auction status and the pending auction status.
                    intentPreAuction.putExtra("preAuctionStatus",
                            String.valueOf(PreAuctionFilterEnums.PreAuctionStatusEnum.getPosition(PreAuctionFilterEnums.PreAuctionStatusEnum.REJECTED.value)));
                    intentPreAuction.putExtra("auctionStatus",
                            String.valueOf(PreAuctionFilterEnums.AuctionStatusEnum.getPosition(PreAuctionFilterEnums.AuctionStatusEnum.PENDING.value)));
                    startActivity(intentPreAuction);
                    break;
            }
        }
    };

    /**
     * Stops observing; paired with safelyObserve in onResume, this limits updates to the time the
     * fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();

        stopObserving(dashboardManager);
    }

    /**
     * The order matters: rows are hidden and observation begins before the request, so a
     * notification triggered by getActionsRequired can reach onObservableUpdated.
     */
    @Override
    public void onResume() {
        super.onResume();

        hideAllRows();
        safelyObserve(dashboardManager);
        dashboardManager.getActionsRequired();
    }


}
