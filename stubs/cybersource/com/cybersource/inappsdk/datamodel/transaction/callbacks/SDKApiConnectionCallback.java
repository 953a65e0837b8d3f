// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.transaction.callbacks;

import com.cybersource.inappsdk.common.error.SDKError;
import com.cybersource.inappsdk.datamodel.response.SDKGatewayResponse;

public interface SDKApiConnectionCallback {
    void onApiConnectionFinished(SDKGatewayResponse response);

    void onErrorReceived(SDKError error);
}
