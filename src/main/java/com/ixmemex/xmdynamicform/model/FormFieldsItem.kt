/*
 * Describes one entry of a JSON-driven form as Gson maps it: each annotated property takes the
 * value of its named key, or stays null when that key is absent. Nested formFields and
 * creditCardHold lists let one item carry child fields.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use so that missing keys keep these defaults. The key "regex" fills validationType. Unannotated
 * properties such as isSwicthOn are matched by their own names.
 */
data class FormFieldsItem(

    @SerializedName("isCollapsable")
    var isCollapsable: Boolean? = null,

    @SerializedName("isRequired")
    var isRequired: Boolean? = null,

    @SerializedName("requestPayloadKey")
    var requestPayloadKey: String? = null,

    @SerializedName("fieldIdentifier")
    var fieldIdentifier: String? = null,

    @SerializedName("displayText")
    var displayText: DisplayText? = null,

    @SerializedName("iconURL")
    var iconURL: String? = null,

    @SerializedName("isEditAllowed")
    val isEditAllowed: Boolean? = null,

    @SerializedName("fieldType")
    var fieldType: FieldType? = null,

    @SerializedName("targetURL")
    var targetURL: String? = null,

    @SerializedName("values")
    val values: List<CountryStateProvince>? = null,
    var isStateTextFieldVisible: Boolean = false,

    @SerializedName("regex")
    var validationType: ValidationType? = null,

    @SerializedName("displayType")
    var displayType: DisplayType? = null,

    @SerializedName("placeholderText")
    var placeholderText: DisplayText? = null,

    @SerializedName("isNextScreen")
    var isNextScreen: Boolean? = null,

    @SerializedName("creditCardHold")
    var creditCardHold: List<FormField>? = null,

    @SerializedName("title")
    var title: Title? = null,

    @SerializedName("subTitle")
    var subTitle: SubTitle? = null,

    @SerializedName("requestPayloadParentKey")
    var requestPayloadParentKey: String? = null,

    @SerializedName("formFields")
    var formFields: List<FormField>? = null,

    @SerializedName("targetId")
    var targetId: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("textFieldValue")
    var textFieldValue: String? = null,

    @SerializedName("nextScreenType")
    var nextScreenType: NextScreenType? = null,

    var isSwicthOn: Boolean = false,

    var isChecked: Boolean = false,

    var enteredValue: String? = null,

    var isFormCompleted: Boolean = false,
)
