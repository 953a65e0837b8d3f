/*
 * Groups seven enums that map between status labels and integer positions. In each enum,
 * getPosition finds the constant whose label equals a string and returns its position. getValue
 * goes the other way, from a position to a label. Both fall back to the enum's position-0 constant
 * (NONE or ALL) for null, empty or unmatched input. Every constant's position equals its ordinal,
 * so positions run 0 upward without gaps. Round-tripping a matched string through getPosition and
 * getValue returns the label in its canonical case.
 */
package com.rentalia.utils;

public class PreAuctionFilterEnums {

    public static enum PreAuctionStatusEnum {
        /**
         * Positions 0–4 follow declaration order. The fallback label is "EMPTY", not "All" as in
         * most enums here.
         */
        NONE("EMPTY", 0), SUBMITTED("SUBMITTED", 1), WITHDRAWN("WITHDRAWN", 2), APPROVED("APPROVED", 3), REJECTED("REJECTED", 4);

        /**
         * value is the label that getPosition compares and getValue returns; position is the
         * integer used on the other side.
         */
        public String value;
        public int position;

        PreAuctionStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * Returns 0 for null or "" without scanning. Otherwise the first constant whose label
         * matches ignoring case wins, so "approved" gives 3.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                PreAuctionStatusEnum[] values = PreAuctionStatusEnum.values();
                for (PreAuctionStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                // A non-empty string that matches no label gets the same fallback as an empty one,
                // for example "PENDING" gives 0.
                return PreAuctionStatusEnum.NONE.position;
            } else {
                return PreAuctionStatusEnum.NONE.position;
            }
        }

        /**
         * Position 0 returns "EMPTY" at once. Other positions scan the constants, so getValue(3)
         * gives "APPROVED" and getValue(9) falls through to "EMPTY".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return PreAuctionStatusEnum.NONE.value;
            }
            PreAuctionStatusEnum[] values = PreAuctionStatusEnum.values();
            for (PreAuctionStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return PreAuctionStatusEnum.NONE.value;
        }
    }

    public static enum AuctionStatusEnum {
        /**
         * The labels are lower case except the fallback "Empty".
         */
        NONE("Empty", 0), PENDING("pending", 1), ACTIVE("active", 2), ENDED("ended", 3);

        public String value;
        public int position;

        AuctionStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                AuctionStatusEnum[] values = AuctionStatusEnum.values();
                for (AuctionStatusEnum value : values) {
                    // Unlike the other enums, this comparison is case-sensitive. "active" gives 2,
                    // but "Active" matches nothing and gives 0.
                    if (value.value.equals(name)) {
                        return value.position;
                    }
                }

                return AuctionStatusEnum.NONE.position;
            } else {
                return AuctionStatusEnum.NONE.position;
            }
        }

        /**
         * getValue(2) gives "active". Positions outside 0–3, including negatives, give "Empty".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return AuctionStatusEnum.NONE.value;
            }
            AuctionStatusEnum[] values = AuctionStatusEnum.values();
            for (AuctionStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return AuctionStatusEnum.NONE.value;
        }
    }

    public static enum PreAuctionOffersStatusEnum {
        /**
         * OFFER_AGAIN's label contains spaces and a dash, and getPosition must match it whole.
         */
        ALL("All", 0), SUBMITTED("Submitted", 1), ACCEPTED("Accepted", 2), REJECTED("Rejected", 3), OFFER_AGAIN("Back in Auction - Offer Again", 4);

        public String value;
        public int position;

        PreAuctionOffersStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * "back in auction - offer again" gives 4 through the ignore-case match, while "Offer
         * Again" alone gives 0.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                PreAuctionOffersStatusEnum[] values = PreAuctionOffersStatusEnum.values();
                for (PreAuctionOffersStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                return PreAuctionOffersStatusEnum.ALL.position;
            } else {
                return PreAuctionOffersStatusEnum.ALL.position;
            }
        }

        /**
         * getValue(4) returns the full label "Back in Auction - Offer Again", and any unknown
         * position returns "All".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return PreAuctionOffersStatusEnum.ALL.value;
            }
            PreAuctionOffersStatusEnum[] values = PreAuctionOffersStatusEnum.values();
            for (PreAuctionOffersStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return PreAuctionOffersStatusEnum.ALL.value;
        }
    }

    /**
     * Only two constants, so the conversion is effectively binary.
     */
    public static enum EventRegisteredStatusEnum {
        ALL("All", 0), CURRENTREGISTEREDEVENTS("Current Registered Events", 1);

        public String value;
        public int position;

        EventRegisteredStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * "current registered events" gives 1, and every other string gives 0.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                EventRegisteredStatusEnum[] values = EventRegisteredStatusEnum.values();
                for (EventRegisteredStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                return EventRegisteredStatusEnum.ALL.position;
            } else {
                return EventRegisteredStatusEnum.ALL.position;
            }
        }

        /**
         * Only position 1 yields "Current Registered Events"; every other position yields "All".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return EventRegisteredStatusEnum.ALL.value;
            }
            EventRegisteredStatusEnum[] values = EventRegisteredStatusEnum.values();
            for (EventRegisteredStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return EventRegisteredStatusEnum.ALL.value;
        }
    }

    public static enum PostAuctionStatusEnum {
        /**
         * Positions 0–5. The fallback constant is ALL, labelled "All".
         */
        ALL("All", 0), CHECKOUTFORMSANDSELLERSREVIEW("Checkout Form & Seller Review", 1), CONTRACTS("Contracts", 2), EMD("EMD", 3), CLOSING("Closing", 4), SOLD("Sold", 5);

        public String value;
        public int position;

        PostAuctionStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * Matching ignores case, so "emd" gives 3 and "checkout form & seller review" gives 1.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                PostAuctionStatusEnum[] values = PostAuctionStatusEnum.values();
                for (PostAuctionStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                return PostAuctionStatusEnum.ALL.position;
            } else {
                return PostAuctionStatusEnum.ALL.position;
            }
        }

        /**
         * getValue(5) gives "Sold", and getValue(6) gives "All".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return PostAuctionStatusEnum.ALL.value;
            }
            PostAuctionStatusEnum[] values = PostAuctionStatusEnum.values();
            for (PostAuctionStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return PostAuctionStatusEnum.ALL.value;
        }
    }

    public static enum BiddingStatusEnum {
        /**
         * BID_AGAIN takes position 3 here, whereas the offer-again label in
         * PreAuctionOffersStatusEnum takes 4.
         */
        ALL("All", 0), WINNING("Winning", 1), OUTBID("Outbid", 2), BID_AGAIN("Back in Auction - Bid Again", 3);

        public String value;
        public int position;

        BiddingStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * "OUTBID" gives 2. "Bid Again" gives 0 because the whole label must match.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                BiddingStatusEnum[] values = BiddingStatusEnum.values();
                for (BiddingStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                return BiddingStatusEnum.ALL.position;
            } else {
                return BiddingStatusEnum.ALL.position;
            }
        }

        /**
         * getValue(-1) finds no constant and returns "All".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return BiddingStatusEnum.ALL.value;
            }
            BiddingStatusEnum[] values = BiddingStatusEnum.values();
            for (BiddingStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return BiddingStatusEnum.ALL.value;
        }
    }

    public static enum FavoriteStatusEnum {
        /**
         * The fallback constant is named NONE but labelled "All", so getPosition("All") gives 0.
         */
        NONE("All", 0), ACTIVE("Active", 1), COMING_SOON("Coming Soon", 2), PENDING("Pending Sale", 3), AUCTION_ENDED("Ended", 4), SOLD("Sold", 5);

        public String value;
        public int position;

        FavoriteStatusEnum(String value, int position) {
            this.value = value;
            this.position = position;
        }

        /**
         * "pending sale" gives 3, but "Pending" gives 0 because the comparison covers the whole
         * label.
         */
        public static int getPosition(String name) {
            if ((name != null) && !name.equals("")) {
                FavoriteStatusEnum[] values = FavoriteStatusEnum.values();
                for (FavoriteStatusEnum value : values) {
                    if (value.value.equalsIgnoreCase(name)) {
                        return value.position;
                    }
                }

                return FavoriteStatusEnum.NONE.position;
            } else {
                return FavoriteStatusEnum.NONE.position;
            }
        }

        /**
         * getValue(4) gives "Ended", and positions outside 0–5 give "All".
         */
        public static String getValue(int position) {
            if (position == 0) {
                return FavoriteStatusEnum.NONE.value;
            }
            FavoriteStatusEnum[] values = FavoriteStatusEnum.values();
            for (FavoriteStatusEnum val : values) {
                if (val.position == position) {
                    return val.value;
                }
            }

            return FavoriteStatusEnum.NONE.value;
        }
    }
}
