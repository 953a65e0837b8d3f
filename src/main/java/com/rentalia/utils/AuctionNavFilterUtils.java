/*
 * Decides whether one auction listing, or one post-auction contract record, passes a single
 * navigation filter. Each check derives a status string from the item's bidding widget info, MLS
 * status or post-auction step, then compares it with the string that each selected filter code
 * maps to through PreAuctionFilterEnums; the first match passes the item. The set-based checks
 * treat an empty selection, or one containing code 0, as no filter and pass the item without
 * reading it. All methods are static and hold no state, so they can be called in any order.
 */
package com.rentalia.utils;

import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts;

import java.util.ArrayList;
import java.util.HashSet;

public class AuctionNavFilterUtils {


    /**
     * Passes the listing when its derived bidding status matches any selected code. With no widget
     * info the status is the ALL value. An auction listing status of PREVIOUSLY_BID gives
     * BID_AGAIN and is tested before any active check. Otherwise an ACTIVE status gives WINNING or
     * OUTBID depending on isHighestBidder, and anything else falls back to ALL.
     */
    public static boolean checkBiddingStatusOfListing(Listing item, HashSet<Integer> mhashset) {
        boolean status = false;

        // Returning true here means the item is never inspected, so a listing with missing fields
        // still passes when no filter is chosen.
        if (mhashset.size() == 0 || mhashset.contains(0)) {
            status = true;

        } else {
            // Example: a status of "active" with isHighestBidder false is not PREVIOUSLY_BID,
            // fails the WINNING test on its second condition, and yields OUTBID.
            String bitddingstatus = item.getBiddingWidgetInfo() == null ? PreAuctionFilterEnums.BiddingStatusEnum.ALL
                    .value : (item.getBiddingWidgetInfo().getAuctionListingStatus().equalsIgnoreCase("PREVIOUSLY_BID")) ?
                    PreAuctionFilterEnums.BiddingStatusEnum.BID_AGAIN
                            .value : (item.getBiddingWidgetInfo().getStatus().equalsIgnoreCase("ACTIVE") && item
                    .getBiddingWidgetInfo().isHighestBidder() ? PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value : (item
                    .getBiddingWidgetInfo().getStatus().equalsIgnoreCase("ACTIVE") && !item.getBiddingWidgetInfo()
                    .isHighestBidder()) ? PreAuctionFilterEnums.BiddingStatusEnum.OUTBID
                    .value : PreAuctionFilterEnums.BiddingStatusEnum.ALL.value);

            // Any single match is enough, so the HashSet's iteration order cannot change the
            // result; this comparison ignores case.
            for (Integer ihashset : mhashset) {

                String val = PreAuctionFilterEnums.BiddingStatusEnum.getValue(ihashset);
                if (val.equalsIgnoreCase(bitddingstatus)) {

                    status = true;
                    break;
                }
            }
        }

        return status;

    }


    /**
     * Only the first pre-auction offer is read, and it is mapped to ACCEPTED, SUBMITTED or
     * REJECTED; any other offer state, or no offers at all, leaves offerStatus empty.
     */
    public static boolean checkPreAuctionStatusOfListing(Listing item, HashSet<Integer> mhashset) {
        boolean status = false;

        if (mhashset.size() == 0 || mhashset.contains(0)) {
            status = true;

        } else {
            String offerStatus = "";

            if (item.getBiddingWidgetInfo().getPreAuctionOffers() != null
                    && !item.getBiddingWidgetInfo().getPreAuctionOffers().isEmpty()) {
                String offerApprovalStatus = item.getBiddingWidgetInfo().getPreAuctionOffers().get(0)
                        .getStatus();

                String rejectionStatusString = item.getBiddingWidgetInfo().getPreAuctionOffers().get(0)
                        .getRejectionReason();
                // ACCEPTED needs one of three approval strings, matched with exact case, and an
                // asset status other than SOLD. Example: OFFER_ACCEPTED on a SOLD asset fails here
                // and matches neither later branch, so offerStatus stays empty.
                if (("OFFER_CONTRACT_ENABLED".equals(offerApprovalStatus) || "ACCEPTED"
                        .equals(offerApprovalStatus) || "OFFER_ACCEPTED".equals(offerApprovalStatus))
                        && !"SOLD".equalsIgnoreCase(item.getBiddingWidgetInfo().getAssetStatus())) {
                    offerStatus = PreAuctionFilterEnums.PreAuctionOffersStatusEnum.ACCEPTED
                            .value;
                } else if ("OFFER_SUBMITTED".equals(offerApprovalStatus)) {
                    offerStatus = PreAuctionFilterEnums.PreAuctionOffersStatusEnum.SUBMITTED
                            .value;
                } else if ("OFFER_REJECTED".equals(offerApprovalStatus)) {
                    offerStatus = PreAuctionFilterEnums.PreAuctionOffersStatusEnum.REJECTED
                            .value;
                }




            }
            String val;
            for (Integer ihashset : mhashset) {

                val = PreAuctionFilterEnums.PreAuctionOffersStatusEnum.getValue(ihashset);
                // Unlike the bidding check, this comparison is case-sensitive.
                if (val.equals(offerStatus)) {
                    status = true;
                    break;
                }
            }
        }

        return status;
    }


    /**
     * Bidding-widget states take precedence, and the MLS status is consulted only when they yield
     * nothing.
     */
    public static boolean checkFavoriteStatusOfListing(Listing item, HashSet<Integer> mhashset) {
        boolean status = false;

        if (mhashset.size() == 0 || mhashset.contains(0)) {
            status = true;

        } else {
            String status_favorite = "";
            String val;

            if (item.getBiddingWidgetInfo() != null) {
                int biddingstatus = item.getBiddingWidgetInfo().getBiddingStatus();
                // Order matters: a bidding status of 2 gives ACTIVE even for a sold asset, because
                // the Sold test is reached only for other codes. AUCTION_ENDED needs a code of 3
                // or 4 together with the COMPLETED state.
                if (biddingstatus == 1)
                    status_favorite = "COMING_SOON";
                else if (biddingstatus == 2)
                    status_favorite = "ACTIVE";
                else if ("Sold".equalsIgnoreCase((item.getBiddingWidgetInfo().getAssetStatus())))
                    status_favorite = "SOLD";
                else if (((biddingstatus == 3) || (biddingstatus == 4))
                        && ("COMPLETED").equalsIgnoreCase((item.getBiddingWidgetInfo().getState())))
                    status_favorite = "AUCTION_ENDED";
                else if (("UNDER_CONTRACT").equalsIgnoreCase((item.getBiddingWidgetInfo().getState()))
                        && ("PENDING_REVIEW".equalsIgnoreCase((item.getBiddingWidgetInfo().getAssetStatus()))))
                    status_favorite = "PENDING";

            }

            // No bidding info, or no bidding state matched: fall back to the MLS status
            if (status_favorite.isEmpty()) {
                // MLS codes 1, 6, 10 and 11 map to ACTIVE, 5 to PENDING, 2 to SOLD, 12 to
                // COMING_SOON and 13 to AUCTION_ENDED; any other code leaves the string empty.
                int MLSStatusCode = item.getMlsStatus().getApiIntValue();

                // This anonymous ArrayList subclass is built anew on every call, only for the
                // membership test.
                if (new ArrayList<Integer>() {
                    {
                        add(1);
                        add(6);
                        add(10);
                        add(11);
                    }
                }.contains(MLSStatusCode))
                    status_favorite = "ACTIVE";
                else if (MLSStatusCode == 5)
                    status_favorite = "PENDING";
                else if (MLSStatusCode == 2)
                    status_favorite = "SOLD";
                else if (MLSStatusCode == 12)
                    status_favorite = "COMING_SOON";
                else if (MLSStatusCode == 13)
                    status_favorite = "AUCTION_ENDED";
            }




            for (Integer ihashset : mhashset) {

                val = PreAuctionFilterEnums.FavoriteStatusEnum.getValue(ihashset);

                // The favorite status is compared case-insensitively with each selected code's
                // value.
                if (val.equalsIgnoreCase(status_favorite)) {

                    status = true;
                    break;
                }
            }
        }

        return status;
    }

    /**
     * This check takes a single selected option rather than a set, so an unlisted value such as 3
     * returns false for every listing.
     */
    public static boolean checkIsCommercialListings(Listing item, int mSelected) {
        // 0 = all, 1 = residential only, 2 = commercial only
        if (mSelected == 0
                || (mSelected == 1 && !item.isCommercial())
                || (mSelected == 2 && item.isCommercial()))
            return true;

        return false;
    }

    /**
     * As with the commercial check, any option outside 0 to 2 rejects every listing.
     */
    public static boolean checkReserveMetListings(Listing item, int mSelected) {
        // 0 = all, 1 = reserve met, 2 = reserve not met
        if (mSelected == 0
                || (mSelected == 1 && item.getBiddingWidgetInfo().isShowReserveMet())
                || (mSelected == 2 && !item.getBiddingWidgetInfo().isShowReserveMet()))
            return true;

        return false;
    }

    public static boolean checkAuctionStatusOfListing(Listing item, HashSet<Integer> mhashset) {
        boolean status = false;

        if (mhashset.size() == 0 || mhashset.contains(0)) {
            status = true;

        } else {
            // The widget's raw status string is compared case-sensitively, with no mapping step,
            // against each selected code's value.
            String AuctionStatus = item.getBiddingWidgetInfo().getStatus();
            String val;
            for (Integer ihashset : mhashset) {

                val = PreAuctionFilterEnums.AuctionStatusEnum.getValue(ihashset);

                if (val.equals(AuctionStatus)) {

                    status = true;
                    break;
                }
            }
        }

        return status;
    }

    public static boolean checkPostAuctionStatusOfListing(LstContracts item, HashSet<Integer> mhashset) {
        boolean status = false;

        if (mhashset.size() == 0 || mhashset.contains(0)) {
            status = true;

        } else {
            // Steps 1 to 5 map to CHECKOUTFORMSANDSELLERSREVIEW, CONTRACTS, EMD, CLOSING and SOLD.
            // Step 0, and any step outside that range, maps to ALL; for example step 3 gives EMD
            // and step 7 gives ALL.
            String postAuctionStatus = item.getPostAuctionStep() == 0 ? PreAuctionFilterEnums.PostAuctionStatusEnum.ALL
                    .value : item.getPostAuctionStep() == 1 ? PreAuctionFilterEnums.PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW
                    .value : item.getPostAuctionStep() == 2 ? PreAuctionFilterEnums.PostAuctionStatusEnum.CONTRACTS
                    .value : item.getPostAuctionStep() == 3 ? PreAuctionFilterEnums.PostAuctionStatusEnum.EMD
                    .value : item.getPostAuctionStep() == 4 ? PreAuctionFilterEnums.PostAuctionStatusEnum.CLOSING
                    .value : item.getPostAuctionStep() == 5 ? PreAuctionFilterEnums.PostAuctionStatusEnum.SOLD
                    .value : PreAuctionFilterEnums.PostAuctionStatusEnum.ALL.value;
            String val;
            for (Integer ihashset : mhashset) {

                val = PreAuctionFilterEnums.PostAuctionStatusEnum.getValue(ihashset);

                // A record resolved to ALL passes only if some selected code maps to that same ALL
                // value.
                if (val.equals(postAuctionStatus)) {

                    status = true;
                    break;
                }
            }
        }

        return status;
    }

}
