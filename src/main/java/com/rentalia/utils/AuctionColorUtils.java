/*
 * Maps favorite, pre-auction, contract and bidding status strings to color resource IDs. Each of
 * the four lookups is a string switch over its own subset of the constants. Each starts from white
 * and replaces it only on a matching case. The results are resource IDs, so callers still resolve
 * them through the app's resources before drawing.
 */
package com.rentalia.utils;

import com.rentalia.R;

public class AuctionColorUtils {

    /**
     * Status values that the switches below match exactly, including case; any other spelling
     * falls through to the white default.
     */
    public static final String SOLD = "SOLD";
    public static final String COMING_SOON = "COMING_SOON";
    public static final String AUCTION_ENDED = "AUCTION_ENDED";
    public static final String ACTIVE = "ACTIVE";
    public static final String PENDING = "PENDING";
    public static final String APPROVED = "APPROVED";
    public static final String SUBMITTED = "SUBMITTED";
    public static final String REJECTED = "REJECTED";
    public static final String WINNING = "WINNING";
    public static final String EXECUTED = "EXECUTED";
    public static final String OUTBID = "OUTBID";
    public static final String AVAILABLE_TO_BID = "AVAILABLE_TO_BID";
    public static final String NOT_STARTED_AND_IN_PROGRESS="NOT_STARTED_AND_IN_PROGRESS";
    public static final String PENDING_ECFORM = "PENDING_ECFORM";

    public static int getFavoriteStatusColor(String status) {

        int statusColor = R.color.white;

        // A null status throws NullPointerException, because a string switch calls hashCode on it.
        // SOLD and AUCTION_ENDED share black.
        switch (status) {

            case SOLD:
                statusColor =  R.color.black;
                break;

            case PENDING:
                statusColor = R.color.dark_blue;
                break;

            case AUCTION_ENDED:
                statusColor = R.color.black;
                break;

            case ACTIVE:
                statusColor = R.color.reserve_met_green;
                break;

            case COMING_SOON:
                statusColor = R.color.apptentive_red;
                break;
        }
        return statusColor;
    }

    /**
     * Only APPROVED, SUBMITTED and REJECTED are recognized here. PENDING, for example, has a color
     * in the favorite lookup but returns white here.
     */
    public static int getPreAuctionStatusColor(String status) {

        int statusColor = R.color.white;

        switch (status) {
            case APPROVED:
                statusColor =  R.color.reserve_met_green;
                break;

            case SUBMITTED:
                statusColor =  R.color.dark_blue;
                break;

            case REJECTED:
                statusColor = R.color.apptentive_red;
                break;
        }
        return statusColor;
    }

    public static int getContractStatusColor(String status)
    {
        int statusColor = R.color.white;

        switch (status)
        {
            // PENDING_ECFORM and NOT_STARTED_AND_IN_PROGRESS map to the same red, so the two
            // cannot be told apart by color.
            case PENDING_ECFORM:
                statusColor =  R.color.apptentive_red;
                break;

            case EXECUTED:
                statusColor=  R.color.reserve_met_green;
                break;

            case NOT_STARTED_AND_IN_PROGRESS:
                statusColor = R.color.apptentive_red;
                break;

        }

        return statusColor;
    }

    public static int getBiddingStatusColor(String status)
    {
        int statusColor = R.color.white;

        switch (status)
        {
            // OUTBID and AVAILABLE_TO_BID both use red; only WINNING is green.
            case WINNING:
                statusColor =  R.color.reserve_met_green;
                break;

            case OUTBID:
                statusColor=  R.color.apptentive_red;
                break;

            case AVAILABLE_TO_BID:
                statusColor = R.color.apptentive_red;
                break;

        }

        return statusColor;
    }
}
