package com.rentalia.models;

import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.MlsStatusType;

public enum ListingStatus {
    UNKNOWN,
    FOR_SALE,
    SOLD,
    PENDING,
    FOR_AUCTION,
    NEW,
    BACKUP_OFFERS,
    OPEN_HOUSE,
    COMPLETED;

    /**
     * Converts {@link Listing} to one of the defined {@link ListingStatus}.
     * Will map {@link Listing} properties to one of the defined listing types.
     *
     * @param listing {@link Listing} model
     * @return matching {@link ListingStatus} value or {@link #UNKNOWN} if not possible to decide
     */
    static public final ListingStatus forListing(Listing listing) {
        // A null listing throws NullPointerException here, so callers must pass one.
        MlsStatusType status = listing.getStandardStatus();
        if (status == null) {
            return UNKNOWN;
        }
        // Rented, expired, fell-through, off-market and zapped listings all map to SOLD, so SOLD
        // here means no longer active.
        switch (status) {
            case CLOSED:
            case RENTED:
            case EXPIRED:
            case FELL_THROUGH:
            case OFF_MARKET:
            case ZAPPED:
            case SOLD:
                return SOLD;
            case UNDER_CONTRACT:
            case PENDING:
                return PENDING;
            case COMPLETED:
                return COMPLETED;
            // Any other status, including values added to MlsStatusType later, counts as active.
            // The auction flag is checked only here, so a pending auction reports PENDING.
            default:
                if (listing.isAuction()) {
                    return FOR_AUCTION;
                }
                return FOR_SALE;
        }
    }
}
