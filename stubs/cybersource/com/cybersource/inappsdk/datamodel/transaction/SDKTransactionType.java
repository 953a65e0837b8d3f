// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.transaction;

public enum SDKTransactionType { SDK_TRANSACTION_ENCRYPTION }
