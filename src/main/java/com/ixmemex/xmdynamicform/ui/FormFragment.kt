/*
 * Builds an editable form screen from the fields in formFieldItem. It adds one row per text,
 * drop-down, checkbox or info field, then a save/cancel row. Row listeners write user input
 * straight back into the shared FormField objects. A copied snapshot taken on entry and on each
 * save lets cancel roll those objects back. Save hands the fields to FormViewModel, and its
 * observed valid state either leaves the screen through addFragment or shows a dialog. onCreate
 * must restore formFieldItem and onCreateView must create the root binding before
 * onActivityCreated builds the rows.
 */
package com.ixmemex.xmdynamicform.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import com.ixmemex.xmdynamicform.ViewModel.FormViewModel
import com.ixmemex.xmdynamicform.ViewModel.FormViewModelFactory
import com.ixmemex.xmdynamicform.databinding.CheckboxRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.DropDownRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.FormLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoFormRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.SaveCancelButtonLayoutBinding
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NetworkFormValidState
import com.ixmemex.xmdynamicform.model.ValidationType
import com.ixmemex.xmdynamicform.utility.PhoneNumberFormatter
import com.ixmemex.xmdynamicform.utility.formatPhoneNumber

import unnamed.FormFieldFocusListener

/**
 * The FormFieldsItem passed in is not copied: every row listener edits its FormField objects in
 * place, so whoever holds the same object sees the entered values.
 */
@SuppressLint("WrongConstant")
class FormFragment ( formFieldItem: FormFieldsItem? = null, mContext:Context? = null) : Fragment() {
    // Re-created by the system (rotation, process restore), the fragment is given nothing: it
    // takes its fields back from the state it saved, and uses the activity it is attached to.
    lateinit var formFieldItem: FormFieldsItem
    private val hostContext = mContext
    /**
     * Prefers the context given at construction and falls back to the attached activity, so
     * addFragment works in both cases.
     */
    val mContext: Context get() = hostContext ?: requireContext()

    init {
        // Only assigns when an item was given; with no item, formFieldItem stays unset until
        // onCreate restores it from the saved state.
        formFieldItem?.let { this.formFieldItem = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restored copy replaces any constructor value, so after recreation the form shows the
        // values as they were when state was saved.
        savedInstanceState?.getString("formFieldItem")?.let { formFieldItem = Gson().fromJson(it, FormFieldsItem::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fields as JSON, including enteredValue and isChecked as the rows have updated
        // them, so onCreate can rebuild the same form.
        outState.putString("formFieldItem", Gson().toJson(formFieldItem))
    }

    /**
     * Snapshot of the fields used by cancel. It is taken as a list of copies so later edits to the
     * live fields do not reach it.
     */
    var tempEntryFormFields: List<FormField>? = null
    private lateinit var formViewModel: FormViewModel
    /**
     * The two row bindings below are reassigned for each text and info row, so after the loop they
     * refer to the last such row built.
     */
    var formLayoutBinding: FormLayoutBinding? = null
    var infoFormRowLayoutBinding: InfoFormRowLayoutBinding? = null
    var infoRowLayoutBinding: InfoRowLayoutBinding? = null

    companion object {
        const val CANCEL_MESSAGE = "Your latest entries in form will be discard. Are you sure want to cancel?"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // The bindings are inflated without the container; the fragment manager attaches the
         // returned root.
         formLayoutBinding  = FormLayoutBinding.inflate(LayoutInflater.from(context))
         infoFormRowLayoutBinding = InfoFormRowLayoutBinding.inflate(LayoutInflater.from(context))
         infoRowLayoutBinding = InfoRowLayoutBinding.inflate(LayoutInflater.from(context))
        return formLayoutBinding?.root
    }

    /**
     * Rows in the order they were added. Its indices line up with formFields only while every
     * field is one of the four handled types, because the else branch adds no row. The state
     * handling in onItemSelected depends on that alignment.
     */
    var layouts: MutableList<ConstraintLayout> = mutableListOf()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taken before any row is built or edited, so cancel restores the values the screen opened
        // with.
        tempEntryFormFields = formFieldItem.formFields?.map { it.copy() }
        val factory = FormViewModelFactory(formFieldItem)
        // Scoping to this fragment means a recreated fragment gets the existing FormViewModel
        // back; the factory is used only the first time.
        formViewModel = ViewModelProvider(this, factory).get(FormViewModel::class.java)
        // Tied to the view lifecycle, so the observer stops once the view is destroyed.
        formViewModel.isFormValidState().observe(viewLifecycleOwner, formValidStateObserver)
        formFieldItem.formFields?.forEach {
            val inflater = LayoutInflater.from(context)
            // A drop-down row is inflated for every field, but only attached for drop-down fields
            val columnOneBinding = DropDownRowLayoutBinding.inflate(inflater)
            when (it.fieldType) {
                FieldType.TEXTFIELD -> {
                    // Each text field gets its own row; one row view can have only one parent.
                    infoFormRowLayoutBinding = InfoFormRowLayoutBinding.inflate(inflater)
                    // The row is added to the screen and to layouts in the same step, which keeps
                    // the two lists in the same order.
                    formLayoutBinding?.formLinearLayout?.addView(infoFormRowLayoutBinding?.root)
                    layouts.add(infoFormRowLayoutBinding?.root!!)
                    infoFormRowLayoutBinding?.infoFormTextView?.setText(
                        createFieldLabel(it),
                        TextView.BufferType.SPANNABLE
                    )
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    shape.setStroke(1, Color.GRAY)
                    shape.cornerRadius = 5f
                    shape.setColor(Color.WHITE)
                    infoFormRowLayoutBinding?.infoEditText?.background = shape
                    // MOBILE fields get phone input with at most 12 characters; ZIP fields get
                    // numeric input with at most 5. Other validation types keep the layout's
                    // default input settings.
                    if (it.validationType == ValidationType.MOBILE) {
                        infoFormRowLayoutBinding?.infoEditText?.addTextChangedListener(
                            PhoneNumberFormatter()
                        )
                        infoFormRowLayoutBinding?.infoEditText?.inputType =
                            InputType.TYPE_CLASS_PHONE
                        val fArray: Array<InputFilter?> = arrayOfNulls(1)
                        fArray[0] = InputFilter.LengthFilter(12)
                        // Assigning filters replaces the whole filter array, so the length limit
                        // is the only filter on this field.
                        infoFormRowLayoutBinding?.infoEditText?.filters = fArray
                    } else if (it.validationType == ValidationType.ZIP) {
                        infoFormRowLayoutBinding?.infoEditText?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                        val fArray: Array<InputFilter?> = arrayOfNulls(1)
                        fArray[0] = InputFilter.LengthFilter(5)
                        infoFormRowLayoutBinding?.infoEditText?.filters = fArray
                    }
                    // A value the user already entered wins over the field's initial
                    // textFieldValue. The initial value is used only when enteredValue is null or
                    // empty.
                    if (!it.enteredValue.isNullOrEmpty()) {

                        it.enteredValue?.let { enteredValue ->
                            when (it.validationType) {
                                ValidationType.MOBILE -> {
                                    // Only the shown text is formatted here; enteredValue keeps
                                    // its stored form until the user edits the field.
                                    infoFormRowLayoutBinding?.infoEditText?.setText(
                                        formatPhoneNumber(
                                            enteredValue
                                        ),
                                        TextView.BufferType.EDITABLE
                                    )
                                }

                                else -> {
                                    infoFormRowLayoutBinding?.infoEditText?.setText(
                                        enteredValue,
                                        TextView.BufferType.EDITABLE
                                    )
                                }
                            }

                        }
                    } else if (!it.textFieldValue.isNullOrEmpty()) {
                        // Seeds enteredValue from the initial value, trimmed, so the field holds a
                        // value even if the user never types.
                        it.textFieldValue?.let { textFieldValue ->
                            it.enteredValue = textFieldValue.trim().toString()
                        }
                        it.enteredValue?.let { enteredValue ->
                            when (it.validationType) {
                                ValidationType.MOBILE -> {
                                    val formattedPhoneNumber =
                                        formatPhoneNumber(enteredValue)
                                    // For phone numbers, the stored value becomes the formatted
                                    // string, so the stored value and the shown text match.
                                    it.enteredValue = formattedPhoneNumber?.trim()?.toString()
                                    infoFormRowLayoutBinding?.infoEditText?.setText(
                                        formattedPhoneNumber,
                                        TextView.BufferType.EDITABLE
                                    )
                                }

                                else -> {
                                    infoFormRowLayoutBinding?.infoEditText?.setText(
                                        enteredValue,
                                        TextView.BufferType.EDITABLE
                                    )
                                }
                            }
                        }
                    } else {
                        // No value of either kind: the field starts empty.
                        infoFormRowLayoutBinding?.infoEditText?.setText(null)
                    }
                    infoFormRowLayoutBinding?.infoEditText?.onFocusChangeListener =
                        FormFieldFocusListener(it, 2)
                    // This watcher is added after the initial setText calls, so seeding the text
                    // does not go through it. Only later edits do.
                    infoFormRowLayoutBinding?.infoEditText?.addTextChangedListener(object :
                        TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Every edit stores the trimmed text into the field, for example "  12
                        // Main St " becomes "12 Main St". Clearing the box stores an empty string,
                        // not null.
                        override fun afterTextChanged(s: Editable?) {
                            var entered = s.toString()
                            entered = entered.trim().toString()
                            it.enteredValue = entered
                        }
                    })
                    // Only an explicit false locks the field; a null isEditAllowed leaves it
                    // editable.
                    if (it.isEditAllowed == false) {
                        infoFormRowLayoutBinding?.infoEditText?.isEnabled = false
                        infoFormRowLayoutBinding?.infoEditText?.alpha = 0.75f
                    } else {
                        infoFormRowLayoutBinding?.infoEditText?.isEnabled = true
                        infoFormRowLayoutBinding?.infoEditText?.alpha = 1.0f
                    }
                }

                FieldType.DROPDOWN -> {
                    formLayoutBinding?.formLinearLayout?.addView(columnOneBinding.root)
                    // Only drop-down fields attach the pre-inflated row, so layouts[index] for a
                    // drop-down field is a DropDownRowLayoutBinding root.
                    layouts.add(columnOneBinding.root)

                    // Without values or an attached context, the spinner has no adapter and shows
                    // nothing to pick.
                    if (it.values != null && context != null) {
                        val dataAdapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item, it.values!!
                        )
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        columnOneBinding.dropDownSpinner.adapter = dataAdapter
                    }
                    // The row shows either the free-text box or the spinner, never both. Which one
                    // depends on the flag the state logic below sets.
                    if (it.isStateTextFieldVisible) {
                        columnOneBinding.spinnerInfoEditText.visibility = View.VISIBLE
                        columnOneBinding.dropDownSpinner.visibility = View.GONE
                        columnOneBinding.spinnerInfoEditText.setText(
                            it.enteredValue,
                            TextView.BufferType.EDITABLE
                        )

                    } else {
                        columnOneBinding.dropDownSpinner.visibility = View.VISIBLE
                        columnOneBinding.spinnerInfoEditText.visibility = View.GONE
                        if (!it.values.isNullOrEmpty()) {
                            // Preselects by matching the stored value, or the initial value when
                            // enteredValue is null, first against item names and then against item
                            // codes. For example, a stored "OH" that matches no name but equals
                            // the code of the third item selects index 2. With no match, the
                            // spinner keeps its first item.
                            val filteredData = it.values!!.filter { item -> item.name == (it.enteredValue ?: it.textFieldValue) }
                            if (filteredData.isNotEmpty()) {
                                val selectedIndex = it.values!!.indexOf(filteredData.first())
                                columnOneBinding.dropDownSpinner.setSelection(selectedIndex)
                            } else {
                                val filteredDataByCode = it.values!!.filter { item -> item.code == (it.enteredValue ?: it.textFieldValue) }
                                if (filteredDataByCode.isNotEmpty()) {
                                    val selectedIndexd = it.values!!.indexOf(filteredDataByCode.first())
                                    columnOneBinding.dropDownSpinner.setSelection(selectedIndexd)
                                }
                            }
                        }
                    }
                    columnOneBinding.dropDownTextView.setText(
                        createFieldLabel(it),
                        TextView.BufferType.SPANNABLE
                    )
                    // The free-text box has the same trim-and-store watcher as text fields. Its
                    // value and the spinner's share the single enteredValue.
                    columnOneBinding.spinnerInfoEditText.onFocusChangeListener = FormFieldFocusListener(it, 1)
                    columnOneBinding.spinnerInfoEditText.addTextChangedListener(object :
                        TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            var entered = s.toString()
                            entered = entered.trim().toString()
                            it.enteredValue = entered
                        }
                    })
                    // The field's targetId is kept as the label's tag. onItemSelected reads it
                    // back to decide whether this spinner drives the state rows.
                    it.targetId?.let {
                        columnOneBinding.dropDownTextView.tag=it
                    }
                    columnOneBinding.dropDownSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View?,
                                pos: Int,
                                id: Long
                            ) {
                                val selectedItem = parent.getItemAtPosition(pos)
                                // Stores the item's string form. The Android spinner also reports
                                // its initial selection after layout, so this runs once without
                                // user action.
                                it.enteredValue = selectedItem.toString()
                                columnOneBinding.dropDownTextView.tag?.let {
                                  val target= columnOneBinding.dropDownTextView.tag.toString().lowercase()
                                    // Only a spinner whose targetId contains "state", in any case,
                                    // changes other rows. Every field whose id contains "state" is
                                    // then switched between spinner and free text.
                                    if (target.contains("state")) {
                                        // Countries other than the United States get a free-text state field
                                        formFieldItem.formFields?.forEachIndexed { index, formFields ->
                                            formFields.id?.let {
                                                if (it.lowercase().contains("state")) {
                                                    if (selectedItem.toString().uppercase() != "UNITED STATES") {
                                                        // A "select" choice, in any case, keeps the state
                                                        // spinner. So does "UNITED STATES"; any other choice
                                                        // switches to free text.
                                                        if (selectedItem.toString().lowercase() != "select") {
                                                            formFields.isStateTextFieldVisible = true
                                                        } else {
                                                            formFields.isStateTextFieldVisible = false
                                                        }
                                                    } else {
                                                        formFields.isStateTextFieldVisible = false
                                                    }
                                                    // Rebinds the already-built row at the same index as
                                                    // the field. This expects that row to be a drop-down
                                                    // row, which holds only while layouts and formFields
                                                    // stay aligned.
                                                    DropDownRowLayoutBinding.bind(layouts[index]).let { columnOneBinding ->

                                                        if (!formFields.isStateTextFieldVisible) {
                                                            columnOneBinding.dropDownSpinner?.visibility =
                                                                View.VISIBLE
                                                            // On switching, enteredValue is taken from whichever
                                                            // control is now shown, so a value typed into the
                                                            // hidden control is not kept.
                                                            formFields.enteredValue =
                                                                columnOneBinding.dropDownSpinner.selectedItem.toString()
                                                            columnOneBinding.spinnerInfoEditText?.visibility =
                                                                View.GONE
                                                            formFields.isStateTextFieldVisible = false
                                                        } else {
                                                            columnOneBinding.dropDownSpinner?.visibility =
                                                                View.GONE
                                                            columnOneBinding.spinnerInfoEditText?.visibility =
                                                                View.VISIBLE
                                                            formFields.enteredValue =
                                                                columnOneBinding.spinnerInfoEditText.text.toString()
                                                            formFields.isStateTextFieldVisible = true
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }
                        }
                }

                FieldType.CHECKBOX -> {
                    val infoCheckBoxBinding = CheckboxRowLayoutBinding.inflate(inflater)
                    // Checkbox rows, like the others, are appended to the screen and to layouts
                    // together.
                    formLayoutBinding?.formLinearLayout?.addView(infoCheckBoxBinding.root)
                    layouts.add(infoCheckBoxBinding.root)


                    it.displayText?.let { displayText -> infoCheckBoxBinding.infoFormCheckBox.setDisplayText(displayText)}
                    // The saved state is applied before the listener is set. Only user clicks, not
                    // programmatic changes, write isChecked back to the field.
                    infoCheckBoxBinding.infoFormCheckBox.isChecked = it.isChecked
                    infoCheckBoxBinding.infoFormCheckBox.setOnClickListener { view ->
                        it.isChecked = (view as CheckBox).isChecked
                    }
                }

                FieldType.INFO ->{
                    infoRowLayoutBinding = InfoRowLayoutBinding.inflate(inflater)
                    formLayoutBinding?.formLinearLayout?.addView(infoRowLayoutBinding?.root)
                    layouts.add(infoRowLayoutBinding?.root!!)

                    // The text and its size are set only when displayText is present; the border
                    // below is applied in either case.
                    it.displayText?.let { displayText ->
                        infoRowLayoutBinding?.infoBannerTextView?.setDisplayText(displayText)
                        infoRowLayoutBinding?.infoBannerTextView?.setTextSize(12f)
                    }

                    val shape = GradientDrawable()

                    // The stroke width is in pixels.
                    shape.setStroke(2, Color.parseColor("#3474AC"))
                    shape.cornerRadius = 5f

                    infoRowLayoutBinding?.infoBannerTextView?.background = shape
                }
                else -> { }

            }
        }
        // Added after the loop, so the buttons always sit below every field row.
        val saveCancelBinding= SaveCancelButtonLayoutBinding.inflate(LayoutInflater.from(context))
        formLayoutBinding?.formLinearLayout?.addView(saveCancelBinding.root)
        layouts.add(saveCancelBinding.root)

        saveCancelBinding.formSaveButton.setOnClickListener {
            saveAndValidateForm()
        }
        saveCancelBinding.formCancelButton.setOnClickListener {
            // Restores fresh copies of the snapshot, leaving the snapshot itself untouched, so
            // cancelling twice restores the same values. Edits made since entry or the last save
            // are discarded before the screen is left.
            tempEntryFormFields?.map { it.copy() }?.let {
                formFieldItem.formFields = it
               addFragment()
            }
        }
    }

    /**
     * Receives the result of validateForm. Loading is ignored and success leaves the screen. An
     * error shows a dialog only when it belongs to this form and is of the post-form-validation
     * type; other errors are ignored here.
     */
    private val formValidStateObserver = Observer<NetworkFormValidState<List<FormFieldsItem>>> { response ->
        when (response) {
            is NetworkFormValidState.Loading -> {}
            is NetworkFormValidState.Success -> {
                addFragment()
            }
            is NetworkFormValidState.Error -> {
                if (response.errorFieldId == formViewModel.getFormId() && response.errorFieldType == ValidationType.POST_FORM_VALIDATION.value) {
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setTitle("Information")
                    // With no message, the dialog shows just the title and the OK button.
                    if (response.message != null) {
                        alertDialog.setMessage(response.message)
                    }
                    alertDialog.setPositiveButton("OK"){dialog, which ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                }
            }
            else -> {}
        }
    }
    /**
     * Builds the label text: required fields get a trailing "*" coloured red. For example, "Email"
     * becomes "Email*" with the span covering index 5 to 6. When displayText or its text is null,
     * the label is empty and no span is set. Fields that are not required, or have a null
     * isRequired, show the plain text.
     */
    private fun createFieldLabel(field: FormField): SpannableString {
        var mandatoryLabelValue = if (field.isRequired == true) {
            field.displayText?.text?.let { "$it*" }
        } else if (field.isRequired == false) {
            field.displayText?.text
        } else {
            field.displayText?.text
        }
        mandatoryLabelValue = mandatoryLabelValue ?: ""
        val spannable = SpannableString(mandatoryLabelValue)
        if (field.isRequired == true) {
            field.displayText?.text?.let {
                // The star is the last character, so the span starts at the text's length and
                // covers one character.
                val start = it.length
                val end = start + 1
                spannable.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
    internal fun addFragment() {
        // The cast requires the host context to be an AppCompatActivity.
        val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        // With an empty back stack, nothing is sent or popped and the screen stays.
        if (fragmentManager.backStackEntryCount > 0) {
            val intent = Intent(MAIN_SCREEN_NAVIGATION_BROADCAST)
            // The local broadcast goes out before the pop, so receivers hear of the navigation
            // while this fragment is still on the stack.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
            fragmentManager.popBackStackImmediate()
        }
    }
    /**
     * Refreshes the snapshot first, so a cancel after a save restores the saved values rather than
     * those from entry. The validation result arrives through formValidStateObserver, not as a
     * return value.
     */
    fun saveAndValidateForm() {
        tempEntryFormFields = formFieldItem.formFields?.map { it.copy() }
        formViewModel.validateForm(formFieldItem)
    }
}
