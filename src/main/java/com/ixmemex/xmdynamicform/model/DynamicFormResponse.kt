/*
 * Holds the decoded body of a dynamic form response. Gson binds each JSON key named in
 * @SerializedName to its property, so the wire format follows those strings, not the Kotlin names.
 * The model carries form layout, country and state lists, payment and card details, verification
 * fields and result status. All properties are nullable, so any key missing from the JSON leaves
 * its property null.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Only shouldHighlightProfileType has no default, so code building this class directly must pass
 * it. identityVerificationInfo starts as a new IdentityVerificationInfo() rather than null. Key
 * "forms" fills formFields, a list of lists of FormFieldsItem that callers may change, and key
 * "regex" fills the String isRegex. eventInfo is the only read-only property.
 */
data class DynamicFormResponse(

    @SerializedName("isCollapsable")
    var isCollapsable: Boolean? = null,

    @SerializedName("displayText")
    var displayText: DisplayText? = null,

    @SerializedName("displayType")
    var displayType: DisplayType? = null,

    @SerializedName("identityVerificationInfo")
    var identityVerificationInfo: IdentityVerificationInfo? = IdentityVerificationInfo(),

    @SerializedName("shouldHighlightProfileType")
    var shouldHighlightProfileType: String?,

    @SerializedName("values")
    var values: List<Tabs>? = null,

    @SerializedName("preferredCards")
    var preferredCards: List<PreferredCards>? = null,

    @SerializedName("requestPayloadKey")
    var requestPayloadKey: String? = null,

    @SerializedName("forms")
    var formFields: MutableList<MutableList<FormFieldsItem>>? = null,
    @SerializedName("isEditAllowed")
    var isEditAllowed: Boolean? = null,
    @SerializedName("regex")
    var isRegex: String? = null,
    @SerializedName("isRequired")
    var isRequired: Boolean? = null,

    @SerializedName("countries")
    var countries: List<CountryStateProvince>? = null,
    @SerializedName("states")
    var states: List<CountryStateProvince>? = null,

    @SerializedName("fieldType")
    var fieldType: FieldType? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("statusText")
    var statusText: String? = null,
    @SerializedName("legalDocuments")
    var legalDocuments: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("merchantInfo")
    var merchantInfo: MerchantInfo? = null,

    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("isDynamicFormRequired")
    var isDynamicFormRequired: Boolean? = null,

    @SerializedName("isCreditCardRequired")
    var isCreditCardRequired: Boolean? = null,
    @SerializedName("verificationUrl")
    var verificationUrl: String? = null,
    @SerializedName("creditCardInfo")
    var creditCardInfo: FormFieldsItem? = null,
    @SerializedName("creditCardFAQ")
    var creditCardFAQ: FormFieldsItem? = null,
    @SerializedName("eventInfo")
    val eventInfo: EventInfo? = null
)
