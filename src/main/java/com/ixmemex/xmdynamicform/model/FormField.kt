package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName
import com.ixmemex.xmdynamicform.utility.PhoneNumberFormatter

/**
 * Custom properties that controls the default view and user interactions are applied on this class
 */
data class FormField (
    @SerializedName("isCollapsable")
    var isCollapsable: Boolean ? = null,

    @SerializedName("isRequired")
    val isRequired: Boolean ? = null,

    @SerializedName("displayText")
    var displayText: DisplayText? = null,

    @SerializedName("displayType")
    var displayType: DisplayType? = null,

    @SerializedName("isNextScreen")
    var isNextScreen: Boolean ? = null,

    @SerializedName("values")
    val values: List<CountryStateProvince>? = null,

    @SerializedName("requestPayloadKey")
    var requestPayloadKey: String ? = null,

    @SerializedName("iconURL")
    var iconURL: String ? = null,

    @SerializedName("isEditAllowed")
    val isEditAllowed: Boolean ? = null,

    @SerializedName("targetURL")
    var targetURL: String ? = null,

    @SerializedName("fieldType")
    var fieldType: FieldType? = null,

    @SerializedName("title")
    var title: Title? = null,

    @SerializedName("subTitle")
    var subTitle: SubTitle? = null,

    @SerializedName("targetId")
    var targetId: String ? = null,

    @SerializedName("id")
    var id: String ? = null,

    @SerializedName("regex")
    var validationType: ValidationType? = null,

    @SerializedName("textFieldValue")
    var textFieldValue: String ? = null,

    var isExpanded: Boolean = false,

    var isChecked: Boolean = false,

    var enteredValue: String ? = null,

    var isLegalDisclosureAccepted: Boolean = false,

    var nativeFormDetails: List<NativeFormDetails> ? = null,

    var nativeControl: Boolean = false,

    var SMSConsentStatus: Boolean? = null,

    var callConsentStatus: Boolean? = null,

    var phoneNumberFormatter: PhoneNumberFormatter ? = null,

    var isStateTextFieldVisible: Boolean = false,

    var errorText : String ? = null

)
