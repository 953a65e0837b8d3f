/*
 * Maps each sort option to the integer code it is stored or sent as, and converts both ways.
 */
package com.ixmemex.xomeservices.models.red;

public enum SortType {
    MOST_RECENT(41),
    PRICE(26),
    BEDS(13),
    BATHS(15),
    SQUARE_FEET(17),
    AUCTION_STARTING(30),
    AUCTION_ENDING(32),
    NEAREST(21);

    private int value;

    SortType(int val) {
        value = val;
    }

    /**
     * Linear search over the options; for example 26 gives PRICE, and any code not listed, such as
     * 99, falls back to MOST_RECENT instead of failing.
     */
    public static SortType fromInt(int val) {
        for (SortType sort : values()) {
            if (sort.value == val) {
                return sort;
            }
        }

        return MOST_RECENT;
    }

    /**
     * Throws NullPointerException when sort is null.
     */
    public static int toInt(SortType sort) {
        return sort.value;
    }
}
