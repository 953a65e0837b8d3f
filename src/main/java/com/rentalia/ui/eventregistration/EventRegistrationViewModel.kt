/*
 * Holds the state of an event registration screen: it loads the dynamic form, the legal disclosure
 * documents and the consent result, checks whether a payment step applies, validates the entered
 * fields and submits either a registration or a profile update. Each request starts on a manager,
 * and the view model then installs a listener that turns the result into a LoadableState or a
 * Boolean. That value goes into a private MutableLiveData, which the UI reads through a read-only
 * LiveData. The submission listeners delegate every callback they don't override to the handler
 * built by getDynamicFormResponse, so zip code results keep arriving after a submit. Form fields,
 * the form response and the payment amount are read from static state on
 * XMDynamicFormBaseFragment, so that state must be filled before validateForm,
 * isPaymentStepAvailable or a submit is called.
 */
package com.rentalia.ui.eventregistration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixmemex.xmdynamicform.ViewModel.EMAIL_REGEX
import com.ixmemex.xmdynamicform.ViewModel.FormViewModel
import com.ixmemex.xmdynamicform.ViewModel.PHONE_REGEX
import com.ixmemex.xmdynamicform.model.DisplayText
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.SubTitle
import com.ixmemex.xmdynamicform.model.TextType
import com.ixmemex.xmdynamicform.model.Title
import com.ixmemex.xmdynamicform.model.ValidationType
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xmdynamicform.utility.isValidEmail
import com.ixmemex.xmdynamicform.utility.isValidPhoneNumber
import com.ixmemex.xmdynamicform.utility.toPlanText
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.models.red.ContactList
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList
import com.ixmemex.xomeservices.models.red.ZipCodeResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import com.ixmemex.xomeservices.utils.LoadableState
import java.util.Collections
import java.util.Locale

/**
 * Both managers are used the same way: a fetch or submit call on the manager, followed by
 * setListener with a handler that writes the result into one of the states below.
 */
class EventRegistrationViewModel (private val legalDisclosureManager: LegalDisclosureManager, private val eventRegistrationManager: EventRegistrationManager):ViewModel() {
    /**
     * Scratch flag for validateForm: a field branch sets it true, and it is set back to false
     * before the next field is examined and when validation ends, so it carries nothing between
     * calls.
     */
    var isError: Boolean = false
    /**
     * Error text for the first field that failed validateForm. It is set to null at the start of
     * every field, so it is null after a passing run over a non-empty field list.
     */
    var messageTitle: String? = null
    /**
     * Filled only by getLegalDisclosures from the manager's stored documents; addLegalDisclosures
     * reads it and returns an empty list if it was never filled.
     */
    private val legalDisclosureDocumentList = MutableLiveData<LegalDisclosureDocumentList>()
    val legalDisclosureDocumentListState: LiveData<LegalDisclosureDocumentList> get() = legalDisclosureDocumentList
    private val _updateZipCodeResponseState = MutableLiveData<LoadableState<ZipCodeResponse>>()
    val updateZipCodeResponseState: LiveData<LoadableState<ZipCodeResponse>> get() = _updateZipCodeResponseState
    private val _updateSubmissionResponseState = MutableLiveData<LoadableState<RegistrationSubmissionResponse>>()
    val updateSubmissionResponseState: LiveData<LoadableState<RegistrationSubmissionResponse>> get() = _updateSubmissionResponseState
    private val _updateProfileResponseState = MutableLiveData<LoadableState<ContactList>>()
    val updateProfileResponseState: LiveData<LoadableState<ContactList>> get() = _updateProfileResponseState
    /**
     * Public and mutable; validateForm leaves it true after a passing run and null otherwise,
     * publishing false only briefly when a field fails.
     */
    val isFormValidState = MutableLiveData<Boolean>()
    private val _paymentAvailableState = MutableLiveData<Boolean>()
    val isPaymentAvailableState: LiveData<Boolean> get() = _paymentAvailableState
    private val _legalDisclosureAvailableState = MutableLiveData<Boolean>()
    val isLegalDisclosureAvailableState: LiveData<Boolean> get() = _legalDisclosureAvailableState
    private val _shouldShowPaymentStepState = MutableLiveData<Boolean>()
    val shouldShowPaymentStepState: LiveData<Boolean> get() = _shouldShowPaymentStepState
    private val _legalDisclosureDocumentsState = MutableLiveData<Boolean>()
    val legalDisclosureDocumentsState: LiveData<Boolean> get() = _legalDisclosureDocumentsState
    private val _legalDisclosureMobileDocumentsState = MutableLiveData<Boolean>()
    val legalDisclosureMobileDocumentsState: LiveData<Boolean> get() = _legalDisclosureMobileDocumentsState
    /**
     * First value is the consent outcome; the second is 0 when the manager reported a result and 1
     * when it reported null, which is then treated as false.
     */
    private val _updateConsentState = MutableLiveData<Pair<Boolean,Int>>()
    val updateConsentState: LiveData<Pair<Boolean,Int>> get() = _updateConsentState
    private val _faqViewState = MutableLiveData<Boolean>()
    val faqViewState: LiveData<Boolean> get() = _faqViewState
    /**
     * Set by isFAQClicked before faqViewState turns true, so an observer of faqViewState finds the
     * tapped item here when it is notified.
     */
    var faqFields: FormFieldsItem? = null
    /** The form's handler: Continue's handlers hand it the zip lookups the form sends when the user comes back to it. */
    private var formHandler: EventRegistrationManager.EventRegistrationCallBackHandler = object : EventRegistrationManager.EventRegistrationCallBackHandler {}
    /**
     * Mirrors the value isLegalDisclosureSreenAvailable publishes, so it can be read without
     * observing.
     */
    var isLegalDisclosuresShown: Boolean = false
    private val _dynamicFormResponseState:MutableLiveData<LoadableState<DynamicFormResponse>> = MutableLiveData()
    val dynamicFormResponseState: LiveData<LoadableState<DynamicFormResponse>> get() = _dynamicFormResponseState
    private val _registrationSubmissionResponseState:MutableLiveData<LoadableState<RegistrationSubmissionResponse>> = MutableLiveData()
    val registrationSubmissionResponseState: LiveData<LoadableState<RegistrationSubmissionResponse>> get() = _registrationSubmissionResponseState

    /**
     * Turns each stored disclosure document into a FormField with the document title as plain text
     * and an HTML subtitle. The subtitle uses the native HTML when nativeControl is true and the
     * regular HTML when it is false; the native control fields are copied over as they are.
     */
    fun addLegalDisclosures(): List<FormField> {
        val listOfForms: MutableList<FormField> = mutableListOf()
        legalDisclosureDocumentList.value?.forEach { lDisclosure ->
            val formField = FormField()
            formField.apply {
                formField.nativeControl = lDisclosure.nativeControl
                formField.nativeFormDetails = lDisclosure.nativeFormDetails
                title = Title().apply {
                    displayText = DisplayText().apply {
                        this.text = lDisclosure.documentTitle
                        this.textType = TextType.TEXT
                    }
                }
                subTitle = SubTitle().apply {
                    displayText = DisplayText().apply {
                        this.text = when (lDisclosure.nativeControl) {
                            true -> lDisclosure.nativeDocumentHtml
                            false -> lDisclosure.documentHtml
                        }
                        this.textType = TextType.HTML
                    }
                }
            }
            listOfForms.add(formField)
        }
        return listOfForms
    }
    /**
     * Builds the doc type list by removing "doctypes=" and splitting on commas, so "doctypes=A,B"
     * becomes A and B; a null legalDocuments passes null. The listener handles only the document
     * callback; consent callbacks are ignored here.
     */
    fun fetchLegalDisclosureDocuments(response: DynamicFormResponse) {
        legalDisclosureManager.fetchLegalDisclosureDocuments(response.legalDocuments?.replace("doctypes=","")?.split(","), true)
        legalDisclosureManager.setListener(object : LegalDisclosureManager.LegalDisclosureResponseHandler {
            override fun onConsentResponse(isSuccess: Boolean?) {
            }

            override fun onLegalDisclosureResponseResponse(isSuccess: Boolean?) {
                _legalDisclosureDocumentsState.value = isSuccess!!
            }

        })
    }

    /**
     * Returns without starting a request or publishing any state when the user is not
     * authenticated.
     */
    fun fetchLegalDisclosureDocumentsIfNeeded(disclosures: List<String>) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated) {
            return
        }
        Red.Api.getAllLegalDisclosureDocuments(disclosures, true).enqueue(object : BaseCallback<LegalDisclosureDocumentList>() {
            override fun onResponse(response: LegalDisclosureDocumentList) {
                // Sorts by documentId ascending before the list is stored, so ids 7, 2, 5 end up
                // as 2, 5, 7.
                Collections.sort(response) { doc1, doc2 -> doc1?.documentId!! - doc2?.documentId!! }
                // Stored on the manager, where getLegalDisclosures later copies it into this view
                // model.
                legalDisclosureManager.legalDisclosureDocuments = response
                _legalDisclosureMobileDocumentsState.value = true
            }

            override fun onFailure(t: Throwable) {
                _legalDisclosureMobileDocumentsState.value = false
            }
        })
    }

    /**
     * A null eventId starts no fetch and installs no listener, so the handler kept for delegation
     * stays as it was.
     */
    fun getDynamicFormResponse(eventId:String?){
        eventId?.let {
            eventRegistrationManager.fetchDynamicFormData(it)
            // The handler built here is also stored in formHandler through also, so later
            // submission listeners can pass their zip code and form callbacks to it.
            eventRegistrationManager.setListener(object : EventRegistrationManager.EventRegistrationCallBackHandler {
                override fun onDynamicFormResponse(
                    response: DynamicFormResponse?,
                    t: Throwable?
                ) {
                    // Branches are tried in order, so status true wins over every other flag. A
                    // response with status false, isDynamicFormRequired null and isSuccess true
                    // becomes LoadSuccessFCLT. A response matching none of them, or a null
                    // response, becomes LoadFailed with the throwable that came with it, which may
                    // be null.
                    response?.let {
                        if(response.status==true){
                            _dynamicFormResponseState.value=LoadableState.RegistrationCompleted(response)
                        }
                        else if(response.isDynamicFormRequired==true){
                            _dynamicFormResponseState.value=LoadableState.LoadSuccess(response)
                        }else if(response.isSuccess != null && response.isSuccess==true){
                            _dynamicFormResponseState.value=LoadableState.LoadSuccessFCLT(response)
                        }else if(response.isSuccess != null && response.isSuccess==false){
                            _dynamicFormResponseState.value =LoadableState.LoadRegistrationFailureFCLT(response)
                        }else{
                            _dynamicFormResponseState.value=LoadableState.LoadFailed(t)
                        }

                    } ?: run {
                        _dynamicFormResponseState.value=LoadableState.LoadFailed(t)
                    }
                }

                override fun onZipCodeResponse(response: ZipCodeResponse?, t: Throwable?) {
                    // A non-empty result is LoadSuccess, an empty one is LoadFailure carrying the
                    // empty response, and a throwable or a null response is LoadFailed.
                    if (t == null && response != null) {
                        if (!response.isEmpty()) {
                            _updateZipCodeResponseState.value= LoadableState.LoadSuccess(response)
                        } else {
                            _updateZipCodeResponseState.value= LoadableState.LoadFailure(response)
                        }
                    } else {
                        _updateZipCodeResponseState.value = LoadableState.LoadFailed(t)
                    }
                }

            }.also { formHandler = it })
        }
    }

    fun getLegalDisclosures() {
        // Call after fetchLegalDisclosureDocumentsIfNeeded has stored the documents and before
        // addLegalDisclosures reads them.
        legalDisclosureDocumentList.value = legalDisclosureManager.legalDisclosureDocuments
    }

    fun isAllDocumentAccepted(): Boolean {
        return legalDisclosureManager.isAllCompleted
    }

    fun isFAQClicked(formFieldsItem: FormFieldsItem) {
        faqFields = formFieldsItem
        _faqViewState.value = true
    }

    fun isLegalDisclosureSreenAvailable() {
        // The disclosure screen is due only while the manager reports that not all documents are
        // completed.
        isLegalDisclosuresShown = !legalDisclosureManager.isAllCompleted
        _legalDisclosureAvailableState.value = !legalDisclosureManager.isAllCompleted
    }

    fun isPaymentAvailable() {
        _paymentAvailableState.value = isPaymentStepAvailable()
    }

    fun isPaymentStepAvailable(): Boolean {
        // Takes the amount from the form response held on XMDynamicFormBaseFragment: a missing
        // amount or 0.0 means no payment step, and 25.0 means one.
        val amount = XMDynamicFormBaseFragment.dynamicFormResponse?.amount
        return amount != null && amount > 0.0
    }

    fun postLegalDisclosureConsent(documentItemList: LegalDisclosureDocumentList?) {
        // Starts the consent request, then installs a listener that only handles the consent
        // callback; the document callback does nothing here.
        legalDisclosureManager.sendLegalDisclosureConsent(documentItemList)
        legalDisclosureManager.setListener( object : LegalDisclosureManager.LegalDisclosureResponseHandler {
            override fun onConsentResponse(isSuccess: Boolean?) {
                    isSuccess?.let {
                        _updateConsentState.value =Pair(isSuccess,0)
                    }?: run {
                        _updateConsentState.value = Pair(false,1)
                    }
                }

            override fun onLegalDisclosureResponseResponse(isSuccess: Boolean?) {
            }

        })
    }

    fun submitEventRegistration(
        position: Int,
        registerId: String,
        subscriberInfo: Map<String, Any>?,
        eventId: String,
        eventName:String?,
        holdAmount: Double?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType,
        payment: Boolean?
    ) {
        // The form fields come from XMDynamicFormBaseFragment rather than from the caller, and the
        // five null arguments go to the manager as they are.
        eventRegistrationManager.submitEventRegistration(
            position,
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

        // Kotlin class delegation reads formHandler when this object is created. If
        // getDynamicFormResponse has not run yet, the delegate is the empty default handler and
        // zip code results are dropped.
        eventRegistrationManager.setListener(object : EventRegistrationManager.EventRegistrationCallBackHandler by formHandler {
            override fun onEventSubmissionResponse(
                response: RegistrationSubmissionResponse?,
                t: Throwable?
            ) {
                // A response with isSuccess true is LoadSuccess, any other response is
                // LoadFailure, and a throwable or a null response is LoadFailed. setValue is used,
                // so the callback has to arrive on the main thread.
                if (t == null && response != null) {
                    if(response.isSuccess==true) {
                        _registrationSubmissionResponseState.value = LoadableState.LoadSuccess(response)
                    }else{
                        _registrationSubmissionResponseState.value = (LoadableState.LoadFailure(response))
                    }
                } else {
                    _registrationSubmissionResponseState.value =LoadableState.LoadFailed(t)
                }
            }
        })
    }

    /**
     * Works like submitEventRegistration but sends the customer id, has no payment flag, and
     * reports to updateSubmissionResponseState instead.
     */
    fun submitEventRegistrationUpdate(
        position: Int,
        registerId: String,
        custId: String,
        subscriberInfo: Map<String, Any>?,
        eventId: String,
        eventName:String?,
        holdAmount: Double?,
        isPreferredCard: Boolean?,
        registrationType: EventRegistrationActionType
        ) {

        eventRegistrationManager.submitUpdateProfile(
            position,
            registerId,
            custId,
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
            null
        )

        eventRegistrationManager.setListener(object : EventRegistrationManager.EventRegistrationCallBackHandler by formHandler {
            override fun onEventSubmissionResponse(response: RegistrationSubmissionResponse?, t: Throwable?) {
                if (t == null && response != null) {
                    if(response.isSuccess==true) {
                        // postValue lets this callback run on any thread; observers get the value
                        // later on the main thread, and if several posts come before then, only
                        // the last one is delivered.
                        _updateSubmissionResponseState.postValue(
                            LoadableState.LoadSuccess(
                                response
                            )
                        )
                    }else{
                        _updateSubmissionResponseState.postValue(LoadableState.LoadFailure(response))
                    }
                } else {
                    _updateSubmissionResponseState.postValue(LoadableState.LoadFailed(t))
                }
            }
        })
    }


    /**
     * Checks the form fields in order and stops at the first one that fails.
     */
    fun validateForm(){
        // Clearing to null first is how the end of the method tells that no field failed. A null
        // or empty field list returns here with the state still null and messageTitle unchanged.
        isFormValidState.value = null;
        val dynamicFormField = XMDynamicFormBaseFragment.dynamicFormField
        if (dynamicFormField.isNullOrEmpty()) {
            return
        }
        for (formField in dynamicFormField) {
            messageTitle = null
            // Optional fields are only validated when a phone number or zip code was entered
            if (formField.isRequired != true) {
                // An optional field with an entered email, or any optional checkbox or dropdown,
                // is skipped even when its value would fail.
                if (!(formField.enteredValue?.isNotEmpty() == true && formField.validationType == ValidationType.MOBILE)
                    && !(formField.enteredValue?.isNotEmpty() == true && formField.validationType == ValidationType.ZIP)) {
                    isError = false
                    continue
                }
            }
            when (formField.fieldType) {

                //Validate checkBox
                FieldType.CHECKBOX -> {
                    // An unchecked checkbox fails with the agreement message from FormViewModel,
                    // which is kept instead of the generic message set below.
                    if (!formField.isChecked) {
                        isError = true
                        messageTitle = FormViewModel.AGREEMENT_AND_TERM_ERROR
                    }
                }

                //Validate DropDown
                FieldType.DROPDOWN -> {
                    // A dropdown fails when neither value is set, or when the entered value is the
                    // placeholder compared case-insensitively, so "Select" and "SELECT" both fail.
                    if (formField.enteredValue.isNullOrEmpty() && formField.textFieldValue.isNullOrEmpty()) {
                        isError = true
                    }
                    val planText = formField.enteredValue?.lowercase(Locale.getDefault())
                    if (planText == "select") {
                        isError = true
                    }
                }
                //Validate TextField
                FieldType.TEXTFIELD -> {
                    // Both values empty fails. The format checks below look only at enteredValue
                    // and are skipped when it is null, even if textFieldValue is set.
                    if (formField.enteredValue.isNullOrEmpty() && formField.textFieldValue.isNullOrEmpty()) {
                        isError = true
                    }
                    val enteredValue = formField.enteredValue
                    when (formField.validationType) {
                        ValidationType.MOBILE -> {
                            if (enteredValue != null) {
                                // The number is reduced with toPlanText before it is matched
                                // against PHONE_REGEX.
                                val planText = enteredValue.toPlanText()
                                if (!isValidPhoneNumber(planText, PHONE_REGEX)) {
                                    isError = true
                                }
                            }
                        }
                        ValidationType.EMAIL -> {
                            if (enteredValue != null) {
                                if (!isValidEmail(enteredValue, EMAIL_REGEX)) {
                                    isError = true
                                }
                            }
                        }
                        ValidationType.ZIP -> {
                            // A zip must be exactly five characters that parse as an Int: "30301"
                            // passes, while "3030" and "3030A" fail.
                            if (enteredValue != null && !(enteredValue.length == 5 && enteredValue.toIntOrNull() != null)) {
                                isError = true
                            }
                        }
                        else -> {}
                    }

                }
                else -> {}
            }
            // On failure the message falls back to "Please complete " plus the field's display
            // text, so a field titled Email gives "Please complete Email". False is published and
            // the loop stops, so only the first failing field is reported.
            if (isError) {
                messageTitle = messageTitle ?: ("Please complete " + formField.displayText?.text)
                isError = false
                isFormValidState.value = false
                break
            }
        }
        // The state is still unset only when no field failed
        if (isFormValidState.value == null) {
            isFormValidState.value = true
            isError = false
        } else {
            // After a failure, the false just published is reset to null. An active observer
            // therefore sees false then null, while messageTitle still holds the message.
            isFormValidState.value = null
        }
    }

    /**
     * User-facing error texts. The agreement failure in validateForm takes its message from
     * FormViewModel, not from here.
     */
    companion object {
        val MISSING_FORM_ERROR = "Please complete missing form"
        val PAYMENT_HOLD_ERROR = "Please accept payment hold option"
        val AGREEMENT_AND_TERM_ERROR = "Please accept missing agreement/terms"
    }
}
