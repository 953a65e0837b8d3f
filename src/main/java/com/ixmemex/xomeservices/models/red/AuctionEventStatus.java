/*
 * Maps event status codes to constants, each carrying the label shown to users.
 */
package com.ixmemex.xomeservices.models.red;

public enum AuctionEventStatus {
    PUBLISHED("PUBLISHED", "Active"),
    COMPLETED("COMPLETED", "Finished");

    private String status;
    private String mStringToDisplay;

    AuctionEventStatus(String status, String stringToDisplay) {
        this.status = status;
        mStringToDisplay = stringToDisplay;
    }

    public String getStringToDisplay() { return mStringToDisplay; }

    public String getText() {
        return status;
    }

    /**
     * Compares case-insensitively against the code, not the display label, so "completed" gives 1
     * while "Finished" gives 0. A null or unknown status also gives 0, the PUBLISHED ordinal.
     */
    public static int getEventStatus(String status) {
        if (status != null) {
            for (AuctionEventStatus eventStatusType : AuctionEventStatus.values()) {
                if (status.equalsIgnoreCase(eventStatusType.status)) {
                    return eventStatusType.ordinal();
                }
            }
        }
        return 0;
    }

    /**
     * Same matching as getEventStatus, but it returns the constant and falls back to PUBLISHED
     * when nothing matches.
     */
    public static AuctionEventStatus getEventValue(String status) {
        if (status != null) {
            for (AuctionEventStatus eventStatusType : AuctionEventStatus.values()) {
                if (status.equalsIgnoreCase(eventStatusType.status)) {
                    return eventStatusType;
                }
            }
        }
        return PUBLISHED;
    }
}
