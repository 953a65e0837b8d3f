/*
 * Maps offer form kinds to integer codes.
 */
package com.ixmemex.xomeservices.models.red;

public enum OfferFormType {
    UNKNOWN(0),
    HBCF(1),
    PRE_AUCTION_OFFER(2),
    OWN_IT_NOW(3);

    int offerFormType;
    OfferFormType(int offerFormType) {
        this.offerFormType = offerFormType;
    }

    /**
     * Overloads the built-in valueOf(String) for integer codes and scans in declaration order;
     * both 0 and any unmatched code give UNKNOWN.
     */
    public static OfferFormType valueOf(int offerFormTypeInt) {

        for(OfferFormType offerFormType : OfferFormType.values()) {
            if(offerFormType.getOfferFormType() == offerFormTypeInt) {
                return offerFormType;
            }
        }

        return UNKNOWN;
    }

    public  int getOfferFormType() {
        return  offerFormType;
    }
}
