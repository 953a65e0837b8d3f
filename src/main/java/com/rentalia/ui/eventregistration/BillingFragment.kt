/*
 * Runs the billing step of event registration. It fills a card and address form either from a
 * saved card or from dynamic form fields held by BillingViewModel, checks the form, and starts
 * payment. onViewCreated runs the setup methods in a fixed order, and initViewModel must come
 * first because every later step reads billingViewModel. makePayment starts a submission: with the
 * saved-card box checked it goes straight to submitRegistration; otherwise it validates the typed
 * card and asks the view model for a transaction object, and paymentTokenObserver reacts to the
 * resulting token state. registrationSubmissionObserver unblocks the screen and hands the server
 * response to the activity, while card scans and identity verification return through
 * onActivityResult.
 */
package com.rentalia.ui.eventregistration

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.FragmentBillingBinding
import com.rentalia.ui.SuperFragment
import com.rentalia.utils.CardType
import com.rentalia.utils.CreditCardExpiryDateFormatWatcher
import com.rentalia.utils.CreditCardFormatWatcher
import com.rentalia.utils.formatCreditCard
import com.rentalia.utils.getCardType
import com.rentalia.utils.underline
import com.rentalia.views.ClearableTextInputEditText
import com.rentalia.views.validation2.Validate
import com.rentalia.views.validation2.Validator
import com.rentalia.views.validation2.getters.TextViewGetter
import com.ixmemex.xmdynamicform.databinding.CardRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.HoldAmountCardRowLayoutBinding
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.ParsedSubscriberInfo
import com.ixmemex.xmdynamicform.model.PreferredCards
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xmdynamicform.ui.browse
import com.ixmemex.xmdynamicform.ui.colorize
import com.ixmemex.xmdynamicform.ui.setDisplayText
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.utils.LoadableState


import java.util.Locale
import unnamed.BillingClickListener
import unnamed.DialogClickListener
import unnamed.GlobalLayoutListener

/**
 * Implements onCardSelected so that the bottom sheet opened by onChooseAnotherClick can report the
 * chosen card back; the fragment passes itself as that callback.
 */
class BillingFragment : SuperFragment(), SuperFragment.onCardSelected {
    /**
     * Assigned in initViewModel during onViewCreated. The observers, every setup method and the
     * click handlers all read it, so none of them may run before that call.
     */
    lateinit var billingViewModel: BillingViewModel

    lateinit var binding: FragmentBillingBinding
    /**
     * Both row bindings are bound onto binding.root in onCreateView rather than inflated
     * separately, so they address the included rows inside the one inflated layout.
     */
    private lateinit var faqBinding: CardRowLayoutBinding
    private lateinit var holdAmountBinding: HoldAmountCardRowLayoutBinding

    /**
     * Written by isPaymentInfoFormValid with the message for the first failing check and shown by
     * makePayment; it keeps its last value until the next failing check.
     */
    private var errorMessage: String? = null

    /**
     * The activity's supportFragmentManager, set in onViewCreated; showExternalLinkUI dereferences
     * it with !!, so that method needs the view to have been created.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Tag under which the disclosure dialog is added and looked up, so repeated calls to
     * showExternalLinkUI find the existing instance instead of stacking new ones.
     */
    val FRAG_EXTERNAL_LINKS = "EXTERNAL_LINKS"

    /**
     * The pattern accepts digits only: 13 or 16 digits starting with 4, 16 digits starting with 51
     * to 55, or 16 digits starting with 6011 or 65.
     */
    @field:Validate(
        getter = TextViewGetter::class,
        name = "creditcard",
        regex = "^(?:(?<visa>4[0-9]{12}(?:[0-9]{3})?)|(?<mastercard>5[1-5][0-9]{14})|(?<discover>6(?:011|5[0-9]{2})[0-9]{12}))$"
    )
    /**
     * Assigned from credtCardEditText in initPaymentForm; as a lateinit it throws if read before
     * that call.
     */
    lateinit var etCreditCard: ClearableTextInputEditText
    /**
     * Assigned in initPaymentForm to the same txt_saved_card_no view that the rest of the code
     * looks up by id.
     */
    lateinit var savedCardNoTextView: TextView

    private lateinit var eventRegistrationManager: EventRegistrationManager

    companion object {
        /**
         * Request code matched in onActivityResult for the identity verification result; the card
         * scan uses the literal request code 1 instead.
         */
        const val VERIFICATION_CODE = 1001
    }

    /**
     * Starts as an empty PreferredCards. onCardSelected replaces it, and disableCardFields falls
     * back to billingViewModel.savedCard while its cardNumber is null or empty; submitRegistration
     * passes it to the view model.
     */
    var selectedCard: PreferredCards = PreferredCards()
    /**
     * Read from default shared preferences in onCreateView, defaulting to false;
     * setupVerificationButtons shows the verify block and the opt status only when it is true.
     */
    var isIdentityVerificationEnabled: Boolean = false

    //region internal class

    enum class DisplayingViewType {
        /**
         * Chooses which half of the UI updateBillingFields fills. In both fillSubscriberInfo and
         * fillFormFields, BILLING_INFO_VIEW writes nothing, and BILLING_EDIT_TEXT_VIEW writes the
         * EditText and spinner fields.
         */
        BILLING_INFO_VIEW, BILLING_EDIT_TEXT_VIEW
    }

    //endregion

    //region override fun

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentManager = requireActivity().supportFragmentManager
        // initViewModel must run before the other setup calls, since each of them reads
        // billingViewModel. Observers are attached before the form is built.
        initViewModel()
        setupObservers()
        setupCreditCardHold()
        setupVerificationButtons()
        setupCreditCardFaq()
        setupCountryAndStateSpinners()
        initPaymentForm()
        onSetupComplete()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBillingBinding.inflate(inflater, container, false)
        // bind requires the views of the hold amount row and the FAQ row to be present inside the
        // inflated billing layout; otherwise it fails here, before the view is returned.
        holdAmountBinding = HoldAmountCardRowLayoutBinding.bind(binding.root)
        faqBinding = CardRowLayoutBinding.bind(binding.root)
        // The key must match the one written elsewhere in default preferences; a missing key
        // yields false and hides the verification views.
        isIdentityVerificationEnabled = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("isIdentityVerificationEnabled", false)
        return binding.root
    }

    //endregion

    //region Interface onCardSelected

    override fun onCardSelected(preferredCards: PreferredCards?) {
        // The !! calls mean a null card, a null expiry or null subscriber info throws here. The
        // expiry is shown as month and two-digit year, for example "12-2027" becomes "12/27".
        selectedCard = preferredCards!!
        //Fill UI
        requireView().findViewById<TextView>(R.id.txt_saved_expiry).text =
            toExpiryDateFormat(preferredCards.cardExpiryDate!!)
        requireView().findViewById<TextView>(R.id.txt_name).text =
            "${preferredCards.parsedSubscriberInfo!!.firstName} ${preferredCards.parsedSubscriberInfo!!.lastName}"
        requireView().findViewById<TextView>(R.id.txt_saved_card_no).text = preferredCards.cardNumber
        // Empties the typed card and name fields so they do not hold values that belong to the
        // previously shown card.
        clearCardFields()
    }

    //endregion

    //region Functions

    fun TextView.clear() {
        // Extension usable on any TextView inside this fragment; setting null text leaves the view
        // empty.
        text = null
    }
    private fun onScanCardClick(view: View) {
        startCardScan()

    }

    /**
     * Checking the saved-card box dims the inputs and fills them from the saved card; unchecking
     * re-enables them and refills them from the dynamic form fields.
     */
    private fun onSavedCardCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            disableCardFields()
        } else {
            enableCardFields()
        }
    }

    private fun onPrefillShown() {

    }

    /**
     * Passes the view model's card list, the number now shown in txt_saved_card_no, and this
     * fragment as the onCardSelected callback that receives the pick.
     */
    private fun onChooseAnotherClick(view: View?) {
        bottomSheetValue(
            billingViewModel.cardList,
            requireView().findViewById<TextView>(R.id.txt_saved_card_no).text.toString(),
            this
        )
    }
    private fun onEditBillingInfoClick(view: View?) {
        // Toggles prefillBillingInfoView between GONE and VISIBLE; onPrefillShown is called only
        // on the branch that shows it.
        if (requireView().findViewById<ConstraintLayout>(R.id.prefillBillingInfoView).visibility == View.VISIBLE) {requireView().findViewById<ConstraintLayout>(R.id.prefillBillingInfoView).visibility =
            View.GONE} else {
            requireView().findViewById<ConstraintLayout>(R.id.prefillBillingInfoView).visibility =
                View.VISIBLE
            onPrefillShown()
        }
    }

    /**
     * Requires dynamicFormResponse and its identityVerificationInfo to be non-null and the host to
     * be EventRegistrationActivity with navigationCallbacks set. The bundle carries the
     * verification web URL, the title string and the environment's website URL.
     */
    private fun onVerifyClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "url",
            billingViewModel.dynamicFormResponse!!.identityVerificationInfo!!.webViewUrl
        )
        bundle.putString("title", context!!.getString(R.string.str_acc_verify))
        bundle.putString("Base_URL", XomeApplication.getAppConfig().environment.websiteUrl)
        (activity as EventRegistrationActivity).navigationCallbacks!!.navigateToFeature(
            "payment_verification",
            bundle
        )
    }

    private fun onFaqCardClick(item: FormFieldsItem?, view: View) {
        showFaq(item)
    }

    private fun onSetupComplete() {}

    /**
     * Any non-null state first removes the touch block and hides the progress bar set before
     * submission, then moves the activity to the summary step. LoadSuccess and LoadFailure both
     * forward the server's data to the acknowledgement screen. LoadFailed builds a local response
     * with false as its first argument and the generic error string, so that screen still gets
     * something to show. Other states end after the shared steps.
     */
    private fun onRegistrationSubmissionState(it: LoadableState<RegistrationSubmissionResponse>?) {
        if (it != null) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            requireView().findViewById<ProgressBar>(R.id.billingProgressbar).visibility =
                View.GONE
            (activity as EventRegistrationActivity).stepToSummary()
            when (it) {
                is LoadableState.LoadSuccess -> {
                    MetricEventLogger.googleEvent("ner_success")
                    (activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        it.data
                    )
                }
                is LoadableState.LoadFailure -> {
                    MetricEventLogger.googleEvent("ner_failure")

                    (activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        it.data
                    )
                }

                is LoadableState.LoadFailed -> {
                    MetricEventLogger.googleEvent("ner_failure")

                    val submissionResponse = RegistrationSubmissionResponse(
                        false, "", getString(R.string.event_registration_generic_error), null, null
                    )
                    (activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        submissionResponse
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * True continues to submitRegistration and keeps the touch block and progress bar up until the
     * submission state arrives. False removes both and shows the token error. Null is ignored.
     */
    private fun onPaymentTokenState(it: Boolean?) {
        if (it != null) {
            if (it) {
                submitRegistration()
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                requireView().findViewById<ProgressBar>(R.id.billingProgressbar).visibility =
                    View.GONE
                showErrorDialog(getString(R.string.payment_tokan_failed))
            }
        }
    }

    private fun dismissErrorDialog(dialog: DialogInterface, int: Int) {}

    /**
     * Marks the activity as scanning before launching the scan; onActivityResult resets the flag
     * for every result. Request code 1 matches the scan branch there.
     */
    private fun startCardScan() {
        (activity as EventRegistrationActivity).scanCard = true
        val intent = ScanCardIntent.Builder(activity).build()
        startActivityForResult(intent, 1)
    }

    /**
     * Each scanned value is written only when it is non-empty, so a scan with no expiry keeps
     * whatever expiry was typed. The number is grouped by formatCreditCard before it is set.
     */
    private fun fillScannedCard(card: Card) {
        card.cardNumber.let {
            if (!it.isNullOrEmpty()) {
                etCreditCard.setText(
                    SpannableStringBuilder(it.formatCreditCard())
                )
            }
        }
        card.expirationDate.let {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.expiryEditText).setText(
                    SpannableStringBuilder(it)
                )
            }
        }
    }

    /**
     * A null url does nothing. The tint is applied only after the SVG has loaded, as a
     * ColorStateList built from the color resource; a failed load leaves the ImageView unchanged.
     */
    fun loadSvgIcon(imageView: ImageView, url: String?, imageTint: Int?) {
        if (url != null) {

            val uri = Uri.parse(url)
            GlideToVectorYou.init().with(context).withListener(
                    object : GlideToVectorYouListener {
                        override fun onLoadFailed() {
                        }

                        override fun onResourceReady() {
                            //check if we had a tint provided if so tint the icon.
                            if (imageTint != null) {
                                imageView.imageTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        activity as Context, imageTint
                                    )
                                )
                            }
                        }
                    }
                ).load(
                    uri, imageView
                )
        }
    }

    /**
     * With no FAQ item the whole ccFaq row is hidden and the method returns early. Otherwise the
     * row is styled as a tappable link: switch hidden, right arrow shown, full alpha, and a click
     * that forwards the item to showFaq.
     */
    private fun setupCreditCardFaq() {
        if (billingViewModel.creditCardFAQ == null) {
            binding.ccFaq.root.visibility = View.GONE
            return
        }

        val item = billingViewModel.creditCardFAQ
        faqBinding.cardRowSwitch.visibility = View.INVISIBLE
        faqBinding.cardRowLeftImageView.visibility = View.VISIBLE
        faqBinding.cardRowLeftImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.faq_help
            )
        )
        faqBinding.cardRowTextView.text = getString(R.string.str_card_label)

        // The help drawable set above stays only while an icon URL exists; without one, the left
        // image is hidden.
        if (item?.iconURL == null) {
            faqBinding.cardRowLeftImageView.visibility = View.GONE
        }

        // Three placeholder cases. With no placeholder, both the text and the completed indicator
        // are hidden. With a placeholder and isFormCompleted true, only the indicator shows. With
        // a placeholder and isFormCompleted false, only the text shows. With isFormCompleted null,
        // both keep their layout visibility.
        if (item?.placeholderText == null) {
            faqBinding.placeholderTextView.visibility = View.GONE
            faqBinding.formCompletedIndicatorImageView.visibility = View.GONE
        } else if (item.placeholderText != null && item.isFormCompleted == true) {
            faqBinding.placeholderTextView.visibility = View.GONE
            faqBinding.formCompletedIndicatorImageView.visibility = View.VISIBLE
        } else if (item.placeholderText != null && item.isFormCompleted == false) {
            faqBinding.placeholderTextView.visibility = View.VISIBLE
            faqBinding.formCompletedIndicatorImageView.visibility = View.GONE
        }

        // The icon URL is the relative iconURL prefixed with XMDynamicFormBaseFragment.baseWebURL.
        // After a successful load the SVG replaces the help drawable and is tinted with
        // icons_normal_grey.
        loadSvgIcon(
            faqBinding.cardRowLeftImageView,
            "${XMDynamicFormBaseFragment.baseWebURL}${item?.iconURL}", R.color.icons_normal_grey
        )

        faqBinding.cardRowTextView.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.museosans_500)

        faqBinding.cardRowRightImageView.setImageResource(R.drawable.ic_arrow_left)

        item?.displayText?.let { faqBinding.cardRowTextView.setDisplayText(it) }

        item?.let {
            faqBinding.cardRowRightImageView.visibility = View.VISIBLE
            faqBinding.cardRowSwitch.visibility = View.GONE
            faqBinding.cardRowLeftImageView.alpha = 1.0f
            faqBinding.cardRowTextView.alpha = 1.0f
        }

        // backgroundColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // the call throws.
        if (item?.displayText?.backgroundColor != null) {
            faqBinding.cardRowCardView.setCardBackgroundColor(
                Color.parseColor(
                    item?.displayText?.backgroundColor
                )
            )
        }

        if (item != null) {
            faqBinding.cardRowCardView.setOnClickListener {
                onFaqCardClick(
                    item,
                    it
                )
            }
        }
    }

    /**
     * Reads the hold list by position: entry 0 is the label, entry 1 the amount, entry 2 the
     * disclaimer checkbox text. A non-null list therefore needs at least three entries. The row is
     * made visible only here; a null list leaves it at its layout visibility. makePayment refuses
     * to continue until the disclaimer checkbox is checked.
     */
    private fun setupCreditCardHold() {

        val dynamicFormWrapper =
            billingViewModel.creditCardHold
        val creditCardHold = dynamicFormWrapper?.creditCardHold
        if (creditCardHold != null) {
            binding.ccHoldLayout.root.visibility = View.VISIBLE
            holdAmountBinding.totalHoldRequiredTextView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.museosans_500)
            holdAmountBinding.totalHoldRequiredAmountTextView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.museosans_500)
            creditCardHold[0].displayText?.let {
                holdAmountBinding.totalHoldRequiredTextView.setDisplayText(it)
            }

            creditCardHold[1].displayText?.let {
                holdAmountBinding.totalHoldRequiredAmountTextView.setDisplayText(it)
            }

            creditCardHold[2].displayText?.let {
                try {
                    val websiteURL = XomeApplication.getEnv().websiteUrl
                    holdAmountBinding.totalHoldRequiredDisclaimerCheckBox.setDisplayText(it)
                    // The phrase "Auction Participation Agreement" inside the disclaimer text is
                    // passed with colorPrimary and a lambda that browses to the event agreement
                    // page under the environment's website URL. Any exception in this block is
                    // printed, and the rest of setup goes on.
                    holdAmountBinding.totalHoldRequiredDisclaimerCheckBox.colorize(
                        holdAmountBinding.totalHoldRequiredDisclaimerCheckBox,
                        "Auction Participation Agreement", R.color.colorPrimary
                    ) {
                        requireActivity().browse(
                            "$websiteURL/auctions/legaldisclosures/eventagreement"
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }


    private fun setupCountryAndStateSpinners() {
        // Runs only while a context is attached; a null list leaves its spinner unchanged.
        context?.let { ctx ->
            billingViewModel.countries?.let { items ->
                val countryAdapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_item, items)
                countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // The state adapter is backed by the same states list that fillSubscriberInfo and
            // fillFormFields search, so an index found there is also a valid spinner position.
            billingViewModel.states?.let { items ->
                val stateAdapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_item, items)
                stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).adapter =
                    stateAdapter
            }
        }
    }

    private fun setupVerificationButtons() {
        // The verify block shows only when identityVerificationInfo exists, its
        // isShowIdentityBlock is true and the preference flag is on. The !! on the flag means
        // present info with a null flag throws. dynamicFormResponse must be non-null.
        if (billingViewModel.dynamicFormResponse!!.identityVerificationInfo != null) {
            if (billingViewModel.dynamicFormResponse!!.identityVerificationInfo!!.isShowIdentityBlock!! && isIdentityVerificationEnabled) {
                requireView().findViewById<View>(R.id.layout_verify).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.layout_verify).visibility = View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.layout_verify).visibility = View.GONE
        }

        // Same rule for the opt-status button, using isShowOptStatus. onActivityResult can later
        // override both visibilities after verification.
        if (billingViewModel.dynamicFormResponse!!.identityVerificationInfo != null) {
            if (billingViewModel.dynamicFormResponse!!.identityVerificationInfo!!.isShowOptStatus!! && isIdentityVerificationEnabled) {
                requireView().findViewById<Button>(R.id.txt_opted).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.txt_opted).visibility = View.GONE
            }
        } else {
            requireView().findViewById<Button>(R.id.txt_opted).visibility = View.GONE
        }

        requireView().findViewById<Button>(R.id.btn_verify).setOnClickListener(BillingClickListener(this, 0))
    }

    private fun initPaymentForm() {

        //credit card
        etCreditCard = requireView().findViewById(R.id.credtCardEditText)
        // One watcher instance serves both the typed card field and the saved card number view, so
        // its card type listener below updates cardTypeImageView from either source.
        val creditCardFormatWatcher = CreditCardFormatWatcher()
        etCreditCard.addTextChangedListener(creditCardFormatWatcher)

        requireView().findViewById<ConstraintLayout>(R.id.creditCardNoBoxConstraintLayout).viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(0, this))

        savedCardNoTextView = requireView().findViewById(R.id.txt_saved_card_no)
        requireView().findViewById<TextView>(R.id.txt_saved_card_no)
            .addTextChangedListener(creditCardFormatWatcher)

        // preferredCardCount must be non-null. The saved-card row is filled only when the count is
        // above zero and the saved card has a non-empty number; its expiry is shortened, for
        // example "03-2026" becomes "03/26".
        if (billingViewModel.preferredCardCount!! > 0) {

            if (billingViewModel.savedCard != null && billingViewModel.savedCard?.cardNumber != null && billingViewModel.savedCard?.cardNumber!!.isNotEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.layout_saved_cards).visibility =
                    View.VISIBLE
                val savedCardCountText = getString(R.string.str_card_count, billingViewModel.savedCardCount)
                requireView().findViewById<TextView>(R.id.txt_saved_credit_card_count).text = savedCardCountText
                requireView().findViewById<TextView>(R.id.txt_saved_card_no).text =
                    billingViewModel.savedCard?.cardNumber
                requireView().findViewById<TextView>(R.id.txt_saved_expiry).text =
                    toExpiryDateFormat(billingViewModel.savedCard?.cardExpiryDate!!)
                requireView().findViewById<TextView>(R.id.txt_name).text =
                    "${billingViewModel.savedCard?.parsedSubscriberInfo!!.firstName} ${billingViewModel.savedCard?.parsedSubscriberInfo!!.lastName}"
            }
        }


        // cardList must be non-null. The underlined "choose another" link appears only with two or
        // more cards, since a single card leaves nothing else to pick.
        if (billingViewModel.cardList!!.size > 1) {
            requireView().findViewById<TextView>(R.id.txt_choose_another).underline()
            requireView().findViewById<TextView>(R.id.txt_choose_another).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_choose_another).setOnClickListener(BillingClickListener(this, 1))
        } else {
            requireView().findViewById<TextView>(R.id.txt_choose_another).visibility = View.GONE

        }

        val maxLengthText = 12
        InputFilter.LengthFilter(maxLengthText)
        // Limits the zip field to 5 characters, matching the exact-length check in
        // isPaymentInfoFormValid.
        val filterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(5))

        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).filters = filterArray

        // Whenever the watcher reports a new CardType, the icon next to the number is replaced
        // with that type's drawable.
        creditCardFormatWatcher.setCardTypeWatcherListener(object : CreditCardFormatWatcher.CardTypeWatcher {
            override fun cardTypeChanged(cardType: CardType) {
                requireView().findViewById<ImageView>(R.id.cardTypeImageView)
                    .setImageDrawable(resources.getDrawable(cardType.icon))
            }
        })

        requireView().findViewById<EditText>(R.id.expiryEditText)
            .addTextChangedListener(CreditCardExpiryDateFormatWatcher())

        // Both calls also refresh the saved-card visibility in updateBillingFields. Only the
        // BILLING_EDIT_TEXT_VIEW call writes values, filling the inputs from indexFormFields.
        updateBillingFields(
            billingViewModel.indexFormFields,
            null,
            DisplayingViewType.BILLING_EDIT_TEXT_VIEW,
            false
        )
        updateBillingFields(
            billingViewModel.indexFormFields,
            null,
            DisplayingViewType.BILLING_INFO_VIEW,
            false
        )
        requireView().findViewById<ImageView>(R.id.editBillingInfoIcon).setOnClickListener(BillingClickListener(this, 2))

        // Stroke width and corner radius are in pixels: a 2 px border with 5 px corners in the
        // account banner border color.
        val border = GradientDrawable()
        border.setStroke(2 ,resources.getColor(R.color.account_banner_border))
        border.cornerRadius = 5F
        requireView().findViewById<ConstraintLayout>(R.id.acceptingCardInfoConstraintsLayout).background =
            border
        requireView().findViewById<Button>(R.id.scanCreditCardButton).setOnClickListener(BillingClickListener(this, 3))
        requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).setOnCheckedChangeListener(
            object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    onSavedCardCheckedChanged(buttonView, isChecked)
                }
            })


        // Leaves the screen interactive with the progress bar hidden once the form is built.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        requireView().findViewById<ProgressBar>(R.id.billingProgressbar).visibility = View.GONE
    }

    /**
     * Turns the activity's step button on only when it currently reports false; with a host other
     * than EventRegistrationActivity both safe casts yield null and nothing happens.
     */
    private fun updateStepButtonVisibility() {
        if ((activity as? EventRegistrationActivity)?.needShowStepButton() == false) {
            (activity as? EventRegistrationActivity)?.needShowStepButton(true)
        }
    }

    /**
     * The manager comes from XomeServiceRegistry, and the factory receives it together with the
     * context.
     */
    private fun initViewModel() {
        eventRegistrationManager = XomeServiceRegistry.getService(
            EventRegistrationManager::class.java
        )

        val factory =
            BillingViewModelFactory(
                this.context, eventRegistrationManager
            )
        // ViewModelProvider(this) scopes the view model to this fragment, unlike the
        // activity-scoped EventRegistrationViewModel used in showFaq.
        billingViewModel = ViewModelProvider(this, factory).get(BillingViewModel::class.java)
    }

    /**
     * Skipped when no context is attached. The single "Ok" button is wired to
     * DialogClickListener(0).
     */
    override fun showErrorDialog(message: String?) {
        this.context?.let {
            AlertDialog.Builder(it).setMessage(message).setPositiveButton("Ok", DialogClickListener(0)).show()
        }
    }

    /**
     * Picks the source by the saved-card box: checked sends HOLD with the number and expiry shown
     * for the saved card; unchecked sends SUBSCRIPTION with the typed values. Both paths mask the
     * number and expand the year, for example "4111 1111 1111 1234" with "12/27" gives the mask
     * string plus "1234" and "12/2027".
     */
    private fun submitRegistration() {
        val activity = (this.activity as EventRegistrationActivity)

        val (actiontype, ccnumber, expiry) = if (requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).isChecked) Triple(
            EventRegistrationActionType.HOLD,
            maskCardNumber(requireView().findViewById<TextView>(R.id.txt_saved_card_no).text.toString()),
            formatExpiryForSubmit(requireView().findViewById<TextView>(R.id.txt_saved_expiry).text.toString())
        )
        else Triple(
            EventRegistrationActionType.SUBSCRIPTION,
            maskCardNumber(requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).text.toString()),
            formatExpiryForSubmit(requireView().findViewById<EditText>(R.id.expiryEditText).text.toString())
        )

        // The card type is derived from the typed number with spaces removed. With the saved-card
        // box checked the call goes ahead even when no type is found, since that field then holds
        // the masked placeholder.
        val card = requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).text.toString().replace(" ", "", true)
        val cardType = card.getCardType()?.value
        if (cardType != null || requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).isChecked) {
            if (requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).isChecked) {
                MetricEventLogger.googleEvent("ner_save_cardInfo")
            }

            // Nothing is sent when the activity has no event id.
            val eventid = activity.eventId
            if (eventid != null) {
                val selectedFormData = buildRegistrationParams()
                // The request payload is taken from the static dynamicFormResponse at the
                // currently selected tab; both the response and its values must be set.
                val jsonObject = XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                    XMDynamicFormBaseFragment.selectedTabPosition
                ].requestPayloadValue.toString()
                billingViewModel.submitEventRegistration(
                    selectedFormData,
                    jsonObject,
                    eventid,
                    activity.eventName,
                    requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).isChecked,
                    actiontype,
                    ccnumber,
                    expiry,
                    cardType,
                    selectedCard
                )
            }
        }
    }

        /**
         * Expects month and two-digit year separated by "/" or "-", for example "03-27" becomes
         * "03/2027"; input with no separator fails on date[1].
         */
        private fun formatExpiryForSubmit(expiry: String): String {
            val date = expiry.replace("-", "/", true).split("/")
            return "${date[0]}/20${date[1]}"
        }

    /**
     * Keeps only the last space-separated group after the mask string: "4111 1111 1111 1234" gives
     * mask plus "1234", and a number without spaces is appended whole.
     */
    private fun maskCardNumber(number: String): String {
        return "${getString(R.string.credit_card_mask_astrix)}${number.split(" ").last()}"
    }

    /**
     * Maps null or empty text to null, so setText with the result clears the field instead of
     * writing an empty span.
     */
    private fun String?.toEditableOrNull(): SpannableStringBuilder? {
        if (this != null && this.isNotEmpty()) {
            return SpannableStringBuilder(this)
        }
        return null
    }

    /**
     * Dims to half alpha and disables the card and address inputs, then fills them from the saved
     * card. Masked placeholders stand in for the number, expiry and CVN. The name fields come from
     * selectedCard, and the address from its subscriber info.
     */
    private fun disableCardFields() {
        requireView().findViewById<ConstraintLayout>(R.id.creditCardNoBoxConstraintLayout).isEnabled =
            false
        requireView().findViewById<ConstraintLayout>(R.id.creditCardNoBoxConstraintLayout).alpha =
            0.5F
        requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).isEnabled =
            false
        requireView().findViewById<EditText>(R.id.expiryEditText).isEnabled = false
        requireView().findViewById<EditText>(R.id.cvnEditText).isEnabled = false
        requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).isEnabled = false
        requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).alpha = 0.5F
        requireView().findViewById<Button>(R.id.scanCreditCardButton).isEnabled = false
        requireView().findViewById<Button>(R.id.scanCreditCardButton).alpha = 0.5F
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).alpha = 0.5F
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText).alpha = 0.5F
        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).alpha = 0.5F
        requireView().findViewById<EditText>(R.id.billingInfoCityEditText).alpha = 0.5F
        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).alpha = 0.5F

        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).isEnabled = false
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText).isEnabled = false
        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).isEnabled = false
        requireView().findViewById<EditText>(R.id.billingInfoCityEditText).isEnabled = false
        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).isEnabled = false

        billingViewModel.savedCard?.let { card ->
            val cardNo =
                requireView().findViewById<TextView>(R.id.txt_saved_card_no).text.toString()
            // The replace ignores case, so both "X" and "x" are dropped: "XXXXXXXXXXXX1234" leaves
            // "1234", shown as "XXXX XXXX XXXX 1234".
            val unmaskedDigits = cardNo.replace("X", "", true)
            requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText)
                .setText("XXXX XXXX XXXX $unmaskedDigits", TextView.BufferType.EDITABLE)
            // The saved card becomes the selection only when none was chosen yet, so a card picked
            // through onCardSelected is kept. Its parsedSubscriberInfo must be non-null for the
            // two name lines below.
            if (selectedCard.cardNumber.isNullOrEmpty()) selectedCard = card

            requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText).setText(
                selectedCard.parsedSubscriberInfo!!.firstName
            )
            requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText).setText(
                selectedCard.parsedSubscriberInfo!!.lastName
            )
            requireView().findViewById<EditText>(R.id.expiryEditText)
                .setText("XX-XX", TextView.BufferType.EDITABLE)
            requireView().findViewById<EditText>(R.id.cvnEditText)
                .setText("XXX", TextView.BufferType.EDITABLE)
        }

        // Address fields are filled from selectedCard's subscriber info, as the name fields above.
        updateBillingFields(
            null,
            selectedCard.parsedSubscriberInfo,
            DisplayingViewType.BILLING_EDIT_TEXT_VIEW,
            true
        )
        // With isSavedCard true both calls go to fillSubscriberInfo, and they do so only when
        // parsedSubscriberInfo is non-null.
        updateBillingFields(
            null,
            selectedCard.parsedSubscriberInfo,
            DisplayingViewType.BILLING_INFO_VIEW,
            true
        )

    }

    /**
     * Reverses disableCardFields. It clears the card, expiry and CVN, empties the address fields,
     * and refills them from indexFormFields, so unchecking restores the values entered in the
     * dynamic form rather than leaving blanks.
     */
    private fun enableCardFields() {
        requireView().findViewById<ConstraintLayout>(R.id.creditCardNoBoxConstraintLayout).isEnabled =
            true
        requireView().findViewById<ConstraintLayout>(R.id.creditCardNoBoxConstraintLayout).alpha =
            1.0F
        requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).isEnabled =
            true
        requireView().findViewById<EditText>(R.id.expiryEditText).isEnabled = true
        requireView().findViewById<EditText>(R.id.cvnEditText).isEnabled = true
        requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).setText(null)
        requireView().findViewById<EditText>(R.id.expiryEditText).setText(null)
        requireView().findViewById<EditText>(R.id.cvnEditText).setText(null)
        requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).isEnabled = true
        requireView().findViewById<CheckBox>(R.id.saveCreditCardConsentCheckBox).alpha = 1.0F
        requireView().findViewById<Button>(R.id.scanCreditCardButton).isEnabled = true
        requireView().findViewById<Button>(R.id.scanCreditCardButton).alpha = 1.0F
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).isEnabled = true
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText).isEnabled = true
        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).isEnabled = true
        requireView().findViewById<EditText>(R.id.billingInfoCityEditText).isEnabled = true
        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).isEnabled = true

        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).alpha = 1.0F
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText).alpha = 1.0F
        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).alpha = 1.0F
        requireView().findViewById<EditText>(R.id.billingInfoCityEditText).alpha = 1.0F
        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).alpha = 1.0F

        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).setText("")
        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText).setText("")
        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).setText("")
        requireView().findViewById<EditText>(R.id.billingInfoCityEditText).setText("")

        updateBillingFields(
            billingViewModel.indexFormFields,
            null,
            DisplayingViewType.BILLING_EDIT_TEXT_VIEW,
            false
        )
        updateBillingFields(
            billingViewModel.indexFormFields,
            null,
            DisplayingViewType.BILLING_INFO_VIEW,
            false
        )
    }

    /**
     * Empties the typed card, expiry, CVN and name fields without touching their enabled state or
     * the address fields.
     */
    private fun clearCardFields() {
        requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).setText("")
        requireView().findViewById<EditText>(R.id.expiryEditText).setText("")
        requireView().findViewById<EditText>(R.id.cvnEditText).setText("")
        requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText).setText("")
        requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText).setText("")
    }


    /**
     * Normalises "-" to "/" and keeps the last two characters of the year part: "12-2027" becomes
     * "12/27", and "12/27" stays as it is. Input needs a separator and a year part of at least two
     * characters.
     */
    private fun toExpiryDateFormat(date: String): String {
        val expDate = date.replace("-", "/", true).split("/")
        val yy = expDate[1].substring(expDate[1].length - 2)
        return "${expDate[0]}/${yy}"
    }

    /**
     * First sets saved-card visibility. With a positive count and a saved card that has a
     * non-empty number, the row and count text are shown. With a positive count and a saved card
     * with an empty number, visibility is left alone. With no saved card or a count of zero, the
     * checkbox and row are hidden. It then fills from the subscriber info when isSavedCard is
     * true, or from the form fields otherwise.
     */
    fun updateBillingFields(
        formFields: List<FormFieldsItem>?,
        savedCard: ParsedSubscriberInfo?,
        displayingViewType: DisplayingViewType,
        isSavedCard: Boolean
    ) {
        if (billingViewModel.preferredCardCount!! > 0) {

            if (billingViewModel.savedCard != null) {
                if (billingViewModel.savedCard?.cardNumber != null && billingViewModel.savedCard?.cardNumber!!.isNotEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_saved_cards).visibility =
                        View.VISIBLE
                    val savedCardCountText = getString(R.string.str_card_count, billingViewModel.savedCardCount)
                    requireView().findViewById<TextView>(R.id.txt_saved_credit_card_count).text = savedCardCountText
                }
            } else {
                requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layout_saved_cards).visibility =
                    View.GONE
            }

        } else {
            requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layout_saved_cards).visibility =
                View.GONE
        }
        if (isSavedCard) {
            savedCard?.let {
                fillSubscriberInfo(it, displayingViewType)
            }
        } else {
            formFields?.let {
                fillFormFields(it, displayingViewType)
            }
        }
    }
    /**
     * Collects the billing inputs as plain strings, keyed as the registration request expects
     * them.
     */
    private fun buildRegistrationParams(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()

        map["firstName"] =
            requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText).text.toString()
        map["lastName"] =
            requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText).text.toString()
        map["address1"] =
            requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).text.toString()
        map["city"] =
            requireView().findViewById<EditText>(R.id.billingInfoCityEditText).text.toString()
        map["postalCode"] =
            requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).text.toString()

        // The state is read only while the spinner is VISIBLE; updateStateField makes it INVISIBLE
        // for non-US countries, and then Unit is stored as the value.
        map["state"] =
            if (requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).visibility == View.VISIBLE) {
                requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).selectedItem.toString()
            } else {
                Unit
            }
        return map
    }

    /**
     * Concatenates both strings and colors only the second part with colorPrimary: "Total: " plus
     * "$50" spans characters 7 to 10.
     */
    fun getDisplayText(text: String, colorText: String): Spannable {
        var spannable: Spannable = SpannableString(text + colorText)
        var mtext: String = text
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), mtext.length,
            mtext.length + colorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Sets an SRC_IN color filter on the view's layer paint, so opaque pixels take the color. It
     * takes effect only when the view has a layer type other than none, and it is skipped when
     * detached.
     */
    private fun tintImageView(color: Int, drawable: ImageView) {
        val paint = Paint()

        if (context != null) {
            paint.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_IN)
            drawable.setLayerPaint(paint)
        }
    }

    /**
     * Both extensions treat whitespace-only text as empty.
     */
    fun EditText.hasValue() = this.text.toString().trim().isNotEmpty()
    fun String.hasValue() = this.trim().isNotEmpty()

    fun isPaymentInfoFormValid(): Boolean {
        if (!requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText)
                .hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_card_number)
            return false
        }
        if (!requireView().findViewById<EditText>(R.id.expiryEditText).hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_expiry_date)
            return false
        }
        if (!Validator.isValidCVVNumber(requireView().findViewById<EditText>(R.id.cvnEditText).text.toString())) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_cvn_number)
            return false
        }
        if (!requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText).hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_first_name)
            return false
        }

        if (!requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText).hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_last_name)
            return false
        }

        if (!requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText).hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_address_line_1)
            return false
        }

        if (!requireView().findViewById<EditText>(R.id.billingInfoCityEditText).hasValue()) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_city)
            return false
        }

        if (!(requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).hasValue() && requireView().findViewById<EditText>(
                R.id.billingInfoZipCodeEditText
            ).text.length == 5 && requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).text.toString()
                .toIntOrNull() != null)
        ) {
            errorMessage =
                getString(R.string.invalid_form_alert_message) + " " + getString(R.string.error_valid_zip_code)
            return false
        }
        return true
    }

    //region Functions with UI logic
    fun makePayment() {
        // Returns early when the current layout lacks savedCardCheckBox.
        if (requireView().findViewById<CheckBox>(R.id.savedCardCheckBox) == null) return
        val dynamicFormResponse =
            billingViewModel.creditCardHold
        val formfields = dynamicFormResponse?.formFields

        // The hold disclaimer checkbox must be checked before either payment path; otherwise a
        // metric is logged and an error dialog is shown.
        if (!holdAmountBinding.totalHoldRequiredDisclaimerCheckBox.isChecked) {
            val message = resources.getString(R.string.cc_checkbox_error)
            MetricEventLogger.googleEvent("ner_user_missed_holdOption")
            showErrorDialog(message)
            return
        }
        // Blocks touches and shows the progress bar before submitting;
        // onRegistrationSubmissionState removes both when the response arrives.
        if (requireView().findViewById<CheckBox>(R.id.savedCardCheckBox).isChecked) {
            MetricEventLogger.googleEvent("ner_save_cardInfo")
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            requireView().findViewById<ProgressBar>(R.id.billingProgressbar).visibility =
                View.VISIBLE
            submitRegistration()
        } else {
            if (isPaymentInfoFormValid()) {
                val cardNumber =
                    requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText).text.toString()
                        .replace(" ", "")
                // Expiry is read as "MM/YY": "08/29" gives month "08" and year "2029".
                val expiryDate = requireView().findViewById<EditText>(R.id.expiryEditText).text.toString()
                    .split("/").first()
                val expiryYear =
                    "20${requireView().findViewById<EditText>(R.id.expiryEditText).text.toString().split("/").last()}"
                val cvc = requireView().findViewById<EditText>(R.id.cvnEditText).text.toString()
                val firstName = requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText).text.toString()
                val lastName = requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText).text.toString()
                val postalCode = requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText).text.toString()

                val cardNo = requireView().findViewById<ClearableTextInputEditText>(R.id.credtCardEditText)
                    .text.toString().replace(" ", "", true)
                val cardType = cardNo.getCardType()?.value

                // An unrecognised card type stops here with a dialog, before any touch block is
                // set.
                if (cardType != null) {
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    requireView().findViewById<ProgressBar>(R.id.billingProgressbar).visibility =
                        View.VISIBLE
                    // Touches stay blocked until onPaymentTokenState or
                    // onRegistrationSubmissionState clears the flag.
                    billingViewModel.generateTransactionObject(
                        cardNumber.toString(),
                        expiryDate,
                        expiryYear,
                        cvc,
                        firstName,
                        lastName,
                        postalCode
                    )
                } else {
                    showErrorDialog(getString(R.string.cards_info))
                }

            } else {
                MetricEventLogger.googleEvent("ner_user_missed_PaymentInfo")
                showErrorDialog(errorMessage)
            }
        }
    }

    /**
     * Registers with the REGISTER action and no card data. onActivityResult calls it when
     * verification reports that the payment section is disabled.
     */
    private fun submitRegisterWithoutPayment() {
        val activity = (this.activity as EventRegistrationActivity)
        val eventid = activity.eventId

        if (eventid != null) {

            // The touch block set here is removed in onRegistrationSubmissionState; no progress
            // bar is shown on this path.
            this.activity!!.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            val selectedTabPosition = XMDynamicFormBaseFragment.selectedTabPosition

            val jsonObject =
                XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![
                    XMDynamicFormBaseFragment.selectedTabPosition
                ].requestPayloadValue.toString()

            // Passes the selected tab position and the payload for that tab, with nulls in place
            // of the card values.
            billingViewModel.submitEventRegistration(
                selectedTabPosition,
                jsonObject,
                null,
                eventid,
                activity.eventName,
                null,
                null,
                EventRegistrationActionType.REGISTER,
                true
            )


        }


    }

    /**
     * Uses the activity-scoped EventRegistrationViewModel, so the clicked FAQ item reaches
     * whatever observes that shared model; a null item is ignored.
     */
    private fun showFaq(item: FormFieldsItem?) {

        val eventRegViewModel: EventRegistrationViewModel by activityViewModels()
        item?.let { eventRegViewModel.isFAQClicked(it) }

    }

    /**
     * Compares case-insensitively in the default locale: only "United States" in any casing shows
     * the state spinner. Any other country makes it INVISIBLE, keeping its space, and
     * buildRegistrationParams then stores Unit for the state.
     */
    fun updateStateField(item: String) {
        when(item.uppercase(Locale.getDefault())) {
                "UNITED STATES" -> requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).visibility = View.VISIBLE
                else -> requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).visibility = View.INVISIBLE
            }
    }

    /**
     * Only BILLING_EDIT_TEXT_VIEW writes anything. Address, city and zip are set through
     * toEditableOrNull, so missing values clear the fields.
     */
    private fun fillSubscriberInfo(savedCard: ParsedSubscriberInfo, displayingViewType: DisplayingViewType) {
        when (displayingViewType) {
            DisplayingViewType.BILLING_INFO_VIEW -> {

            }
            else -> { //Fill the EditText form fields
                requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText)
                    .setText(savedCard.address1.toEditableOrNull())
                requireView().findViewById<EditText>(R.id.billingInfoCityEditText)
                    .setText(savedCard.city.toEditableOrNull())
                requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText)
                    .setText(savedCard.postalCode.toEditableOrNull())

                // The state is matched by name first and then by code, so either a full state name
                // or a code stored on the card selects the same entry.
                billingViewModel.states?.let { states ->
                    var index = states.indexOfFirst { it.name == savedCard.state }
                    if (index > -1) {
                        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner)
                            .setSelection(index)
                    } else {
                        index = states.indexOfFirst { it.code == savedCard.state }
                        requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner)
                            .setSelection(index)
                    }

                }
                billingViewModel.countries?.let { countries ->
                    var index = countries.indexOfFirst { it.name == savedCard.country }
                    if (index > -1) {
                    } else {
                        index = countries.indexOfFirst { it.code == savedCard.country }
                        if (index > -1) {
                        }
                    }
                }
            }

        }
    }

    /**
     * Keys are compared in lowercase, so "Address/City" and "address/city" fill the same field. An
     * empty entered value clears its field through toEditableOrNull.
     */
    private fun fillFormFields(formFields: List<FormFieldsItem>, displayingViewType: DisplayingViewType) {
        formFields.forEach {
            if (displayingViewType == DisplayingViewType.BILLING_INFO_VIEW) {
                when (it.requestPayloadKey?.lowercase(Locale.getDefault())) {
                }
            } else {
                val field = it.enteredValue.toEditableOrNull()
                when (it.requestPayloadKey?.lowercase(Locale.getDefault())) {
                    "firstName".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoFirstNameEditText)
                            .setText(field)
                    }
                    "lastName".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoLastNameEditText)
                            .setText(field)
                    }
                    "address/addressLine1".lowercase(Locale.getDefault()), "brokerage/address".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoAddressLine1EditText)
                            .setText(field)
                    }
                    "address/addressLine2".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoAddressLine2EditText)
                            .setText(field)
                    }
                    "address/city".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoCityEditText)
                            .setText(field)
                    }
                    "address/state,stateCode".lowercase(Locale.getDefault()), "address/state" -> {
                        // The first entered state is stored in the view model and kept on later
                        // calls, since it is written only while selectedState is null. The spinner
                        // is then positioned by matching state names.
                        billingViewModel.states?.let { states ->
                            if (billingViewModel.selectedState == null) {
                                billingViewModel.selectedState = it.enteredValue
                            }
                            billingViewModel.selectedState?.let { selected -> SpannableStringBuilder(selected) }
                            requireView().findViewById<Spinner>(R.id.billingInfoStateSpinner).setSelection(
                                    states.indexOfFirst { state -> state.name == billingViewModel.selectedState }
                                )
                        }
                    }
                    "address/zipCode".lowercase(Locale.getDefault()) -> {
                        requireView().findViewById<EditText>(R.id.billingInfoZipCodeEditText)
                            .setText(field)
                    }
                    "address/countryName,country".lowercase(Locale.getDefault()) -> {
                        billingViewModel.countries?.let { countries ->
                            if (billingViewModel.selectedCountry == null) {
                                billingViewModel.selectedCountry = it.enteredValue
                            }
                            countries.indexOfFirst { it.name == billingViewModel.selectedCountry }
                        }
                    }
                }
            }
        }
        formFields.filter { it.requestPayloadKey == "email" }.let { emails ->
            if (!emails.isNullOrEmpty()) {

            }
        }
    }
    //endregion
    //endregion


    fun emptyReturnFalse() {
    }

    /**
     * Observers bound to viewLifecycleOwner stop when the view is destroyed, and they are attached
     * again for each new view created.
     */
    fun setupObservers() {
        billingViewModel.paymentTokenCreattionState.observe(viewLifecycleOwner,
            paymentTokenObserver)
        billingViewModel.registrationSubmissionResponseState.observe(viewLifecycleOwner,
            registrationSubmissionObserver)
    }

    /**
     * Held as fields so each registration reuses the same observer instances; both only forward to
     * the handler methods above.
     */
    private val paymentTokenObserver = Observer<Boolean> {
        onPaymentTokenState(it)
    }
    private val registrationSubmissionObserver =
        Observer<LoadableState<RegistrationSubmissionResponse>> {
            onRegistrationSubmissionState(it)
        }

    /**
     * Reuses a dialog already registered under FRAG_EXTERNAL_LINKS, otherwise creates one with 0
     * as its third argument, and shows it only when not yet added.
     */
    fun showExternalLinkUI(
        title: String,
        link: String,
        onDisclosureChangeListener: ABADisclosureFragment.onDisclosureChangeListener
    ) {
        val fragment =
            fragmentManager!!.findFragmentByTag(FRAG_EXTERNAL_LINKS) as ABADisclosureFragment?
                ?: ABADisclosureFragment.create(
                    title,
                    link,
                    0,
                    onDisclosureChangeListener,
                )
        if (!fragment!!.isAdded) {
            fragment.show(fragmentManager!!, FRAG_EXTERNAL_LINKS)
        }
    }

    /**
     * Resets the activity's scanCard flag for every result before dispatching on the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (activity as EventRegistrationActivity).scanCard = false
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    // A successful scan must carry a Card parcel under "RESULT_PAYCARDS_CARD"; the
                    // !! calls throw if the data or the extra is missing.
                    Activity.RESULT_OK -> {
                        MetricEventLogger.googleEvent("ner_scan_creditCard")
                        fillScannedCard(
                            data!!.getParcelableExtra<Card>("RESULT_PAYCARDS_CARD")!!
                        )
                    }

                    Activity.RESULT_CANCELED -> {
                        data?.getIntExtra("RESULT_CANCEL_REASON", 1)
                    }

                    Activity.RESULT_FIRST_USER -> {
                        Log.i("tag", "Scan failed")
                    }
                }
            }

            // The result's "payment_url_code" string is parsed as a URI, and its query flags are
            // compared to the exact text "True". The verify block is shown and then hidden when
            // the identity section failed. A disabled payment section triggers registration
            // without payment. The opt button's visibility and its text from "OptLable" follow the
            // query; for example "?IsShowOptStatus=True&OptLable=Done" shows the button labelled
            // "Done".
            VERIFICATION_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = Uri.parse(data!!.getStringExtra("payment_url_code"))
                    requireView().findViewById<View>(R.id.layout_verify).visibility = View.VISIBLE
                    if (uri.getQueryParameter("IsFailedIdentitySection") == "True") {
                        requireView().findViewById<View>(R.id.layout_verify).visibility =
                            View.GONE
                    }
                    if (uri.getQueryParameter("IsDisablePaymentSection") == "True") {
                        submitRegisterWithoutPayment()
                    }

                    if (uri.getQueryParameter("IsShowOptStatus") == "True") {
                        requireView().findViewById<Button>(R.id.txt_opted).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<Button>(R.id.txt_opted).visibility = View.GONE
                    }
                    requireView().findViewById<Button>(R.id.txt_opted)
                        .setText(uri.getQueryParameter("OptLable"))
                }

            }
        }
    }

    //endregion
}
