// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.connectors.inapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.cybersource.inappsdk.common.error.SDKError;
import com.cybersource.inappsdk.datamodel.response.SDKGatewayResponse;
import com.cybersource.inappsdk.datamodel.transaction.SDKTransactionObject;
import com.cybersource.inappsdk.datamodel.transaction.callbacks.SDKApiConnectionCallback;

public class InAppSDKApiClient {
    public enum Environment { ENV_TEST, ENV_PROD }

    public enum Api { API_ENCRYPTION }

    /** Answers a transaction: a response approves it, null declines it. The stand-in declines. */
    public interface Gateway {
        SDKGatewayResponse process(String merchantId, SDKTransactionObject transaction, String messageSignature);
    }

    public static Gateway gateway = (merchantId, transaction, signature) -> null;

    private final String merchantId;
    private final SDKApiConnectionCallback callback;

    InAppSDKApiClient(Builder b) { merchantId = b.merchantId; callback = b.callback; }

    /** Sends the transaction; the answer reaches the callback on the main thread. */
    public void performApi(Api api, SDKTransactionObject transaction, String messageSignature) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (transaction == null || transaction.cardData == null) {
                callback.onErrorReceived(new SDKError("Missing card data"));
                return;
            }
            SDKGatewayResponse response = gateway.process(merchantId, transaction, messageSignature);
            if (response == null) callback.onErrorReceived(new SDKError("Transaction declined"));
            else callback.onApiConnectionFinished(response);
        });
    }

    public static class Builder {
        private final String merchantId;
        private SDKApiConnectionCallback callback;

        public Builder(Context context, Environment environment, String merchantId) { this.merchantId = merchantId; }

        public Builder sdkConnectionCallback(SDKApiConnectionCallback v) { callback = v; return this; }

        public Builder sdkApiProdEndpoint(String v) { return this; }

        public Builder sdkApiTestEndpoint(String v) { return this; }

        public Builder sdkConnectionTimeout(int v) { return this; }

        public Builder transactionNamespace(String v) { return this; }

        public InAppSDKApiClient build() { return new InAppSDKApiClient(this); }
    }
}
