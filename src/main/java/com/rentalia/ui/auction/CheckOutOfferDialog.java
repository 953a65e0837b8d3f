/*
 * Shows a checkout confirmation for an auction listing in one of two modes: own-it-now with a
 * fixed price, or pre-auction offer where the user types an amount. In both modes it works out the
 * buyer's premium and the total. newInstance packs the listing and mode into arguments,
 * onCreateView unpacks them, and onViewCreated binds the views, starts a countdown and picks the
 * visible layout. Confirm validates the input, sets formSubmitted and navigates to a separate
 * checkout feature. When the dialog resumes, the shared static status decides whether to show
 * success, show failure or dismiss; after a result, the confirm button reads OK and a second press
 * logs and closes.
 */
package com.rentalia.ui.auction;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.XomeLog;
import com.rentalia.views.listener.MoneyTextWatcher;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.MlsStatusType;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@ToolbarMixin(NavIcon = R.drawable.ic_close_white_24dp, TitleId = R.string.confirm_order)
public class CheckOutOfferDialog extends SuperDialogFragment implements View.OnClickListener {

    public static final String PROPERTY_ID = "propertyID";
    public static final String AUCTION_ID = "auctionID";
    public static final String PRE_AUCTION_AMT = "preAuctionAmt";
    public static final String TITLE = "title";
    /**
     * Static, so every instance sees the same value. onResume reads it only after this dialog has
     * submitted a form, then puts it back to UNCERTAIN for the next submission.
     */
    public static CheckoutFormStatus CHECK_OUT_FORM_STATUS = CheckoutFormStatus.UNCERTAIN;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * dialog. The timer thread uses it to get countdown updates back onto that thread.
     */
    public Handler handler = new Handler();
    public TextView timerTitle;
    public TextView eventTitle;
    public TextView eventDate;
    public TextView auctionTimer;
    public TextView addressText;
    public TextView buyerPremiumText;
    public TextView totalPurchaseText;

    public EditText preAuctionOfferInput;
    public TextView ownItNowValue;
    public LinearLayout ownItNowLayout;
    public LinearLayout preAuctionLayout;
    public LinearLayout bidStatusLayout;

    public Listing.BiddingWidgetInfo biddingWidgetInfo;
    public Listing listing;
    public boolean ownItNow;
    public TextView bidStatusText;
    public String preAuctionOfferValue;
    public Button confirmButton;
    public TextView cancelButton;
    public TextView errorMessage;
    public String fullAddress;

    /**
     * Set just before navigating to the checkout feature and cleared in onResume once the outcome
     * is handled. While it is false, onResume does nothing.
     */
    public boolean formSubmitted = false;

    public CheckOutOfferDialog() {
    }

    /**
     * Stores every parameter under a fixed argument key, so the values survive the fragment being
     * recreated. onCreateView reads back the listing, the mode flag and the offer string.
     */
    public static CheckOutOfferDialog newInstance(Listing listing,
                                                  boolean ownItNow,
                                                  String preAutionOfferValue,
                                                  AuctionDisclaimer auctionDisclaimer,
                                                  CheckoutFormAdditionalFields checkoutFormAdditionalFields) {
        CheckOutOfferDialog dialog = new CheckOutOfferDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkout_form_listing", listing);
        bundle.putBoolean("is_own_it_now", ownItNow);
        bundle.putString("pre_auction_offer_value", preAutionOfferValue);
        bundle.putSerializable("auction_disclaimer_data", auctionDisclaimer);
        bundle.putSerializable("auction_checkout_form_data", checkoutFormAdditionalFields);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments every field keeps its default and biddingWidgetInfo stays null, so
        // onViewCreated skips all binding beyond wiring the buttons.
        if (getArguments() != null) {
            listing = (Listing) getArguments().getSerializable("checkout_form_listing");
            ownItNow = getArguments().getBoolean("is_own_it_now");

            // A null offer string leaves preAuctionOfferValue null, which the pre-auction field
            // later shows as empty text.
            if (getArguments().getString("pre_auction_offer_value") != null) {
                preAuctionOfferValue = getArguments().getString("pre_auction_offer_value");
            }
            biddingWidgetInfo = listing.getBiddingWidgetInfo();
        }
        return inflater.inflate(R.layout.checkout_form_layout, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on the first resume and after any other return to the front; this
        // check limits outcome handling to returns from a submission.
        if (formSubmitted) {
            if (CHECK_OUT_FORM_STATUS == CheckoutFormStatus.SUCCESS) {
                showSuccess();
            } else if (CHECK_OUT_FORM_STATUS == CheckoutFormStatus.FAILURE) {
                showFailure();
            } else {
                // An UNCERTAIN status after a submission closes the dialog instead of showing a
                // result.
                dismiss();
            }
            CHECK_OUT_FORM_STATUS = CheckoutFormStatus.UNCERTAIN;
            formSubmitted = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops new posts, and removeCallbacks drops any update already
        // queued on the handler. Without both, a tick could touch views that no longer exist.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(timeUpdateTask);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timerTitle = view.findViewById(R.id.auctionTimerTitle);
        eventTitle = view.findViewById(R.id.auctionEventTitle);
        eventDate = view.findViewById(R.id.auctionEventDate);
        auctionTimer = view.findViewById(R.id.auctionTimer);
        addressText = view.findViewById(R.id.propertyAddress);
        ownItNowValue = view.findViewById(R.id.tvYourOwnItNowValue);
        buyerPremiumText = view.findViewById(R.id.buyerPremiumValueTextView);
        totalPurchaseText = view.findViewById(R.id.totalPurchaseValueTextView);
        bidStatusLayout = view.findViewById(R.id.bidStatusLayout);
        bidStatusText = view.findViewById(R.id.bidStatusTextView);
        preAuctionOfferInput = (EditText) view.findViewById(R.id.tvpreAuctionOfferValue);
        errorMessage = (TextView) view.findViewById(R.id.preAuctionOfferErrorMessage);
        ownItNowLayout = (LinearLayout) view.findViewById(R.id.ownItNowLayoutParent);
        preAuctionLayout = (LinearLayout) view.findViewById(R.id.preAuctionLayoutParent);
        confirmButton = (Button) view.findViewById(R.id.buttonConfirm);
        confirmButton.setOnClickListener(this);
        cancelButton = (TextView) view.findViewById(R.id.bidCancel);
        cancelButton.setOnClickListener(this);

        if (biddingWidgetInfo != null) {
            ownItNowValue.setText((biddingWidgetInfo.getBinAmount()));
            timerTitle.setText(biddingWidgetInfo.getTimerPrefix());
            // Builds "street, city, state postal". A missing city, state or postal code drops that
            // piece together with its separator, so a null city gives "street, state postal".
            fullAddress = new StringBuilder().append(listing.getUnstructuredAddress().trim()).append(", ")
                    .append(listing.getCity() != null ? listing.getCity().trim() + ", " : "")
                    .append(listing.getStateOrProvince() != null ? listing.getStateOrProvince().trim() + " " : "")
                    .append(listing.getPostalCode() != null ? listing.getPostalCode().trim() : "").toString();
            addressText.setText(fullAddress);
            // An ended auction shows the finished text and never starts the timer, so no ticks are
            // scheduled for it.
            if (biddingWidgetInfo.isHasAuctionEnded()) {
                timerTitle.setText(biddingWidgetInfo.getTimerPrefix());
                auctionTimer.setText(getContext().getString(R.string.status_finished));
            } else {
                timerTitle.setText(biddingWidgetInfo.getTimerPrefix());
                startTimer();
                auctionTimer.setVisibility(View.VISIBLE);
            }

            // Statuses 2 and 3 show the event name and the date range. Statuses 1 and 4, and any
            // other value, hide the date line and show a fixed title.
            switch (biddingWidgetInfo.getBiddingStatus()) {
                case 1:
                    eventTitle.setText(getContext().getString(R.string.coming_soon));
                    eventDate.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    eventTitle.setText(biddingWidgetInfo.getEventName());
                    eventDate.setText(String.format(getContext().getString(R.string.event_date),
                            biddingWidgetInfo.getFormattedAuctionStartDate(),
                            biddingWidgetInfo.getFormattedAuctionEndDate()));
                    break;
                case 4:
                    eventTitle.setText(getContext().getString(R.string.no_event));
                    eventDate.setVisibility(View.GONE);
                    break;
                default:
                    eventTitle.setText(getContext().getString(R.string.coming_soon));
                    eventDate.setVisibility(View.GONE);
            }

            // The mode decides which layout is visible, and submitOffer later branches on that
            // visibility rather than on ownItNow.
            if (ownItNow) {
                MetricEventLogger.screenEvent(getActivity(), "own_it_now_initiation");
                ownItNowLayout.setVisibility(View.VISIBLE);
                preAuctionLayout.setVisibility(View.GONE);
                // Own-it-now totals come from the buy-it-now amount already shown in ownItNowValue
                // and do not change afterwards.
                updatePurchaseTotals(ownItNowValue.getText().toString());
            } else {
                MetricEventLogger.screenEvent(getActivity(), "pre_auction_initiation");
                ownItNowLayout.setVisibility(View.GONE);
                preAuctionLayout.setVisibility(View.VISIBLE);
                // The prefilled text is set before the watcher is attached, so it does not fire
                // the callback; the next line computes its totals directly instead.
                preAuctionOfferInput.setText(preAuctionOfferValue);
                updatePurchaseTotals(preAuctionOfferInput.getText().toString());
                // Once the watcher is attached, each edit it reports recomputes the premium and
                // total from the field's current text.
                preAuctionOfferInput.addTextChangedListener(new MoneyTextWatcher(preAuctionOfferInput, new PlaceBidDialog.ITextChangedListener() {
                    @Override
                    public void onTextChanged() {
                        String preAuctionOfferValue = preAuctionOfferInput.getText().toString();
                        updatePurchaseTotals(preAuctionOfferValue);
                    }
                }));
            }
        }
    }

    /**
     * Uses a flat premium when it is present and not -1.0. Otherwise it applies a nonzero
     * percentage to the amount and clamps the result to the minimum and maximum; each bound is
     * ignored when null or zero. With neither flat nor percentage, the premium is 0. Example: an
     * amount that parses to 200000 at 5% gives 10000, and a minimum of 12000 lifts it to 12000, so
     * the total shows $212,000.00. The total always adds the parsed amount, including when the
     * premium is flat.
     */
    public final void updatePurchaseTotals(String amount) {
        if (biddingWidgetInfo != null) {
            double buyerPremimumValue = 0.0;
            if (biddingWidgetInfo.getFlatBuyersPremium() != null && biddingWidgetInfo.getFlatBuyersPremium() != -1.0)
                buyerPremimumValue = biddingWidgetInfo.getFlatBuyersPremium();
            else if (biddingWidgetInfo.getBuyersPremiumPercentage() != null && biddingWidgetInfo.getBuyersPremiumPercentage() != 0.0) {
                double propertyPrice = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(amount));
                buyerPremimumValue = (propertyPrice) * (biddingWidgetInfo.getBuyersPremiumPercentage() / 100);
                if (biddingWidgetInfo.getBuyersPremiumMinimum() != null && biddingWidgetInfo.getBuyersPremiumMinimum() != 0.0) {
                    if (biddingWidgetInfo.getBuyersPremiumMinimum() > buyerPremimumValue)
                        buyerPremimumValue = biddingWidgetInfo.getBuyersPremiumMinimum();
                }

                if (biddingWidgetInfo.getBuyersPremiumMaximum() != null && biddingWidgetInfo.getBuyersPremiumMaximum() != 0.0) {
                    if (biddingWidgetInfo.getBuyersPremiumMaximum() < buyerPremimumValue)
                        buyerPremimumValue = biddingWidgetInfo.getBuyersPremiumMaximum();
                }
            }
            // The premium goes through the shared currency helper, while the total is formatted as
            // US currency directly.
            buyerPremiumText.setText(AuctionUtils.getCurrenyFormattedString(buyerPremimumValue));
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            totalPurchaseText.setText(format.format(buyerPremimumValue + (AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(amount)))));
        }

    }

    /**
     * Called from both result views whatever the mode. It turns the field into grey, read-only
     * text with no background.
     */
    public final void disablePreAuctionInput() {
        preAuctionOfferInput.setBackgroundColor(Color.TRANSPARENT);
        preAuctionOfferInput.setEnabled(false);
        preAuctionOfferInput.setClickable(false);
        preAuctionOfferInput.setTextColor(getResources().getColor(R.color.pdp_dark_grey_textcolor));
    }

    /**
     * Result of the checkout feature as seen through the static field. UNCERTAIN is both the
     * starting value and the value restored after each handled result.
     */
    public static enum CheckoutFormStatus {
        SUCCESS,
        FAILURE,
        UNCERTAIN;

        private CheckoutFormStatus() {
        }
    }

    /**
     * Rejects null or empty text before parsing. Otherwise the offer must parse to more than zero
     * once the dollar sign is removed, so text that parses to 0 fails.
     */
    public final boolean isValidOffer(String preAuctionOffer) {
        return (preAuctionOffer != null && !preAuctionOffer.equalsIgnoreCase(""))
                && ((AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(preAuctionOffer)) > 0));
    }


    /**
     * Own-it-now submits without checking any amount. The pre-auction path also sends the parsed
     * offer as a double under PRE_AUCTION_AMT; on invalid input it only shows the error and leaves
     * formSubmitted false. formSubmitted is set before navigating so that onResume handles the
     * outcome when the dialog returns.
     */
    public final void submitOffer() {
        Bundle bundle = new Bundle();

        if (ownItNowLayout.getVisibility() == View.VISIBLE) {
            errorMessage.setVisibility(View.GONE);
            MetricEventLogger.googleEvent("checkout_form_submission_initiation");
            bundle.putString(PROPERTY_ID, listing.getListingId());
            bundle.putString(AUCTION_ID, biddingWidgetInfo.getAuctionId());
            bundle.putString(TITLE, String.format(getResources().getString(R.string.checkout_form_title), fullAddress));
            formSubmitted = true;
            getNavigationCallbacks().navigateToFeature("xomeAuctionCheckOutFormOwnItNow", bundle);
        } else if (preAuctionLayout.getVisibility() == View.VISIBLE) {
            if (isValidOffer(preAuctionOfferInput.getText().toString())) {
                errorMessage.setVisibility(View.GONE);
                MetricEventLogger.googleEvent("checkout_form_submission_initiation");
                bundle.putString(PROPERTY_ID, listing.getListingId());
                bundle.putString(AUCTION_ID, biddingWidgetInfo.getAuctionId());
                bundle.putDouble(PRE_AUCTION_AMT, AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(preAuctionOfferInput.getText().toString())));
                bundle.putString(TITLE, String.format(getResources().getString(R.string.checkout_form_title), fullAddress));
                formSubmitted = true;
                getNavigationCallbacks().navigateToFeature("xomeAuctionCheckOutFormPreAuctionOffer", bundle);
            } else {
                errorMessage.setText(getContext().getString(R.string.checkout_form_error_msg));
                errorMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing unless the dialog is attached and visible. onResume resets the status either
     * way, so a result skipped here is not shown later. Changing the confirm text to OK changes
     * what the next confirm press does in onClick.
     */
    public final void showSuccess() {
        if (isAdded() && isVisible()) {
            bidStatusLayout.setVisibility(View.VISIBLE);
            bidStatusLayout.setBackgroundResource(R.drawable.bid_congrats_background);
            bidStatusText.setText(getContext().getString(R.string.offer_success));
            confirmButton.setText(getContext().getResources().getString(R.string.string_ok));
            cancelButton.setVisibility(View.GONE);
            disablePreAuctionInput();
        }
    }

    /**
     * Differs from showSuccess only in background and message, so the next confirm press is also
     * handled as OK and logged under the same event names.
     */
    public final void showFailure() {
        if (isAdded() && isVisible()) {
            bidStatusLayout.setVisibility(View.VISIBLE);
            bidStatusLayout.setBackgroundResource(R.drawable.bid_error_background);
            bidStatusText.setText(getContext().getString(R.string.checkout_form_failed));
            confirmButton.setText(getContext().getResources().getString(R.string.string_ok));
            cancelButton.setVisibility(View.GONE);
            disablePreAuctionInput();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bidCancel:
                dismiss();
                break;
            case R.id.buttonConfirm:
                // The button is reused: its text reads OK only after showSuccess or showFailure,
                // so comparing the text tells a closing press from a submission press.
                if (confirmButton.getText().equals(getResources().getString(R.string.string_ok))) {
                    Map<String, String> chargeAndBidData = new HashMap<>();
                    chargeAndBidData.put("property_id", listing.getListingId());
                    chargeAndBidData.put("property_zip", listing.getPostalCode());
                    chargeAndBidData.put("property_type", MlsStatusType.getString(listing.getMlsStatus()));
                    if (ownItNow) {
                        MetricEventLogger.event("android_own_it_now_submit_success", chargeAndBidData);
                    } else {
                        MetricEventLogger.event("android_pre_auction_offer_submit_success", chargeAndBidData);
                    }
                    dismiss();
                } else {
                    submitOffer();
                }
                break;
        }
        // Runs after every click, including the ones that dismiss the dialog.
        AuctionUtils.hideKeyboard(getContext(), view);
    }


    /**
     * Created by startTimer and nulled in onDestroyView. startTimer runs at most once per view
     * creation, and only when the auction has not ended.
     */
    private Timer timer;

    public final void startTimer() {
        timer = new Timer();
        TimerTask updateTimeTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(timeUpdateTask);
            }
        };
        // The first tick comes after one second and then every second, on the Timer's own thread.
        // The task only posts to the handler, so view updates happen on the handler's thread.
        timer.schedule(updateTimeTask, 1000L, 1000L);
    }

    /**
     * Reads the listing field on each tick, so it uses whatever listing the dialog holds at that
     * moment.
     */
    public Runnable timeUpdateTask = new Runnable() {
        @Override
        public void run() {
            updateTimeRemaining(auctionTimer, listing);
        }
    };

    /**
     * Updates only while the auction has not ended, the status is 2 and the event is not live;
     * otherwise the tick leaves the text unchanged. Exceptions from setTimer are logged and
     * swallowed, so the timer keeps ticking.
     */
    public void updateTimeRemaining(TextView auctionTimer, Listing listing) {
        if (!listing.getBiddingWidgetInfo().isHasAuctionEnded() && listing.getBiddingWidgetInfo().getBiddingStatus() == 2) {
            if (!listing.getBiddingWidgetInfo().isLiveEvent()) {
                try {
                    AuctionUtils.setTimer(listing, auctionTimer, null, null, false, null);
                } catch (Exception e) {
                    XomeLog.e(CheckOutOfferDialog.class.getSimpleName(), e.getMessage());
                }
            }
        }
    }
}
