/*
 * Routes a compound button's checked-state change to one of several screens, picking the branch by
 * the integer variant fixed at construction. The target is held untyped and cast inside each
 * branch, so variant and target type must agree or the cast throws ClassCastException. Each branch
 * reads and writes state owned by its target, such as view bindings, view models or chart views,
 * and then calls back into target methods so the screen refreshes. Any variant without its own
 * branch stores the checked flag directly on a form field item.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.rentalia.R
import com.rentalia.login.XomeRegisterFragment
import com.rentalia.ui.eventregistration.BillingFragment
import com.rentalia.ui.pdp.activities.KeyFeatureFinancingAvailableActivity
import com.rentalia.ui.pdp.areaanalytics.customviews.MonthsOfSupplySectionView
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import com.ixmemex.xmdynamicform.model.FormFieldsItem

/**
 * Generic OnCheckedChangeListener that forwards the event to a target chosen by variant:
 * 3 - com/rentalia/login/XomeRegisterFragment
 * 4 - com/rentalia/ui/eventregistration/BillingFragment
 * 5 - com/rentalia/ui/pdp/activities/KeyFeatureFinancingAvailableActivity
 * 6 - com/rentalia/ui/pdp/areaanalytics/customviews/MonthsOfSupplySectionView
 * 7 - com/rentalia/ui/searchresult/ui/fragment/SearchResultCardListFragment
 * any other - com/ixmemex/xmdynamicform/model/FormFieldsItem
 */
class CheckedChangeDispatcher(
        @JvmField val target: Any?,
        @JvmField val variant: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Forwarded event
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The variant is read on every event, so one listener class serves all targets. Nothing is
        // returned; all effects land on the target or the button.
        when (variant) {
            3 -> {
                // The register branch keeps the box checked and refreshes the register button only
                // while it is checked.
                val registerFragment = target as XomeRegisterFragment
                // This box cannot be unchecked: restore it and tell the user
                if (!isChecked) {
                    // Calling setChecked(true) fires this listener again with isChecked true, so
                    // the nested call runs updateRegisterButtonState before the toast shows and
                    // this outer call returns.
                    buttonView.setChecked(true)
                    Toast.makeText(registerFragment.context, registerFragment.getString(R.string.uncheckable_check_box_message), Toast.LENGTH_SHORT)
                            .show()
                    return
                }
                registerFragment.updateRegisterButtonState()
            }
            4 -> {
                val billingFragment = target as BillingFragment
                // Checking the box locks the card and address inputs at half opacity and fills
                // them from the saved card; unchecking re-enables them at full opacity and clears
                // them.
                if (isChecked) {
                    billingFragment.binding.creditCardNoBoxConstraintLayout.setEnabled(false)
                    billingFragment.binding.creditCardNoBoxConstraintLayout.setAlpha(0.5f)
                    billingFragment.binding.credtCardEditText.setEnabled(false)
                    billingFragment.binding.expiryEditText.setEnabled(false)
                    billingFragment.binding.cvnEditText.setEnabled(false)
                    billingFragment.binding.saveCreditCardConsentCheckBox.setEnabled(false)
                    billingFragment.binding.saveCreditCardConsentCheckBox.setAlpha(0.5f)
                    billingFragment.binding.scanCreditCardButton.setEnabled(false)
                    billingFragment.binding.scanCreditCardButton.setAlpha(0.5f)
                    billingFragment.binding.billingInfoAddressLine1EditText.setAlpha(0.5f)
                    billingFragment.binding.billingInfoAddressLine2EditText.setAlpha(0.5f)
                    billingFragment.binding.billingInfoZipCodeEditText.setAlpha(0.5f)
                    billingFragment.binding.billingInfoCityEditText.setAlpha(0.5f)
                    billingFragment.binding.billingInfoStateSpinner.setAlpha(0.5f)
                    billingFragment.binding.billingInfoAddressLine1EditText.setEnabled(false)
                    billingFragment.binding.billingInfoAddressLine2EditText.setEnabled(false)
                    billingFragment.binding.billingInfoZipCodeEditText.setEnabled(false)
                    billingFragment.binding.billingInfoCityEditText.setEnabled(false)
                    billingFragment.binding.billingInfoStateSpinner.setEnabled(false)
                    // The card-number and name fields are filled only when the view model holds a
                    // saved card; otherwise only the disabling above and the field updates below
                    // happen.
                    var savedCard = billingFragment.billingViewModel.savedCard
                    if (savedCard != null) {
                        // Every X is removed from the shown saved-card text, leaving the visible
                        // digits. For example "XXXXXXXXXXXX1234" becomes "1234" and the field
                        // shows "XXXX XXXX XXXX 1234".
                        val maskedNumber = billingFragment.binding.txtSavedCardNo.getText().toString().replace("X", "")
                        billingFragment.binding.credtCardEditText.setText("XXXX XXXX XXXX $maskedNumber", TextView.BufferType.EDITABLE)
                        val cardNumber = billingFragment.selectedCard.cardNumber
                        // A selected card with a null or empty number is replaced by the saved
                        // card, so the name lookup below reads the saved card's subscriber data.
                        if (cardNumber == null || cardNumber.length == 0) {
                            billingFragment.selectedCard = savedCard
                        }
                        // The !! requires the selected card to carry parsed subscriber info; a
                        // null value throws here, before any name is set.
                        val parsedSubscriberInfo = billingFragment.selectedCard.parsedSubscriberInfo!!
                        billingFragment.binding.billingInfoFirstNameEditText.setText(parsedSubscriberInfo.firstName)
                        val parsedSubscriberInfo1 = billingFragment.selectedCard.parsedSubscriberInfo!!
                        billingFragment.binding.billingInfoLastNameEditText.setText(parsedSubscriberInfo1.lastName)
                        // Expiry and CVN get fixed placeholder text instead of real values.
                        billingFragment.binding.expiryEditText.setText("XX-XX", TextView.BufferType.EDITABLE)
                        billingFragment.binding.cvnEditText.setText("XXX", TextView.BufferType.EDITABLE)
                    }

                    // The saved card is read again before each update call; with no saved card,
                    // null subscriber info is passed.
                    savedCard = billingFragment.billingViewModel.savedCard
                    var subscriberInfo = if (savedCard != null) savedCard.parsedSubscriberInfo else null
                    // The two calls differ only in display type, so both the edit-text and info
                    // views are refreshed. They pass no form fields and a true flag, unlike the
                    // unchecked branch.
                    billingFragment.updateBillingFields(null, subscriberInfo, BillingFragment.DisplayingViewType.BILLING_EDIT_TEXT_VIEW, true)
                    savedCard = billingFragment.billingViewModel.savedCard
                    subscriberInfo = if (savedCard != null) savedCard.parsedSubscriberInfo else null
                    billingFragment.updateBillingFields(null, subscriberInfo, BillingFragment.DisplayingViewType.BILLING_INFO_VIEW, true)
                } else {
                    billingFragment.binding.creditCardNoBoxConstraintLayout.setEnabled(true)
                    billingFragment.binding.creditCardNoBoxConstraintLayout.setAlpha(1.0f)
                    billingFragment.binding.credtCardEditText.setEnabled(true)
                    billingFragment.binding.expiryEditText.setEnabled(true)
                    billingFragment.binding.cvnEditText.setEnabled(true)
                    // The card entry fields are emptied so no masked saved-card text stays once
                    // manual entry is enabled again.
                    billingFragment.binding.credtCardEditText.setText(null)
                    billingFragment.binding.expiryEditText.setText(null)
                    billingFragment.binding.cvnEditText.setText(null)
                    billingFragment.binding.saveCreditCardConsentCheckBox.setEnabled(true)
                    billingFragment.binding.saveCreditCardConsentCheckBox.setAlpha(1.0f)
                    billingFragment.binding.scanCreditCardButton.setEnabled(true)
                    billingFragment.binding.scanCreditCardButton.setAlpha(1.0f)
                    billingFragment.binding.billingInfoAddressLine1EditText.setEnabled(true)
                    billingFragment.binding.billingInfoAddressLine2EditText.setEnabled(true)
                    billingFragment.binding.billingInfoZipCodeEditText.setEnabled(true)
                    billingFragment.binding.billingInfoCityEditText.setEnabled(true)
                    billingFragment.binding.billingInfoStateSpinner.setEnabled(true)
                    billingFragment.binding.billingInfoAddressLine1EditText.setAlpha(1.0f)
                    billingFragment.binding.billingInfoAddressLine2EditText.setAlpha(1.0f)
                    billingFragment.binding.billingInfoZipCodeEditText.setAlpha(1.0f)
                    billingFragment.binding.billingInfoCityEditText.setAlpha(1.0f)
                    billingFragment.binding.billingInfoStateSpinner.setAlpha(1.0f)
                    // Only the address, zip and city texts are cleared; the first and last name
                    // fields keep whatever the checked branch wrote.
                    billingFragment.binding.billingInfoAddressLine1EditText.setText("")
                    billingFragment.binding.billingInfoAddressLine2EditText.setText("")
                    billingFragment.binding.billingInfoZipCodeEditText.setText("")
                    billingFragment.binding.billingInfoCityEditText.setText("")
                    // Unchecking refreshes both views from the view model's indexFormFields with
                    // no subscriber info and a false flag, the reverse of the checked path.
                    billingFragment.updateBillingFields(billingFragment.billingViewModel.indexFormFields, null,
                            BillingFragment.DisplayingViewType.BILLING_EDIT_TEXT_VIEW, false)
                    billingFragment.updateBillingFields(billingFragment.billingViewModel.indexFormFields, null,
                            BillingFragment.DisplayingViewType.BILLING_INFO_VIEW, false)
                }
            }
            5 -> {
                val activity = target as KeyFeatureFinancingAvailableActivity
                // Checked enables the accept text and tints it with the primary color; unchecked
                // disables it and uses the other tint.
                if (isChecked) {
                    var textView: TextView? = null
                    // The activity binding is nullable and read twice. Each step is skipped when
                    // it is null, so a missing binding makes this a no-op instead of a crash.
                    var binding = activity.binding
                    if (binding != null) textView = binding.acceptTxt
                    if (textView != null) textView.setEnabled(true)
                    binding = activity.binding
                    if (binding != null) {
                        val acceptTxt: View? = binding.acceptTxt
                        if (acceptTxt != null)
                            // The color state list is resolved from the application context on
                            // every change.
                            acceptTxt.setBackgroundTintList(ContextCompat.getColorStateList(activity.applicationContext,
                                    R.color.primary_color))
                    }
                } else {
                    var textView: TextView? = null
                    var binding = activity.binding
                    if (binding != null) textView = binding.acceptTxt
                    if (textView != null) textView.setEnabled(false)
                    binding = activity.binding
                    if (binding != null) {
                        val acceptTxt: View? = binding.acceptTxt
                        if (acceptTxt != null)
                            acceptTxt.setBackgroundTintList(ContextCompat.getColorStateList(activity.applicationContext,
                                    R.color.apple_on_press_color))
                    }
                }
            }
            6 -> {
                val monthsView = target as MonthsOfSupplySectionView
                // This branch reads the chart switch's own checked state rather than the isChecked
                // argument.
                val chartTypeSwitch = monthsView.chartTypeSwitch
                val switchChecked: Boolean? = if (chartTypeSwitch != null) chartTypeSwitch.isChecked else null
                // The !! requires chartTypeSwitch to be non-null; without it this throws before
                // the legend or chart is touched.
                val isChartSwitchOn = switchChecked!!
                val legendsLayout = monthsView.legendsLayout
                if (isChartSwitchOn) {
                    // The legend layout is shown when the switch is on and removed from layout
                    // when it is off; a null layout is skipped.
                    if (legendsLayout != null) legendsLayout.setVisibility(View.VISIBLE)
                } else if (legendsLayout != null) {
                    legendsLayout.setVisibility(View.GONE)
                }
                // The chart is redrawn on both switch states after the legend visibility has been
                // set.
                monthsView.updateChart()
            }
            7 -> {
                val resultFragment = target as SearchResultCardListFragment
                // React only to user taps, not to programmatic changes
                if (buttonView.isPressed()) {
                    // The view model gets the new flag first, then its offset is reset and a
                    // refresh is flagged, so the request below starts from the first page with the
                    // updated setting.
                    resultFragment.viewModel.updateExpandSearchChecked(isChecked)
                    resultFragment.viewModel.resetOffsetValue()
                    resultFragment.viewModel.updateNeedRefreshValue(true)
                    // The card list request runs last, after all three view model updates.
                    resultFragment.cardListRequestCall()
                }
            }
            else -> (target as FormFieldsItem).isChecked = isChecked
        }
    }
}
