/*
 * Turns the card and billing fields of an event registration into an encrypted payment token with
 * the CyberSource in-app SDK, then submits the registration through EventRegistrationManager.
 * generateTransactionObject builds the SDK client and an encryption transaction and sends it. The
 * SDK answers on this class's callbacks, which store encryptedPaymentData and post true or false
 * to the token state. submitEventRegistration forwards that data with the chosen saved card's
 * token, and its listener turns the manager's answer into a LoadableState. The card overload
 * should run after a true token state, or it passes null payment data.
 */
package com.rentalia.ui.eventregistration

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cybersource.inappsdk.common.error.SDKError
import com.cybersource.inappsdk.common.exceptions.SDKInvalidCardException
import com.cybersource.inappsdk.connectors.inapp.InAppSDKApiClient
import com.cybersource.inappsdk.datamodel.response.SDKGatewayResponse
import com.cybersource.inappsdk.datamodel.transaction.SDKTransactionObject
import com.cybersource.inappsdk.datamodel.transaction.SDKTransactionType
import com.cybersource.inappsdk.datamodel.transaction.callbacks.SDKApiConnectionCallback
import com.cybersource.inappsdk.datamodel.transaction.fields.SDKBillTo
import com.cybersource.inappsdk.datamodel.transaction.fields.SDKCardAccountNumberType
import com.cybersource.inappsdk.datamodel.transaction.fields.SDKCardData
import com.rentalia.XomeApplication
import com.rentalia.utils.CreditCardType
import com.rentalia.utils.getCardType
import com.ixmemex.xmdynamicform.model.CountryStateProvince
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.PreferredCards
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xomeservices.Environment
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.utils.LoadableState
import java.util.Locale

/**
 * Implements the SDK's connection callback itself, so SDK results land in this instance. With a
 * null context no client is built and no toasts are shown.
 */
class BillingViewModel(
    val context: Context?,
    private val eventRegistrationManager: EventRegistrationManager
) : ViewModel(),
    SDKApiConnectionCallback {
    var selectedCountry: String? = null
    var selectedState: String? = null
    /**
     * Each type string is matched case-insensitively as a substring of a field's requestPayloadKey
     * in getAdapterValues.
     */
    enum class AdapterType(val type: String) {
        country("address/country"),
        state("address/state");
    }

    /**
     * Stays null until initApiClient runs with a non-null context, and is rebuilt on each
     * generateTransactionObject call.
     */
    private var apiClient: InAppSDKApiClient? = null
    /**
     * Set only by onApiConnectionFinished. A later SDK error does not clear it, so an earlier
     * token is kept.
     */
    private var encryptedPaymentData: String? = null

    /**
     * Assigned only in the card overload of submitEventRegistration. Reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferredCard: String
    /**
     * Captured from the fragment's static field when the view model is built, so later changes to
     * that static are not seen. The getters below read through this property.
     */
    var dynamicFormResponse: DynamicFormResponse? =
        XMDynamicFormBaseFragment.dynamicFormResponse
    val indexFormFields: List<FormFieldsItem>? =
        XMDynamicFormBaseFragment.dynamicFormField

    /**
     * True after the SDK returns encrypted data. False after an invalid card, a missing client or
     * an SDK error.
     */
    private val _paymentTokenCreationState = MutableLiveData<Boolean>()
    private val _registrationSubmissionResponseState = MutableLiveData<LoadableState<RegistrationSubmissionResponse>>()

    val paymentTokenCreattionState: LiveData<Boolean>
        get() = _paymentTokenCreationState

    val registrationSubmissionResponseState: LiveData<LoadableState<RegistrationSubmissionResponse>>
        get() = _registrationSubmissionResponseState


    private val transactionNamespace: String = "urn:schemas-cybersource-com:transaction-data-1.120"
    /**
     * Starts as the test environment. initApiClient only ever switches it to production, never
     * back.
     */
    private var environment: InAppSDKApiClient.Environment = InAppSDKApiClient.Environment.ENV_TEST

    /**
     * Read once at construction from the captured response. It is null when the response or its
     * merchantInfo is null.
     */
    private val merchantId = dynamicFormResponse?.merchantInfo?.merchandId


    /**
     * Both endpoints are handed to the builder together with the environment value.
     */
    private val testEndpoint    = "https://mobiletest.ic3.com/mpos/transactionProcessor/"
    private val prodEndpoint    = "https://mobile.ic3.com/mpos/transactionProcessor/"

    private val merchantReferenceCode = dynamicFormResponse?.merchantInfo?.merchantReferenceCode


    /**
     * A production app environment selects ENV_PROD. With a null context, apiClient keeps its
     * previous value, which is null on the first call.
     */
    private fun initApiClient() {
        if (XomeApplication.getEnv() == Environment.Production) {
            environment = InAppSDKApiClient.Environment.ENV_PROD
        }
        this.context?.let {
            apiClient = InAppSDKApiClient.Builder(
                it,
                environment,
                merchantId  ).sdkConnectionCallback(this)
                .sdkApiProdEndpoint(prodEndpoint)
                .sdkApiTestEndpoint(testEndpoint).
                sdkConnectionTimeout(60_000).
                transactionNamespace(transactionNamespace).build()
        }
    }
    /**
     * Builds the bill-to fields of the transaction
     */

    private fun buildBillTo(firstName: String, lastName: String, postalCode: String): SDKBillTo {
        return SDKBillTo.Builder()
            .firstName(firstName)
            .lastName(lastName)
            .postalCode(postalCode)
            .build()
    }

    /**
     * Builds the card fields of the transaction; returns null and shows a toast for an invalid card
     */

    private fun buildCardData(cardNumber:String, month: String, year: String, cvn: String?): SDKCardData? {
        try {
           // The builder throws SDKInvalidCardException for card input it rejects. That exception
           // is caught below, so the caller sees null.
           return SDKCardData.Builder(cardNumber, month, year ).cvNumber(cvn)
               .type(SDKCardAccountNumberType.PAN).build()

        } catch (e: SDKInvalidCardException) {
            _paymentTokenCreationState.value = false
            context?.let {
                Toast.makeText(
                    it,e.message, Toast.LENGTH_LONG).show()
            }

        }
        // Reached only when the builder threw.
        return null

    }

    /**
     * Steps run in this order: build the client, reject an invalid card early, build the
     * encryption transaction, call performApi with the response's messageSignature. The outcome
     * arrives later through onApiConnectionFinished or onErrorReceived. For example, a rejected
     * card number posts false and shows a toast, and no API call is made.
     */
    fun generateTransactionObject(cardNumber:String, month: String,
                                  year: String, cvn: String,
                                  firstName: String, lastName: String,
                                  postalCode: String) {
        this.initApiClient()

        if (buildCardData(cardNumber, month, year, cvn) == null) return
        // buildTransactionObject has a non-null return type, so this block always runs. Card data
        // is built a second time inside it.
        this.buildTransactionObject(cardNumber, month, year, cvn, firstName, lastName, postalCode)?.let {
            try {
                // When initApiClient left apiClient null, the !! throws NullPointerException. The
                // catch turns that into a false token state and a toast.
                apiClient!!.performApi(InAppSDKApiClient.Api.API_ENCRYPTION, it, dynamicFormResponse?.merchantInfo?.messageSignature )
            } catch (e: NullPointerException) {
                _paymentTokenCreationState.value = false
                context?.let {
                    Toast.makeText(
                        it,e.message, Toast.LENGTH_LONG).show()
                }
            }

        }

    }

    /**
     * Builds transaction object
     */
    private fun buildTransactionObject(cardNumber:String, month: String,
                                       year: String, cvn: String,
                                       firstName: String, lastName: String,
                                       postalCode: String): SDKTransactionObject {
        // The transaction type is encryption. merchantReferenceCode is passed as read at
        // construction and may be null.
        return SDKTransactionObject.createTransactionObject(SDKTransactionType.SDK_TRANSACTION_ENCRYPTION)
            .merchantReferenceCode(merchantReferenceCode)
            .cardData(buildCardData(cardNumber, month, year, cvn))
            .billTo(buildBillTo(firstName, lastName, postalCode))
            .build()
    }
    /**
     * A card type that getCardType cannot determine gives a null name and returns false. Only the
     * VISA, MASTER and DISCOVER types pass.
     */
    fun isValidCard(cardNumber: String): Boolean {
        val cardType = cardNumber.getCardType()
        val _cardType = cardType?.name
        return _cardType == CreditCardType.VISA || _cardType == CreditCardType.MASTER || _cardType ==  CreditCardType.DISCOVER
    }
    /**
     * Returns the first field of selectedIndexFormFields whose payload key contains the adapter's
     * path, ignoring case. For example, state matches a key such as "Address/State". It returns
     * null when there are no fields or none match.
     */
    fun getAdapterValues(adapterType: AdapterType): FormField? {
        val searchType = selectedIndexFormFields?.filter {
            it.requestPayloadKey?.lowercase(Locale.getDefault())?.contains(adapterType.type.lowercase(Locale.getDefault())) == true
        }
        searchType?.let {
            if (it.isNotEmpty()) {
                return it.first()
            } else {
                return null
            }
        }
        return null
    }

    val cardList:  List<PreferredCards>?
      get() =  dynamicFormResponse?.preferredCards

    val countries: List<CountryStateProvince>?
     get()   = dynamicFormResponse?.countries

    val creditCardFAQ: FormFieldsItem?
      get() =  dynamicFormResponse?.creditCardFAQ

    val creditCardHold: FormFieldsItem?
     get() =   dynamicFormResponse?.creditCardInfo


    val holdAmount: Double?
      get() =  dynamicFormResponse?.amount

    val states: List<CountryStateProvince>?
      get() = dynamicFormResponse?.states

    val terms: FormFieldsItem?
      get() =  dynamicFormResponse?.creditCardFAQ

          /**
           * Gives the same count as savedCardCount. It is null when the response or its card list
           * is null.
           */
          val preferredCardCount: Int?
      get() =  dynamicFormResponse?.preferredCards?.size

     val savedCardCount: Int?
         get() =  dynamicFormResponse?.preferredCards?.size

     /**
      * With more than one saved card, it returns the first one flagged preferredCard. If none is
      * flagged, first() throws and the catch returns the first card. With one card it returns that
      * card. A null or empty list throws.
      */
     val savedCard: PreferredCards?
         get() {
             if (dynamicFormResponse?.preferredCards!!.size > 1) {
                 return try {
                                val filtered = dynamicFormResponse?.preferredCards?.filter {
                     it.preferredCard == true
                 }
                    filtered!!.first()
                } catch (e: Exception) {
                                dynamicFormResponse?.preferredCards?.first()!!
                            }
             } else {
                 return dynamicFormResponse?.preferredCards?.first()!!
             }
         }
    /**
     * Returns the form fields of the "agentBroker" item of the index form fields
     */
    val  selectedIndexFormFields: List<FormField>?
        get()  {
            if (indexFormFields == null) {
                return null
            } else {
                // Yields null when no item has the agentBroker parent key. A matching item with
                // null formFields yields null.
                val filtered = indexFormFields?.filter {
                    // Both sides are lowercased, so "AGENTBROKER" and "agentbroker" also match.
                    it.requestPayloadParentKey?.lowercase(Locale.getDefault()) == "agentBroker".lowercase(Locale.getDefault())
                }

                return filtered?.firstOrNull()?.formFields
            }

        }

    /**
     * Stores the encrypted payment data returned by the SDK and reports the token as created.
     */
    override fun onApiConnectionFinished(response: SDKGatewayResponse) {
            encryptedPaymentData   =  response.encryptedPaymentData
            _paymentTokenCreationState.value = true

    }
    /**
     * The error's details are dropped; observers only see false.
     */
    override fun onErrorReceived(error: SDKError) {
        _paymentTokenCreationState.value = false
    }



    // Event Register call
    fun submitEventRegistration(
        subscriberInfo: Map<String, Any>,
        registerTypeId: String,
        eventId: String,
        eventName: String?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType,
        cardNo: String?,
        expireDate: String?,
        cardType: String?,
        selectedCard: PreferredCards?,
    ) {

     // Empty string when there are no saved cards, otherwise the card on screen's subscription
     // token; a missing card or token gives an empty string. A null response or a null card list throws.
     preferredCard = if (dynamicFormResponse!!.preferredCards!!.isEmpty()){
            ""
        }else{
            val cards = selectedCard
         cards?.subscriptionToken ?: ""
        }

        // The tab position is read from the fragment's static at call time. encryptedPaymentData
        // is whatever the last successful encryption left, or null. The final argument is false.
        eventRegistrationManager.submitEventRegistration(XMDynamicFormBaseFragment.selectedTabPosition,
            registerTypeId,
            indexFormFields,
            subscriberInfo,
            eventId,
            eventName,
            holdAmount,
            isPreferredCard,
            registrationType,
            encryptedPaymentData,
            preferredCard,
            cardType,
            cardNo,
            expireDate,
            false
        )

        // The handler is registered after the submit call, and each call replaces the previous
        // handler. No throwable with a response whose isSuccess is true gives LoadSuccess.
        // isSuccess false or null gives LoadFailure. Anything else gives LoadFailed. For example,
        // a null response and a null throwable give LoadFailed(null).
        eventRegistrationManager.setListener(object : EventRegistrationManager.EventRegistrationCallBackHandler {
            override fun onEventSubmissionResponse(
                eventSubmissionResponse: RegistrationSubmissionResponse?,
                t: Throwable?
            ) {
                if (t == null && eventSubmissionResponse != null) {
                    if (eventSubmissionResponse.isSuccess == true) {
                        _registrationSubmissionResponseState.value = LoadableState.LoadSuccess(
                            eventSubmissionResponse
                        )
                    } else {
                        _registrationSubmissionResponseState.value = LoadableState.LoadFailure(
                            eventSubmissionResponse
                        )

                    }

                } else {
                    _registrationSubmissionResponseState.value = LoadableState.LoadFailed(t)
                }
            }
        })

    }
    /**
     * Reads the email of the auth manager's current user at call time.
     */
    fun userEmail(): String? {
        return XomeServiceRegistry.getAuthManager().currentUser.email
    }

    /**
     * Submits without card data: the encrypted data, card token, card type, number and expiry are
     * all passed as null. The field list is read from the fragment's static at call time, not from
     * indexFormFields. The payment flag is passed through unchanged.
     */
    fun submitEventRegistration(position:Int,
        registerId: String,
        subscriberInfo: Map<String, Any>?,
        eventId: String,
        eventName: String?,
        holdAmount: Double?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType, payment: Boolean?
    ) {

        eventRegistrationManager.submitEventRegistration(position,
            registerId,
            XMDynamicFormBaseFragment.dynamicFormField,
            subscriberInfo,
            eventId,
            eventName,
            holdAmount,
            isPreferredCard,
            registrationType,
            null,
            null,
            null,
            null,
            null,
            payment
        )

        // Maps the manager's answer to the same three LoadableState outcomes as the card overload.
        eventRegistrationManager.setListener(object : EventRegistrationManager.EventRegistrationCallBackHandler {
            override fun onEventSubmissionResponse(
                eventSubmissionResponse: RegistrationSubmissionResponse?,
                t: Throwable?
            ) {
                if (t == null && eventSubmissionResponse != null) {
                    if (eventSubmissionResponse.isSuccess == true) {
                        _registrationSubmissionResponseState.value = LoadableState.LoadSuccess(
                            eventSubmissionResponse
                        )
                    } else {
                        _registrationSubmissionResponseState.value = LoadableState.LoadFailure(
                            eventSubmissionResponse
                        )

                    }

                } else {
                    _registrationSubmissionResponseState.value = LoadableState.LoadFailed(t)
                }
            }
        })

    }

}
