// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.common.error;

public class SDKError {
    private final String message;

    public SDKError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
