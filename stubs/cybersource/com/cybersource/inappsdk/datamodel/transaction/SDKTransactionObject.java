// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.transaction;

import com.cybersource.inappsdk.datamodel.transaction.fields.SDKBillTo;
import com.cybersource.inappsdk.datamodel.transaction.fields.SDKCardData;

public class SDKTransactionObject {
    public final SDKTransactionType type;
    public final String merchantReferenceCode;
    public final SDKCardData cardData;
    public final SDKBillTo billTo;

    SDKTransactionObject(Builder b) { type = b.type; merchantReferenceCode = b.reference; cardData = b.cardData; billTo = b.billTo; }

    public static Builder createTransactionObject(SDKTransactionType type) { return new Builder(type); }

    public static class Builder {
        private final SDKTransactionType type;
        private String reference;
        private SDKCardData cardData;
        private SDKBillTo billTo;

        Builder(SDKTransactionType type) { this.type = type; }

        public Builder merchantReferenceCode(String v) { reference = v; return this; }

        public Builder cardData(SDKCardData v) { cardData = v; return this; }

        public Builder billTo(SDKBillTo v) { billTo = v; return this; }

        public SDKTransactionObject build() { return new SDKTransactionObject(this); }
    }
}
