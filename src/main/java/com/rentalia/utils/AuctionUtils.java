/*
 * Static helpers for auction listings: countdown timing, fee calculation, number and date
 * formatting, and small view utilities. Each timer method takes the server-side gap between "now"
 * and the countdown target, then subtracts the time that has passed on the device since the
 * listing's stored local time, which gives the live remainder. It splits that remainder into days,
 * hours, minutes and seconds, writes them into TextViews and pulses a reload icon at set
 * thresholds. The fee methods share mutable static fields: getBuyersPremium and
 * getEarnestMoneyDeposit must run before getBuyersText and getEMDText, which only read what the
 * last calculation left behind. The static isAuctionStarts flag is likewise shared by every timer
 * method and every card that calls them.
 */
package com.rentalia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.rentalia.R;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.ui.pdp.model.NearByListingInfo;
import com.rentalia.ui.pdp.model.PDPTimerModel;
import com.rentalia.ui.pdp.model.PDPTimerModelInt;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.ixmemex.xomeservices.models.red.FieldDataList;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import unnamed.FieldDataFilter;
import unnamed.StatusTextUpdater;
import unnamed.CountdownTextUpdater;
import unnamed.UtilityHelpers;

/**
 * Holds no instance state; all fields are static, so each caller in the process reads and
 * overwrites the same premium, deposit and auction-start values.
 */
public class AuctionUtils {

    public final static int REO = 1;
    public final static int NEWLY_FORECLOSED = 4;
    public final static int REDEMPTION = 5;
    public static final String BID_POLLING_TIME_DATA = "bid_polling_time";
    /**
     * Intervals in milliseconds: 15 * 1000 gives 15,000 (15 s), and the last-two-hours value below
     * gives 3,000 (3 s).
     */
    public static final int BID_POLLING_TIME = 15 * 1000;
    public static final int BID_POLLING_TIME_IN_LAST_TWO_HOURS = 3 * 1000;
    public static final String BID_SOCKET_TIME_DATA = "bid_socket_polling_time";
    /**
     * Set to true by the timer methods when a "Starts In:" countdown reaches zero, and shared by
     * all cards. This class only ever sets it to true, so once one auction starts, later calls
     * take the "already started" branches for every listing.
     */
    public static boolean isAuctionStarts = false;
    /**
     * Last buyer's premium calculation, written by getBuyersPremium and read by getBuyersText. A
     * negative value marks a part as not set, because the text builder only tests for values of
     * zero or more, or above zero.
     */
    public static Double buyersPremiumAmount = 0.0;
    public static Double buyersPremiumFlat = -1.0;
    public static Double buyersPremiumPercentage = -1.0;
    public static Double buyersPremiumMinimum = -1.0;
    public static Double buyersPremiumMaximum = -1.0;
    /**
     * Last earnest money deposit calculation, written by getEarnestMoneyDeposit and read by
     * getEMDText. It uses the same rule: a negative value means that part is absent.
     */
    public static Double earnestMoneyDepositAmount = 0.0;
    public static Double earnestMoneyDepositFlat = -1.0;
    public static Double earnestMoneyDepositPercentage = -1.0;
    public static Double earnestMoneyDepositMinimum = -1.0;
    public static Double earnestMoneyDepositMaximum = -1.0;

    /**
     * Stores the server-side countdown, in milliseconds, as a string on the listing's bidding
     * widget info. The target is the start or end date when the label view reads "Starts In:" or
     * "Ends In:", and the generic countdown date otherwise. The timer methods then subtract
     * locally elapsed time from it.
     */
    public static void updateCountDownTime(Listing listing, TextView tvBidStatusValue) {
        try {

            Date endDate = null, currentDate = null;

            SimpleDateFormat dateFormat = null;

            // The pattern has no zone field, so both strings parse in the device zone.
            // DateFormat.parse(String) stops after the pattern, so any trailing offset text is
            // ignored rather than rejected.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

            // When the listing, its widget info or either timestamp is null, nothing is written,
            // and the previously stored countdown stays in place for callers to read.
            if((null != listing) && (null != listing.getBiddingWidgetInfo()) &&
                    (null != listing.getBiddingWidgetInfo().getFormattedCurrentServerTimestamp()) &&
                    (null != listing.getBiddingWidgetInfo().getFormattedDateForCountDown())){
                currentDate = dateFormat.parse(listing.getBiddingWidgetInfo().getFormattedCurrentServerTimestamp());
            endDate = dateFormat.parse(listing.getBiddingWidgetInfo().getFormattedDateForCountDown());

            // The label's current text picks the target. A null view, as passed by isAuctionEnded
            // and isAuctionEndsInTwoHours, keeps the generic countdown date.
            if (tvBidStatusValue != null && tvBidStatusValue.getText().equals("Starts In:")) {
                endDate = dateFormat.parse(listing.getBiddingWidgetInfo().getAuctionStartDate());
            } else if (tvBidStatusValue != null && tvBidStatusValue.getText().equals("Ends In:")) {
                endDate = dateFormat.parse(listing.getBiddingWidgetInfo().getAuctionEndDate());
            }

            //milliseconds
            long msDiff = endDate.getTime() - currentDate.getTime();
            // For example, a server time of 10:00:00 and a target of 10:05:00 store "300000"; a
            // target already passed stores a negative number.
            listing.getBiddingWidgetInfo().setCountDownTime(String.valueOf(msDiff));

        }
        }catch (ParseException e){
            // ParseException is checked, but the method declares nothing, so sneakyThrow rethrows
            // it unchanged and callers see it as if it were unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * BigDecimal adds exactly with no binary rounding: "0.1" + "0.2" gives "0.3", and "1.50" + "2"
     * keeps the larger scale, giving "3.50". Text that is not a number throws
     * NumberFormatException.
     */
    public static String addDecimal(String numberOne, String numberTwo) {
        BigDecimal a = new BigDecimal(numberOne);
        BigDecimal b = new BigDecimal(numberTwo);
        BigDecimal c = a.add(b);

        return c.toString();
    }

    /**
     * Search-card version of updateCountDownTime. It always uses the generic countdown date and
     * writes the difference, in milliseconds, onto the card's auctionInfo.
     */
    public static void updateSearchCountDownTime(com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel.Listing listing) {
        try {
            // The trailing 'z' makes a zone part of the required input, so a timestamp without one
            // fails to parse. The resulting ParseException escapes through sneakyThrow.
            final SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
            Date currentDate = timeFormatter.parse(listing.auctionInfo.formattedCurrentServerTimestamp);
            Date endDate = timeFormatter.parse(listing.auctionInfo.formattedDateForCountDown);
            //milliseconds
            long msDiff = endDate.getTime() - currentDate.getTime();
            listing.auctionInfo.countDownTime = String.valueOf(msDiff);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Resets the amount to zero and marks every descriptor as unset with a negative value, so a
     * listing with no premium data produces an empty getBuyersText result.
     */
    public static void clearBPData() {
        buyersPremiumAmount = 0.0;
        buyersPremiumFlat = -0.1;
        buyersPremiumPercentage = -0.1;
        buyersPremiumMinimum = -0.1;
        buyersPremiumMaximum = -0.1;
    }

    /**
     * Same reset for the deposit fields, so getEMDText returns an empty string unless a later
     * calculation fills them.
     */
    public static void clearEMDData() {
        earnestMoneyDepositAmount = 0.0;
        earnestMoneyDepositFlat = -0.1;
        earnestMoneyDepositPercentage = -0.1;
        earnestMoneyDepositMinimum = -0.1;
        earnestMoneyDepositMaximum = -0.1;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at density
     * 2.625 is 7.875, plus 0.5 is 8.375, which gives 8.
     */
    public static int convertDpToPixels(Context ctx, int dp) {

        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);

    }

    /**
     * Always two decimals with comma grouping in threes, for example "1234567.891" gives
     * "1,234,567.89" and "0.5" gives "0.50". The grouping and decimal symbols come from the
     * default locale, and non-numeric input throws NumberFormatException.
     */
    public static String currencyFormat(String currencyValue) {
        DecimalFormat dFormat = new DecimalFormat("###,###,##0.00");
        double value = Double.parseDouble(currencyValue);
        return dFormat.format(value);
    }

    /**
     * Reads the input as UTC and prints it in the device zone: 12:00 UTC prints as 14:00 on a
     * device two hours ahead. Any failure, including a bad pattern or a null date, returns an
     * empty string.
     */
    public static String formatDateFromOneFormatToAnotherFormat(String date, String inputFormat, String outputFormat) {
        try {
            SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
            inputFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
            outputFormatter.setTimeZone(TimeZone.getDefault());
            return outputFormatter.format(inputFormatter.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reformats a date into the "yyyy-MM-dd'T'HH:mm:ss+00:00" shape that setTimer's XXX pattern
     * parses. On a parse failure it retries with that same pattern, and returns an empty string
     * when both attempts fail.
     */
    public static String formatDateFromOneFormattoUTC(String date, String inputFormat) {
        String utcDate;
        try {
            SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
            // Both formatters use the device default zone, so the wall-clock fields pass through
            // unchanged and "+00:00" is appended as literal text.
            utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(inputFormatter.parse(date)) + "+00:00";
        } catch (ParseException e) {
            try {
                // Fallback for input already in the output shape, so the call can be repeated on
                // its own result.
                SimpleDateFormat fallDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                utcDate = fallDateFormatter.format(fallDateFormatter.parse(date)) + "+00:00";
            } catch (ParseException ignored) {
                utcDate = "";
            }
        }
        return utcDate;
    }

    /**
     * Walks the ContextWrapper chain from the view's context until it finds an Activity. It
     * returns null when the chain ends first, as with an application context.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each wrapper exposes the context it wraps, so the loop ends at the first context
            // that is not a wrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns the buyer's premium for a price. A flat fee wins whenever it is present and zero or
     * more. Otherwise a positive percentage of currentValue is clamped to the minimum and then the
     * maximum. As a side effect it records which parts applied, for getBuyersText.
     */
    public static Double getBuyersPremium(Listing listing, Double currentValue) {
        // Clearing first keeps values from a previous listing out of this listing's text.
        clearBPData();

        // A flat value of 0.0 still counts as set, so the result is 0 and the flat text is shown.
        if ((null != listing.getBiddingWidgetInfo().getFlatBuyersPremium() && listing.getBiddingWidgetInfo().getFlatBuyersPremium() >= 0.0)) {

            buyersPremiumAmount = listing.getBiddingWidgetInfo().getFlatBuyersPremium();
            buyersPremiumFlat = listing.getBiddingWidgetInfo().getFlatBuyersPremium();

            return buyersPremiumAmount;
        }else if ((null != listing.getBiddingWidgetInfo().getBuyersPremiumPercentage() && listing.getBiddingWidgetInfo().getBuyersPremiumPercentage() > 0.0)) {
            // For example, 5 percent of 100,000 gives 5,000. currentValue is unboxed only here, so
            // a null price in this branch throws NullPointerException.
            buyersPremiumAmount = (listing.getBiddingWidgetInfo().getBuyersPremiumPercentage() * currentValue) / 100;
            buyersPremiumPercentage = listing.getBiddingWidgetInfo().getBuyersPremiumPercentage();
            if ((null != listing.getBiddingWidgetInfo().getBuyersPremiumMinimum() && listing.getBiddingWidgetInfo().getBuyersPremiumMinimum() > 0.0)) {
                buyersPremiumAmount = Math.max(listing.getBiddingWidgetInfo().getBuyersPremiumMinimum(), buyersPremiumAmount);
                buyersPremiumMinimum = listing.getBiddingWidgetInfo().getBuyersPremiumMinimum();
            }
            if ((null != listing.getBiddingWidgetInfo().getBuyersPremiumMaximum() && listing.getBiddingWidgetInfo().getBuyersPremiumMaximum() > 0.0)) {
                // The maximum is applied after the minimum, so it wins when they conflict. For
                // example, a 5,000 premium with a minimum of 2,500 and a maximum of 3,000 ends at
                // 3,000.
                buyersPremiumAmount = Math.min(listing.getBiddingWidgetInfo().getBuyersPremiumMaximum(), buyersPremiumAmount);
                buyersPremiumMaximum = listing.getBiddingWidgetInfo().getBuyersPremiumMaximum();
            }
        }
        // With neither a flat fee nor a positive percentage, this returns the 0.0 set by
        // clearBPData.
        return buyersPremiumAmount;

    }


    /**
     * Builds the premium description from the fields the last getBuyersPremium call left. The
     * order of checks decides the wording: flat fee first, then a percentage capped at its
     * maximum, then one with a minimum, then one with only a maximum, then a bare percentage.
     */
    public static String getBuyersText(Context context) {
        if (buyersPremiumFlat >= 0.0) {
            return context.getString(R.string.str_buyer_text, buyersPremiumFlat) + " " + context.getString(R.string.str_buyer_fee);
        } else if (buyersPremiumPercentage > 0.0) {
            // Uses the maximum wording when the amount has reached the cap, even if a minimum is
            // also set; for example, 5 percent capped at 3,000 with an amount of 3,000.
            if (buyersPremiumMaximum > 0.0 && buyersPremiumAmount >= buyersPremiumMaximum) {
                return context.getString(R.string.str_buyers_premium_text, buyersPremiumPercentage) + "% " + context.getString(R.string.str_buyers_premium_text_max, buyersPremiumMaximum) + " " + context.getString(R.string.str_buyers_premium_text_min_lesser);
            } else if (buyersPremiumMinimum > 0.0) {
                return context.getString(R.string.str_buyers_premium_text, buyersPremiumPercentage) + "% " + context.getString(R.string.str_buyers_premium_text_min, buyersPremiumMinimum) + " " + context.getString(R.string.str_buyers_premium_text_min_greater);
            } else if (buyersPremiumMaximum > 0.0) {
                return context.getString(R.string.str_buyers_premium_text, buyersPremiumPercentage) + "% " + context.getString(R.string.str_buyers_premium_text_max, buyersPremiumMaximum) + " " + context.getString(R.string.str_buyers_premium_text_min_lesser);
            } else {
                return context.getString(R.string.str_buyers_premium_text, buyersPremiumPercentage) + "% " + context.getString(R.string.str_buyers_of_amt);
            }

        } else {
            return "";
        }
    }

    /**
     * Formats as US currency and keeps only the text before the decimal point, so cents are
     * dropped, not rounded: 1234.99 gives "$1,234".
     */
    public static String getCurrenyFormattedString(double balance) {
        NumberFormat.getInstance(Locale.US);

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

        String currencyValue = numberFormat.format(balance);
        // The split argument is a regex, so the dot is escaped to match a literal period.
        String[] parts = currencyValue.split("\\.");
        return parts[0];
    }

    /**
     * Parses a date and returns its day-of-month, hour, minute and second in the device zone.
     * These are calendar fields, not a remaining duration. It tries the caller's pattern first,
     * then "yyyy-MM-dd'T'HH:mm:ss", and returns null if both fail.
     */
    public static PDPTimerModelInt getDaysHoursMinutesFromString(String date, String dateFormat) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        SimpleDateFormat fallDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date auctionEndDate = null;


        PDPTimerModelInt pdpTimerModelInt = new PDPTimerModelInt();
        try {

            auctionEndDate = dateFormatter.parse(date);

            // The deprecated Date getters read fields in the default zone; getDate is the day of
            // the month, from 1 to 31.
            pdpTimerModelInt.setDays(auctionEndDate.getDate());
            pdpTimerModelInt.setHours(auctionEndDate.getHours());
            pdpTimerModelInt.setMinutes(auctionEndDate.getMinutes());
            pdpTimerModelInt.setSeconds(auctionEndDate.getSeconds());
        } catch (ParseException e) {
            try {
                auctionEndDate = fallDateFormatter.parse(date);
                pdpTimerModelInt.setDays(auctionEndDate.getDate());
                pdpTimerModelInt.setHours(auctionEndDate.getHours());
                pdpTimerModelInt.setMinutes(auctionEndDate.getMinutes());
                pdpTimerModelInt.setSeconds(auctionEndDate.getSeconds());
            } catch (ParseException ignored) {
                // Null tells the caller that neither pattern matched, so it must check the result
                // before use.
                return null;
            }

        }
        return pdpTimerModelInt;
    }

    /**
     * Deposit counterpart of getBuyersText, with the same order of checks over the fields from the
     * last getEarnestMoneyDeposit call. The percentage is passed as a format argument, not
     * followed by a literal "%".
     */
    public static String getEMDText(Context context) {
        if (earnestMoneyDepositFlat >= 0.0) {
            return context.getString(R.string.str_emd_text, earnestMoneyDepositFlat) + " " + context.getString(R.string.str_earnest_money_deposit_fee);
        } else if (earnestMoneyDepositPercentage > 0.0) {
            if (earnestMoneyDepositMaximum > 0.0 && earnestMoneyDepositAmount >= earnestMoneyDepositMaximum) {
                return context.getString(R.string.str_earnest_money, earnestMoneyDepositPercentage) + " " + context.getString(R.string.str_earnest_per_max, earnestMoneyDepositMaximum) + " " + context.getString(R.string.str_buyers_premium_text_min_lesser);
            } else if (earnestMoneyDepositMinimum > 0.0) {
                return context.getString(R.string.str_earnest_money, earnestMoneyDepositPercentage) + " " + context.getString(R.string.str_earnest_per_min, earnestMoneyDepositMinimum) + " " + context.getString(R.string.str_buyers_premium_text_min_greater);
            } else if (earnestMoneyDepositMaximum > 0.0) {
                return context.getString(R.string.str_earnest_money, earnestMoneyDepositPercentage) + " " + context.getString(R.string.str_earnest_per_max, earnestMoneyDepositMaximum) + " " + context.getString(R.string.str_buyers_premium_text_min_lesser);
            } else {
                return context.getString(R.string.str_earnest_money, earnestMoneyDepositPercentage) + " " + context.getString(R.string.str_earnest_tot_pur);
            }
        } else {
            return "";
        }
    }

    /**
     * Computes the earnest money deposit from the asset attributes in the same way as the buyer's
     * premium: a flat fee of zero or more wins, otherwise a positive percentage of currentValue is
     * clamped to the minimum, then the maximum. It records the parts for getEMDText.
     */
    public static Double getEarnestMoneyDeposit(Listing listing, Double currentValue) {
        clearEMDData();
        // Asset and attributes are null-checked in both branches, so a listing without them
        // returns 0.0 after the reset.
        if ((null != listing.getBiddingWidgetInfo().getAsset() && null != listing.getBiddingWidgetInfo().getAsset().getAttributes() && null != listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositFlat() && listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositFlat() >= 0.0)) {
            earnestMoneyDepositFlat = listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositFlat();
            earnestMoneyDepositAmount = listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositFlat();

            return earnestMoneyDepositAmount;
        } else if ((null != listing.getBiddingWidgetInfo().getAsset() && null != listing.getBiddingWidgetInfo().getAsset().getAttributes() && null != listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositPercentage() && listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositPercentage() > 0.0)) {
            earnestMoneyDepositPercentage = listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositPercentage();
            // For example, 10 percent of 250,000 gives 25,000; a maximum of 20,000 later lowers it
            // to 20,000.
            earnestMoneyDepositAmount = (listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositPercentage() * currentValue) / 100;

            if ((null != listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMinimum() && listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMinimum() > 0.0)) {
                earnestMoneyDepositAmount = Math.max(listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMinimum(), earnestMoneyDepositAmount);
                earnestMoneyDepositMinimum = listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMinimum();
            }
            if ((null != listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMaximum() && listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMaximum() > 0.0)) {
                earnestMoneyDepositAmount = Math.min(listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMaximum(), earnestMoneyDepositAmount);
                earnestMoneyDepositMaximum = listing.getBiddingWidgetInfo().getAsset().getAttributes().getEarnestMoneyDepositMaximum();
            }
        }


        // Reached for the percentage case and for no data, where the value is still the 0.0 from
        // clearEMDData.
        return earnestMoneyDepositAmount;
    }

    public static String getPDPAddress(Listing listing) {
        return listing.getUnstructuredAddress();
    }

    /**
     * Joins street, city, state and postal code as "street, city, state postal". A null part
     * prints as the text "null" through string concatenation.
     */
    public static String getPDPAddressANDPIN(Listing listing) {
        return listing.getUnstructuredAddress() + ", " + listing.getCity() + ", " + listing.getStateOrProvince() + " " + listing.getPostalCode();
    }

    public static String getPDPStatePIN(Listing listing) {
        return listing.getCity() + " " + listing.getStateOrProvince() + " " + listing.getPostalCode();
    }

    /**
     * Returns 32 lowercase hex characters: a random UUID with its four hyphens removed.
     */
    public static String getRandomNumber() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Returns the screen height in dp, not pixels. The context is cast to Activity, so any other
     * context throws ClassCastException.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, 2400 px at density 2.625 is 914.28, which the cast truncates to 914.
        return (int) (displayMetrics.heightPixels / displayMetrics.density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    public static Double getUnFormattedCurrencyValue(String currencyValue) {
        currencyValue = removeDollarFromString(currencyValue);
        try {
            // Commas and '$' are stripped before parsing with the US-locale NumberFormat.
            // Example: "$1,250.75" gives 1250.75. Null, empty or unparsable input logs and yields
            // 0.0.
            return NumberFormat.getInstance(Locale.US).parse(currencyValue.replace(",", "")).doubleValue();
        } catch (Exception e) {
            XomeLog.e("AuctionUtils", e.getMessage());
            return 0.0;
        }
    }

    /**
     * String.matches must cover the whole string, hence the leading and trailing ".*". Only
     * lowercase ASCII letters count: "1,000" gives false, "1k" gives true and "1K" gives false.
     */
    public static boolean hasAnyAlphabets(String value) {
        String regex = ".*[a-z].*";
        return value.matches(regex);
    }

    /**
     * Hides the soft keyboard for the window that holds the view; the view's window token
     * identifies that window.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a tooltip balloon with a top arrow aligned to its anchor. The text is read as HTML
     * and shown on a white background. The balloon passed in is replaced, and only the returned
     * instance is configured.
     */
    public static Balloon infoLayoutBalloonDetails(Balloon balloon, String breakdownInfo, Context mContext) {
        balloon = UtilityHelpers.configureBalloonBuilder(new Balloon.Builder(mContext)
                        .setArrowSize(15)
                        .setArrowOrientation(ArrowOrientation.TOP)
                , ArrowPositionRules.ALIGN_ANCHOR, Integer.MIN_VALUE, Integer.MIN_VALUE, 5)
                .setArrowElevation(5)
                .setElevation(8)
                .setTextGravity(Gravity.START)
                .setPadding(5)
                .setTextIsHtml(true)
                .setTextSize(14f)
                .setCornerRadius(2f)
                .setText(breakdownInfo)
                .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(mContext, R.font.museo_300))
                .setTextColor(mContext.getResources().getColor(R.color.post_auction_checkout_label))
                .setTextColor(ContextCompat.getColor(mContext, R.color.post_auction_checkout_label))
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                .build();
        return balloon;
    }

    /**
     * True when the remaining time rounds to zero in every component. The remainder is the
     * server-side countdown minus the time elapsed on the device since the listing's stored local
     * time.
     */
    public static boolean isAuctionEnded(Listing listing) throws ParseException {
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long listingTime = listing.getLocaleTime();
        // Time that has passed on the device since the listing recorded its local time;
        // subtracting it keeps the countdown live between server updates.
        long CTDiffTime = currentTime - listingTime;

        // With a null label view, the stored countdown uses the generic countdown date.
        AuctionUtils.updateCountDownTime(listing, null);

        // For example, a stored countdown of 10,000 ms and a local time set 4,000 ms ago leave
        // 6,000 ms.
        long diffPDPTime = Long.parseLong(listing.getBiddingWidgetInfo().getCountDownTime()) - CTDiffTime;

        // Each unit takes the total in that unit minus what larger units already took: 90,061,000
        // ms gives 1 day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 = 1 second.
        // TimeUnit truncates toward zero, so any remainder strictly between -1000 and 1000 ms
        // gives all zeros.
        long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
        long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
        long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

        // True only when the day, hour, minute and second components are all zero. A negative remainder
        // gives negative components, so an already passed time does not match here.
        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
            return true;

        }
        return false;
    }

    /**
     * True when the total remaining time in whole hours is 0 or 1, with the same remainder
     * calculation as isAuctionEnded. Days are not subtracted here, so 26 hours counts as 26.
     */
    public static boolean isAuctionEndsInTwoHours(Listing listing) throws ParseException {
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long listingTime = listing.getLocaleTime();
        long CTDiffTime = currentTime - listingTime;

        AuctionUtils.updateCountDownTime(listing, null);

        long diffPDPTime = Long.parseLong(listing.getBiddingWidgetInfo().getCountDownTime()) - CTDiffTime;

        long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime));

        // Truncation toward zero also maps a remainder of up to just under one hour past the end
        // to 0 hours, so that case returns true.
        if (hours >= 0 && hours < 2) {
            return true;

        }

        return false;
    }

    /**
     * True when the asset attributes carry a seller title company value of any kind.
     */
    public static boolean isPropertyHasSellerTitleCompany(Listing listing) {
        return listing != null && listing.getBiddingWidgetInfo().getAsset() != null
                && listing.getBiddingWidgetInfo().getAsset().getAttributes() != null
                && listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerTitleCompany() != null;
    }

    /**
     * Compares the seller code to "SGE" ignoring case; a null code gives false.
     */
    public static boolean isSGEProperty(Listing listing) {
        return listing != null && listing.getBiddingWidgetInfo().getAsset() != null
                && listing.getBiddingWidgetInfo().getAsset().getAttributes() != null
                && "SGE".equalsIgnoreCase(listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerCode());
    }

    /**
     * Rejects an amount with lowercase letters, then compares the two amounts numerically after
     * removing "$" and commas. An equal amount passes: "1,000" against "$1,000" gives true.
     * Unparsable text counts as 0.0 on either side.
     */
    public static boolean isValidBid(String existingBid, String newBidAmount) {
        if (hasAnyAlphabets(newBidAmount))
            return false;
        return getUnFormattedCurrencyValue(newBidAmount) >= getUnFormattedCurrencyValue(removeDollarFromString(existingBid));
    }

    /**
     * Null becomes an empty string, and every "$" is removed, not only a leading one.
     */
    public static String removeDollarFromString(String amountEditText) {
        if (amountEditText == null)
            return "";
        return amountEditText.replace("$", "");
    }

    /**
     * Rounds to a whole number with no grouping. DecimalFormat rounds half to even by default, so
     * "2.5" gives "2" and "3.5" gives "4".
     */
    public static String setFormat(String currencyValue) {
        DecimalFormat dFormat = new DecimalFormat("#");
        double value = Double.parseDouble(currencyValue);
        return dFormat.format(value);
    }

    /**
     * Renders a search card's countdown. It computes the live remainder, writes the "finished" or
     * "started" text once it is used up, and otherwise writes a "starts in"/"ends in" label with
     * days, hours, minutes and seconds, pulsing reloadView at set moments. It returns the same
     * listing with its countdownTime updated.
     */
    public static SearchResultPropertyModel.Listing setListingCardTimer(SearchResultPropertyModel.Listing listing, TextView tvBidStatusValue, TextView tvBidStatusTime, ImageView reloadView, boolean isShowLabel) throws ParseException {
        if (tvBidStatusValue == null) {
            return listing;
        }
        Context context = tvBidStatusValue.getContext();
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long listingTime = listing.auctionInfo.localTime;
        // Local time elapsed since the card stored its auctionInfo.localTime; it is subtracted
        // below so the timer keeps moving between refreshes.
        long CTDiffTime = currentTime - listingTime;
        String endDateValue = "";

        // Recomputes countDownTime from the server timestamps on each call before it is read.
        AuctionUtils.updateSearchCountDownTime(listing);
        long diffPDPTime = Long.parseLong(listing.auctionInfo.countDownTime) - CTDiffTime;

        // A remainder of zero or less ends the countdown. hasAuctionStarted picks between the
        // "finished" text and the "started" text, and no time part is drawn.
        if (diffPDPTime <= 0) {
            if (listing.auctionInfo.hasAuctionStarted) {
                tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_status_finished));
            } else {
                tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_auction_started_string));
            }
            return listing;
        }

        if (listing.auctionInfo.hasAuctionStarted) {
            endDateValue = context.getResources().getString(R.string.card_view_auction_ends_in_string);
        } else {
            endDateValue = context.getResources().getString(R.string.card_view_auction_starts_in_string);
        }

        // The same split into days, hours, minutes and seconds as isAuctionEnded. For example,
        // 3,909,000 ms gives 0 days, 1 hour, 5 minutes and 9 seconds.
        long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
        String dayString = String.valueOf(days) + "d" + " ";

        long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
        long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

        String secondString;
        // Both branches give the seconds text; without labels the day part loses its trailing
        // space.
        if (isShowLabel) {
            secondString = String.valueOf(seconds) + "s";
        } else {
            secondString = String.valueOf(seconds) + "s";
            dayString = String.valueOf(days) + "d";
        }


        tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.primary_color));

        // Days and seconds are never shown together: with a day or more only hours and minutes
        // follow the day count, and under a day the seconds appear.
        if (days == 0) {
            dayString = "";
        } else {
            secondString = "";
        }

        // These checks test the resource text with contains, so the card_view strings must hold
        // the literal "Starts In:" or "Ends In:" for any pulse to fire.
        if (endDateValue.contains("Starts In:") && hours == 0 && minutes == 0 && seconds == 0) {
            isAuctionStarts = true;
            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            reloadView.startAnimation(animation);
            // Clears the green highlight five seconds later on the main thread. The Runnable holds
            // reloadView until it runs.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadView.clearAnimation();
                    reloadView.setColorFilter(null);
                }
            },5000);
        }

        // Fires only on a call that lands exactly on one hour left. The highlight is removed on a
        // call at 59:55, five seconds later.
        if (endDateValue.contains("Ends In:") && hours == 1 && minutes == 0 && seconds == 0) {
            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.account_banner_border));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            reloadView.startAnimation(animation);
        }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 59 && seconds== 55) {
            reloadView.setColorFilter(null);
        }
        // Covers every remainder from 2:00 down to 0:00 under one hour, so the red pulse is
        // restarted on every call in the last two minutes.
        if (endDateValue.contains("Ends In:") && (days == 0 && hours == 0 && ((minutes == 2 && seconds == 0) || minutes < 2))) {
            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.dream_red));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            reloadView.startAnimation(animation);
        }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 0 && seconds == 0) {
            reloadView.clearAnimation();
            reloadView.setColorFilter(null);
        }

        String finalString = null;

        if (isShowLabel) {
            // The label and day text are part of the format string itself. For example, 1 h 5 m 9
            // s with the label "Ends In:" gives "Ends In: 01h 05m 9s".
            finalString = String.format(endDateValue + dayString + " %02dh" + " %02dm " + secondString, hours, minutes);
        } else {
            String formatTwo = UtilityHelpers.concatThree(dayString," %02dh %02dm ",secondString);
            finalString = String.format(formatTwo, hours, minutes);
        }

        // finalString is always set by now, so the view choice depends only on tvBidStatusTime:
        // without it, one view shows everything; with it, the label and the time go to separate
        // views.
        if (finalString != null && tvBidStatusTime == null) {
            tvBidStatusValue.setText(finalString);
        } else {
            tvBidStatusValue.setText(endDateValue);
            tvBidStatusTime.setText(String.format(dayString + " %02dh" + " %02dm " + secondString, hours, minutes));

        }
        return listing;
    }

    /**
     * Recently-viewed variant of setListingCardTimer. It computes the countdown inline from the
     * auctionInfo timestamps and adds a green five-second pulse whenever isAuctionStarts is
     * already set and the card shows "Ends In:".
     */
    public static RecentViewedPropertiesResponseModel setListingCardTimerPreference(RecentViewedPropertiesResponseModel pdpListing, TextView tvBidStatusValue, TextView tvBidStatusTime, ImageView reloadView, boolean isShowLabel) throws ParseException {
        if (tvBidStatusValue == null) {
            return pdpListing;
        }
        Context context = tvBidStatusValue.getContext();
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long listingTime = pdpListing.getAuctionInfo().getLocalTime();
        long CTDiffTime = currentTime - listingTime;
        String endDateValue = "";

        // Same zone-bearing pattern as updateSearchCountDownTime. A ParseException here is
        // declared and goes to the caller.
        final SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        Date currentDateTS = timeFormatter.parse(pdpListing.getAuctionInfo().getFormattedCurrentServerTimestamp());
        Date endDate = timeFormatter.parse(pdpListing.getAuctionInfo().getFormattedDateForCountDown());
        //milliseconds
        long msDiff = endDate.getTime() - currentDateTS.getTime();
        pdpListing.getAuctionInfo().setCountDownTime(String.valueOf(msDiff));
        long diffPDPTime = Long.parseLong(pdpListing.getAuctionInfo().getCountDownTime()) - CTDiffTime;

        if (diffPDPTime <= 0) {
            if (pdpListing.getAuctionInfo().getHasAuctionStarted()) {
                tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_status_finished));
            } else {
                tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_auction_started_string));
            }
            return pdpListing;
        }

        if (pdpListing.getAuctionInfo().getHasAuctionStarted()) {
            endDateValue = context.getResources().getString(R.string.card_view_auction_ends_in_string);
        } else {
            endDateValue = context.getResources().getString(R.string.card_view_auction_starts_in_string);
        }

        long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
        String dayString = String.valueOf(days) + "d" + " ";

        long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
        long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

        String secondString;
        if (isShowLabel) {
            secondString = String.valueOf(seconds) + "s";
        } else {
            secondString = String.valueOf(seconds) + "s";
            dayString = String.valueOf(days) + "d";
        }

        // The start highlight fires only while the shared flag is still false, and sets it for
        // every later call.
        if (!isAuctionStarts) {

            if (endDateValue.contains("Starts In:") && hours == 0 && minutes == 0 && seconds == 0) {
                isAuctionStarts = true;
                reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                reloadView.startAnimation(animation);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadView.clearAnimation();
                        reloadView.setColorFilter(null);
                    }
                },5000);
            }
        } else {
            // Once any auction has started, each call for an "Ends In:" card restarts the green
            // pulse and schedules its own five-second clear.
            if (isAuctionStarts) {
                if (endDateValue.contains("Ends In:")) {
                    reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                    reloadView.startAnimation(animation);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadView.clearAnimation();
                            reloadView.setColorFilter(null);
                        }
                    },5000);

                }
            }
        }

            // Threshold pulses match setListingCardTimer: amber exactly at one hour left, cleared
            // at 59:55, and red for the last two minutes.
            if (endDateValue.contains("Ends In:")&& hours == 1 && minutes == 0 && seconds == 0) {
                reloadView.setColorFilter(ContextCompat.getColor(context, R.color.account_banner_border));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                reloadView.startAnimation(animation);
            }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 59 && seconds== 55) {
                reloadView.setColorFilter(null);
            }
            if (endDateValue.contains("Ends In:") && (days == 0 && hours == 0 && ((minutes == 2 && seconds == 0) || minutes < 2))) {
                reloadView.setColorFilter(ContextCompat.getColor(context, R.color.dream_red));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                reloadView.startAnimation(animation);

            }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 0 && seconds == 0) {
                reloadView.setColorFilter(null);
                reloadView.clearAnimation();
            }

            tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.primary_color));
            if (days == 0) {
                dayString = "";
            } else {
                secondString = "";
            }


            String finalString = null;

            if (isShowLabel) {
                finalString = String.format(endDateValue + dayString + " %02dh" + " %02dm " + secondString, hours, minutes);
            } else {
                String formatTwo = UtilityHelpers.concatThree(dayString," %02dh %02dm ",secondString);
                finalString = String.format(formatTwo, hours, minutes);
            }

            // As in setListingCardTimer, a non-null tvBidStatusTime splits the label and the time
            // across the two views.
            if (finalString != null && tvBidStatusTime == null) {
                tvBidStatusValue.setText(finalString);
            } else {
                tvBidStatusValue.setText(endDateValue);
                tvBidStatusTime.setText(String.format(dayString + " %02dh" + " %02dm " + secondString, hours, minutes));

            }
            return pdpListing;
        }

        /**
         * Post-auction contract timer. It has no reload icon; urgency is shown through text colour
         * instead. Expired contracts get the finished or started text in the auction_finished
         * colour.
         */
        public static void setPostAuctionTimer(LstContracts pdpListing, TextView tvBidStatusValue, TextView
                tvBidStatusTime, boolean isShowLabel) throws ParseException {

            if (tvBidStatusValue == null) {
                return;
            }
            Context context = tvBidStatusValue.getContext();
            Date currentDate = new Date();
            long currentTime = currentDate.getTime();
            // Both times are read now, so CTDiffTime is zero or a few ms, and the remainder is the
            // server-side difference alone.
            long listingTime = new Date().getTime();
            long CTDiffTime = currentTime - listingTime;
            String endDateValue = "";

            final SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
            Date currentDateTS = timeFormatter.parse(pdpListing.getFormattedCurrentServerTimestamp());
            Date endDate = timeFormatter.parse(pdpListing.getFormattedDateForCountDown());
            //milliseconds
            long msDiff = endDate.getTime() - currentDateTS.getTime();
            // The difference is stored on the contract and read back immediately, so the contract
            // always holds the latest value.
            pdpListing.setCountDownTime(String.valueOf(msDiff));

            long diffPDPTime = Long.parseLong(pdpListing.getCountDownTime()) - CTDiffTime;

            if (diffPDPTime <= 0) {
                if (pdpListing.getHasAuctionStarted()) {
                    tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_status_finished));
                } else {
                    tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_auction_started_string));
                }
                tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.auction_finished));
                return;
            }
            // Kept in a local so the colour rules below apply only to running auctions, not to
            // countdowns before the start.
            boolean hasAuctionStarted;
            if (pdpListing.getHasAuctionStarted()) {
                endDateValue = context.getResources().getString(R.string.card_view_auction_ends_in_string);
                hasAuctionStarted = true;
            } else {
                endDateValue = context.getResources().getString(R.string.card_view_auction_starts_in_string);
                hasAuctionStarted = false;
            }

            long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
            String dayString = String.valueOf(days) + "d" + " ";

            long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
            long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
            long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

            String secondString;
            if (isShowLabel) {
                secondString = String.valueOf(seconds) + "s";
            } else {
                secondString = String.valueOf(seconds) + "s";
                dayString = " " + String.valueOf(days) + "d";
            }
            // Black is set first on every call, so a colour from an earlier tick does not carry
            // over when no rule below matches.
            tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.z_black));

            if (days == 0) {
                // The two colour rules exclude each other: under two hours but not under fifteen
                // minutes uses the two-hour colour, for example 1 h 20 m; from 14:59 down uses the
                // fifteen-minute colour, for example 0 h 10 m.
                if (hours < 2 && hasAuctionStarted && !(hours == 0 && minutes < 15)) {
                    tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.auction_ends_2_hrs));
                }
                if (hours == 0 && minutes < 15 && hasAuctionStarted) {
                    tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.auction_ends_15_min));
                }
                dayString = "";
            } else {
                secondString = "";
            }


            String finalString = null;

            // Unlike the card timers, the hour field has no leading space here, and the non-label
            // form joins the pieces through UtilityHelpers.concatThree with wider spacing.
            if (isShowLabel) {
                finalString = String.format(endDateValue + dayString + "%02dh" + " %02dm " + secondString, hours, minutes);


            } else {
                String formatTwo = UtilityHelpers.concatThree(dayString, "%02dh   %02dm   ", secondString);
                finalString = String.format(formatTwo, hours, minutes);
            }

            if (finalString != null && tvBidStatusTime == null) {
                tvBidStatusValue.setText(finalString);
            } else {
                tvBidStatusValue.setText(endDateValue);
                tvBidStatusTime.setText(String.format(dayString + "%02dh" + " %02dm " + secondString, hours, minutes));

            }
        }


        /**
         * Similar-properties card timer. It matches setListingCardTimerPreference, but reads
         * zone-free timestamps from the nearby listing info, so any trailing offset text is
         * ignored.
         */
        public static NearByListingInfo setSimilarPropertiesCardTimer (NearByListingInfo pdpListing, TextView
                tvBidStatusValue, TextView tvBidStatusTime, ImageView reloadView,
                boolean isShowLabel) throws ParseException {

            if (tvBidStatusValue == null) {
                return pdpListing;
            }
            Context context = tvBidStatusValue.getContext();
            Date currentDate = new Date();
            long currentTime = currentDate.getTime();
            long listingTime = pdpListing.getLocalTime();
            long CTDiffTime = currentTime - listingTime;
            String endDateValue = "";

            // No zone field: both times parse in the device zone, so their difference does not
            // depend on which zone that is.
            final SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date currentDateTS = timeFormatter.parse(pdpListing.getCurrentServerTimeStamp());

            //milliseconds
            long msDiff = timeFormatter.parse(pdpListing.getDateForCountdown()).getTime() - currentDateTS.getTime();
            pdpListing.setCountDownTime(String.valueOf(msDiff));
            long diffPDPTime = Long.parseLong(pdpListing.getCountDownTime()) - CTDiffTime;

            if (diffPDPTime <= 0) {
                if (pdpListing.getHasAuctionStarted()) {
                    tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_status_finished));
                } else {
                    tvBidStatusValue.setText(context.getResources().getString(R.string.card_view_auction_started_string));
                }
                return pdpListing;
            }

            if (pdpListing.getHasAuctionStarted()) {
                endDateValue = context.getResources().getString(R.string.card_view_auction_ends_in_string);
            } else {
                endDateValue = context.getResources().getString(R.string.card_view_auction_starts_in_string);
            }

            long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
            String dayString = String.valueOf(days) + "d" + " ";

            long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
            long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
            long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

            String secondString;
            if (isShowLabel) {
                secondString = String.valueOf(seconds) + "s";
            } else {
                secondString = String.valueOf(seconds) + "s";
                dayString = String.valueOf(days) + "d";
            }

            // Same shared-flag logic as setListingCardTimerPreference: the start pulse fires once
            // for the first card, then every "Ends In:" card pulses green on each call.
            if (!isAuctionStarts) {

                if (endDateValue.contains("Starts In:") && hours == 0 && minutes == 0 && seconds == 0) {
                    isAuctionStarts = true;
                    reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                    reloadView.startAnimation(animation);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadView.clearAnimation();
                            reloadView.setColorFilter(null);
                        }
                    },5000);
                }
            } else {
                if (isAuctionStarts) {
                    if (endDateValue.contains("Ends In:")) {
                        reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                        reloadView.startAnimation(animation);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadView.clearAnimation();
                                reloadView.setColorFilter(null);
                            }
                        },5000);
                    }
                }
            }

        // Amber exactly at one hour left, cleared at 59:55, red for the last two minutes; these
        // are the same thresholds as the other card timers.
        if (endDateValue.contains("Ends In:")&& hours == 1 && minutes == 0 && seconds == 0) {
            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.account_banner_border));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            reloadView.startAnimation(animation);
        }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 59 && seconds== 55) {
            reloadView.setColorFilter(null);
        }
        if (endDateValue.contains("Ends In:") && (days == 0 && hours == 0 && ((minutes == 2 && seconds == 0) || minutes < 2))) {
            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.dream_red));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            reloadView.startAnimation(animation);

        }else if (endDateValue.contains("Ends In:") && hours == 0 && minutes == 0 && seconds == 0) {
            reloadView.clearAnimation();
            reloadView.setColorFilter(null);
        }

            tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.primary_color));
            if (days == 0) {
                dayString = "";
            } else {
                secondString = "";
            }
            String finalString = null;
            if (isShowLabel) {
                finalString = String.format(endDateValue + dayString + " %02dh" + " %02dm " + secondString, hours, minutes);
            } else {
                String formatTwo = UtilityHelpers.concatThree(dayString," %02dh %02dm ",secondString);
                finalString = String.format(formatTwo, hours, minutes);
            }

            if (finalString != null && tvBidStatusTime == null) {
                tvBidStatusValue.setText(finalString);
            } else {
                tvBidStatusValue.setText(endDateValue);
                tvBidStatusTime.setText(String.format(dayString + " %02dh" + " %02dm " + secondString, hours, minutes));

            }
            return pdpListing;
        }


        /**
         * Detail-page timer. It returns true only when the remainder is used up and the auction
         * had started. Other paths, including any exception, return false. It also reports moments
         * to the listener: ended, ending within two hours, and started. Some view updates are
         * posted to the main looper, not applied inline.
         */
        public static Boolean setTimer (Listing listing, TextView tvBidStatusValue, TextView
                tvBidStatusTime, ImageView
                reloadView, boolean isShowLabel, NewListingDetailFragment.AuctionStatusListener listener) throws
                ParseException {
        try{
            if (tvBidStatusValue == null) {
                return false;
            }
            Context context = tvBidStatusValue.getContext();

            Date currentDate = new Date();
            long currentTime = currentDate.getTime();
            long listingTime = listing.getLocaleTime();
            long CTDiffTime = currentTime - listingTime;
            String endDateValue = "";

            // Passing the label view lets updateCountDownTime aim at the start or end date
            // according to the label's current text.
            AuctionUtils.updateCountDownTime(listing, tvBidStatusValue);

            long diffPDPTime = Long.parseLong(listing.getBiddingWidgetInfo().getCountDownTime()) - CTDiffTime;

            // The remainder is used up. A started auction posts one status update and returns
            // true; one not yet started posts two updates and returns false.
            if (diffPDPTime <= 0) {
                if (listing.getBiddingWidgetInfo().isHasAuctionStarted()) {
                    // Posting through a main-looper Handler lets this method run off the UI
                    // thread; the integer selects which update StatusTextUpdater applies.
                    new Handler(Looper.getMainLooper()).post(new StatusTextUpdater(tvBidStatusValue, context, 0));
                    return true;
                } else {

                    new Handler(Looper.getMainLooper()).post(new StatusTextUpdater(tvBidStatusValue, context, 1));
                    new Handler(Looper.getMainLooper()).post(new StatusTextUpdater(tvBidStatusValue, context, 2));
                    return false;
                }
            }

            if (listing.getBiddingWidgetInfo().isHasAuctionStarted()) {
                endDateValue = context.getResources().getString(R.string.card_view_auction_ends_in_string);
            } else {
                endDateValue = context.getResources().getString(R.string.card_view_auction_starts_in_string);
            }

            long days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);
            String dayString = String.valueOf(days) + "d" + " ";

            long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));
            long minutes = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));
            long seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

            if (null != listener) {
                // The remainder is positive here, so all-zero components mean 1 to 999 ms are
                // left. The ended callback fires on the one call that lands in that window.
                if ((days == 0 && hours == 0 && minutes == 0 && seconds == 0)) {
                    listener.onAuctionEnded(listing);
                }
            }

            String secondString;
            if (isShowLabel) {
                secondString = String.valueOf(seconds) + "s";
            } else {
                secondString = String.valueOf(seconds) + "s";
                dayString = " " + String.valueOf(days) + "d ";
            }

            tvBidStatusValue.setTextColor(context.getResources().getColor(R.color.z_black));


            if (days == 0) {

                // Called again on every call that has less than two hours left, not once.
                if (hours < 2) {
                    if (null != listener) {
                        listener.onAuctionEndingIn2Hours();
                    }
                }

                if (!isAuctionStarts) {

                    // These checks compare the text the view shows now, set by an earlier call or
                    // by the caller, not endDateValue.
                    if (tvBidStatusValue.getText().equals("Starts In:") && hours == 0 && minutes == 0 && seconds == 0) {
                        isAuctionStarts = true;
                        reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                        reloadView.startAnimation(animation);
                        listener.onAuctionStarted(listing);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadView.clearAnimation();
                                reloadView.setColorFilter(null);
                            }
                        },5000);
                    }
                } else {
                    if (isAuctionStarts) {
                        if (tvBidStatusValue.getText().equals("Ends In:")) {
                            reloadView.setColorFilter(ContextCompat.getColor(context, R.color.area_analytics_green));
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                            reloadView.startAnimation(animation);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadView.clearAnimation();
                                    reloadView.setColorFilter(null);
                                }
                            },5000);

                        }
                    }
                }

                if (tvBidStatusValue.getText().equals("Ends In:")&& hours == 1 && minutes == 0 && seconds == 0) {
                    reloadView.setColorFilter(ContextCompat.getColor(context, R.color.account_banner_border));
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                    reloadView.startAnimation(animation);
                }                else if (tvBidStatusValue.getText().equals("Ends In:") && hours == 0 && minutes == 59 && seconds == 55) {
                    reloadView.setColorFilter(null);
                }
                // Red pulse for the last two minutes. From 2:01 to 6:59 the highlight is cleared.
                // From 3 to 29 minutes a running animation is stopped, but only when it has
                // started and not yet ended.
                if (tvBidStatusValue.getText().equals("Ends In:") && (days == 0 && hours == 0 && ((minutes == 2 && seconds == 0) || minutes < 2))) {
                    reloadView.setColorFilter(ContextCompat.getColor(context, R.color.dream_red));
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
                    reloadView.startAnimation(animation);


                }else if (tvBidStatusValue.getText().equals("Ends In:") && days == 0 && hours == 0 && minutes < 7) {
                    reloadView.setColorFilter(null);
                    reloadView.clearAnimation();
                }

                else if (tvBidStatusValue.getText().equals("Ends In:") && ( hours == 0 && minutes > 2 && minutes < 30)) {

                    Animation animation = reloadView.getAnimation();
                    if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
                        reloadView.setColorFilter(null);
                        reloadView.clearAnimation();
                    }
                }
                // At exactly zero the highlight is removed after the branches above.
                if ((tvBidStatusValue.getText().equals("Ends In:")) && hours == 0 && minutes == 0 && seconds == 0) {
                    reloadView.setColorFilter(null);
                    reloadView.clearAnimation();
                }

                dayString = "";
            }
            else {
                secondString = "";
            }
            String finalString = null;

            if (isShowLabel) {
                finalString = String.format(endDateValue + dayString + "%02dh" + " %02dm " + secondString, hours, minutes);
            } else {
                // The non-label day text carries a space on both sides, and two spaces separate
                // hours from minutes.
                finalString = String.format(dayString + "%02dh  %02dm " + secondString, hours, minutes);
            }
            if (finalString != null && tvBidStatusTime == null) {
                tvBidStatusValue.setText(finalString);
            } else {

                // Effectively-final copies handed to CountdownTextUpdater, which writes the label
                // and the time on the main thread.
                String finalEndDateValue = endDateValue;
                String finalDayString = dayString;
                String finalSecondString = secondString;

                new Handler(Looper.getMainLooper()).post(new CountdownTextUpdater(tvBidStatusValue, finalEndDateValue, finalDayString, finalSecondString, hours, minutes, tvBidStatusTime));
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        }

        /**
         * Shows the bid increment only for a running auction with a non-zero formatted increment
         * and a known transaction type other than "FORECLOSURE", compared ignoring case.
         */
        public static boolean showBidIncrement (Listing.BiddingWidgetInfo
        biddingWidgetInfo){
            return biddingWidgetInfo != null && biddingWidgetInfo.getFormattedBidIncrement() != null
                    && !biddingWidgetInfo.getFormattedBidIncrement().equalsIgnoreCase("$0")
                    && biddingWidgetInfo.getAsset() != null && biddingWidgetInfo.getAsset().getAttributes() != null
                    && biddingWidgetInfo.getAsset().getAttributes().getTransactionType() != null
                    && !biddingWidgetInfo.getAsset().getAttributes().getTransactionType().equalsIgnoreCase
                    ("FORECLOSURE") && biddingWidgetInfo.isAuctionRunning();
        }

        public static boolean showReserveMet (Listing pdpListing){
            // Reserve met shows for a met reserve when the sale is not subject to seller approval,
            // and for a seller-approved bid (as AuctionSummaryView shows it).
            if (!(!pdpListing.getBiddingWidgetInfo().isShowSubjectTo() & pdpListing.getBiddingWidgetInfo().isShowReserveMet())) {
                if (pdpListing.getBiddingWidgetInfo().isSellerApprovedBid()) {
                    return (!pdpListing.getBiddingWidgetInfo().isShowSubjectTo() & pdpListing.getBiddingWidgetInfo().isShowReserveMet())
                            || pdpListing.getBiddingWidgetInfo().isSellerApprovedBid()
                            || (!pdpListing.getBiddingWidgetInfo().isShowSubjectTo() & pdpListing.getBiddingWidgetInfo().isShowReserveMet())
                            || !pdpListing.getBiddingWidgetInfo().isSellerApprovedBid()
                            || (!pdpListing.getBiddingWidgetInfo().isShowSubjectTo() & !pdpListing.getBiddingWidgetInfo().isShowReserveMet())
                            || pdpListing.getBiddingWidgetInfo().isSellerApprovedBid();
                }
                // Neither a met reserve free of seller approval nor a seller-approved bid.
                return false;
            }
            // Reached when the reserve is met and the sale is not subject to seller approval.
            return true;
        }

        /**
         * Streams need API 24, which is the level Build.VERSION_CODES.N names. The result is a new
         * list in the original order, holding only the elements that FieldDataFilter built from
         * commonList and 0 accepts.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        public static List<FieldDataList> sortList (List < FieldDataList > list, List < FieldDataList > commonList
        ){
            List<FieldDataList> result = list.stream().filter(new FieldDataFilter(commonList
                    , 0)).collect
                    (Collectors.toList());

            return result;
        }
        /**
         * Saves a response body as a spreadsheet in a user-picked folder. selectedDirectory must
         * be a tree URI for DocumentFile.fromTreeUri. It returns true after the body is copied and
         * flushed, and false when an IOException occurs.
         */
        public static boolean writeResponseBodyToDisk (ResponseBody
                body, Context context, String fileName, Uri selectedDirectory){
            try {

                // Appends month_day_year from the deprecated Date getters: getMonth counts from 0,
                // hence + 1, and getYear counts from 1900, hence + 1900.
                String currentFileName = fileName + (new Date().getMonth() + 1) + "_" + new Date().getDate() + "_" + (new Date().getYear() + 1900);

                DocumentFile pickedDir = DocumentFile.fromTreeUri(context, selectedDirectory);
                // The MIME type marks the document as an xlsx workbook. The name carries no
                // extension, so the document provider decides how the file is named.
                DocumentFile newFile = pickedDir.createFile("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", currentFileName);

                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(newFile.getUri(), "w");
                FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());

                InputStream inputStream = null;

                try {
                    // Copies in 12,000-byte chunks until read returns -1 at end of stream, writing
                    // only the bytes actually read.
                    byte[] fileReader = new byte[12000];

                    inputStream = body.byteStream();

                    while (true) {
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        fileOutputStream.write(fileReader, 0, read);
                    }

                    fileOutputStream.flush();

                    inputStream.close();
                    fileOutputStream.close();

                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    // The finally block closes the streams and the file descriptor on the failure
                    // path too; the descriptor is closed last, in an inner finally, so it is
                    // released even if closing the stream throws.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    try {
                        fileOutputStream.close();
                    } finally {
                        pfd.close();
                    }
                }
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Search-card version: true when the remainder in whole hours is under 2. There is no
         * lower bound, so an auction already past its end also returns true.
         */
        public static boolean isAuctionEndsInTwoHours (com.ixmemex.xomeservices.models.red.searchresultcardlistmodel
        .SearchResultPropertyModel.Listing listing) throws ParseException {

            Date currentDate = new Date();
            long currentTime = currentDate.getTime();
            long listingTime = listing.auctionInfo.localTime;
            long CTDiffTime = currentTime - listingTime;

            AuctionUtils.updateSearchCountDownTime(listing);

            long diffPDPTime = Long.parseLong(listing.auctionInfo.countDownTime) - CTDiffTime;

            long hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime));

            if (hours < 2) {
                return true;
            }
            return false;

        }

        /**
         * Fills separate day, hour, minute and second views, with a label that depends on whether
         * the auction has started. It returns those values as a PDPTimerModel, or null when any
         * view is missing.
         */
        public static PDPTimerModel setTimer (Listing pdpListing, TextView tvDays, TextView tvHours, TextView
            tvMins, TextView tvSecond, TextView tvLabel,boolean isCruse) throws ParseException {
            if (tvDays == null || tvHours == null || tvMins == null || tvSecond == null || tvLabel == null) {
                return null;
            }
            Context context = tvDays.getContext();
            Date currentDate = new Date();
            long currentTime = currentDate.getTime();
            long listingTime = pdpListing.getLocaleTime();
            long CTDiffTime = currentTime - listingTime;

            // The offset as formatDateFromOneFormattoUTC writes it ("+00:00"), which the polling and
            // socket updates store; "z" reads that form on Android only, not on the JVM.
            final SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
            Date currentDateTS = timeFormatter.parse(pdpListing.getBiddingWidgetInfo().getFormattedCurrentServerTimestamp());
            Date endDate = timeFormatter.parse(pdpListing.getBiddingWidgetInfo().getFormattedDateForCountDown());
            //milliseconds
            long msDiff = endDate.getTime() - currentDateTS.getTime();
            pdpListing.getBiddingWidgetInfo().setCountDownTime(String.valueOf(msDiff));

            // The same live remainder as the other timers: the server-side gap minus the time
            // elapsed locally since the listing's stored local time.
            long diffPDPTime = Long.parseLong(pdpListing.getBiddingWidgetInfo().getCountDownTime()) - CTDiffTime;


            if (pdpListing.getBiddingWidgetInfo().isHasAuctionStarted()) {
                tvLabel.setText(context.getResources().getString(R.string.auction_time_remaining));

            } else {
                tvLabel.setText(context.getResources().getString(R.string.auction_starts_in));


            }

            long days = 0;

            long hours = 0;
            long mins = 0;
            long seconds = 0;
            // A negative remainder leaves the views as they were and returns a model of all zeros.
            if (diffPDPTime >= 0){
                days = TimeUnit.MILLISECONDS.toDays(diffPDPTime);

                tvDays.setText(String.valueOf(days));

                hours = (TimeUnit.MILLISECONDS.toHours(diffPDPTime) - TimeUnit.DAYS.toHours(days));

                tvHours.setText(hours + "");

                mins = (TimeUnit.MILLISECONDS.toMinutes(diffPDPTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPDPTime)));

                tvMins.setText(mins + "");

                 seconds = (TimeUnit.MILLISECONDS.toSeconds(diffPDPTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffPDPTime)));

                tvSecond.setText(seconds + "");
            }
            // The model carries the components last shown, for callers that act on the numbers
            // without reading the views.
            return new PDPTimerModel(days, hours, mins, seconds);
        }

        // Rethrows a checked exception without declaring it on the caller
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generics are erased, so the cast to T checks nothing and the original exception is
            // thrown as is. The RuntimeException return type lets callers write "throw
            // sneakyThrow(e)" so the compiler knows the branch ends.
            throw (T) thrown;
        }
    }
