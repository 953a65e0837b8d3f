/*
 * Runs a multi-step event registration flow in one activity. It loads a dynamic form for the
 * event, then decides from view-model answers whether to show legal disclosures, billing, a direct
 * registration submit, or the acknowledgement screen, all inside the baseFragment container.
 * LiveData observers registered in observeViewModel carry control from one step to the next. The
 * currentScreen list works as a stack of shown screens: its last entry chooses what the continue
 * button does and what back navigation pops. Local broadcasts from the form library toggle the
 * title, the step card and the continue button, and pass zip codes to the registration manager.
 */
package com.rentalia.ui.eventregistration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.annotations.AuthCheck
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperActivity
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.ui.DynamicFormFragment
import com.ixmemex.xmdynamicform.ui.FormFragment
import com.ixmemex.xmdynamicform.ui.LegalDisclosuresFragment
import com.ixmemex.xmdynamicform.ui.MAIN_SCREEN_NAVIGATION_BROADCAST
import com.ixmemex.xmdynamicform.ui.NEXT_SCREEN_NAVIGATION_BROADCAST
import com.ixmemex.xmdynamicform.ui.SCROLL_CHANGED
import com.ixmemex.xmdynamicform.ui.SEND_ZIP_CODE
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList
import com.ixmemex.xomeservices.models.red.ZipCodeResponse
import com.ixmemex.xomeservices.utils.LoadableState
import unnamed.DialogClickListener

/**
 * Implements CancelDialogListener so the cancel dialog opened from the legal disclosure step can
 * report back through onBackClicked.
 */
@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp)
class EventRegistrationActivity : SuperActivity(), CancelDialog.CancelDialogListener {

    /**
     * KEY_TITLE and KEY_ZIPCODE are the extras read by the broadcast receivers. OK labels the
     * error dialog's positive button. Continue is the button title of the first FORM entry in
     * currentScreen.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_ZIPCODE = "ZIPCODE"
        const val SHARED_PREF_FILE = "FeatureFlagRegistration"
        const val OK = "Ok"
        const val Continue = "Continue"
    }

    /**
     * The event fields are copied from the launching intent's extras in onCreate. bidValue and
     * preAuctionOffer also pick the acknowledgement button title and the extras returned by
     * finishWithResult, with bidValue taking priority.
     */
    var eventId: String? = null
    var eventName: String? = null
    var eventStartDate: String? = null
    var eventEndDate: String? = null
    var eventType: String? = null
    var bidValue: String? = null
    var preAuctionOffer: String? = null

    /**
     * Assigned only in dynamicFormResponseObserver on LoadSuccess. Reading it earlier, for example
     * from updateStepIndicators or showDynamicFormFragment, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formResponse: DynamicFormResponse
    private lateinit var legalDisclosureManager: LegalDisclosureManager
    lateinit var eventRegistrationManager: EventRegistrationManager
    /**
     * Set by legalDisclosureDocumentListObserver and overwritten from the manager in
     * setupLegalDisclosureStep; it is the list posted as consent when the user continues past the
     * legal disclosure screen.
     */
    private var legalDisclosureDocumentList: LegalDisclosureDocumentList? = null
    lateinit var eventRegistrationViewModel: EventRegistrationViewModel
    /**
     * Created by showBilling. The continue button on the BILLING screen calls makePayment on it,
     * and while it is null that call is skipped.
     */
    var billingFragment: BillingFragment? = null
    /**
     * Read from default shared preferences in onCreate and false when the key is absent. It
     * selects the payment step label and whether a verified identity hides the payment step in
     * updateStepIndicators.
     */
    var isIdentityVerificationEnabled = false
    /**
     * Highest step reached, raised only through advanceStep: 1 for legal disclosure, 2 for
     * payment, 3 for acknowledgement, and 0 before any of them. onStop uses it to name the
     * drop-off metric, and a value of 3 suppresses that metric.
     */
    private var furthestStep = 0
    /**
     * While true, onStop logs no drop-off metric.
     */
    var scanCard = false

    var currentScreenPos = 1
    /**
     * Stack of shown screens, starting with a single FORM entry titled Continue. showBilling,
     * setupLegalDisclosureStep and navigateToEventRegistrationAcknowledgement push entries. The
     * back handlers pop entries but never below one, so last() stays valid for them.
     */
    var currentScreen = mutableListOf(CurrentScreenDetail(Continue, CurrentScreen.FORM))

    /**
     * Switches the personal info indicator to its completed icon, dotted divider and step text
     * colour. The later-step methods call it so that earlier steps look finished.
     */
    fun markPersonInfoStepCompleted() {
        findViewById<ImageView>(R.id.personInfoStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_completed))
        findViewById<ImageView>(R.id.personInfoToLegalDisclosureDivider).setBackgroundResource(R.drawable.drawable_dotted)
        findViewById<TextView>(R.id.personInfoStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))
    }

    fun markLegalDisclosureStepCompleted() {
        findViewById<ImageView>(R.id.legalDisclosureStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_completed))
        findViewById<ImageView>(R.id.legalDisclosureToPaymentDivider).setBackgroundResource(R.drawable.drawable_dotted)
        findViewById<TextView>(R.id.legalDisclosureStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))
    }

    /**
     * Maps furthestStep to a drop-off metric name. For example, a value of 2 gives the payment
     * event. Values 0 and 3 both fall to the personal info event, but onStop never logs when the
     * value is 3.
     */
    fun getDropOffEventName(): String {
        return when (furthestStep) {
            1 -> "ner_user_droppedOn_legalDisclosure"
            2 -> "ner_user_droppedOn_payment"
            else -> "ner_user_droppedOn_personalInfo"
        }
    }

    /**
     * Fires on MAIN_SCREEN_NAVIGATION_BROADCAST and restores the step card and continue button,
     * unless the form fragment is visible.
     */
    val showStepReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            showStepViewAndContinueBtn()
        }
    }

    /**
     * Fires on NEXT_SCREEN_NAVIGATION_BROADCAST. It takes the activity title from the KEY_TITLE
     * extra, which is null when the extra is missing, and hides the step card and button.
     */
    val titleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            title = intent.extras?.getString(KEY_TITLE)
            hideStepViewAndContinueBtn()
        }
    }

    /**
     * Fires on SEND_ZIP_CODE and forwards the zip code to the registration manager only when the
     * extra is present and non-empty.
     */
    private val zipCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (!(intent.extras?.getString(KEY_ZIPCODE).isNullOrEmpty())) {
                intent.extras?.getString(KEY_ZIPCODE)?.let {
                    eventRegistrationManager.submitZipCode(it)
                }
            }
        }
    }

    /**
     * Fires on SCROLL_CHANGED. When extras exist but lack canShowContinueBtn, Bundle.getBoolean
     * returns false and the button is hidden.
     */
    val continueButtonReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            intent.extras?.let {
                val drawContinueBtn = intent.extras!!.getBoolean("canShowContinueBtn")
                setContinueButtonVisible(drawContinueBtn)
            }
        }
    }


    /**
     * Hands the result to every fragment currently held by the support fragment manager before the
     * default handling, so fragments such as billing can react to results of activities they
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun beginFragmentTransaction(): FragmentTransaction {
        return supportFragmentManager.beginTransaction()
    }

    fun hideStepCard() {
        findViewById<CardView>(R.id.stepCardView).visibility = View.GONE
    }

    /**
     * True only when a FormFragment tagged formFragmentTag exists and is visible. It guards the
     * broadcast-driven show methods so they leave the step card and button alone while that form
     * is on screen.
     */
    fun isFormFragmentVisible(): Boolean {
        return ((supportFragmentManager.findFragmentByTag(
            "formFragmentTag"
        ) as? FormFragment)?.isVisible) ?: false
    }

    fun hideStepViewAndContinueBtn() {
        findViewById<Button>(R.id.continueButton).visibility = View.GONE
        findViewById<CardView>(R.id.stepCardView).visibility = View.GONE
    }

    /**
     * Rebuilds the title as eventName plus the registration string. Kotlin's nullable String plus
     * turns a null eventName into the text "null" here.
     */
    fun showStepViewAndContinueBtn() {
        if (isFormFragmentVisible()) return
        title = eventName + getString(R.string.registration)
        findViewById<Button>(R.id.continueButton).visibility = View.VISIBLE
        findViewById<CardView>(R.id.stepCardView).visibility = View.VISIBLE
    }

    /**
     * Pushes a BILLING entry with the pay label, marks the payment step active, and adds a new
     * BillingFragment on the back stack so back pops it. Each call creates another fragment and
     * pushes another entry.
     */
    private fun showBilling() {
        billingFragment = BillingFragment()
        billingFragment?. let {
            currentScreen.add(CurrentScreenDetail(getString(R.string.pay_upper_case), CurrentScreen.BILLING))
            showPaymentStep()
            beginFragmentTransaction()
                .add(R.id.baseFragment, it, BillingFragment::class.java.simpleName)
                .addToBackStack(BillingFragment::class.java.simpleName).commit()
        }
        findViewById<Button>(R.id.continueButton).text = getString(R.string.pay_upper_case)

    }

    /**
     * Reuses an already attached FAQ fragment found by its tag, or builds one from the view
     * model's FAQ fields. show runs only when the fragment is not yet added, so repeated FAQ
     * signals do not stack dialogs.
     */
    private fun showFaq() {
        var eventFAQFragment: EventFAQFragment =
            supportFragmentManager.findFragmentByTag(EventFAQFragment::class.java.simpleName) as EventFAQFragment?
                ?: EventFAQFragment(eventRegistrationViewModel.faqFields?.formFields, this)
        if (!eventFAQFragment.isAdded) {
            eventFAQFragment.show(supportFragmentManager, EventFAQFragment::class.java.simpleName)
        }
    }

    private fun showLegalDisclosureStep() {
        setupLegalDisclosureStep()
    }

    /**
     * Marks personal info completed, then shows the legal disclosure icon as active with the step
     * text colour.
     */
    fun showLegalDisclosureStepActive() {
        markPersonInfoStepCompleted()
        findViewById<ImageView>(R.id.legalDisclosureStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_active))
        findViewById<TextView>(R.id.legalDisclosureStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))
    }

    /**
     * Sets the static formFields and switchFields on XMDynamicFormBaseFragment before the fragment
     * is built. switchFields keeps the first row's fields that have a non-null id. An empty
     * formFields list makes get(0) throw. replace is used without addToBackStack, so the form is
     * the base of the back stack.
     */
    fun showDynamicFormFragment() {
        XMDynamicFormBaseFragment.apply {
            formFields = formResponse.formFields?.toMutableList()
            switchFields = formResponse.formFields?.get(0)?.filter { it.id != null }?.map { it }
                ?.toCollection(ArrayList())
        }
        val transaction = beginFragmentTransaction()
        transaction.replace(
            R.id.baseFragment,
            XMDynamicFormBaseFragment(formResponse, this), XMDynamicFormBaseFragment::class.java.simpleName
        ).commit()
    }

    /**
     * Marks personal info and legal disclosure completed, then shows payment as the active step.
     */
    fun showPaymentStep() {
        markPersonInfoStepCompleted()
        markLegalDisclosureStepCompleted()
        findViewById<ImageView>(R.id.paymentStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_active))
        findViewById<TextView>(R.id.paymentStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))
    }

    /**
     * Dispatches on the last currentScreen entry. FORM triggers view-model validation, handled by
     * formValidObserver. LEGALDISCLOSURE posts consent only once every document is accepted, and
     * otherwise shows an error dialog. BILLING delegates to the billing fragment. ACKNOWLEDGEMENT
     * sets RESULT_OK before finishWithResult, which may replace it with a result carrying the bid
     * or pre-auction extra. FAQ and null fall to the empty branch.
     */
    private fun setupContinueButtonClick() {
        findViewById<Button>(R.id.continueButton).setOnClickListener {
            when (currentScreen.last().currentScreen) {
                CurrentScreen.FORM -> eventRegistrationViewModel.validateForm()
                CurrentScreen.LEGALDISCLOSURE -> {
                    if (eventRegistrationViewModel.isAllDocumentAccepted()) {
                        MetricEventLogger.googleEvent("ner_user_clicked_continue_onLegalDis")
                        setLoading(true)
                        eventRegistrationViewModel.postLegalDisclosureConsent(
                            legalDisclosureDocumentList
                        )
                    } else {
                        showErrorDialog(getString(R.string.accept_consent_message))
                    }
                }
                CurrentScreen.BILLING -> billingFragment?.makePayment()
                CurrentScreen.ACKNOWLEDGEMENT -> {
                    MetricEventLogger.googleEvent("ner_user_clicked_done")
                    setResult(RESULT_OK)
                    finishWithResult()
                }

                else -> {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Places EventRegistrationFragment in the separate eventCompleteStatusStepFragment container,
     * leaving baseFragment for the step screens.
     */
    private fun showEventRegistrationFragment() {
        val transaction = beginFragmentTransaction()
        transaction.replace(
            R.id.eventCompleteStatusStepFragment, EventRegistrationFragment(
            ),
            EventRegistrationFragment::class.java.simpleName
        ).commit()
    }

    /**
     * Builds the disclosure fields and takes the current document list from the manager, replacing
     * any value set by the observer. The LEGALDISCLOSURE entry is pushed before the fragment
     * commit, so the continue button already dispatches to the consent branch. The fragment goes
     * on the back stack, so back can pop it.
     */
    private fun setupLegalDisclosureStep() {
        val fieldList = eventRegistrationViewModel.addLegalDisclosures()
        legalDisclosureDocumentList = legalDisclosureManager.legalDisclosureDocuments

        val fragment: LegalDisclosuresFragment =
            LegalDisclosuresFragment(fieldList, legalDisclosureDocumentList, legalDisclosureManager
            )
        showLegalDisclosureStepActive()

        currentScreen.add(CurrentScreenDetail(getString(R.string.continue_button), CurrentScreen.LEGALDISCLOSURE))

        val transaction = beginFragmentTransaction()
        transaction.add(
            R.id.baseFragment, fragment, LegalDisclosuresFragment::class.java.simpleName
        ).addToBackStack(LegalDisclosuresFragment::class.java.simpleName).commit()
    }

    /**
     * No-op while the form fragment is visible; otherwise shows or hides only the continue button.
     */
    fun setContinueButtonVisible(drawContinueBtn: Boolean) {
       if(isFormFragmentVisible()) return
        if (drawContinueBtn) {
            findViewById<Button>(R.id.continueButton).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.continueButton).visibility = View.GONE
        }
    }

    /**
     * Only ever raises furthestStep. For example, with furthestStep at 2, advanceStep(1) leaves it
     * at 2 and advanceStep(3) sets it to 3.
     */
    fun advanceStep(step: Int) {
        if (furthestStep < step) {
            furthestStep = step
        }
    }

    /**
     * Sets step 3, shows the continue button and picks its title: go-to-bid when bidValue is
     * non-empty, otherwise the pre-auction title when preAuctionOffer is non-empty, otherwise
     * done. It pushes an ACKNOWLEDGEMENT entry, so the next click or back press finishes the
     * activity. It then replaces baseFragment with the success fragment.
     */
    fun navigateToEventRegistrationAcknowledgement(
        registrationSubmissionResponse: RegistrationSubmissionResponse?
    ) {
        advanceStep(3)
        findViewById<Button>(R.id.continueButton).visibility = View.VISIBLE

        var buttonTitle = getString(R.string.done_upper_case)
        if (!bidValue.isNullOrEmpty()) {
            buttonTitle = getString(R.string.go_to_bid_upper_case)
        } else if (!preAuctionOffer.isNullOrEmpty()) {
            buttonTitle = getString(R.string.go_to_pre_auction_offer)
        }
        findViewById<Button>(R.id.continueButton).text = buttonTitle

        // Marks the legal disclosure step completed only when the chosen title's text is exactly
        // "DONE"; the bid and pre-auction titles leave the indicator as it was.
        if(buttonTitle == "DONE"){
            markLegalDisclosureStepCompleted()
        }
        currentScreen.add(CurrentScreenDetail(buttonTitle, CurrentScreen.ACKNOWLEDGEMENT))

        beginFragmentTransaction().replace(
            R.id.baseFragment, EventRegistrationSuccessFragment(
                registrationSubmissionResponse
            ), EventRegistrationSuccessFragment::class.java.simpleName
        ).commit()
    }

    /**
     * Does nothing while the last screen is FAQ. Otherwise the argument sets only the step card's
     * visibility, and the continue button is shown in both cases.
     */
    fun needShowStepButton(visiblity: Boolean) {

        if (currentScreen.last().currentScreen != CurrentScreen.FAQ) {
            if (visiblity) {
                findViewById<CardView>(R.id.stepCardView).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.stepCardView).visibility = View.GONE
            }
            findViewById<Button>(R.id.continueButton).visibility = View.VISIBLE
        }
    }

    /**
     * Reports whether the continue button is currently visible.
     */
    fun needShowStepButton(): Boolean {
        return findViewById<Button>(R.id.continueButton).visibility == View.VISIBLE
    }

    /**
     * Binds each view-model LiveData to its observer, using this activity as lifecycle owner so
     * updates stop once it is destroyed. It must run after setupViewModel, because
     * eventRegistrationViewModel is lateinit. The observer properties are initialised during
     * construction, so they are ready by onCreate.
     */
    fun observeViewModel() {
        eventRegistrationViewModel.legalDisclosureDocumentListState.observe(this, legalDisclosureDocumentListObserver)
        eventRegistrationViewModel.dynamicFormResponseState.observe(this, dynamicFormResponseObserver)
        eventRegistrationViewModel.registrationSubmissionResponseState.observe(this,
            registrationSubmissionObserver)
        eventRegistrationViewModel.isFormValidState.observe(this, formValidObserver)
        eventRegistrationViewModel.updateSubmissionResponseState.observe(this, updateSubmissionObserver)
        eventRegistrationViewModel.updateZipCodeResponseState.observe(this, updateZipCodeObserver)
        eventRegistrationViewModel.isPaymentAvailableState.observe(this, paymentAvailableObserver)
        eventRegistrationViewModel.legalDisclosureDocumentsState.observe(
            this,
            legalDisclosureDocumentsObserver
        )
        eventRegistrationViewModel.legalDisclosureMobileDocumentsState.observe(this, legalDisclosureMobileDocumentsObserver)
        eventRegistrationViewModel.isLegalDisclosureAvailableState.observe(this, legalDisclosureAvailableObserver)
        eventRegistrationViewModel.updateConsentState.observe(this, updateConsentObserver)
        eventRegistrationViewModel.faqViewState.observe(this, faqObserver)
    }

    /**
     * Marks legal disclosure and payment completed, fills the payment-to-summary divider with the
     * step colour, and makes summary the active step.
     */
    fun stepToSummary() {
        markLegalDisclosureStepCompleted()
        findViewById<ImageView>(R.id.paymentStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_completed))
        findViewById<View>(R.id.paymentToSummaryDivider).setBackgroundColor(resources.getColor(R.color.event_registration_step_text_color))
        findViewById<TextView>(R.id.paymentStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))

        findViewById<ImageView>(R.id.summaryStepImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_icon_step_active))
        findViewById<TextView>(R.id.summaryStepTextView).setTextColor(resources.getColor(R.color.event_registration_step_text_color))
    }

    /**
     * Acts only when the cancel dialog's OK was chosen. The stack entry is removed first, so the
     * button title and the form-save check both apply to the screen being returned to. Then the
     * fragment back stack is popped and the step view restored.
     */
    override fun onBackClicked(okClicked: Boolean) {
        if (okClicked) {
            val fm = supportFragmentManager
            if (currentScreen.size > 1) {
                currentScreen.removeAt(currentScreen.size - 1)
            }

            findViewById<Button>(R.id.continueButton).text = currentScreen.last().continueBtnTitle
            saveCurrentFormIfNeeded()

            fm.popBackStackImmediate()
            showStepViewAndContinueBtn()
        }
    }

    /**
     * Passes eventName to the cancel dialog as its "message" argument.
     */
    fun showCancelDialog() {
        val fm: FragmentManager = supportFragmentManager
        val cancelDialog =
            CancelDialog(this)
        val bundle = Bundle()
        bundle.putString("message", eventName)
        cancelDialog.arguments = bundle
        cancelDialog.show(fm, "dialog")
    }

    /**
     * When the fragment back stack is empty, the activity finishes. On ACKNOWLEDGEMENT back also
     * finishes. On LEGALDISCLOSURE it opens the cancel dialog and pops nothing until OK. Any other
     * screen pops one stack entry and one fragment and restores the previous button title. For
     * example, back on BILLING returns to the screen under it with that entry's title.
     */
    override fun onBackPressed() {

        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // With exactly one back stack entry and the last screen being something other than
            // legal disclosure, billing or acknowledgement, this pop returns to the base form, so
            // the step card and button are hidden first.
            if (fm.backStackEntryCount == 1 && currentScreen.last().currentScreen != CurrentScreen.LEGALDISCLOSURE &&
                currentScreen.last().currentScreen != CurrentScreen.BILLING && currentScreen.last().currentScreen != CurrentScreen.ACKNOWLEDGEMENT)  {
                hideStepViewAndContinueBtn()
            }

            if (currentScreen.last().currentScreen == CurrentScreen.ACKNOWLEDGEMENT) {
                finishWithResult()
            } else if (currentScreen.last().currentScreen == CurrentScreen.LEGALDISCLOSURE) {
                showCancelDialog()
            } else {
                if (currentScreen.size > 1) {
                    currentScreen.removeAt(currentScreen.size - 1)
                }

                findViewById<Button>(R.id.continueButton).text = currentScreen.last().continueBtnTitle

                saveCurrentFormIfNeeded()

                fm.popBackStackImmediate()
                showStepViewAndContinueBtn()
            }
        } else {
            finishWithResult()
        }

    }

    /**
     * Saves and validates the form fragment only when the current top entry is FORM, so form input
     * survives the back navigation.
     */
    private fun saveCurrentFormIfNeeded() {
        if(currentScreen.last().currentScreen == CurrentScreen.FORM) {
            (supportFragmentManager.findFragmentByTag("formFragmentTag") as? FormFragment)?.saveAndValidateForm()
        }
    }

    /**
     * Clears the shared static form state, then returns the bid value or the pre-auction value,
     * with bid first, as a RESULT_OK extra. If both are empty, the result stays as set earlier:
     * RESULT_OK from the acknowledgement click, or the activity default otherwise.
     */
    fun finishWithResult() {
        XMDynamicFormBaseFragment.reset()
        if (!bidValue.isNullOrEmpty()) {
            val returnIntent = Intent()
            returnIntent.putExtra("bidValue", bidValue)
            setResult(RESULT_OK, returnIntent)
        } else if (!preAuctionOffer.isNullOrEmpty()) {
            val returnIntent = Intent()
            returnIntent.putExtra("pre_auction_redirect_value", preAuctionOffer)
            setResult(RESULT_OK, returnIntent)
        }
        finish()
    }

    /**
     * setContentView must come before any findViewById. The view model is created and observed
     * before the form request, and the static form state is reset first so the new response does
     * not mix with leftovers. The progress bar stays visible until the form response or a failure
     * hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_registration)

        eventId = intent.getStringExtra("eventId")
        eventName = intent.getStringExtra("eventName")
        eventType = intent.getStringExtra("eventType")
        eventStartDate = intent.getStringExtra("eventStartDate")
        eventEndDate = intent.getStringExtra("eventEndDate")
        bidValue = intent.getStringExtra("bidValue")
        preAuctionOffer = intent.getStringExtra("pre_auction_redirect_value")

        title = eventName + getString(R.string.registration)

        isIdentityVerificationEnabled =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "isIdentityVerificationEnabled", false
            )

        findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility = View.VISIBLE

        setupViewModel()
        observeViewModel()
        XMDynamicFormBaseFragment.reset()
        eventRegistrationViewModel.getDynamicFormResponse(eventId)

        LocalBroadcastManager.getInstance(this).registerReceiver(titleReceiver, IntentFilter(NEXT_SCREEN_NAVIGATION_BROADCAST))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(zipCodeReceiver, IntentFilter(SEND_ZIP_CODE))
        LocalBroadcastManager.getInstance(this).registerReceiver(showStepReceiver, IntentFilter(MAIN_SCREEN_NAVIGATION_BROADCAST))
        LocalBroadcastManager.getInstance(this).registerReceiver(continueButtonReceiver, IntentFilter(
            SCROLL_CHANGED))

        MetricEventLogger.googleEvent("ner_initiation")
        // Routes the toolbar arrow through onBackPressed, so it follows the same stack rules as
        // the system back key.
        toolbar.setNavigationOnClickListener{
            onBackPressed()
        }

        setupContinueButtonClick()
    }

    /**
     * Fetches both managers from the service registry and builds the view model through its
     * factory. ViewModelProvider hands back the existing instance for this activity when one is
     * retained.
     */
    fun setupViewModel() {
        legalDisclosureManager =
            XomeServiceRegistry.getService(LegalDisclosureManager::class.java)
        eventRegistrationManager =
            XomeServiceRegistry.getService(EventRegistrationManager::class.java)
        eventRegistrationViewModel =
            ViewModelProvider(
                this, EventRegistrationViewModelFactory(
                    legalDisclosureManager,
                    eventRegistrationManager
                )
            ).get(EventRegistrationViewModel::class.java)
    }

    /**
     * Shows the message in an alert dialog with a single OK button.
     */
    fun showErrorDialog(msg: String?) {
        AlertDialog.Builder(this).setMessage(msg).setPositiveButton(OK, DialogClickListener(1)).show()
    }

    /**
     * Unregisters all four receivers registered in onCreate and clears the static form state
     * before the default teardown.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showStepReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(titleReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(continueButtonReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(zipCodeReceiver)
        XMDynamicFormBaseFragment.reset()
        super.onDestroy()
    }

    /**
     * Runs on every stop, including when the app goes to the background. It logs the drop-off
     * metric unless the acknowledgement step was reached or scanCard is set.
     */
    override fun onStop() {
        if (furthestStep != 3 && !scanCard) {
            MetricEventLogger.googleEvent(getDropOffEventName())
        }

        super.onStop()
    }

    /**
     * Shows progress on the legal disclosure fragment's own bar when that fragment is visible and
     * the view model says disclosures are shown. Otherwise it uses the activity-wide progress bar.
     */
    fun setLoading(isLoading: Boolean) {
        val legalDisclosureFragment: LegalDisclosuresFragment? = supportFragmentManager.findFragmentByTag(LegalDisclosuresFragment::class.java.simpleName) as? LegalDisclosuresFragment
        if (legalDisclosureFragment?.isVisible == true && eventRegistrationViewModel.isLegalDisclosuresShown) {
            if (isLoading) {
                legalDisclosureFragment.showProgressbar()
            } else {
                legalDisclosureFragment.hideProgressbar()
            }
        } else {
            if (isLoading) {
                findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                    View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Keeps the last non-null document list for the consent post.
     */
    private val legalDisclosureDocumentListObserver =
        Observer<LegalDisclosureDocumentList> { listState ->
            if (listState != null) {
                legalDisclosureDocumentList = listState
            }
        }

    /**
     * LoadSuccess shows the status fragment, stores the response in both the static holder and
     * formResponse, then starts the disclosure document fetch. LoadSuccessFCLT goes straight to
     * the acknowledgement with an empty fourth argument. LoadRegistrationFailureFCLT either shows
     * the acknowledgement or opens a verification web view. LoadFailed shows a toast and finishes.
     */
    private val dynamicFormResponseObserver = Observer<LoadableState<DynamicFormResponse>> {
        if (it != null) {
            when (it) {
                is LoadableState.LoadSuccess -> {
                    showEventRegistrationFragment()

                    XMDynamicFormBaseFragment.baseWebURL = XomeApplication.getEnv().websiteUrl
                    XMDynamicFormBaseFragment.dynamicFormResponse = it.data
                    formResponse = it.data
                    eventRegistrationViewModel.fetchLegalDisclosureDocuments(formResponse)
                }

                is LoadableState.LoadSuccessFCLT -> {
                    MetricEventLogger.googleEvent("ner_success")
                    navigateToEventRegistrationAcknowledgement(
                        RegistrationSubmissionResponse(
                            it.data.isSuccess,
                            it.data.title,
                            it.data.message,
                            "",
                            it.data.eventInfo
                        )
                    )
                    findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                        View.GONE
                }

                is LoadableState.LoadRegistrationFailureFCLT -> {
                    hideStepCard()

                    MetricEventLogger.googleEvent("ner_failure")
                    val response = RegistrationSubmissionResponse(
                        it.data.isSuccess, it.data.title, it.data.message
                    )

                    // Without a verification URL, the failure is shown on the acknowledgement
                    // screen. With one, the activity hands off to a web view and finishes.
                    val verificationURL = it.data.verificationUrl
                    if (verificationURL == null) {
                        navigateToEventRegistrationAcknowledgement(response)
                        findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                            View.GONE
                    } else {
                        val uri = Uri.parse(verificationURL)
                        val url = StringBuilder().append(verificationURL)

                        if (uri.host!!.contains("auctionhost.example")) {
                            if (!verificationURL.contains("embed=1")) {
                                if (!verificationURL.contains("?")) {
                                    url.append("?embed=1")
                                } else {
                                    url.append("&embed=1")
                                }
                            }
                        }

                        val bundle = Bundle()
                        bundle.putString("url", url.toString())
                        bundle.putString("title", "ACCOUNT VERIFICATION")
                        bundle.putString("screenName", "account_verification")
                        navigationCallbacks.navigateToFeature("openWebViewWithAuth", bundle)
                        finish()
                    }
                }

                is LoadableState.LoadFailed -> {
                    findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                        View.GONE
                    Toast.makeText(
                        this,
                        getString(R.string.event_registration_generic_error),
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Clears both progress indicators and the touch block before branching, so every outcome
     * re-enables input. On success, unaccepted documents with data lacking eventInfo lead to the
     * disclosure step. Otherwise an available payment step with identity info present but
     * unverified leads to billing, and anything else shows the acknowledgement. Failures show the
     * acknowledgement with the returned or generic message.
     */
    private val registrationSubmissionObserver =
        Observer<LoadableState<RegistrationSubmissionResponse>> {
            if (it != null) {

                setLoading(false)
                findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                    View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                when (it) {
                    is LoadableState.LoadSuccess -> {

                        if (!eventRegistrationViewModel.isAllDocumentAccepted()) {
                            if (it.data != null && it.data?.eventInfo == null) {
                                showLegalDisclosureStep()
                                return@Observer
                            }
                        }

                        if (eventRegistrationViewModel.isPaymentStepAvailable()) {
                            // identityVerificationInfo is checked for null before
                            // isIdentityVerified is dereferenced. Billing is chosen only when that
                            // info exists and reports unverified.
                            if (XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !(XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!)) {
                                showBilling()
                                return@Observer
                            }
                        }

                        MetricEventLogger.googleEvent("ner_success")
                        navigateToEventRegistrationAcknowledgement(it.data)
                    }

                    is LoadableState.LoadFailure -> {
                        MetricEventLogger.googleEvent("ner_failure")
                        navigateToEventRegistrationAcknowledgement(it.data)
                    }

                    is LoadableState.LoadFailed -> {
                        MetricEventLogger.googleEvent("ner_failure")
                        navigateToEventRegistrationAcknowledgement(
                            RegistrationSubmissionResponse(
                                false,
                                "",
                                getString(R.string.event_registration_generic_error)
                            )
                        )
                    }
                    else -> {}
                }

            }
        }

    /**
     * Clears loading and the touch block first. On success, if getMobileNo returns false, document
     * types are fetched again. Otherwise the code shows disclosures when not all documents are
     * accepted, billing when payment is needed and identity is unverified, and a direct
     * registration submit in any other case. Failures show the acknowledgement.
     */
    private val updateSubmissionObserver =
        Observer<LoadableState<RegistrationSubmissionResponse>> {
            if (it != null) {

                setLoading(false)

                findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                    View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                when (it) {
                    is LoadableState.LoadSuccess -> {
                        if (!eventRegistrationManager.getMobileNo()) {
                            setLoading(true)
                            // Turns the form's legalDocuments string into type names. For example,
                            // "doctypes=a,b" becomes ["a","b"]. A null string skips the fetch, and
                            // the progress bar stays visible.
                            var listDocumentTypes =
                                formResponse.legalDocuments?.replace("doctypes=", "")?.split(",")
                            // fetch legal disclosure
                            listDocumentTypes?.let { documentTypes ->
                                eventRegistrationViewModel.fetchLegalDisclosureDocumentsIfNeeded(documentTypes)
                            }
                        } else {
                            if (!eventRegistrationViewModel.isAllDocumentAccepted()) {
                                showLegalDisclosureStep()
                            } else {
                                if (eventRegistrationViewModel.isPaymentStepAvailable()) {
                                    if (XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !(XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!)) {
                                        showBilling()
                                        return@Observer
                                    }
                                }

                                // Submits only when eventId is non-null. Touches are blocked until
                                // a submission observer clears FLAG_NOT_TOUCHABLE.
                                eventId?.let { id ->
                                    setLoading(true)
                                    window?.setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    )
                                    // The payload is the requestPayloadValue of the values entry
                                    // at the selected tab index. This requires non-null values and
                                    // identityVerificationInfo, because both are dereferenced with
                                    // !!.
                                    eventRegistrationViewModel.submitEventRegistration(
                                        XMDynamicFormBaseFragment.selectedTabPosition,
                                        XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                                            XMDynamicFormBaseFragment.selectedTabPosition
                                        ].requestPayloadValue
                                            .toString(),
                                        null,
                                        id,
                                        eventName,
                                        null,
                                        null,
                                        EventRegistrationActionType.REGISTER,
                                        XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                                    )
                                }
                            }
                        }
                    }

                    is LoadableState.LoadFailure -> {
                        MetricEventLogger.googleEvent("ner_failure")
                        navigateToEventRegistrationAcknowledgement(it.data)
                    }

                    is LoadableState.LoadFailed -> {
                        MetricEventLogger.googleEvent("ner_failure")
                        navigateToEventRegistrationAcknowledgement(
                            RegistrationSubmissionResponse(
                                false,
                                "",
                                getString(R.string.event_registration_generic_error)
                            )
                        )
                    }
                    else -> {}
                }

            }
        }

    /**
     * true means the disclosure documents are ready, so the step indicators are laid out and the
     * form shown. false shows the error dialog. The progress bar is hidden in both cases.
     */
    private val legalDisclosureDocumentsObserver = Observer<Boolean> {
        if (it != null) {
            if (it) {
                updateStepIndicators()
                showDynamicFormFragment()
            } else {
                showErrorDialog(getString(R.string.legal_disclosure_apeye_failed))
            }
            findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility = View.GONE
        }
    }

    /**
     * On true, clears loading and the touch block, then chooses the next step. With unaccepted
     * documents it reveals the legal disclosure indicators and opens that step. If no payment is
     * needed or identity is not pending verification, it submits the registration. Otherwise it
     * shows billing. On false it shows the error dialog.
     */
    private val legalDisclosureMobileDocumentsObserver = Observer<Boolean> {
        if (it != null) {
            if (it) {
                setLoading(false)

                findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                    View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                if (!eventRegistrationViewModel.isAllDocumentAccepted()) {
                    if(!eventRegistrationViewModel.isAllDocumentAccepted()) {
                        findViewById<ImageView>(R.id.personInfoToLegalDisclosureDivider).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.legalDisclosureStepImageView).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.legalDisclosureStepTextView).visibility = View.VISIBLE
                    }
                    updateStepIndicators()
                    showLegalDisclosureStep()
                } else if (!eventRegistrationViewModel.isPaymentStepAvailable() || !(XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !(XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!))) {
                    eventId?.let { id ->
                        setLoading(true)
                        window?.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        eventRegistrationViewModel.submitEventRegistration(
                            XMDynamicFormBaseFragment.selectedTabPosition,
                            XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                                XMDynamicFormBaseFragment.selectedTabPosition
                            ].requestPayloadValue
                                .toString(),
                            null,
                            id,
                            eventName,
                            null,
                            null,
                            EventRegistrationActionType.REGISTER,
                            XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                        )
                    }
                } else {
                    showBilling()
                }
            } else {
                showErrorDialog(getString(R.string.legal_disclosure_apeye_failed))
            }
            findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                View.GONE
        }
    }

    /**
     * Expects a DynamicFormFragment tagged formListFragment whenever a zip result arrives. Success
     * fills state and city from the first entry of the response list, so the list must not be
     * empty. Failure clears both fields.
     */
    val updateZipCodeObserver = Observer<LoadableState<ZipCodeResponse>> {
        val formFragment = supportFragmentManager.findFragmentByTag("formListFragment")
                as DynamicFormFragment?

        if (it != null) {
            when (it) {
                is LoadableState.LoadSuccess -> {
                    formFragment!!.updateState(it.data.first().state)
                    formFragment.updateCity(it.data.first().city)
                }

                is LoadableState.LoadFailure -> {
                    formFragment!!.updateState("")
                    formFragment.updateCity("")
                }
                else -> {}
            }
            findViewById<ProgressBar>(R.id.eventRegistrationProgressBar).visibility =
                View.GONE
        }
    }

    /**
     * Lays out the step card from document acceptance and payment state. Unaccepted documents show
     * contact info as completed and legal disclosure as the next step. With all documents accepted
     * and no payment step, or a verified identity while the preference is on, the legal slot is
     * relabelled contact info and made active, and the payment step is hidden, leaving a single
     * step.
     */
    private fun updateStepIndicators() {
        if (eventRegistrationViewModel.isAllDocumentAccepted()) {
            findViewById<ImageView>(R.id.personInfoToLegalDisclosureDivider).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.legalDisclosureStepImageView).visibility = View.GONE
            findViewById<TextView>(R.id.legalDisclosureStepTextView).visibility = View.GONE
        }
        if (!eventRegistrationViewModel.isAllDocumentAccepted()) {
            findViewById<ImageView>(R.id.personInfoToLegalDisclosureDivider).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.legalDisclosureStepImageView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.personInfoStepImageView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.legalDisclosureStepTextView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.personInfoStepTextView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.personInfoStepImageView).setImageDrawable(
                resources.getDrawable(R.drawable.ic_icon_step_completed)
            )
            findViewById<TextView>(R.id.personInfoStepTextView).text =
                getString(R.string.contactInfo)
            findViewById<TextView>(R.id.legalDisclosureStepTextView).text =
                getString(R.string.legal_disclosure)
        }
        // The payment label mentions identity verification only when the form's identity info asks
        // for the identity block and the preference is on. isShowIdentityBlock must be non-null
        // whenever identity info exists.
        if (formResponse.identityVerificationInfo != null) {
            if (formResponse.identityVerificationInfo?.isShowIdentityBlock!! && isIdentityVerificationEnabled) {
                findViewById<TextView>(R.id.paymentStepTextView).text =
                    "PAYMENT/IDENTITY VERIFICATION"
            } else {
                findViewById<TextView>(R.id.paymentStepTextView).text = "PAYMENT INFORMATION"
            }
        } else {
            findViewById<TextView>(R.id.paymentStepTextView).text = "PAYMENT INFORMATION"
        }
        // Single-step case: personal info and its divider become INVISIBLE rather than GONE, and
        // the legal disclosure slot shows contact info as the active step.
        if (eventRegistrationViewModel.isAllDocumentAccepted() && (!eventRegistrationViewModel.isPaymentStepAvailable()
                    || (eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null
                    && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!
                    && isIdentityVerificationEnabled))
        ) {
            findViewById<TextView>(R.id.personInfoStepTextView).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.personInfoToLegalDisclosureDivider).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.legalDisclosureStepImageView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.legalDisclosureStepTextView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.legalDisclosureStepTextView).setTextColor(
                resources.getColor(R.color.event_registration_step_text_color)
            )
            findViewById<ImageView>(R.id.personInfoStepImageView).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.legalDisclosureStepImageView).setImageDrawable(
                resources.getDrawable(R.drawable.ic_icon_step_active)
            )
            findViewById<TextView>(R.id.legalDisclosureStepTextView).text =
                getString(R.string.contactInfo)
        }
        // Hides the payment indicator and its divider when no payment step is available, or when
        // identity is already verified and the preference is on.
        if (!eventRegistrationViewModel.isPaymentStepAvailable() || (eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null
                    && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!! && isIdentityVerificationEnabled)) {
            findViewById<ImageView>(R.id.legalDisclosureToPaymentDivider).visibility = View.GONE
            findViewById<ImageView>(R.id.paymentStepImageView).visibility = View.GONE
            findViewById<TextView>(R.id.paymentStepTextView).visibility = View.GONE
        }

        // The step card is made visible on every call, whatever branches ran above.
        findViewById<CardView>(R.id.stepCardView).visibility = View.VISIBLE

    }

    /**
     * Null is ignored. true logs the user-type metric for the selected tab, blocks touches and
     * submits a registration update with that tab's payload; eventId must be non-null here. false
     * shows the view model's messageTitle in an error dialog.
     */
    private fun handleFormValid(isFormValid: Boolean?) {
        if (isFormValid != null) {
            if (isFormValid) {
                MetricEventLogger.googleEvent(getUserTypeEventName(XMDynamicFormBaseFragment.selectedTabPosition))
                setLoading(true)
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                eventRegistrationViewModel.submitEventRegistrationUpdate(
                    XMDynamicFormBaseFragment.selectedTabPosition,
                    XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                        XMDynamicFormBaseFragment.selectedTabPosition
                    ].requestPayloadValue
                        .toString(),
                    "",
                    null,
                    eventId!!,
                    eventName,
                    null,
                    null,
                    EventRegistrationActionType.REGISTER
                )
            } else {
                showErrorDialog(eventRegistrationViewModel.messageTitle)
            }
        }
    }

    private val formValidObserver = Observer<Boolean?> {
        handleFormValid(it)
    }

    /**
     * Null is ignored. true raises furthestStep to 2 and shows billing. false submits the
     * registration directly when eventId is set.
     */
    fun handlePaymentAvailable(isPaymentAvailable: Boolean?) {
        if (isPaymentAvailable != null) {
            if (isPaymentAvailable) {
                advanceStep(2)
                showBilling()
            } else {
                eventId?.let { id ->
                    setLoading(true)
                    window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    eventRegistrationViewModel.submitEventRegistration(
                        XMDynamicFormBaseFragment.selectedTabPosition,
                        XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                            XMDynamicFormBaseFragment.selectedTabPosition
                        ].requestPayloadValue
                            .toString(),
                        null,
                        id,
                        eventName,
                        null,
                        null,
                        EventRegistrationActionType.REGISTER,
                        XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                    )
                }

            }
        }
    }

    val paymentAvailableObserver = Observer<Boolean> {
        handlePaymentAvailable(it)
    }

    /**
     * Null is ignored. true raises furthestStep to 1, logs the continue metric and opens the
     * disclosure step. false asks the view model about payment, a question
     * paymentAvailableObserver handles.
     */
    private fun handleLegalDisclosureAvailable(isLegalAvailable: Boolean?) {
        if (isLegalAvailable != null) {
            if (isLegalAvailable) {
                advanceStep(1)
                MetricEventLogger.googleEvent("ner_user_clicked_continue_onLegalDis")
                showLegalDisclosureStep()
            } else {
                eventRegistrationViewModel.isPaymentAvailable()
            }
        }
    }

    val legalDisclosureAvailableObserver = Observer<Boolean> {
        handleLegalDisclosureAvailable(it)
    }

    private fun handleLegalDisclosureScreen(showLegalDisclosureStep: Boolean?) {
        if (showLegalDisclosureStep != null) {
            if (showLegalDisclosureStep) {
                MetricEventLogger.googleEvent(getUserTypeEventName(XMDynamicFormBaseFragment.selectedTabPosition))
                eventRegistrationViewModel.getLegalDisclosures()
                eventRegistrationViewModel.isLegalDisclosureSreenAvailable()
            } else {
                showErrorDialog(eventRegistrationViewModel.messageTitle)
            }
        }
    }

    private val legalDisclosureScreenObserver = Observer<Boolean> {
        handleLegalDisclosureScreen(it)
    }

    /**
     * Only nullness matters; the pair's contents are not read. After clearing loading, billing is
     * shown when payment is available and identity info exists unverified. Otherwise the
     * registration is submitted with touches blocked.
     */
    private fun handleUpdateConsent(consentUpdate: Pair<Boolean, Int>?) {
        if (consentUpdate != null) {
            setLoading(false)
            if (eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !(XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!)) {
                showBilling()
            } else {
                eventId?.let { id ->
                    setLoading(true)
                    window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    eventRegistrationViewModel.submitEventRegistration(
                        XMDynamicFormBaseFragment.selectedTabPosition,
                        XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                            XMDynamicFormBaseFragment.selectedTabPosition
                        ].requestPayloadValue
                            .toString(),
                        null,
                        id,
                        eventName,
                        null,
                        null,
                        EventRegistrationActionType.REGISTER,
                        XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                    )
                }
            }
        }
    }

    private val updateConsentObserver = Observer<Pair<Boolean, Int>> { consentUpdate ->
        handleUpdateConsent(consentUpdate)
    }

    /**
     * Maps the selected tab position to a user-type metric name. For example, 2 gives the
     * first-time home buyer event, and any position outside 0 to 3 falls back to the agent event.
     */
    private fun getUserTypeEventName(position: Int): String {
        return when (position) {
            0 -> "ner_as_agent"
            1 -> "ner_as_investor"
            2 -> "ner_as_homeBuyer_first"
            3 -> "ner_as_homeBuyer_notFirstTime"
            else -> "ner_as_agent"
        }
    }
    /**
     * Opens the FAQ dialog on true; false and null do nothing.
     */
    private val faqObserver = Observer<Boolean> {
        if (it != null) {
            if(it) showFaq()
        }
    }

    enum class CurrentScreen {
        FORM,
        LEGALDISCLOSURE,
        BILLING,
        ACKNOWLEDGEMENT,
        FAQ
    }

    /**
     * One stack entry: the continue button title to restore when this screen is back on top, and
     * the screen kind that the continue button and back handlers dispatch on.
     */
    data class CurrentScreenDetail (var continueBtnTitle: String? = null, var currentScreen: CurrentScreen? = null)

}
