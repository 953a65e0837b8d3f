/*
 * Builds request maps from the shared dynamic form state and sends event registration, profile
 * update, form fetch and zip code lookups through Retrofit, reporting each outcome to a single
 * registered callback handler. setListener must run before a response arrives, or that result is
 * dropped. Every request method sends nothing and calls no callback when the auth manager reports
 * no signed-in user. Both submit methods read the current tab's fields and payload entry from
 * XMDynamicFormBaseFragment's static state, and they turn the fields into nested maps through
 * buildPayloadMap. Each callback sorts a response into success, a parsed error body, or an empty
 * failure.
 */
package com.rentalia.ui.eventregistration

import com.google.gson.Gson
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NextScreenType
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.models.ZipCodeResponseResult
import com.ixmemex.xomeservices.models.red.ContactList
import com.ixmemex.xomeservices.models.red.ZipCodeResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps one handler reference and no other state, so every request in flight reports to whichever
 * handler is set at the moment its response arrives.
 */
class EventRegistrationManager : XomeService {
    /**
     * Null until setListener runs; every callback uses a safe call, so any result that arrives
     * while this is null is silently discarded.
     */
    private var callBackHandler: EventRegistrationCallBackHandler? = null

    /**
     * fetchDynamicFormData
     * @param eventId: String
     * Function will fetch dynamicform data
     */
    fun fetchDynamicFormData(eventId: String) {
        // When the user is not authenticated, nothing is sent and onDynamicFormResponse is never
        // called, so a caller waiting on it gets no signal at all.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            val call: Call<DynamicFormResponse> = Red.Api.getDynamicFormData(eventId)

            call.enqueue(object : Callback<DynamicFormResponse> {
                override fun onFailure(call: Call<DynamicFormResponse?>, t: Throwable) {
                    // The transport error is passed through to the handler.
                    callBackHandler?.onDynamicFormResponse(
                        null,
                        t
                    )
                }

                override fun onResponse(
                    call: Call<DynamicFormResponse?>,
                    response: Response<DynamicFormResponse?>,
                ) {
                    try {
                        // Success needs both a body and status 200. Retrofit leaves errorBody null
                        // for any 2xx, so a 201 with a body skips the next branch and ends in the
                        // last one.
                        if (response.body() != null && response.code() == 200) {
                            callBackHandler?.onDynamicFormResponse(
                                response.body(),
                                null
                            )
                        } else if (response.errorBody() != null) {
                            // A non-2xx reply is parsed with Gson as the same model and passed
                            // with a bare Throwable that marks it as an error; if the body is not
                            // valid JSON, Gson throws and the catch below reports that exception
                            // instead.
                            var newProfileResponse = Gson().fromJson(
                                response.errorBody()!!
                                    .string(), DynamicFormResponse::class.java
                            );
                            callBackHandler?.onDynamicFormResponse(
                                newProfileResponse,
                                Throwable()
                            )
                        } else {
                            // Reached for a 2xx other than 200, or a 200 with no body; the handler
                            // gets no data and a Throwable without a message.
                            callBackHandler?.onDynamicFormResponse(
                                null,
                                Throwable()
                            )
                        }
                    } catch (e: Exception) {
                        // The try also encloses the handler calls above, so an exception thrown
                        // inside the handler leads to a second call with that exception.
                        callBackHandler?.onDynamicFormResponse(
                            null,
                            e
                        )
                    }
                }
            })
        }
    }

    /**
     * Compares the entered value of the first mobile number field of the selected tab
     * with its text field value.
     * Returns true if no such field is found or on error.
     */
    fun getMobileNo(): Boolean {
        try {
            // Reads the global form response for the selected tab; a null response, null
            // formFields or an out-of-range tab index throws into the catch, which leads to a
            // result of true.
            val list = XMDynamicFormBaseFragment.dynamicFormResponse!!
                .formFields!!.get(XMDynamicFormBaseFragment.selectedTabPosition).toMutableList()
            // Only the first field whose payload key contains "mobileNumber" is checked, because
            // the method returns from inside the loop.
            for (i in list.indices) {
                val fields: FormFieldsItem = list[i]
                // Fields with a null requestPayloadKey are skipped.
                if (fields.requestPayloadKey != null && fields.requestPayloadKey!!.contains(mobileNumber)) {
                    val ph = fields.toString()
                    if (ph.isNotEmpty()) {
                        var phone: String = fields.toString()
                        phone = phone.trim()
                        // Both compared values are read again from the shared state at the same
                        // index i, so they belong to the field that matched.
                        val phoneToCompare: String? = XMDynamicFormBaseFragment.dynamicFormResponse!!
                            .formFields!!.get(XMDynamicFormBaseFragment.selectedTabPosition)
                            .toMutableList().get(i).enteredValue
                        val phoneEntered: String? = XMDynamicFormBaseFragment.dynamicFormResponse!!
                            .formFields!!.get(XMDynamicFormBaseFragment.selectedTabPosition)
                            .toMutableList().get(i).textFieldValue
                        // True when the entered value equals the text field value, including when
                        // both are null; "555" against "555" gives true, and "555" against null
                        // gives false.
                        return phoneToCompare == phoneEntered
                    }
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        // Reached both when no field matches and after an exception, so callers cannot tell those
        // cases apart from a real match.
        return true
    }

    /**
     * Returns true when the two strings are equal, so true means the number is unchanged; the
     * comparison is case-sensitive.
     */
    fun mobileNumberChanged(oldnumber : String, newnumber : String) : Boolean{
        return oldnumber.equals(newnumber)
    }

    /**
     * submitEventRegistration
     * Function will submit the event registration
     * @param position: Int, 0 sends the form as agentBroker, otherwise as userInfo
     * @param registerTypeID: String,
     * @param fieldArray: List<FormFieldsItem>?,
     * @param subscriberInfo: Map<String, Any>?,
     * @param eventId: String,
     * @param eventName: String?,
     * @param holdAmount: Double?,
     * @param isPreferredCard: Boolean?,
     * @param registrationType: EventRegistrationActionType,
     * @param custPaymentTokenId : String?,
     * @param subscriptionToken: String?,
     * xmassCardType: String?,
     * xmassCardNo: String?,
     * xmassexpiryDate: String?,
     * isCardAssociated: Boolean?
     */
    fun submitEventRegistration(
        position: Int,
        registerTypeID: String,
        fieldArray: List<FormFieldsItem>?,
        subscriberInfo: Map<String, Any>?,
        eventId: String, eventName: String?, holdAmount: Double?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType,
        custPaymentTokenId: String?,
        subscriptionToken: String?,
        xmassCardType: String?,
        xmassCardNo: String?,
        xmassexpiryDate: String?,
        isCardAssociated: Boolean?
    ) {
        // fieldArray must be non-null; otherwise an NPE reaches the caller, because this code
        // runs outside any try. Items without display text match no lookup. Each lookup
        // is a case-sensitive substring match on the display text, and the first hit wins.
        val stateField = fieldArray!!.firstOrNull {
            it.displayText?.text?.trim()?.contains("code") == true
        }

        val addressLine1 = fieldArray.firstOrNull {
            it.displayText?.text?.contains("addressLine1") == true
        }

        val zipCode = fieldArray.firstOrNull {
            it.displayText?.text?.contains("zipCode") == true
        }

        val name = fieldArray.firstOrNull {
            it.displayText?.text?.contains("name") == true
        }

        val StateMap = mapOf(
            "code" to stateField,
            "name" to name
        )

        val addressLine2 = fieldArray.firstOrNull {
            it.displayText?.text?.contains("addressLine2") == true
        }

        val city = fieldArray.firstOrNull {
            it.displayText?.text?.contains("city") == true
        }

        val updateemail = fieldArray.firstOrNull {
            it.displayText?.text?.contains(email) == true
        }
        val countrytag = fieldArray.firstOrNull {
            it.displayText?.text?.contains(country) == true
        }


        val addressMap = mapOf(
            "addressLine1" to addressLine1,
            "zipCode" to zipCode,
            "state,stateCode" to StateMap,
            "addressLine2" to addressLine2,
            "city" to city,
            "email" to updateemail,
            country to countrytag
        )

        // Called twice on the same fields, giving two separate maps with equal content; only the
        // one chosen by position ends up in the request.
        val userInfo: HashMap<String, Any?> = buildPayloadMap(fieldArray)
        val agentBroker: HashMap<String, Any?> = buildPayloadMap(fieldArray)

        val RegistrationInfo: MutableMap<String, Any?> = mutableMapOf(
            keyEventId to eventId,
            registerTypeId to registerTypeID,
            keyEventName to eventName

        )
        // Both role keys are always set, and the unused role gets an explicit null; for example,
        // position 2 sets agentBroker to null and fills userInfo.
        if (position == 0) {
            RegistrationInfo[EventRegistrationManager.agentBroker] = agentBroker
            RegistrationInfo[user] = null
        } else {
            RegistrationInfo[EventRegistrationManager.agentBroker] = null
            RegistrationInfo[user] = userInfo
        }
        // Adds the selected tab's payload key and value, and does nothing if the response, its
        // values or that key is null. Because this runs after the base keys, a payload key equal
        // to eventId, eventName, registrationTypeId, agentBroker or userInfo overwrites that
        // entry.
        XMDynamicFormBaseFragment.dynamicFormResponse?.values?.get(XMDynamicFormBaseFragment.selectedTabPosition)?.let {
            it.requestPayloadKey?.let { key->
              RegistrationInfo.put(
                 key,
                  it.requestPayloadValue
              )
            }
       }

        // A null hold amount leaves the key out rather than setting it to null.
        if (holdAmount != null) {
            RegistrationInfo[keyCCHoldAmount] = holdAmount
        }

        val updateForm = fieldArray.filter {
            it.nextScreenType == NextScreenType.FORM && it.requestPayloadKey != null
        }

        updateForm.forEach { formField ->
            val jsonString = formField.formFields
        }

        var visibleField = HashMap<String, Any?>()
        val profileUpdate: Map<String, Any?> = mapOf(
            keyRegistrationInfo to RegistrationInfo,
            keyAction to registrationType.name,
            keyCreditcardNumber to xmassCardNo,
            keyCardExpirayDate to xmassexpiryDate,
            EventRegistrationManager.isIdentityVerified to (isCardAssociated)
        )
        // HOLD adds subscriberInfo and SubscriptionToken; SUBSCRIPTION adds subscriberInfo,
        // encryptedPaymentData, CardType and isPreferredCard; REGISTER adds none of these. The
        // entries are set even when their values are null.
        if (registrationType != EventRegistrationActionType.REGISTER) {
            visibleField[keySubscriberInfo] = subscriberInfo
        }
        if (registrationType == EventRegistrationActionType.HOLD) {
            visibleField[keySubscriptionToken] = subscriptionToken
        }
        if (registrationType == EventRegistrationActionType.SUBSCRIPTION) {
            visibleField[keyEncryptedPaymentData] = custPaymentTokenId
            visibleField[keyCardType] = xmassCardType
            visibleField[keyIsPreferredCard] = isPreferredCard
        }
        // These top-level keys do not overlap the optional ones above, so the final map holds
        // registrationInfo nested, action as the enum name, the card number, the expiry date and
        // IsIdentityVerified, plus the optional keys.
        visibleField.putAll(profileUpdate)
        val finalMap: HashMap<String, Any?> = HashMap(visibleField)
        // The check comes after the map is built, so a null fieldArray throws even for a
        // signed-out user, who otherwise gets no callback.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            val call: Call<RegistrationSubmissionResponse?> =
                Red.Api.submitEventRegistration(finalMap)
            call.enqueue(object : Callback<RegistrationSubmissionResponse?> {
                override fun onFailure(
                    call: Call<RegistrationSubmissionResponse?>?,
                    t: Throwable?,
                ) {
                    // The original Throwable is passed through here.
                    callBackHandler?.onEventSubmissionResponse(null, t)
                }

                override fun onResponse(
                    call: Call<RegistrationSubmissionResponse?>?,
                    response: Response<RegistrationSubmissionResponse?>?,
                ) {
                    try {
                        if (response?.body() != null && response.code() == 200) {
                            callBackHandler?.onEventSubmissionResponse(response.body(), null)
                        } else if (response?.errorBody() != null) {
                            // Unlike fetchDynamicFormData, a parsed error body is passed with a
                            // null Throwable, so the handler must inspect the response itself to
                            // see that the request failed.
                            val newProfileResponse = Gson().fromJson(
                                response.errorBody()!!
                                    .string(), RegistrationSubmissionResponse::class.java
                            )
                            callBackHandler?.onEventSubmissionResponse(newProfileResponse, null)
                        } else {
                            callBackHandler?.onEventSubmissionResponse(
                                null,
                                Throwable()
                            )
                        }
                    } catch (e: Exception) {
                        // The caught exception is replaced by a new empty Throwable, so its
                        // message and stack trace never reach the handler; an exception thrown by
                        // the handler on the success path causes a second call.
                        callBackHandler?.onEventSubmissionResponse(
                            null,
                            Throwable()
                        )
                    }
                }
            })
        }
    }

    /**
     *  submit Update Profile Details
     *  @param position: Int, 0 sends the form as agentBroker, otherwise as userInfo
     *  @param registerId: String,
     *  @param custId: String,
     *  @param fieldArray: List<FormFieldsItem>?,
     *  @param subscriberInfo: Map<String, Any>?,
     *  @param eventId: String,
     *  @param eventName: String?,
     *  @param holdAmount: Double?,
     *  @param isPreferredCard: Boolean?,
     *  @param registrationType: EventRegistrationActionType,
     *  @param custPaymentTokenId : String?
     *  @param subscriptionToken: String?,
     * xmassCardType: String?,
     * xmassCardNo: String?,
     * xmassExpirayDate: String?
     */
    fun submitUpdateProfile(
        position: Int,
        registerId: String, custId: String,
        fieldArray: List<FormFieldsItem>?,
        subscriberInfo: Map<String, Any>?,
        eventId: String, eventName: String?, holdAmount: Double?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType,
        custPaymentTokenId: String?,
        subscriptionToken: String?,
        xmassCardType: String?,
        xmassCardNo: String?,
        xmassExpirayDate: String?
    ) {

        // Unlike submitEventRegistration, everything goes into one flat map: there is no
        // registrationInfo wrapper, saveUserProfile is always true, and IsIdentityVerified is not
        // sent.
        val visibleField = mutableMapOf<String, Any?>()

        val profileUpdate: Map<String, Any?> = mapOf(
            keyAction to registrationType.name,
            keyCreditcardNumber to xmassCardNo,
            keyCardExpirayDate to xmassExpirayDate
        )

        // These lookups dereference displayText and text with !! outside any try, so every item a
        // lookup reaches before its match must have both, or a NullPointerException reaches the
        // caller before any request is made.
        val stateField = fieldArray!!.firstOrNull {
            it.displayText!!.text!!.trim().contains("code")
        }

        val addressLine1 = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("addressLine1")
        }

        val zipCode = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("zipCode")
        }

        val name = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("name")
        }

        val StateMap = mapOf(
            "code" to stateField,
            "name" to name
        )

        val phoneNumber = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("phoneNumber")
        }
        val addressLine2 = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("addressLine2")
        }

        val city = fieldArray.firstOrNull {
            it.displayText!!.text!!.contains("city")
        }

        val addressMap = mapOf(
            "addressLine1" to addressLine1,
            "zipCode" to zipCode,
            "state,stateCode" to StateMap,
            "phoneNumber" to phoneNumber,
            "addressLine2" to addressLine2,
            "city" to city,
        )

        val userInfo: HashMap<String, Any?> = buildPayloadMap(fieldArray)

        val agentBroker: HashMap<String, Any?> = buildPayloadMap(fieldArray)

        // Gathers the tab payload entry and CCHoldAmount, which are then merged flat into
        // visibleField at the same level as eventId.
        val fieldarray: HashMap<String, Any?>? = HashMap<String, Any?>()
        visibleField[keyEventId] = eventId
        visibleField[keyEventName] = eventName
        visibleField[registerTypeId] = registerId
        visibleField[EventRegistrationManager.saveUserProfile] = true
        if (position == 0) {
            visibleField[EventRegistrationManager.agentBroker] = agentBroker
            visibleField[user] = null
        } else {
            visibleField[EventRegistrationManager.agentBroker] = null
            visibleField[user] = userInfo
        }
        XMDynamicFormBaseFragment.dynamicFormResponse?.values?.get(XMDynamicFormBaseFragment.selectedTabPosition)?.let {
            it.requestPayloadKey?.let { key->
                fieldarray?.put(
                    key,
                    it.requestPayloadValue
                )
            }
        }

        if (holdAmount != null) {
            fieldarray!!.put(keyCCHoldAmount, holdAmount)
        }
        // Merging after the base keys lets a tab payload key equal to eventId, eventName,
        // registrationTypeId, saveUserProfile, agentBroker or userInfo override that entry.
        visibleField.putAll(fieldarray!!)

        val updateForm = fieldArray.filter {
            it.nextScreenType == NextScreenType.FORM && it.requestPayloadKey != null
        }

        updateForm.forEach { formField ->
            val jsonString = formField.formFields
        }

        if (registrationType != EventRegistrationActionType.REGISTER) {
            visibleField[keySubscriberInfo] = subscriberInfo
        }
        if (registrationType == EventRegistrationActionType.HOLD) {
            visibleField[keySubscriptionToken] = subscriptionToken
        }
        if (registrationType == EventRegistrationActionType.SUBSCRIPTION) {
            visibleField[keyEncryptedPaymentData] = custPaymentTokenId
            visibleField[keyCardType] = xmassCardType
            visibleField[keyIsPreferredCard] = isPreferredCard
        }

        // profileUpdate goes in last, so its action, creditcardNumber and CardExpirayDate override
        // any same-named key placed earlier, such as a matching tab payload key.
        visibleField.putAll(profileUpdate)

        val finalMap: HashMap<String, Any?> =
            HashMap(visibleField)

        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            val call: Call<RegistrationSubmissionResponse?> =
                Red.Api.submitEventRegistrationUpdate(finalMap)
            call.enqueue(object : Callback<RegistrationSubmissionResponse?> {
                override fun onFailure(
                    call: Call<RegistrationSubmissionResponse?>?,
                    t: Throwable?,
                ) {
                    callBackHandler?.onEventSubmissionResponse(null, t)
                }

                override fun onResponse(
                    call: Call<RegistrationSubmissionResponse?>?,
                    response: Response<RegistrationSubmissionResponse?>?,
                ) {
                    try {
                        if (response?.body() != null && response.code() == 200) {
                            // The profile refresh is requested first, and the handler is told only
                            // after the fixed pause below.
                            XomeServiceRegistry.getAuthManager().updateProfile()
                            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default,
                            // so on this path alone the handler is called off Retrofit's callback
                            // thread, about 4000 ms later. The coroutine is tied to no lifecycle,
                            // and an exception from the handler here is not caught by the
                            // surrounding try.
                            GlobalScope.launch {
                                delay(4000)
                                callBackHandler?.onEventSubmissionResponse(response.body(), null)
                            }
                        } else if (response?.errorBody() != null) {
                            // As in submitEventRegistration, the parsed error model comes with a
                            // null Throwable.
                            val newProfileResponse = Gson().fromJson(
                                response.errorBody()!!
                                    .string(), RegistrationSubmissionResponse::class.java
                            )
                            callBackHandler?.onEventSubmissionResponse(
                                newProfileResponse,
                                null
                            )
                        } else {
                            callBackHandler?.onEventSubmissionResponse(
                                null,
                                Throwable()
                            )
                        }
                    } catch (e: Exception) {
                        // The original exception is dropped here as well, and the handler gets
                        // only an empty Throwable.
                        callBackHandler?.onEventSubmissionResponse(
                            null,
                            Throwable()
                        )
                    }
                }
            })
        }
    }

    /***
     * submitZipCode
     *  @param zipcode: String,
     */
    //submit zip code
    fun submitZipCode(zipcode: String) {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            val call: Call<ZipCodeResponseResult> = NewAuctionApi.Api.getZipCode(zipcode)
            call.enqueue(object : Callback<ZipCodeResponseResult> {
                override fun onFailure(call: Call<ZipCodeResponseResult>, t: Throwable) {
                    callBackHandler?.onZipCodeResponse(null, t)
                }

                override fun onResponse(
                    call: Call<ZipCodeResponseResult>?,
                    response: Response<ZipCodeResponseResult>?,
                ) {
                    try {
                        // Only the inner zipCodeResponse of the result is passed on, and it may
                        // itself be null.
                        if (response?.body() != null && response.code() == 200) {
                            callBackHandler?.onZipCodeResponse(
                                response.body()?.zipCodeResponse,
                                null
                            )
                        } else if (response?.errorBody() != null) {
                            // The error body is parsed as the inner ZipCodeResponse type, not
                            // ZipCodeResponseResult, so the handler receives the same type on both
                            // paths.
                            val zipCodeResponseResult = Gson().fromJson(
                                response.errorBody()!!
                                    .string(), ZipCodeResponse::class.java
                            )
                            callBackHandler?.onZipCodeResponse(zipCodeResponseResult, null)
                        } else {
                            callBackHandler?.onZipCodeResponse(
                                null,
                                Throwable()
                            )
                        }
                    } catch (e: Exception) {
                        callBackHandler?.onZipCodeResponse(
                            null,
                            Throwable()
                        )
                    }
                }
            })
        }
    }
    /**
     * Replaces any earlier handler, since each manager has exactly one; requests already in flight
     * then report to the new handler.
     */
    fun setListener(listener: EventRegistrationCallBackHandler) {
        callBackHandler = listener
    }

    interface EventRegistrationCallBackHandler {
        /**
         * Every method has an empty default body, so an implementer overrides only the results it
         * needs.
         */
        fun onEventSubmissionResponse(response: RegistrationSubmissionResponse?, t: Throwable?) {}
        fun onZipCodeResponse(response: ZipCodeResponse?, t: Throwable?) {}
        fun onProfileUpdate(response: ContactList?, t: Throwable?) {}
        fun onDynamicFormResponse(
            response: DynamicFormResponse?,
            t: Throwable?,
        ) {}
    }

    companion object {
        /**
         * These strings are the exact keys placed in the request maps, so changing a value changes
         * what the server receives.
         */
        const val keyEventId: String = "eventId"
        const val keyEventName: String = "eventName"
        const val registerTypeId: String = "registrationTypeId"
        const val saveUserProfile: String = "saveUserProfile"
        const val user: String = "userInfo"
        const val agentBroker: String = "agentBroker"
        const val keyCCHoldAmount: String = "CCHoldAmount"
        const val keyRegistrationInfo: String = "registrationInfo"
        const val keyAction: String = "action"
        const val keyCreditcardNumber: String = "creditcardNumber"
        const val keyCardExpirayDate: String = "CardExpirayDate"
        const val isIdentityVerified: String = "IsIdentityVerified"
        const val keySubscriberInfo: String = "subscriberInfo"
        const val keySubscriptionToken: String = "SubscriptionToken"
        const val keyEncryptedPaymentData: String = "encryptedPaymentData"
        const val keyIsPreferredCard: String = "isPreferredCard"
        const val keyCardType: String = "CardType"
        /**
         * getMobileNo matches this by substring, so any payload key that contains this text
         * counts.
         */
        const val mobileNumber: String = "mobileNumber"
        const val keyPersonId: String = "personId"
        const val keyCustId: String = "customerId"
        const val firstName = "FirstName"
        const val lastName = "LastName"
        const val addressLine1 = "addressLine1"
        const val zipCode = "zipCode"
        /**
         * Compared against whole "/" segments in buildPayloadMap; "address/state,stateCode" yields
         * a segment equal to this value, and the comma separates the name subkey from the code
         * subkey.
         */
        const val state = "state,stateCode"
        const val code = "code"
        const val name = "name"
        const val email = "email"
        const val addressLine2 = "addressLine2"
        /**
         * An entered value equal to this, ignoring case, marks a state picker with nothing chosen.
         */
        const val select = "select"
        const val city = "city"
        const val phoneNumber = "phoneNumber"
        const val homebuyer = "homebuyer"
        const val country = "country"
        const val address = "address"
        const val keyClientInfo = "clientInfo"

        /**
         * buildPayloadMap creates the map where we would want to change the key for each dynamic filed.
         * @param fieldArray: List<FormFieldsItem>,
         */
        fun buildPayloadMap(
            fieldArray: List<FormFieldsItem>,
        ): HashMap<String, Any?> {
            // Flat keys go straight into finallist, while slash keys collect per group in
            // nestedList and are copied in at the end.
            val finallist = HashMap<String, Any?>()
            val nestedList = mutableMapOf<String, MutableMap<String, Any?>>()
            // The country list comes from the shared form response and is read once per call; if
            // the response is null, no country field resolves and every country field is left out.
            val valuesForState = XMDynamicFormBaseFragment.dynamicFormResponse?.countries

            fieldArray.forEach { item ->
                if (item.requestPayloadKey != null) {
                    // Only the first two segments are used, so "a/b/c" is stored as a → {b:
                    // value}.
                    val list = item.requestPayloadKey!!.split("/")
                    // Skips a state field still showing the placeholder, such as an entered
                    // "Select", so the state is left out rather than sent as that text.
                    if (list.contains(state) && item.enteredValue != null && item.enteredValue!!.lowercase() == select) {
                        return@forEach
                    }
                    if (list.size > 1) {
                        // This branch runs only when the group already holds at least one entry;
                        // an empty group is treated as new.
                        if (nestedList[list[0]] != null && !nestedList[list[0]]!!.isEmpty()) {
                            val subKey = list[1].split(",")
                            // A comma subkey stores a name and a code taken from the field's own
                            // values list, matched where name equals the entered value. For
                            // example, "address/state,stateCode" with "Texas" entered and a value
                            // named "Texas" with code "TX" gives address.state = "Texas" and
                            // address.stateCode = "TX".
                            if (subKey.size > 1) {
                                val obj = if (item.enteredValue != null) {
                                    item.values?.firstOrNull {
                                        it.name == item.enteredValue
                                    }
                                } else {
                                    null
                                }
                                if (obj != null) {
                                    nestedList[list[0]]!![subKey[0]] = obj.name
                                    nestedList[list[0]]!![subKey[1]] = obj.code
                                } else {
                                    // With no match, only the first subkey gets the raw entered
                                    // value, and the code subkey stays unset.
                                    nestedList[list[0]]!![subKey[0]] = item.enteredValue
                                }
                            } else if (item.requestPayloadKey == "address/country") {
                                // The country is looked up in the form-wide countries list and
                                // stored as its code; an unmatched or null value leaves the key
                                // out.
                                val obj = if (item.enteredValue != null) {
                                    valuesForState?.firstOrNull { it.name == item.enteredValue }
                                } else {
                                    null
                                }
                                if (obj != null) {
                                    nestedList[list[0]]!![list[1]] = obj.code
                                }
                            } else {
                                // A plain subkey stores the value exactly as entered, including
                                // null.
                                nestedList[list[0]]!![list[1]] = item.enteredValue
                            }
                        } else {
                            val subKey = list[1].split(",")
                            // For a new group, an unmatched comma field adds nothing at all,
                            // unlike the existing-group case, which stores the raw value.
                            if (subKey.size > 1) {
                                val obj = if (item.enteredValue != null) {
                                    item.values?.firstOrNull {
                                        it.name == item.enteredValue
                                    }
                                } else {
                                    null
                                }
                                if (obj != null) {
                                    nestedList.put(
                                        list[0],
                                        mutableMapOf((subKey[0] to obj.name), (subKey[1] to obj.code))
                                    )
                                }
                            } else {
                                // Starts the group. For "address/country", this branch stores the
                                // entered name without the code lookup that runs when the group
                                // already exists, so the result depends on field order.
                                nestedList.put(
                                    list[0],
                                    mutableMapOf((list[1] to item.enteredValue))
                                )
                            }
                        }
                    } else {
                        if (item.requestPayloadKey != null) {
                            // A top-level "country" is stored as its code and is omitted when its
                            // name is not in the countries list.
                            if (item.requestPayloadKey == "country") {
                                val obj = if (item.enteredValue != null) {
                                    valuesForState?.firstOrNull { it.name == item.enteredValue }
                                } else {
                                    null
                                }
                                if (obj != null) {
                                    finallist[item.requestPayloadKey!!] = obj.code
                                }
                            } else {
                                // Other flat keys store enteredValue, including null, and a later
                                // field with the same key overwrites an earlier one.
                                finallist[item.requestPayloadKey!!] = item.enteredValue
                            }
                        }
                    }
                }
            }
            // Groups are copied last, so a group with the same name as a flat key replaces that
            // flat entry.
            for (key in nestedList.keys) {
                if (nestedList[key] != null) {
                    finallist[key] = nestedList[key]
                }
            }
            // Each call builds a new map, and its nested group maps are mutable and not shared
            // with other calls.
            return finallist
        }
    }
}
