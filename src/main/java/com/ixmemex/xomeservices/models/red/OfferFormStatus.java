/*
 * Pairs each offer form state with its integer code: ACTIVE is 1 and DELETED is 2.
 */
package com.ixmemex.xomeservices.models.red;

public enum OfferFormStatus {
    ACTIVE(1),
    DELETED(2);

    int offerStatus;
    OfferFormStatus(int value) {
        offerStatus = value;
    }

    public  int getOfferStatus() {
        return offerStatus;
    }
}
