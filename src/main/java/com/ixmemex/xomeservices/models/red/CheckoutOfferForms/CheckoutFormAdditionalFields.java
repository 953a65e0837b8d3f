/*
 * Wraps the checkout details for an offer together with a validity flag and an error message, and
 * is updated in place by copying from a newly received instance. updateFields is synchronized on
 * this object and assigns all three values before calling the inherited markAsLoaded and
 * setChanged, so that state is fully replaced before it is marked.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;

import java.io.Serializable;
import java.util.List;

public class CheckoutFormAdditionalFields extends ServiceObservable implements Serializable {


    private CheckoutDetails checkoutDetails;
    private boolean isValidCheckoutForm;
    private String errorMsg;

    public CheckoutFormAdditionalFields() {
        super();
    }

    public CheckoutDetails getCheckoutDetails() {
        return checkoutDetails;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isValidCheckoutForm() {
        return isValidCheckoutForm;
    }


    /**
     * Copies references, not contents: the CheckoutDetails object from fields is shared with this
     * instance after the call, and a null fields argument throws NullPointerException before
     * anything is changed.
     */
    public synchronized void updateFields(CheckoutFormAdditionalFields fields) {

        this.checkoutDetails = fields.getCheckoutDetails();
        this.isValidCheckoutForm = fields.isValidCheckoutForm();
        this.errorMsg = fields.getErrorMsg();


        markAsLoaded();
        setChanged();
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * CheckoutFormAdditionalFields; its public fields can be read directly or through the getters,
     * and the offer forms array is returned without copying.
     */
    public class CheckoutDetails implements Serializable{

        public List<AuctionDisclaimer> disclaimerInfo;
        public OfferForms[] offerForms;
        public OfferInfo offerInfo;
        public boolean showPreAuctionOfferAsBid;

        public List<AuctionDisclaimer> getDisclaimerInfo() {
            return disclaimerInfo;
        }

        public OfferForms[] getOfferForms() {
            return offerForms;
        }

        public OfferInfo getOfferInfo() {
            return offerInfo;
        }

        public boolean isShowPreAuctionOfferAsBid() {
            return showPreAuctionOfferAsBid;
        }

    }
}
