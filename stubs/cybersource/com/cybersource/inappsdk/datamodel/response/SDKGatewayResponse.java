// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.response;

public class SDKGatewayResponse {
    private final String encryptedPaymentData;

    public SDKGatewayResponse(String encryptedPaymentData) { this.encryptedPaymentData = encryptedPaymentData; }

    public String getEncryptedPaymentData() { return encryptedPaymentData; }
}
