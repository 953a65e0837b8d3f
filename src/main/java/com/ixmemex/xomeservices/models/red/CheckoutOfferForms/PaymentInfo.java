/*
 * Carries a buyer's payment details, namely a type string, a pre-qualified amount and three yes/no
 * flags, as a serializable bean that can also be copied with clone.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class PaymentInfo implements Serializable, Cloneable {

    private String paymentType;
    /**
     * Whole-number amount, 0 until set; the unit is not fixed here.
     */
    private long preQualifiedAmount;
    private boolean hasProofOfFunds;
    private boolean hasFinancePreApproval;
    private boolean requestsContactLender;

    /**
     * Object.clone makes a field-by-field copy, and every field is a primitive or an immutable
     * String, so the copy shares no mutable state with the original. The class implements
     * Cloneable, so the declared CloneNotSupportedException is not raised for it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getPreQualifiedAmount() {
        return preQualifiedAmount;
    }

    public boolean isHasFinancePreApproval() {
        return hasFinancePreApproval;
    }

    public boolean isHasProofOfFunds() {
        return hasProofOfFunds;
    }

    public boolean isRequestsContactLender() {
        return requestsContactLender;
    }

    public void setHasFinancePreApproval(boolean hasFinancePreApproval) {
        this.hasFinancePreApproval = hasFinancePreApproval;
    }

    public void setHasProofOfFunds(boolean hasProofOfFunds) {
        this.hasProofOfFunds = hasProofOfFunds;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPreQualifiedAmount(long preQualifiedAmount) {
        this.preQualifiedAmount = preQualifiedAmount;
    }

    public void setRequestsContactLender(boolean requestsContactLender) {
        this.requestsContactLender = requestsContactLender;
    }
}
