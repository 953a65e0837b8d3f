/*
 * Maps the two date fields used for event date ranges to enum constants and converts between list
 * positions and constants.
 */
package com.ixmemex.xomeservices.models.red;

public enum AuctionDateRange {
    EVENT_START_DATE("marketingStart"),
    EVENT_END_DATE("auctionEnd");

    private String dateRange;

    AuctionDateRange(String name){
        this.dateRange = name;
    }

    public String getDateRange(){
        return dateRange;
    }


    public static AuctionDateRange getAuctionDateRanga(int pos){
        if(pos >=0 && pos < GroupCriteriaType.GroupType.values().length){
           return AuctionDateRange.values()[pos];
        }
        return null;
    }

    /**
     * Matches the name against each constant's key, ignoring case, and returns its ordinal; for
     * example "AUCTIONEND" gives 1. A null or unknown name gives 0, which cannot be told apart
     * from EVENT_START_DATE.
     */
    public static int getDateRangePosition(String dateRangeName){
        if(dateRangeName != null) {
            for (AuctionDateRange groupType : AuctionDateRange.values()) {
                if (dateRangeName.equalsIgnoreCase(groupType.getDateRange())) {
                    return groupType.ordinal();
                }
            }
        }
        return 0;
    }
}
