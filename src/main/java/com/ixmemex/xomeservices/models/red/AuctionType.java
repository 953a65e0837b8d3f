/*
 * Maps auction type codes to constants and converts between codes, list positions and constants; a
 * constant's position is its ordinal.
 */
package com.ixmemex.xomeservices.models.red;

public enum AuctionType {
    ALL("All"),
    ONLINE_AUCTION("NON_FCT"),
    FORECLOSURE_LIVE_AUCTIONS("FCT"),
    COMMERCIAL_AUCTIONS("COMMERCIAL");

    private String auctionType;
    AuctionType(String name){
        auctionType = name;
    }

    public String getAuctionType(){
        return auctionType;
    }

    /**
     * Case-insensitive match on the code; for example "fct" gives 2. A null or unknown value gives
     * 0, which is the ALL position.
     */
    public static int getAuctionTypePosition(String value){
        if(value != null) {
            for (AuctionType groupType : AuctionType.values()) {
                if (value.equalsIgnoreCase(groupType.getAuctionType())) {
                    return groupType.ordinal();
                }
            }
        }
        return 0;
    }

    /**
     * Inverse of the position lookup: positions 0 to 3 give a constant, and anything else, for
     * example 4 or -1, gives null.
     */
    public static AuctionType getAuctionType(int position){
        if(position >=0 && position < AuctionType.values().length){
            return AuctionType.values()[position];
        }
        return null;
    }
}
