/*
 * Shows a list of form fields in a RecyclerView, picking one of four row layouts per field type
 * and writing the user's choices back into the FormField objects. getItemViewType turns each
 * field's type into a view-type code. onCreateViewHolder inflates all four bindings and wraps the
 * matching root in a holder, and the holder's bind fills that row from its field. The holder
 * copies the adapter's binding fields when it is built, so inflation must come just before holder
 * creation. Picking a value in a dropdown whose tag mentions "state" can switch other fields
 * between dropdown and text field and re-bind them through notifyItemChanged.
 */
package com.ixmemex.xmdynamicform.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixmemex.xmdynamicform.databinding.CheckboxRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.DropDownRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoFormRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoRowLayoutBinding
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.ValidationType
import com.ixmemex.xmdynamicform.utility.PhoneNumberFormatter

import java.util.Locale

import unnamed.ClickDispatcher
import unnamed.FormFieldFocusListener
import unnamed.MultiModeEditorActionListener

/*
 * FormAdapter handles the introduction of views in a dynamic form
 *
 @param formFields
 @param context
* */
class FormAdapter(private val formFields: List<FormField>?, private val context: Context) :
    RecyclerView.Adapter<FormAdapter.FormViewHolder>() {
    /**
     * Set by a text field's watcher to the adapter position of the holder whose text last changed.
     * It stays null until the first edit.
     */
    var aPosition: Int? = null
    /**
     * Set by the same watcher, together with aPosition, to the full text of the field that last
     * changed.
     */
    var recentlyTypedText: String? = null
    /**
     * These are replaced with fresh inflations on every onCreateViewHolder call. Each holder keeps
     * the set inflated for it, and bind writes into that set.
     */
    var dropDownRowLayoutBinding: DropDownRowLayoutBinding? = null
    var infoFormRowLayoutBinding: InfoFormRowLayoutBinding? = null
    var infoRowLayoutBinding: InfoRowLayoutBinding? = null
    var checkboxRowLayoutBinding: CheckboxRowLayoutBinding? = null

    /**
     * All four bindings are inflated on every call, even though only one root is used, because
     * FormViewHolder's initializers read all four adapter fields. Each holder therefore ends up
     * owning a complete, unshared set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        dropDownRowLayoutBinding =
            DropDownRowLayoutBinding.inflate(LayoutInflater.from(context))
        infoFormRowLayoutBinding =
            InfoFormRowLayoutBinding.inflate(LayoutInflater.from(context))
        infoRowLayoutBinding =
            InfoRowLayoutBinding.inflate(LayoutInflater.from(context))
        checkboxRowLayoutBinding =
            CheckboxRowLayoutBinding.inflate(LayoutInflater.from(context))

        // View types: 1 = dropdown, 2 = text field, 3 = info, 4 = checkbox
        val v: ConstraintLayout? = when (viewType) {
            1 -> dropDownRowLayoutBinding?.root
            2 -> infoFormRowLayoutBinding?.root
            3 -> infoRowLayoutBinding?.root
            4 -> checkboxRowLayoutBinding?.root
            else -> infoFormRowLayoutBinding?.root
        }
        // The when always yields the root of a binding inflated just above, so the non-null
        // assertion holds.
        return FormViewHolder(v!!)
    }

    /*
     * FormViewHolder is used to display the given field views
     @param itemView
 * */
    inner class FormViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * These read the adapter fields at construction time, which is right after
         * onCreateViewHolder inflated them. Later inflations for other holders replace the adapter
         * fields but not these copies.
         */
        private val dropDownRowLayoutBinding = this@FormAdapter.dropDownRowLayoutBinding
        private val infoFormRowLayoutBinding = this@FormAdapter.infoFormRowLayoutBinding
        private val infoRowLayoutBinding = this@FormAdapter.infoRowLayoutBinding
        private val checkboxRowLayoutBinding = this@FormAdapter.checkboxRowLayoutBinding
        /**
         * Kept per holder so the watcher added on the previous bind can be removed before a new
         * one is attached.
         */
        private var textWatcher: TextWatcher? = null
        @SuppressLint("ResourceType")
        fun bind(formField: FormField) {
            when (formField.fieldType) {
                //  For proper display of DROPDOWN as FormField
                FieldType.DROPDOWN -> {
                    formField.values?.let {
                        // The spinner lists the field's values using their string form, in the
                        // standard Android spinner item layouts.
                        val adapter =
                            ArrayAdapter(
                                context,
                                android.R.layout.simple_spinner_item,
                                it
                            )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        dropDownRowLayoutBinding?.dropDownSpinner?.adapter = adapter
                    }
                    dropDownRowLayoutBinding?.dropDownTextView?.setText(
                        getDisplayText(formField),
                        TextView.BufferType.SPANNABLE
                    )
                    // The target id is stored as the label's tag. The selection listener below
                    // reads it to decide whether this dropdown drives the "state" fields.
                    val targetId = formField.targetId
                    targetId?.let {
                        val myTextView = dropDownRowLayoutBinding?.dropDownTextView
                        myTextView?.tag = targetId
                    }
                    // Restores the saved choice: the first value whose name equals enteredValue,
                    // or textFieldValue when nothing was entered. For values [Select, Texas, Ohio]
                    // and enteredValue "Ohio", index 2 is selected. With no match the spinner
                    // keeps its current position.
                    if (!formField.values.isNullOrEmpty()) {
                        formField.values?.let {
                            val filteredTypes =
                                it.filter { type -> type.name == formField.enteredValue ?: formField.textFieldValue }
                            if (filteredTypes.isNotEmpty()) {
                                val selectedIndex = formField.values!!.indexOf(filteredTypes.first())
                                dropDownRowLayoutBinding?.dropDownSpinner?.setSelection(selectedIndex)
                            }
                        }

                    }

                    dropDownRowLayoutBinding?.dropDownSpinner?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val enteredValue = parent.getItemAtPosition(position)
                            // A placeholder whose text is "select" in any letter case is never
                            // stored, so enteredValue keeps its earlier value.
                            if (enteredValue.toString().lowercase(Locale.getDefault()) !=
                                "select"
                            ) {
                                formField.enteredValue = enteredValue.toString()
                            }

                            /*
                             * Fetching getTag value from the dropDownRowLayoutBinding.
                             * Checking whether its value is used to display United States States
                             * If thats the case, then it shows DropDown, or else it displays the TextField.
                             * */
                            dropDownRowLayoutBinding?.let {
                                if (dropDownRowLayoutBinding?.dropDownTextView?.tag != null) {
                                    val tagValue =
                                        dropDownRowLayoutBinding?.dropDownTextView?.tag
                                    if (tagValue.toString().lowercase(Locale.ROOT)
                                            .contains("state")
                                    ) {
                                        // Every field whose id contains "state" in any case is
                                        // retyped. Choosing "Canada" makes it a TEXTFIELD, while
                                        // "United States" or the "select" placeholder makes it a
                                        // DROPDOWN. notifyItemChanged then makes the RecyclerView
                                        // rerun getItemViewType and bind that row again with the
                                        // new layout.
                                        formFields?.let {
                                            it.forEachIndexed { index, field ->
                                                field.id?.let { id ->
                                                    if (id.lowercase(Locale.ROOT)
                                                            .contains("state")
                                                    ) {
                                                        if (!enteredValue.toString()
                                                                .uppercase(Locale.ROOT)
                                                                .contains("UNITED STATES")
                                                        ) {
                                                            if (enteredValue.toString()
                                                                    .lowercase(Locale.ROOT) != "select"
                                                            ) {
                                                                field.fieldType =
                                                                    FieldType.TEXTFIELD
                                                            } else {
                                                                field.fieldType =
                                                                    FieldType.DROPDOWN

                                                            }

                                                        } else {
                                                            field.fieldType =
                                                                FieldType.DROPDOWN
                                                        }
                                                        // Called for every matching field, even when its
                                                        // type did not actually change.
                                                        notifyItemChanged(index)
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
                /*
                 *  Following code helps to style the textField
                 *  and to display the given text as TextField
                 * */
                FieldType.TEXTFIELD -> {
                    // A 1-pixel gray border with 5-pixel rounded corners on a white fill, built in
                    // code rather than taken from a resource.
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    shape.setStroke(1, Color.GRAY)
                    shape.cornerRadius = 5f
                    shape.setColor(Color.WHITE)
                    infoFormRowLayoutBinding?.infoEditText?.background = shape

                    // Required fields get a red trailing asterisk through getDisplayText.
                    infoFormRowLayoutBinding?.infoFormTextView?.setText(
                        getDisplayText(formField),
                        TextView.BufferType.SPANNABLE
                    )
                    infoFormRowLayoutBinding?.infoEditText?.setOnEditorActionListener(
                        MultiModeEditorActionListener(0, formField, this@FormAdapter)
                    )
                    when (formField.validationType) {
                        ValidationType.MOBILE -> {
                            infoFormRowLayoutBinding?.infoEditText?.visibility = View.GONE
                            formField.phoneNumberFormatter =
                                PhoneNumberFormatter()
                            InputFilter.LengthFilter(12)
                        }
                        ValidationType.ZIP -> {
                            infoFormRowLayoutBinding?.infoEditText?.visibility = View.GONE
                            InputFilter.LengthFilter(5)
                        }
                        else -> infoFormRowLayoutBinding?.infoEditText?.visibility = View.VISIBLE
                    }
                    // When nothing has been entered yet, the default textFieldValue is copied into
                    // enteredValue, so the model holds the shown value even if the user never
                    // edits it. MOBILE and ZIP fields skip writing into the edit text.
                    if (formField.enteredValue.isNullOrEmpty()) {
                        if (!formField.textFieldValue.isNullOrEmpty()) {
                            formField.enteredValue = formField.textFieldValue
                            formField.enteredValue?.let {
                                if (formField.validationType == ValidationType.MOBILE || formField.validationType == ValidationType.ZIP) {
                                    return@let
                                }
                                infoFormRowLayoutBinding?.infoEditText?.setText(
                                    SpannableStringBuilder(
                                        it
                                    )
                                )
                            }
                        } else {
                            if (formField.validationType == ValidationType.MOBILE || formField.validationType == ValidationType.ZIP) {
                            } else {
                                // Clears text left over from a field this recycled holder showed
                                // earlier.
                                infoFormRowLayoutBinding?.infoEditText?.setText(null)
                            }
                        }
                    } else {
                        // A value the user already entered takes priority over textFieldValue when
                        // the row is bound again.
                        formField.enteredValue?.let {
                            if (formField.validationType == ValidationType.MOBILE || formField.validationType == ValidationType.ZIP) {
                                return@let
                            }
                            infoFormRowLayoutBinding?.infoEditText?.setText(
                                SpannableStringBuilder(
                                    it
                                )
                            )
                        }
                    }

                    infoFormRowLayoutBinding?.infoEditText?.setOnFocusChangeListener(
                        FormFieldFocusListener(formField, 0)
                    )

                    // Without removing the old watcher, each rebind would stack another listener
                    // on the same EditText, and every one of them would fire on each keystroke.
                    textWatcher?.let { infoFormRowLayoutBinding?.infoEditText?.removeTextChangedListener(it) }
                    textWatcher = object :
                        TextWatcher {
                        override fun afterTextChanged(text: Editable?) {
                            // The position is read when the text changes rather than captured at
                            // bind time, so it follows the holder's current place in the list.
                            aPosition = getAdapterPosition()
                            recentlyTypedText = text.toString()
                        }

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

                    }
                    textWatcher?.let { infoFormRowLayoutBinding?.infoEditText?.addTextChangedListener(it) }

                    /*
                     * Disables the text field and lowers its opacity when editing is not allowed
                     * */
                    if (formField.isEditAllowed == false) {
                        infoFormRowLayoutBinding?.infoEditText?.isEnabled =
                            false
                        infoFormRowLayoutBinding?.infoEditText?.alpha =
                            0.5f
                    } else {
                        infoFormRowLayoutBinding?.infoEditText?.isEnabled =
                            true
                        infoFormRowLayoutBinding?.infoEditText?.alpha = 1.0f
                    }
                }
                /*
                 * This code displays the info banner text with a bordered background
                 * */
                FieldType.INFO -> {
                    // The label is left unchanged when the field has no displayText.
                    formField.displayText?.let {
                        infoRowLayoutBinding?.infoBannerTextView?.setDisplayText(
                            it
                        )
                    }
                    // A 2-pixel stroke with rounded corners and no fill color, so only the outline
                    // is drawn around the banner.
                    val shape = GradientDrawable()
                    shape.setStroke(2, Color.parseColor("#3474AC"))
                    shape.cornerRadius = 5f
                    infoRowLayoutBinding?.infoBannerTextView?.background = shape
                }
                /*
                 * This code helps to display CheckBox Text and its checked state
                 * */
                FieldType.CHECKBOX -> {
                    formField.displayText?.let {
                        checkboxRowLayoutBinding?.infoFormCheckBox?.setDisplayText(
                            it
                        )
                    }
                    // The checked state comes from the model on every bind, so a recycled checkbox
                    // does not keep the state of another row. Setting isChecked in code does not
                    // trigger the click listener attached below.
                    val checkBox = checkboxRowLayoutBinding?.infoFormCheckBox
                    if (checkBox != null) {
                        checkBox.isChecked = formField.isChecked
                    }
                    checkboxRowLayoutBinding?.infoFormCheckBox?.setOnClickListener(
                        ClickDispatcher(6, formField, this@FormAdapter)
                    )
                }
                else -> {
                }
            }
        }

        /**
         * Builds the row label. When isRequired is true, "*" is appended and colored red. For the
         * text "Name" this gives "Name*", with the span covering index 4 to 5. False and null both
         * give the plain text. A missing displayText gives an empty string and no span.
         */
        fun getDisplayText(formField: FormField): Spannable {
            val displayText = when (formField.isRequired) {
                true -> formField.displayText?.text?.let { "$it*" } ?: ""
                false -> formField.displayText?.text ?: ""
                null -> formField.displayText?.text ?: ""
            }
            val spannable: Spannable = SpannableString(displayText)
            if (formField.isRequired == true) {
                // Colors the trailing asterisk of a required field
                formField.displayText?.text?.let {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED), it.length, it.length + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            return spannable
        }
    }

    /**
     * Maps DROPDOWN, TEXTFIELD, INFO and CHECKBOX to 1 through 4. Any other type, or a null field,
     * yields 100, which onCreateViewHolder treats as a text field.
     */
    override fun getItemViewType(position: Int): Int {
        var fieldViewType = 100
        when (formFields?.get(position)?.fieldType ?: FieldType.NONE) {
            FieldType.DROPDOWN -> fieldViewType = 1
            FieldType.TEXTFIELD -> fieldViewType = 2
            FieldType.INFO -> fieldViewType = 3
            FieldType.CHECKBOX -> fieldViewType = 4
            else -> {}
        }
        return fieldViewType
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        // With a null or empty list, getItemCount is 0, so this guard is only a safety check
        // before indexing.
        if (!formFields.isNullOrEmpty()) {
            formFields.let {
                holder.bind(it[position])
            }
        }
    }

    /**
     * A null list is reported as empty, through the zero defaultValue, rather than causing an
     * error.
     */
    override fun getItemCount(): Int {
        return if (!formFields.isNullOrEmpty()) {
            formFields.size
        } else {
            defaultValue
        }
    }

    companion object {
        private const val defaultValue = 0
    }
}
