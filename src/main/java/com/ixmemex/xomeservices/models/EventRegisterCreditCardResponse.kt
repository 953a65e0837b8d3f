/*
 * Holds one event-registration credit-card transaction as Gson maps it from JSON keys named in
 * each @SerializedName. Every field is public and mutable, and the class implements
 * java.io.Serializable so an instance can be serialized whole.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventRegisterCreditCardResponse : Serializable {
    @SerializedName("subscriptionToken")
    var subscriptionToken: String? = null

    @SerializedName("authorizationCode")
    var authorizationCode: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("eventName")
    var eventName: String? = null

    @SerializedName("eventId")
    var eventId: String? = null

    @SerializedName("auctionId")
    var auctionId: String? = null

    @SerializedName("eventStartDate")
    var eventStartDate: String? = null

    @SerializedName("eventEndDate")
    var eventEndDate: String? = null

    @SerializedName("creditCardNumber")
    var creditCardNumber: String? = null

    @SerializedName("transactionId")
    var transactionId: String? = null

    /**
     * Not nullable, so it stays 0 when the JSON lacks the key, and a missing id reads the same as
     * an id of 0.
     */
    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("transactionDate")
    var transactionDate: String? = null

    @SerializedName("transactionType")
    var transactionType: String? = null


    @SerializedName("transactionTypeDisplayString")
    var transactionTypeDisplayString: String? = null

    @SerializedName("withdrawalComments")
    var withdrawalComments: String? = null

    @SerializedName("reasonForWithdrawal")
    var reasonForWithdrawal: String? = null

    @SerializedName("refundComments")
    var refundComments: String? = null

    @SerializedName("propertyAddress")
    var propertyAddress: String? = null

    /**
     * Stays false when the key is absent, so absence reads as "cannot refund".
     */
    @SerializedName("canRefundCharge")
    var canRefundCharge: Boolean = false


    var isChecked = true


}
