// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.common.exceptions;

public class SDKInvalidCardException extends Exception {
    public SDKInvalidCardException(String message) { super(message); }
}
