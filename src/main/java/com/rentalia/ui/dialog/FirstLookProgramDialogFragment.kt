/*
 * Shows one of two dialog layouts, chosen by the first_popup argument: an option layout with
 * program sections, radio groups and a Next button, or a layout that offers to save the property
 * or view favorites. newInstance packs the arguments into a Bundle, onCreate reads them back into
 * fields, onCreateView inflates the matching binding, and onViewCreated wires the listeners and
 * fills the HTML texts through setSpanText. A favorite-change listener is registered in
 * onViewCreated and removed in onDestroyView. When a save event matches pendingListingKey, it
 * dismisses every dialog held by the fragment manager and shows a success popup.
 */
package com.rentalia.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.rentalia.R
import com.rentalia.databinding.FirstLookPropertyOptionDialogFragmentBinding
import com.rentalia.databinding.FirstlookNonbuyerDialogBinding
import com.rentalia.ui.searchresult.utils.Utils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.SearchResult

import unnamed.FirstLookProgramDialogClickListener
import unnamed.FirstLookRadioListener
import unnamed.HtmlSpanHelper

class FirstLookProgramDialogFragment : DialogFragment() {
    /**
     * Assigned from the service registry in onViewCreated; onDestroyView reads it, so reaching
     * onDestroyView before onViewCreated has run would throw UninitializedPropertyAccessException.
     */
    lateinit var favoriteManager: FavoriteManager
    /**
     * The change listener acts only when a saved event carries exactly this key, then resets it to
     * null so a later event for the same key is ignored.
     */
    var pendingListingKey: String? = null
    /**
     * Only one of these two bindings is inflated per instance, depending on firstPopup; the other
     * stays null, so the ?. calls on it do nothing.
     */
    var firstLookOptionBinding: FirstLookPropertyOptionDialogFragmentBinding? = null
    var nonBuyerBinding: FirstlookNonbuyerDialogBinding? = null
    /**
     * Assigned only when the "list" argument exists, which only the seven-argument newInstance
     * supplies; onViewCreated iterates it whenever firstPopup is true.
     */
    lateinit var listOfFLEligibleProperty: ArrayList<String>
    var firstPopup : Boolean = false
    /**
     * Set on the instance by newInstance rather than passed through the Bundle.
     */
    lateinit var switchToPreAuctionConfirmationScreen: SwitchToPreAuctionConfirmationScreen

    interface SwitchToPreAuctionConfirmationScreen {
        fun navigateToPreAcutionConfirmationScreen()
    }

    /**
     * Reacts only to favorite changes; search-result events are ignored.
     */
    private val SearchResultChangeListener = object :
        com.ixmemex.xomeservices.managers.FavoriteManager.FavoriteChangeListener {
        override fun onChanged(listingKey: String?, savedPropertyKey: Long?, isSaved: Boolean) {

            // Example: with pendingListingKey "A", the event ("A", _, true) dismisses the dialogs
            // and shows the popup, while ("B", _, true) or ("A", _, false) do nothing.
            if (isSaved && pendingListingKey != null && pendingListingKey == listingKey) {
                dismissDialogFragments()
                // requireContext throws when the fragment is not attached, so the popup is shown
                // only while isAdded and context hold.
                if(isAdded && context != null) {
                    Utils.showSuccessAlertPopup(requireContext(),isSaved)
                }
                pendingListingKey = null
            }
        }

        override fun onSearchResult(searchResult: SearchResult?) {
            // no-op
        }
    }

    // Set while a group is being cleared, so the resulting check-change callbacks are ignored
    var clearingRadio: Boolean = false

    /**
     * clearCheck on a group with a checked button fires that group's OnCheckedChangeListener, so
     * clearingRadio stays true during both calls and listeners can skip those events; a nested
     * call made while clearing does nothing.
     */
    fun clearRadioCheck(rg1: RadioGroup, rg2: RadioGroup) {
        if (!clearingRadio) {
            // -1 is the id a RadioGroup reports when nothing is checked. Example: rg1 checked and
            // rg2 empty clears only rg1.
            if (rg1.checkedRadioButtonId != -1) {
                clearingRadio = true
                rg1.clearCheck()
            }

            if (rg2.checkedRadioButtonId != -1) {
                clearingRadio = true
                rg2.clearCheck()
            }

            // Reset only after both groups are cleared, so later user checks are handled normally.
            clearingRadio = false
        }
    }

    var listKey: String? = null
    var listId: String? = null
    var savedProperty: Long = 0L

    /**
     * Replaced in onCreate from the arguments and substituted into the dialog text formats; a
     * missing key becomes the text "null", because toString on a null String? returns that.
     */
    var firstLookExpiryDate = "00/00/00"
    val siteUrl = "http://www.stabilizationtrust.org/about-ncst/"

    var defaultOptionText = ""
    /**
     * Text of the most recently checked radio button, written by onCheck.
     */
    var selectedOptionText = ""
    var emptyOptionText = ""

    companion object {
        /**
         * Omits first_popup, so onCreate reads false and the save/favorites layout is inflated; no
         * list or confirmation callback is supplied.
         */
        fun newInstance(
            firstLookPeriodDate: String, listingKey: String?, listId : String?, savedProperty:Long
        ): FirstLookProgramDialogFragment {
            val fragment = FirstLookProgramDialogFragment()
            val args = Bundle()
            args.putString("firstLookExpiryDate", firstLookPeriodDate)
            args.putString("listKey", listingKey)
            args.putString("listId", listId)
            args.putLong("savedProperty",savedProperty)
            fragment.arguments = args
            return fragment
        }

        /**
         * Supplies the popup flag, the eligible-program list and the confirmation callback used by
         * the option layout.
         */
        fun newInstance(
            firstLookPeriodDate: String, firstPopup: Boolean,
            listingKey: String, listingId: String, flSavedProperty: Long,
            flEligibleProperty: ArrayList<String>,
            switchToPreAuctionConfirmationScreens: SwitchToPreAuctionConfirmationScreen
        ): FirstLookProgramDialogFragment {
            val fragment = FirstLookProgramDialogFragment()
            val args = Bundle()
            args.putString("firstLookExpiryDate", firstLookPeriodDate)
            args.putBoolean("first_popup", firstPopup)
            args.putStringArrayList("list", flEligibleProperty)
            args.putString("listKey", listingKey)
            args.putString("listId", listingId)
            args.putLong("savedProperty",flSavedProperty)
            fragment.arguments = args
            fragment.switchToPreAuctionConfirmationScreen = switchToPreAuctionConfirmationScreens
            return fragment
        }
        const val FIRST_LOOK_PROGRAM_DIALOG_TAG = "FIRST_LOOK_PROGRAM_DIALOG_TAG"
    }

    fun showProgramDetailsLayout(txtView: TextView, layout: LinearLayout) {
        layout.visibility = View.VISIBLE
        txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
    }

    /**
     * Acts only on a visible layout, so calling it on a hidden one leaves the arrow drawable
     * unchanged.
     */
    fun hideProgramDetailsLayout(txtView: TextView, layout: LinearLayout) {
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        }
    }

    /**
     * Dismisses every DialogFragment in this fragment's manager, this one included; the safe cast
     * skips other fragments, and an absent or empty list does nothing.
     */
    fun dismissDialogFragments() {
        val dialogFragmentsList = fragmentManager?.fragments?.takeIf { it.isNotEmpty() }
        dialogFragmentsList?.map{ fragment -> (fragment as? DialogFragment)?.dismiss() }
    }

    /**
     * Full alpha marks the button as active; resetDialog reverses this with isEnabled false and
     * 0.5 alpha.
     */
    private fun Button.enableButton() {
        this.isEnabled = true
        this.alpha = 1f
    }
    /**
     * Both tag and text are cast to String, so a button whose tag or text is not a plain String
     * throws ClassCastException before the Next button is enabled.
     */
    fun RadioButton.onCheck(view: Button) {
        val optionTag = this.tag as String
        selectedOptionText = this.text as String
        view.enableButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its default, so firstPopup stays false.
        arguments?.let { argument ->
            firstLookExpiryDate = argument.getString("firstLookExpiryDate").toString()
            firstPopup = argument.getBoolean("first_popup")
            // The containsKey check leaves listOfFLEligibleProperty uninitialized when no list was
            // passed.
            argument.takeIf { it.containsKey("list") }
                ?.let {
                    listOfFLEligibleProperty =
                        it.getStringArrayList("list") as ArrayList<String>
                }
            listKey = argument.getString("listKey")
            listId = argument.getString("listId")
            // getLong yields 0 for a missing key, which onViewCreated treats as not yet saved.
            savedProperty = argument.getLong("savedProperty")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(firstPopup){
            firstLookOptionBinding = FirstLookPropertyOptionDialogFragmentBinding.inflate(inflater)
            return firstLookOptionBinding?.root
        }else{
            nonBuyerBinding = FirstlookNonbuyerDialogBinding.inflate(inflater)
            return nonBuyerBinding?.root
        }
    }

    /**
     * The method needs API N, but the SDK checks inside still keep a Html.fromHtml branch for
     * older versions.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and removing in onDestroyView ties the listener to the view's lifetime.
        favoriteManager = XomeServiceRegistry.getService(
            com.ixmemex.xomeservices.managers.FavoriteManager::class.java)
        favoriteManager.addFavoriteChangeListener(SearchResultChangeListener)

        if(firstPopup){
            // Each entry is compared ignoring case and reveals its section. Example: ["hud",
            // "California"] shows the HUD and California sections; unmatched names change nothing.
            listOfFLEligibleProperty.forEach {
                if (it.equals("California",true))
                    firstLookOptionBinding?.caSectionLayout?.visibility = View.VISIBLE

                if (it.equals("SellerSelect",true))
                    firstLookOptionBinding?.sellerSectionLayout?.visibility = View.VISIBLE

                if (it.equals("HUD",true))
                    firstLookOptionBinding?.hudSectionLayout?.visibility = View.VISIBLE
            }
            // One click-listener class serves every control, told apart by this fragment plus a
            // distinct integer; the three radio groups likewise get 0, 1 and 2.
            firstLookOptionBinding?.caViewDetails?.setOnClickListener(FirstLookProgramDialogClickListener(this, 0))
            firstLookOptionBinding?.hudViewDetails?.setOnClickListener(FirstLookProgramDialogClickListener(this, 4))
            firstLookOptionBinding?.sellerViewDetails?.setOnClickListener(FirstLookProgramDialogClickListener(this, 5))
            firstLookOptionBinding?.caRadioGroup?.setOnCheckedChangeListener(FirstLookRadioListener(this, 0))
            firstLookOptionBinding?.hudRadioGroup?.setOnCheckedChangeListener(FirstLookRadioListener(this, 1))
            firstLookOptionBinding?.sellerRadioGroup?.setOnCheckedChangeListener(FirstLookRadioListener(this, 2))
            firstLookOptionBinding?.firstLookProgramDialogNextButton?.setOnClickListener(FirstLookProgramDialogClickListener(this, 6))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Formats the expiry date into the string resource and parses the result as HTML;
                // the Spannable cast and the !! on the text view must both hold, or an exception
                // is thrown.
                val spannedText = HtmlSpanHelper.fromHtml(
                    String.format(requireContext().getString(R.string.first_look_program_category_dialog_text_change),
                        firstLookExpiryDate
            )
            )
                setSpanText((spannedText as Spannable), firstLookOptionBinding?.firstLookProgramDialogText!!)
            } else {
                @Suppress("DEPRECATION")
                val spannedText = Html.fromHtml(String.format(requireContext().getString(R.string.first_look_program_category_dialog_text_change),firstLookExpiryDate))
                setSpanText((spannedText as Spannable), firstLookOptionBinding?.firstLookProgramDialogText!!)
            }
            firstLookOptionBinding?.txtFirstLookNotBuyer?.setOnClickListener(FirstLookProgramDialogClickListener(this, 7))
            firstLookOptionBinding?.closeImgVw?.setOnClickListener(FirstLookProgramDialogClickListener(this, 8))
        }else{
            nonBuyerBinding?.firstLookSaveProperty?.isEnabled = true
            // savedProperty 0 means the property is not saved, so the button offers saving.
            // Otherwise its drawable is removed, and it offers to view favorites with matching
            // text.
            if(savedProperty == 0L) {
                nonBuyerBinding?.firstLookSaveProperty?.text = context?.getString(R.string.btn_save_property_to_fav)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val spannedText = HtmlSpanHelper.fromHtml(String.format(requireContext().getString(R.string.fl_save_property_text)))
                    setSpanText((spannedText as Spannable), nonBuyerBinding?.firstLookSavePropertyText!!)
                } else {
                    @Suppress("DEPRECATION")
                    val spannedText = Html.fromHtml(context?.getString(R.string.fl_save_property_text))
                    setSpanText((spannedText as Spannable), nonBuyerBinding?.firstLookSavePropertyText!!)
                }
            }else{
                nonBuyerBinding?.firstLookSaveProperty?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                nonBuyerBinding?.firstLookSaveProperty?.text = context?.getString(R.string.view_favorites)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val spannedText = HtmlSpanHelper.fromHtml(String.format(requireContext().getString(R.string.fl_view_favourite_prop)))
                    setSpanText((spannedText as Spannable), nonBuyerBinding?.firstLookSavePropertyText!!)
                } else {
                    @Suppress("DEPRECATION")
                    val spannedText = Html.fromHtml(String.format(requireContext().getString(R.string.fl_view_favourite_prop)))
                    setSpanText((spannedText as Spannable), nonBuyerBinding?.firstLookSavePropertyText!!)
                }
            }
            nonBuyerBinding?.firstLookSaveProperty?.setOnClickListener(FirstLookProgramDialogClickListener(this, 1))
            // Set directly without setSpanText, so its links keep the default URLSpan look;
            // LinkMovementMethod still makes them clickable.
            nonBuyerBinding?.firstLookAuctionText?.text = HtmlSpanHelper.fromHtml(String.format(requireContext().getString(R.string.first_look_auction_text),firstLookExpiryDate))
            nonBuyerBinding?.firstLookAuctionText?.movementMethod = LinkMovementMethod.getInstance()
            nonBuyerBinding?.txtGoBack?.setOnClickListener(FirstLookProgramDialogClickListener(this, 2))
            nonBuyerBinding?.closeFirstLookNonBuyer?.setOnClickListener(FirstLookProgramDialogClickListener(this, 3))
        }
    }

    override fun onDestroyView() {
        // Removed before super, so no favorite events reach the fragment once its view is being
        // torn down.
        favoriteManager.removeFavoriteChangeListener(SearchResultChangeListener)
        super.onDestroyView()
    }

    fun resetDialog(){
        // The else-if chain clears at most one group, the first checked in the order CA, HUD,
        // seller. Example: CA and HUD both checked clears only CA. In the non-buyer layout the
        // binding is null and nothing runs.
        if(firstLookOptionBinding?.caRadioGroup != null && firstLookOptionBinding?.caRadioGroup?.checkedRadioButtonId != -1)
            firstLookOptionBinding?.caRadioGroup?.clearCheck()
        else if(firstLookOptionBinding?.hudRadioGroup != null && firstLookOptionBinding?.hudRadioGroup?.checkedRadioButtonId != -1)
            firstLookOptionBinding?.hudRadioGroup?.clearCheck()
        else if(firstLookOptionBinding?.sellerRadioGroup != null && firstLookOptionBinding?.sellerRadioGroup?.checkedRadioButtonId != -1)
            firstLookOptionBinding?.sellerRadioGroup?.clearCheck()

        // Returns the Next button to its disabled look, reversing enableButton.
        if(firstLookOptionBinding?.firstLookProgramDialogNextButton != null){
            firstLookOptionBinding?.firstLookProgramDialogNextButton?.isEnabled = false
            firstLookOptionBinding?.firstLookProgramDialogNextButton?.alpha = 0.5f
        }
    }

    // Swaps every URL span for one drawn without an underline, then shows the text with clickable links
    fun setSpanText(spannedText: Spannable, textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()

        // getSpans returns an array, so removing and adding spans in the loop does not disturb the
        // iteration.
        val spans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        for (span in spans) {
            val start = spannedText.getSpanStart(span)
            val end = spannedText.getSpanEnd(span)
            // The old span is removed first and its replacement covers the same start and end,
            // with no span flags.
            spannedText.removeSpan(span)

            val urlSpanNoUnderline = URLSpanNoUnderline(span.url)

            // The span needs a context in updateDrawState; requireContext throws if the fragment
            // is detached.
            urlSpanNoUnderline.context = requireContext()
            spannedText.setSpan(urlSpanNoUnderline, start, end, 0)
        }
        textView.text = spannedText
    }

    /**
     * Keeps URLSpan's click handling and changes only how the link is drawn.
     */
    class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        var context: Context? = null

        override fun updateDrawState(ds: TextPaint) {
            // super sets the link color and underline first, and the lines below override both, so
            // this call must come first.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // context!! throws if the span is drawn before a context is set; setSpanText always
            // sets one before attaching the span.
            ds.color = ContextCompat.getColor(context!!, R.color.primary_color)
            ds.typeface = ResourcesCompat.getFont(context!!, R.font.museosans_500)
            ds.textSize = context!!.resources.getDimension(R.dimen._10sdp)
        }
    }
}
