/*
 * Gives each offer category a fixed integer code, and turns an offer form type id into one of
 * those codes by looking up the OfferFormType and switching on it.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import com.ixmemex.xomeservices.models.red.OfferFormType;

public enum OfferType {
    NONE(0),
    PRE_AUCTION_OFFER(1),
    CONFIRMATION(2),
    BIN(3);

    int offerType;

    OfferType(int offerType) {
        this.offerType = offerType;
    }

    public int getOfferType() {
        return offerType;
    }

    public static int getOfferTypeFromOfferFormType(int offerFormTypeId) {
        OfferFormType offerFormType = OfferFormType.valueOf(offerFormTypeId);
        switch (offerFormType) {
            case PRE_AUCTION_OFFER:
                return PRE_AUCTION_OFFER.getOfferType();
            case OWN_IT_NOW:
                return BIN.getOfferType();
            case HBCF:
                return CONFIRMATION.getOfferType();
            // Any form type not listed above yields NONE's code 0; OWN_IT_NOW, for example, gives
            // 3, not 0.
            default:
                return NONE.getOfferType();
        }
    }
}
