// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.transaction.fields;

public class SDKBillTo {
    public final String firstName, lastName, postalCode;

    SDKBillTo(Builder b) { firstName = b.firstName; lastName = b.lastName; postalCode = b.postalCode; }

    public static class Builder {
        private String firstName, lastName, postalCode;

        public Builder firstName(String v) { firstName = v; return this; }

        public Builder lastName(String v) { lastName = v; return this; }

        public Builder postalCode(String v) { postalCode = v; return this; }

        public SDKBillTo build() { return new SDKBillTo(this); }
    }
}
