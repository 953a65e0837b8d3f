/*
 * Shows a confirmation dialog for placing a bid on an auction listing. It displays the address,
 * event, current bid, increment, buyer's premium and total for a proposed bid, and recomputes the
 * premium and total on every edit. Submitting hands the amount to an IBidClickedListener set by
 * the host, which later reports back through onBidPlaced; the returned status then selects the
 * success view or the rejection view. Meanwhile the host can push polled and socket updates that
 * refresh the bid figures and the countdown end date. A static Timer posts refreshRunnable to the
 * handler once a second to redraw the countdown. nextBidAmount is shared state: it is seeded from
 * the listing, replaced by each update, and used to validate each submission.
 */
package com.rentalia.ui.auction;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.config.WeakHandler;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.XomeLog;
import com.rentalia.views.listener.MoneyTextWatcher;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Retains its instance across configuration changes, so the bid fields, the response and
 * nextBidAmount survive a rotation while the views are rebuilt in onCreateView and onViewCreated.
 */
@ToolbarMixin(NavIcon = R.drawable.ic_close_white_24dp, TitleId = R.string.bid_confirmation)
public class PlaceBidDialog extends SuperDialogFragment implements View.OnClickListener {
    /**
     * The view references below are assigned in onViewCreated, so they are null until that has
     * run.
     */
    public TextView propertyAddress;
    public TextView currentBidValue;
    public TextView bidIncrementValue;
    public TextView buyerPremiumValue;
    public TextView totalPurchaseValue;
    public EditText bidValueInput;
    public TextView bidErrorMessage;
    public TextView currentBidLabel;
    public TextView bidStatusText;
    public TextView auctionTimerTitle;
    public TextView auctionEventTitle;
    public TextView auctionEventDate;
    public TextView auctionTimer;
    public LinearLayout bidStatusLayout;
    public Button bidNowButton;
    public LinearLayout biddingAttentionLayout;
    public TextView biddingApaText;
    public TextView biddingIfWinnerText;
    public TextView bidCancel;
    /**
     * Static, so one timer is shared by every instance; startCountdown in any instance cancels
     * whichever timer is currently stored here.
     */
    public static Timer refreshTimer;

    /**
     * Argument key for the serialized Listing that newInstance stores and onCreateView reads back.
     */
    public static final String LISTING = "bid_auction_info";
    public static final String YOUR_BID_VALUE = "your_bid_value";
    /**
     * Minimum acceptable next bid as a formatted currency string; submitBid validates against it
     * and shows it in the error text.
     */
    public String nextBidAmount;
    public String yourBidValue;
    public LinearLayout bidIncrementParent;
    /**
     * Set once the success view is shown; polled and socket updates are then ignored so they
     * cannot overwrite the confirmed state.
     */
    public boolean bidPlaced;

    public Listing.BiddingWidgetInfo biddingWidgetInfo;
    /**
     * Last bid result; it is saved in onSaveInstanceState so a recreated view can replay the
     * success or rejection view.
     */
    public BidResponse bidResponse;
    /**
     * showBidRejection reads indexes 0 to 4 whenever a rejection reason is present, so the
     * resource array needs at least five entries.
     */
    public String[] rejectionReasons;
    /**
     * Non-cancelable while a bid is in flight; onBidPlaced dismisses it on both the null and the
     * non-null path.
     */
    public ProgressDialog progressDialog;
    public Listing listing;
    /**
     * Called without a null check in submitBid, so the host must set it through
     * setiBidClickedListener before the user can submit.
     */
    public IBidClickedListener bidClickedListener;
    public LinearLayout rootLayout;
    public Handler handler;

    public static String bidResponseKey = "bid_response";

    /**
     * Packs the listing and the proposed bid into the arguments; onCreateView reads both back, so
     * instances must be created here rather than with the constructor.
     */
    public static PlaceBidDialog newInstance(Listing listing, String yourBid) {
        PlaceBidDialog confirmationFragment = new PlaceBidDialog();
        Bundle args = new Bundle();
        args.putSerializable(LISTING, listing);
        args.putString(YOUR_BID_VALUE, yourBid);

        confirmationFragment.setArguments(args);
        return confirmationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, and so its fields, alive through configuration changes; onDestroyView
        // works together with this setting.
        setRetainInstance(true);
        handler = WeakHandler.createStaticHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Rebuilt from the arguments on every view creation, so after a rotation the listing and
        // the bid text come from the original arguments again.
        listing = (Listing) getArguments().getSerializable(LISTING);
        biddingWidgetInfo = listing.getBiddingWidgetInfo();
        yourBidValue = getArguments().getString(YOUR_BID_VALUE);
        rejectionReasons = getResources().getStringArray(R.array.bid_rejection_array);
        // Recreated per view so that it is bound to the current activity rather than the one that
        // existed before a rotation.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getContext().getResources().getString(R.string.bid_progress_message));
        progressDialog.setCancelable(false);
        return inflater.inflate(R.layout.bid_dialog_layout, container);
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog's teardown during a configuration change
        // from dismissing this retained fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Stops further ticks and removes any runnable already posted, so no countdown update runs
        // after destruction.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Forwards the dismissal to the host activity when it implements OnDismissListener,
        // letting it react to the dialog closing.
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialogInterface);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the response so that onViewCreated can rebuild the result view after recreation.
        outState.putSerializable(bidResponseKey, bidResponse);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.root_layout);
        // The root layout routes its clicks to onClick; its id matches no case there, but the
        // keyboard is still hidden, so tapping outside the field closes it.
        rootLayout.setOnClickListener(this);
        currentBidValue = view.findViewById(R.id.currentBidValueTextView);
        bidIncrementParent = view.findViewById(R.id.bidIncrementParentView);
        bidIncrementValue = view.findViewById(R.id.bidIncrementValueTextView);
        buyerPremiumValue = view.findViewById(R.id.buyerPremiumValueTextView);
        totalPurchaseValue = view.findViewById(R.id.totalPurchaseValueTextView);
        propertyAddress = view.findViewById(R.id.propertyAddress);
        bidErrorMessage = view.findViewById(R.id.bidErrorMessage);
        currentBidLabel = view.findViewById(R.id.currentBidTextView);
        bidStatusText = view.findViewById(R.id.bidStatusTextView);
        bidCancel = view.findViewById(R.id.bidCancel);
        bidCancel.setOnClickListener(this);
        auctionTimerTitle = view.findViewById(R.id.auctionTimerTitle);
        auctionEventTitle = view.findViewById(R.id.auctionEventTitle);
        auctionEventDate = view.findViewById(R.id.auctionEventDate);
        auctionTimer = view.findViewById(R.id.auctionTimer);
        bidValueInput = view.findViewById(R.id.edtTxtYourBidValue);
        bidStatusLayout = view.findViewById(R.id.bidStatusLayout);
        bidNowButton = view.findViewById(R.id.buttonBidNow);
        bidNowButton.setOnClickListener(this);
        // Reset with each new view; a restored response sets it again through handleBidResponse
        // and showWinningState.
        bidPlaced = false;
        biddingAttentionLayout = view.findViewById(R.id.bidding_attention_layout);
        biddingApaText = view.findViewById(R.id.bidding_apa_text);
        biddingIfWinnerText = view.findViewById(R.id.bidding_if_winner_text);
        setupApaText();
        setupWinnerInfoClick(view);
        //Initial values
        if(nextBidAmount == null) {
            totalPurchaseValue.setText(NumberFormat.getCurrencyInstance(Locale.US).format
                    (AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString
                                    (buyerPremiumValue.getText().toString())) +
                            AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils
                                    .removeDollarFromString(yourBidValue))));
        }
        // Replaced from the widget info on every view creation; showWinningState and the update
        // methods write their new values back into the widget info so that this read stays
        // current.
        nextBidAmount = biddingWidgetInfo.getNextBidAmount();
        // Status 1 and any unlisted status show the coming-soon title, 2 and 3 show the event name
        // and date range, and 4 shows the no-event title; the date line is hidden in every case
        // except 2 and 3.
        switch (biddingWidgetInfo.getBiddingStatus()) {
            case 1:
                auctionEventTitle.setText(getContext().getString(R.string.coming_soon));
                auctionEventDate.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                auctionEventTitle.setText(biddingWidgetInfo.getEventName());
                auctionEventDate.setText(String.format(getContext().getString(R.string.event_date),
                        biddingWidgetInfo.getFormattedAuctionStartDate(),
                        biddingWidgetInfo.getFormattedAuctionEndDate()));

                break;
            case 4:
                auctionEventTitle.setText(getContext().getString(R.string.no_event));
                auctionEventDate.setVisibility(View.GONE);
                break;
            default:
                auctionEventTitle.setText(getContext().getString(R.string.coming_soon));
                auctionEventDate.setVisibility(View.GONE);
                break;
        }

        if(biddingWidgetInfo != null) {
            auctionTimerTitle.setText(biddingWidgetInfo.getTimerPrefix());
            // Joins the address parts and skips any null part, e.g. "12 Main St", "Springfield",
            // "IL", "62701" gives "12 Main St, Springfield, IL 62701", and with a null city it
            // gives "12 Main St, IL 62701".
            propertyAddress.setText((listing.getUnstructuredAddress().trim() + ", " +
                    ((listing.getCity() != null) ?
                            (listing.getCity().trim() + ", ") : "") +
                    ((listing.getStateOrProvince() != null) ?
                            (listing.getStateOrProvince().trim() + " ") : "") +
                    ((listing.getPostalCode() != null) ?
                            (listing.getPostalCode().trim()) : "")));

            // An ended auction shows the finished text and starts no timer; otherwise the
            // countdown starts, and its first tick comes after one second.
            if (biddingWidgetInfo.isHasAuctionEnded()) {
                auctionTimerTitle.setText(biddingWidgetInfo.getTimerPrefix());
                auctionTimer.setText(getContext().getString(R.string.status_finished));
            } else {
                auctionTimerTitle.setText(biddingWidgetInfo.getTimerPrefix());
                startCountdown();
                auctionTimer.setVisibility(View.VISIBLE);
            }

            if (biddingWidgetInfo.isHasAuctionEnded()) {
                currentBidLabel.setText(getContext().getString(R.string.status_finished));
            } else {
                currentBidLabel.setText(String.format(getContext().getString(R.string.bid_type), biddingWidgetInfo.getBidType().trim()));
            }

            currentBidValue.setText(biddingWidgetInfo.getBidAmount());

            // The increment row is shown only when AuctionUtils.showBidIncrement allows it for
            // this widget info.
            if (AuctionUtils.showBidIncrement(biddingWidgetInfo)) {
                bidIncrementParent.setVisibility(View.VISIBLE);
                bidIncrementValue.setText(biddingWidgetInfo.getFormattedBidIncrement());
            } else {
                bidIncrementParent.setVisibility(View.GONE);
            }

            bidValueInput.setText(yourBidValue);
            // Moves the cursor to the end of the prefilled amount so that typing appends to it.
            bidValueInput.setSelection(bidValueInput.getText().length());
            // Attached after the initial setText, so filling the field does not trigger the
            // watcher; the first totals are therefore computed by the explicit call below.
            bidValueInput.addTextChangedListener(new MoneyTextWatcher(bidValueInput, new PlaceBidDialog.ITextChangedListener() {
                @Override
                public void onTextChanged() {
                    updateTotals();
                }
            }));
            updateTotals();
        }

        // Replays a saved result after recreation, so a confirmed or rejected bid keeps its view
        // after a rotation.
        if(savedInstanceState != null && savedInstanceState.getSerializable(bidResponseKey) != null) {
            bidResponse = (BidResponse) savedInstanceState.getSerializable(bidResponseKey);
            handleBidResponse();
        }

    }

    /**
     * Prefixes every href value in the terms string with the environment's website URL, e.g.
     * href="/terms" becomes that URL followed by /terms, then renders the HTML as clickable links.
     */
    public final void setupApaText() {
        if (getContext() == null) {
            return;
        }
        String envUrl = XomeApplication.getEnv().getWebsiteUrl();
        String hrefReplaced = getString(R.string.auction_bidding_APA_terms).replace("href=\"", "href=\"" + envUrl);

        // API 24 and later use the flag overload of fromHtml; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            biddingApaText.setText(Html.fromHtml(hrefReplaced, Html.FROM_HTML_MODE_LEGACY));
        } else {
            biddingApaText.setText(Html.fromHtml(hrefReplaced));
        }

        biddingApaText.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
        // Without LinkMovementMethod the rendered links would show but not respond to taps.
        biddingApaText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface ITextChangedListener {
        void onTextChanged();
    }

    /**
     * A flat premium applies when it is non-null and not -1; otherwise a null or zero percentage
     * gives no premium; otherwise the premium is that percentage of the typed bid, clamped between
     * the minimum and the maximum, where null or zero means no bound. E.g. if the percentage
     * yields 5,000 and the maximum is 4,000, the premium becomes 4,000 and a 100,000 bid totals
     * 104,000.
     */
    public final void updateTotals() {
        double buyerPremium;

        if (biddingWidgetInfo != null) {
            if(biddingWidgetInfo.getFlatBuyersPremium() != null
                    && biddingWidgetInfo.getFlatBuyersPremium() != -1) {
                buyerPremium = biddingWidgetInfo.getFlatBuyersPremium();
            }
            else if(biddingWidgetInfo.getBuyersPremiumPercentage() == null
                    || biddingWidgetInfo.getBuyersPremiumPercentage() == 0) {
                buyerPremium = 0;
            } else {
                buyerPremium = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(
                        bidValueInput.getText().toString()))
                        * (biddingWidgetInfo.getBuyersPremiumPercentage() / 100);

                // The minimum only raises the premium, and only when it is set to a non-zero
                // value.
                if(biddingWidgetInfo.getBuyersPremiumMinimum() != null &&
                        biddingWidgetInfo.getBuyersPremiumMinimum() != 0) {
                    if(biddingWidgetInfo.getBuyersPremiumMinimum() > buyerPremium) {
                       buyerPremium = biddingWidgetInfo.getBuyersPremiumMinimum();
                    }
                }

                // Checked after the minimum, so when both bounds apply and they conflict, the
                // maximum decides.
                if(biddingWidgetInfo.getBuyersPremiumMaximum() != null &&
                        biddingWidgetInfo.getBuyersPremiumMaximum() != 0) {
                    if(biddingWidgetInfo.getBuyersPremiumMaximum() < buyerPremium) {
                        buyerPremium = biddingWidgetInfo.getBuyersPremiumMaximum();
                    }
                }
            }
            buyerPremiumValue.setText(AuctionUtils.getCurrenyFormattedString(buyerPremium));
            // The total is the premium plus the typed bid, formatted as US currency regardless of
            // the device locale.
            totalPurchaseValue.setText(NumberFormat.getCurrencyInstance(Locale.US).format
                    ((buyerPremium +
                            AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils
                                    .removeDollarFromString(bidValueInput.getText().toString())))));

        }
    }

    /**
     * Replaces any running timer with a new one that fires after one second and then every second;
     * each tick posts refreshRunnable to the handler instead of touching views from the Timer's
     * own thread.
     */
    public final void startCountdown() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(refreshRunnable);
            }
        }, 1000, 1000);
    }

    /**
     * Reads the listing field at each tick, so changes to its countdown date made by the update
     * methods take effect on the next second.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimeRemaining(auctionTimer, listing);
        }
    };

    public void setiBidClickedListener(IBidClickedListener bidClickedListener) {
        this.bidClickedListener = bidClickedListener;
    }

    /**
     * A valid amount locks the screen orientation, shows the progress dialog and hands the
     * dollar-stripped amount to the listener; onBidPlaced restores sensor orientation. An invalid
     * amount re-enables rotation and shows the error with the current minimum.
     */
    public final void submitBid() {
        if (AuctionUtils.isValidBid(nextBidAmount, AuctionUtils
                .removeDollarFromString(bidValueInput.getText().toString()))) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            }

            progressDialog.show();
            bidErrorMessage.setVisibility(View.GONE);

            bidClickedListener.onNewBidPlaced(
                    AuctionUtils.removeDollarFromString(bidValueInput.getText().toString()), listing);

            MetricEventLogger.googleEvent("bid_confirmed");
        } else {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            bidErrorMessage.setText(String.format(getContext().getString(R.string.bid_error_msg)
                    , nextBidAmount));
            bidErrorMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * SUBMITTED shows the success view and REJECTED shows the rejection view; any other status
     * changes nothing, while a missing bid or status closes the dialog.
     */
    public final void handleBidResponse() {
        if (bidResponse != null && bidResponse.getBid() != null && bidResponse.getBid().getStatus() != null) {
            switch (bidResponse.getBid().getStatus()) {
                case "SUBMITTED":
                    MetricEventLogger.googleEvent("bid_success");
                    showWinningState();
                    break;
                case "REJECTED":
                    MetricEventLogger.googleEvent("bid_failure");
                    showBidRejection();
                    break;
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Returns early when the dialog is detached or no response is stored, since the views and the
     * response are both read below.
     */
    public final void showWinningState() {
        if (!isAdded() || getDialog() == null || bidResponse == null) {
            return;
        }

        showHighestBidderState();
        bidPlaced = true;

        // onClick compares the button text with this string, so from here on a tap closes the
        // dialog instead of submitting again.
        bidNowButton.setText(getContext().getResources().getString(R.string.string_ok));
        bidNowButton.setCompoundDrawables(null, null, null, null);
        // Keeps the new next and current bid in the widget info, so a rebuilt view shows the
        // post-bid figures.
        nextBidAmount = bidResponse.getAuction().getFormattedNextBid();
        biddingWidgetInfo.setNextBidAmount(nextBidAmount);

        biddingWidgetInfo.setBidAmount(bidResponse.getAuction().getFormattedCurrentBid());
        bidCancel.setVisibility(View.GONE);
        bidValueInput.setBackgroundColor(Color.TRANSPARENT);
        bidValueInput.setEnabled(false);
        bidValueInput.setClickable(false);
        bidValueInput.setTextColor(getResources().getColor(R.color.pdp_dark_grey_textcolor));
        biddingAttentionLayout.setVisibility(View.GONE);
        biddingApaText.setVisibility(View.GONE);
        biddingIfWinnerText.setVisibility(View.VISIBLE);

    }

    /**
     * Matches the reason case-insensitively against the resource array: entries 0 and 1 mean no
     * longer available, 2 means ended and hides the button, 3 and 4 mean invalid amount and reset
     * the field, and any other reason is shown as outbid.
     */
    public final void showBidRejection() {
        if(isAdded() && getView() != null) {
            bidStatusLayout.setVisibility(View.VISIBLE);
            bidStatusLayout.setBackgroundResource(R.drawable.bid_error_background);
            if (isAdded() && bidResponse == null || bidResponse.getBid() == null
                    || bidResponse.getBid().getRejectionReason() == null) {

                bidStatusText.setText(getContext().getString(R.string.unexpected_error));

            } else {
                if (bidResponse.getBid().getRejectionReason().equalsIgnoreCase(rejectionReasons[0]) ||
                        bidResponse.getBid().getRejectionReason().equalsIgnoreCase(rejectionReasons[1])) {
                    bidStatusText.setText(getContext().getString(R.string.auction_no_longer_available));
                } else if (bidResponse.getBid().getRejectionReason().equalsIgnoreCase(rejectionReasons[2])) {
                    bidStatusText.setText(getContext().getString(R.string.auction_ended));
                    bidNowButton.setVisibility(View.GONE);
                } else if (bidResponse.getBid().getRejectionReason().equalsIgnoreCase(rejectionReasons[3]) ||
                        bidResponse.getBid().getRejectionReason().equalsIgnoreCase(rejectionReasons[4])) {
                    bidStatusText.setText(getContext().getString(R.string.auction_invalid_bid_amount));
                    // Setting the text fires the money watcher, so the premium and the total are
                    // recomputed for the reset amount.
                    bidValueInput.setText(getContext().getString(R.string.dollar_zero));
                } else {
                    bidStatusText.setText(getContext().getString(R.string.you_have_been_outbid));
                }
            }
        }
    }

    public final void setupWinnerInfoClick(View view) {
        biddingIfWinnerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWinnerInfoSnackbar(view, v);
            }
        });
    }

    /**
     * Indefinite, so the message stays until DISMISS is tapped; raising the line limit to ten lets
     * the long text show in full.
     */
    private void showWinnerInfoSnackbar(View view, View v) {
        Snackbar snackbar = Snackbar
                .make(view,
                        getString(R.string.auction_bidding_if_winner_text_popup),
                        Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(10);

        snackbar.setAction("DISMISS", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public final void showHighestBidderState() {
        bidStatusLayout.setVisibility(View.VISIBLE);
        bidStatusLayout.setBackgroundResource(R.drawable.bid_congrats_background);
        bidStatusText.setText(getContext().getString(R.string.placed_bid_to_highest));
    }

    /**
     * The host performs the bid request after onNewBidPlaced and must then call onBidPlaced with
     * the result so the progress dialog closes.
     */
    public interface IBidClickedListener {
        void onNewBidPlaced(String bidAmount, Listing listingClicked);
    }

    @Override
    public void onClick(View v) {
        // Cancel always closes; the bid button closes once it reads OK and otherwise submits.
        switch (v.getId()) {
            case R.id.bidCancel:
                this.dismiss();
                break;
            case R.id.buttonBidNow:
                if(bidNowButton.getText().equals(getContext().getResources().getString(R.string.string_ok))) {
                    this.dismiss();
                } else {
                    submitBid();
                }
                break;
        }

        // Runs after every click, including taps on the root layout, so the keyboard is hidden
        // whatever was tapped.
        AuctionUtils.hideKeyboard(getContext(), v);
    }

    /**
     * A non-null response is stored before handleBidResponse reads it; a null one goes straight to
     * the rejection view.
     */
    public void onBidPlaced(BidResponse bidResponse) {
        if (bidResponse != null) {
            this.bidResponse = bidResponse;

            progressDialog.dismiss();
            handleBidResponse();

            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        } else {
            progressDialog.dismiss();
            showBidRejection();

            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    /**
     * Runs only for a registered bidder when the auction reports a high bid and a bid amount is
     * known, and it moves the status text between states based on its current value. E.g. with the
     * text at outbidded, an auction bid of 150,000 above a stored 140,000 gives the
     * not-highest-bidder text.
     */
    public final void updateBidStatusFromAuction(GetAuctionsResponse.Auctions auction) {
        if(auction != null && auction.getHighBid() != null
                && biddingWidgetInfo.getBidAmount() != null
                && biddingWidgetInfo.isRegistered()) {
            bidStatusLayout.setVisibility(View.VISIBLE);
            String auctionBid;

            // Uses the starting bid while the auction is still at its starting bid, and the
            // current bid otherwise.
            if(auction.getIsStartingBid()){
                auctionBid = auction.getFormattedStartingBid();
            } else {
                auctionBid = auction.getFormattedCurrentBid();
            }

            if(auction.getIsHighestBidder()) {
                showHighestBidderState();
            } else if (bidStatusText.getText().toString()
                    .equalsIgnoreCase(getContext().getString(R.string.placed_bid_to_highest))) {
                //bid but was outbid
                bidStatusLayout.setBackgroundResource(R.drawable.bid_error_background);
                bidStatusText.setText(getContext().getString(R.string.outbidded));
            } else if(bidStatusText.getText().toString()
                    .equalsIgnoreCase(getContext().getString(R.string.outbidded))
                    && AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(auctionBid)) >
                            AuctionUtils.getUnFormattedCurrencyValue(
                                    AuctionUtils.removeDollarFromString(
                                            biddingWidgetInfo.getBidAmount()))) {
                bidStatusLayout.setBackgroundResource(R.drawable.bid_error_background);
                bidStatusText.setText(getContext().getString(R.string.not_highest_bidder));
            } else if(bidStatusText.getText().toString()
                    .equalsIgnoreCase(getContext().getString(R.string.outbidded))
                    && biddingWidgetInfo.isHasBid()) {
                bidStatusLayout.setBackgroundResource(R.drawable.bid_error_background);
                bidStatusText.setText(getContext().getString(R.string.not_highest_bidder));

            }
        }
    }

    /**
     * Redraws the countdown only for an unended auction with status 2 that is not a live event;
     * any error from setTimer is logged so that the timer keeps running.
     */
    public void updateTimeRemaining(TextView timer, Listing updatedListing) {
        if(!updatedListing.getBiddingWidgetInfo().isHasAuctionEnded()
                && updatedListing.getBiddingWidgetInfo().getBiddingStatus() == 2
                && !updatedListing.getBiddingWidgetInfo().isLiveEvent()) {
            try {
                AuctionUtils.setTimer(updatedListing, timer, null, null, false, null);
            } catch (Exception e) {
                XomeLog.e(PlaceBidDialog.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Ignores the poll unless the fragment is attached, no bid has been confirmed, and the first
     * auction's high bid belongs to this listing's auction.
     */
    public void updateViewAfterPooling(GetAuctionsResponse getAuctionsResponse,
                                       boolean isAdditionalWidget) {
        if (getActivity() == null || !isAdded() || bidPlaced ||
                getAuctionsResponse == null || getAuctionsResponse.getAuctions() == null ||
                getAuctionsResponse.getAuctions().get(0) == null ||
                getAuctionsResponse.getAuctions().get(0).getHighBid() == null ||
                !listing.getBiddingWidgetInfo().getAuctionId().equalsIgnoreCase(getAuctionsResponse.getAuctions().
                        get(0).getHighBid().getAuctionId())) {
            return;
        }

        GetAuctionsResponse.Auctions auction = null;

        // With an additional widget and several auctions, selects the auction whose asset id
        // matches the listing's asset; when several match, the last one wins and none leaves it
        // null.
        if(isAdditionalWidget && getAuctionsResponse.getAuctions().size() > 1) {
            for(int i = 0; i < getAuctionsResponse.getAuctions().size(); i++) {
                if(listing != null && listing.getBiddingWidgetInfo() != null &&
                        getAuctionsResponse.getAuctions().get(i).getAssetId().
                                equalsIgnoreCase(listing.getBiddingWidgetInfo().getAsset().getId())) {
                    auction = getAuctionsResponse.getAuctions().get(i);
                }
            }
        } else {
            auction = getAuctionsResponse.getAuctions().get(0);
        }

        if (getContext() == null || auction == null) {
            return;
        }
        // Updates the status only when a status is already shown, the next bid has changed, and
        // the text is one of the three bidder states that updateBidStatusFromAuction handles.
        if (bidStatusLayout.getVisibility() == View.VISIBLE &&
                !nextBidAmount.equalsIgnoreCase(auction.getFormattedNextBid()) &&
                (bidStatusText.getText().
                        toString().equalsIgnoreCase(getContext().
                        getString(R.string.placed_bid_to_highest)) ||
                bidStatusText.getText().toString().equalsIgnoreCase(
                        getContext().getString(R.string.outbidded)) ||
                bidStatusText.getText().toString().equalsIgnoreCase(
                        getContext().getString(R.string.not_highest_bidder)))) {

            updateBidStatusFromAuction(auction);

        }

        if(auction.getFormattedBidIncrement() != null && auction.getIsStartingBid()) {
            currentBidLabel.
                    setText(getString(R.string.auction_summary_starting_bid));
        } else {
            currentBidLabel.
                    setText(getString(R.string.auction_summary_current_bid));
        }
        currentBidValue.setText(auction.getFormattedCurrentBid());

        // Hides the increment row when no increment is given or when it equals "$0".
        if(auction.getFormattedBidIncrement() != null &&
                !auction.getFormattedBidIncrement().equalsIgnoreCase("$0")) {
            bidIncrementParent.setVisibility(View.VISIBLE);
            bidIncrementValue.setText(auction.getFormattedBidIncrement());
        } else {
            bidIncrementParent.setVisibility(View.GONE);
        }

        bidValueInput.setSelection(bidValueInput.getText().length());
        totalPurchaseValue.invalidate();
        updateTotals();

        // A changed end date takes the server timestamp from the first auction and restarts the
        // countdown, so that extensions show up in the timer.
        if(!listing.getBiddingWidgetInfo().getFormattedDateForCountDown().
                equalsIgnoreCase(auction.getEndDate())) {
            listing.getBiddingWidgetInfo().setFormattedCurrentServerTimestamp
                    (AuctionUtils.formatDateFromOneFormattoUTC(getAuctionsResponse.getAuctions().
                            get(0).getCurrentServerTimestamp(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            listing.getBiddingWidgetInfo().setFormattedDateForCountDown(auction.getEndDate());
            startCountdown();
        }


        // Stored last, so the comparison at the top of this method always checks against the
        // previous minimum.
        nextBidAmount = auction.getFormattedNextBid();
        biddingWidgetInfo.setNextBidAmount(nextBidAmount);

    }

    public void updateViewAfterSocketResponse(SocketResponse socketResponse) {
        if (getActivity() == null || !isAdded() || bidPlaced) {
            return;
        }

        // CREATE_BID for this auction refreshes the bid figures and the countdown, UPDATE_AUCTION
        // refreshes only the countdown, and every other action is ignored.
        if(socketResponse.getAction().equalsIgnoreCase("CREATE_BID") && listing != null
                && listing.getBiddingWidgetInfo().getAuctionId().
                    equalsIgnoreCase(socketResponse.getId())) {
            currentBidLabel.setText(getString(R.string.auction_summary_current_bid));
            if(socketResponse.getBid() != null) {
                currentBidValue.setText(AuctionUtils.getCurrenyFormattedString
                        (socketResponse.getBid().getAmount()));

                // The increment is the next bid minus the new bid, e.g. 105,000 minus 100,000
                // shows $5,000; when they are equal the row is hidden.
                if((socketResponse.getNextBidAmount() - socketResponse.getBid().getAmount()) == 0 ) {
                    bidIncrementParent.setVisibility(View.GONE);
                } else {
                    bidIncrementParent.setVisibility(View.VISIBLE);
                    bidIncrementValue.setText(AuctionUtils
                            .getCurrenyFormattedString(
                                    (socketResponse.getNextBidAmount() -
                                            socketResponse.getBid().getAmount())));
                }
            }


            bidValueInput.setSelection(bidValueInput.getText().length());
            totalPurchaseValue.invalidate();
            updateTotals();
            // Stored in both places so that submitBid validates against the socket's minimum and a
            // rebuilt view shows it.
            nextBidAmount = AuctionUtils.getCurrenyFormattedString(socketResponse.getNextBidAmount());
            biddingWidgetInfo.setNextBidAmount(nextBidAmount);
            updateCountdownFromSocket(socketResponse);
        } else if(socketResponse.getAction().equalsIgnoreCase("UPDATE_AUCTION") &&
                listing != null && listing.getBiddingWidgetInfo().getAuctionId().
                    equalsIgnoreCase(socketResponse.getId())) {
            updateCountdownFromSocket(socketResponse);
        }
    }

    /**
     * Restarts the countdown only when this auction's end date differs from the stored one, first
     * updating the server timestamp that the countdown is based on.
     */
    public final void updateCountdownFromSocket(SocketResponse socketResponse) {
        if(listing != null && listing.getBiddingWidgetInfo().getAuctionId().
                    equalsIgnoreCase(socketResponse.getId()) &&
                !listing.getBiddingWidgetInfo().getFormattedDateForCountDown().
                    equalsIgnoreCase(socketResponse.getEndDate())) {
            listing.getBiddingWidgetInfo().setFormattedCurrentServerTimestamp
                    (AuctionUtils.formatDateFromOneFormattoUTC(socketResponse.getTimestamp(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            listing.getBiddingWidgetInfo().setFormattedDateForCountDown(socketResponse.getEndDate());
            startCountdown();
        }
    }
}
