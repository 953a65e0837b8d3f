/*
 * Renders a server-described form in a RecyclerView and writes each user edit back into the
 * FormFieldsItem objects taken from the DynamicFormResponse. When the response has tab values, the
 * list shows one header row, and binding that row inflates a child row for every field of the
 * selected tab into formLinearLayout. Without tabs, every field is its own list row, typed by its
 * displayType. Toggling a switch inserts a field from XMDynamicFormBaseFragment.switchFields, or
 * strips fields carrying an id, then rebuilds with notifyDataSetChanged. The binding fields are
 * shared scratch references overwritten by every inflate or bind, so helpers such as showSwitch
 * act on whichever row was set last.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.ixmemex.xmdynamicform.R
import com.ixmemex.xmdynamicform.databinding.CardRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.CheckboxRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.DropDownRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.FaqRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.HoldAmountCardRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoFormRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.InfoRowLayoutBinding
import com.ixmemex.xmdynamicform.databinding.LinkWithImageLayoutBinding
import com.ixmemex.xmdynamicform.databinding.TabFormLayoutBinding
import com.ixmemex.xmdynamicform.databinding.TextLayoutBinding
import com.ixmemex.xmdynamicform.model.CountryStateProvince
import com.ixmemex.xmdynamicform.model.DisplayType
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.ValidationType
import com.ixmemex.xmdynamicform.utility.PhoneNumberFormatter
import com.ixmemex.xmdynamicform.utility.formatPhoneNumber
import unnamed.TrimmingFocusListener

/**
 * selectedTabPosition indexes dynamicFormResponse.formFields, and when formFields is non-null it
 * must be a valid index before init runs. isSwitchOn is the starting switch state handed to
 * removeAgent. The adapter itself is the OnCheckedChangeListener for every switch row.
 */
internal class DynamicFormAdapter constructor(val dynamicFormResponse: DynamicFormResponse,
                                              val context: Context,
                                              var selectedTabPosition: Int  = 0,
                                              var isSwitchOn: Boolean): RecyclerView.Adapter<DynamicFormAdapter.DynamicFormViewHolder>(),
    CompoundButton.OnCheckedChangeListener {

        /**
         * Each binding field holds the binding most recently inflated or bound for its layout, not
         * state for one row. onCreateViewHolder, onBindViewHolder and buildFormViews all reassign
         * these fields, so a value read after another row is built may belong to that other row.
         */
        var cardRowLayoutBinding: CardRowLayoutBinding? = null
        var checkboxRowLayoutBinding: CheckboxRowLayoutBinding? = null
        var dropDownBinding: DropDownRowLayoutBinding? = null
        var tabFormLayoutBinding: TabFormLayoutBinding? = null
        var faqRowLayoutBinding: FaqRowLayoutBinding? = null
        var infoFormLayoutBinding: InfoFormRowLayoutBinding? = null
        var infoRowLayoutBinding: InfoRowLayoutBinding? = null
        var linkWithImageLayoutBinding: LinkWithImageLayoutBinding? = null
        var textLayoutBinding: TextLayoutBinding? = null
        var holdAmountCardRowLayoutBinding: HoldAmountCardRowLayoutBinding? = null
        /**
         * Stays null until setOnClickListener is called. Every call goes through ?., so clicks,
         * tab taps and ZIP focus changes are dropped until a listener is set.
         */
        var itemClickListener: OnItemClickListener? = null
        /**
         * Working copy of the selected tab's fields. It is reassigned by init, removeAgent and
         * updateFormFields, and onCheckedChanged inserts into it and stores it back into
         * dynamicFormResponse.formFields.
         */
        var formFieldsList: MutableList<FormFieldsItem>? = null
        /**
         * Returned by getItemViewType when a row has no display type. onCreateViewHolder sends it
         * to its else branch, which uses the plain text layout.
         */
        private val defaultViewType = 100
        /**
         * Root views of the rows built by buildFormViews, in field order. The TAB bind clears it
         * before rebuilding so it never holds rows from an earlier bind.
         */
        var layouts: MutableList<ConstraintLayout> = mutableListOf()

        companion object {
            // Matched against whole "/"-separated segments of a requestPayloadKey. For example,
            // "address/state,stateCode" splits to ["address", "state,stateCode"] and
            // contains(state) is true. select is compared with the lowercased enteredValue, so
            // "Select" and "SELECT" both match.
            const val state = "state,stateCode"
            const val select = "select"
        }

        init {
            // formFields?.get yields null when formFields is null, leaving the list null.
            // Otherwise this copies the tab's list so later inserts and removals act on the copy
            // until it is written back.
            formFieldsList = dynamicFormResponse.formFields?.get(selectedTabPosition)?.toMutableList()
            // With isSwitchOn false, every field with a non-null id is dropped from the start.
            // Those are the fields onCheckedChanged inserts from switchFields.
            removeAgent(isSwitchOn, null)
        }

        /**
         * Required fields get a "*" after the label, coloured red. For example, "Name" becomes
         * "Name*" and the span covers 4..5, which is the asterisk alone. If the text is null, the
         * label is empty and no span is set.
         */
        private fun buildLabel(item: FormFieldsItem): SpannableString {
            val textToDisplay = if(item.isRequired == true) {
                item.displayText?.text?.let { "$it*" } ?: ""
            }else{
                item.displayText?.text ?: ""
            }
            val spannableString = SpannableString(textToDisplay)

            item.isRequired?.let {
                if(it) {
                    item.displayText?.text?.let { subString ->
                        spannableString.setSpan(ForegroundColorSpan(Color.RED), subString.length, subString.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return spannableString
        }

        // Tints the loaded icon with the given color resource
        fun changeColor(colorRes: Int, imageView: ImageView) {
            // SRC_IN keeps the icon's alpha shape and replaces its colours with the resolved
            // colour resource, applied through the view's layer paint.
            val paint = Paint()
            paint.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
            imageView.setLayerPaint(paint)
        }

        /**
         * A null url does nothing. A failed load leaves the image view unchanged, and the tint is
         * applied only once the resource is ready and only when colorRes is non-null.
         */
        private fun loadImage(imageView: ImageView, url: String?, colorRes: Int?) {
            url?.let {
                val uri = Uri.parse(it)
                GlideToVectorYou
                    .init()
                    .with(context)
                    .withListener(object : GlideToVectorYouListener {
                        override fun onLoadFailed() {
                        }

                        override fun onResourceReady() {
                            colorRes?.let { color -> changeColor(color, imageView) }
                        }
                    })
                    .load(uri, imageView)
            }
        }

        /**
         * Called only from the TAB bind, after tabFormLayoutBinding has been bound to the header
         * row, so that addView reaches the header's formLinearLayout. Each listener captures its
         * own item, so it keeps writing to the right field even after the binding fields move on
         * to later rows. Field types not listed below add no row.
         */
        private fun buildFormViews() {
            formFieldsList?.forEach { item ->
                LayoutInflater.from(context)
                when(item.fieldType){
                    FieldType.TEXTFIELD -> {
                        // Inflated without a parent, so the row gets the default layout params of
                        // the LinearLayout it is added to.
                        infoFormLayoutBinding = InfoFormRowLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = infoFormLayoutBinding?.root
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout)
                        layouts.add(constraintLayout!!)
                        infoFormLayoutBinding?.infoFormTextView?.setText(buildLabel(item), TextView.BufferType.SPANNABLE)
                        // Input box background: a 1px gray border, a 5px corner radius and a white
                        // fill.
                        val gd = GradientDrawable()
                        gd.shape = GradientDrawable.RECTANGLE
                        gd.setStroke(1, Color.GRAY)
                        gd.cornerRadius = 5f
                        gd.setColor(Color.WHITE)
                        infoFormLayoutBinding?.infoEditText?.background = gd
                        // For MOBILE the formatter watcher reshapes the text as it is typed. The
                        // 12-character cap counts the formatted text, including any separators the
                        // formatter inserts.
                        if (item.validationType == ValidationType.MOBILE) {
                            infoFormLayoutBinding?.infoEditText?.addTextChangedListener(PhoneNumberFormatter())
                            infoFormLayoutBinding?.infoEditText?.inputType = InputType.TYPE_CLASS_PHONE;
                            infoFormLayoutBinding?.infoEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                        } else if (item.validationType == ValidationType.ZIP) {
                            // ZIP values are committed to enteredValue when focus leaves the
                            // field, which also looks the zip code up; the watcher attached below
                            // commits them too.
                            infoFormLayoutBinding?.infoEditText?.setOnFocusChangeListener { view, hasFocus ->
                                if (!hasFocus) {
                                    item.enteredValue = (view as EditText).text.toString().trim()
                                    itemClickListener?.onFocusChange(item.enteredValue!!)
                                }
                            }
                            // For ZIP: a numeric keyboard and at most 5 characters.
                            infoFormLayoutBinding?.infoEditText?.inputType = InputType.TYPE_CLASS_NUMBER;
                            infoFormLayoutBinding?.infoEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                        }
                        // Initial text comes first from enteredValue, then from textFieldValue.
                        // textFieldValue is trimmed and copied into enteredValue so an untouched
                        // field still reports it. For example, " 12345 " becomes "12345". With
                        // neither present, the box is cleared.
                        if (item.enteredValue?.isNotEmpty() == true) {
                            item.enteredValue?.let {
                                when(item.validationType) {ValidationType.MOBILE ->  infoFormLayoutBinding?.infoEditText?.setText(formatPhoneNumber(it), TextView.BufferType.EDITABLE) else -> {
                                    infoFormLayoutBinding?.infoEditText?.setText(it, TextView.BufferType.EDITABLE)
                                }
                                }
                            }
                        } else if(item.textFieldValue?.isNotEmpty() == true){
                            item.textFieldValue?.let {
                                item.enteredValue = it.trimStart().trimEnd()
                            }
                            item.enteredValue?.let {
                                when(item.validationType) {ValidationType.MOBILE ->  {
                                    val formattedMobile = formatPhoneNumber(it)
                                    // For MOBILE, the stored enteredValue is the formatted string,
                                    // not the raw digits.
                                    item.enteredValue =  formattedMobile?.trimStart()?.trimEnd()
                                    infoFormLayoutBinding?.infoEditText?.setText(formattedMobile, TextView.BufferType.EDITABLE)}
                                else -> {
                                    infoFormLayoutBinding?.infoEditText?.setText(it, TextView.BufferType.EDITABLE)
                                }
                                }
                            }
                        } else {
                            infoFormLayoutBinding?.infoEditText?.setText(null)
                        }

                        // Added after the initial setText, so the prefill does not pass through
                        // this watcher. From here on, every edit stores the trimmed text, so
                        // clearing the box stores "". For ZIP this runs alongside the focus
                        // listener.
                        infoFormLayoutBinding?.infoEditText?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                item.enteredValue = s?.toString()?.trim()
                            }
                        })
                        // A null isEditAllowed leaves the box enabled. Only an explicit false
                        // disables it.
                        infoFormLayoutBinding?.infoEditText?.isEnabled = item.isEditAllowed != false
                    }
                    FieldType.DROPDOWN -> {

                        dropDownBinding = DropDownRowLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = dropDownBinding?.root as ConstraintLayout
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout)
                        layouts.add(constraintLayout)
                        // With null values the spinner gets no adapter and shows nothing to
                        // choose.
                        item.values?.let {
                            ArrayAdapter(context, android.R.layout.simple_spinner_item, it).also { adapter ->
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                dropDownBinding?.dropDownSpinner?.adapter = adapter
                            }
                        }

                        // When isStateTextFieldVisible is set, a free-text box replaces the
                        // spinner and is prefilled with enteredValue.
                        if(item.isStateTextFieldVisible) {
                            dropDownBinding?.spinnerInfoEditText?.visibility = View.VISIBLE
                            dropDownBinding?.dropDownSpinner?.visibility = View.GONE
                            dropDownBinding?.spinnerInfoEditText?.setText(item.enteredValue, TextView.BufferType.EDITABLE)
                        } else {
                            dropDownBinding?.dropDownSpinner?.visibility = View.VISIBLE
                            dropDownBinding?.spinnerInfoEditText?.visibility = View.GONE
                            if(item.values?.isNotEmpty() == true) {
                                // The value to match is enteredValue, or textFieldValue when
                                // enteredValue is null. It is tried first against the option
                                // names, then against the codes. For example, with values [{name
                                // "Ohio", code "OH"}] and textFieldValue "OH", the name match
                                // fails and the code match selects index 0.
                                var matchedState = item.values?.filter { it.name == if(item.enteredValue == null) item.textFieldValue else item.enteredValue}
                                if(matchedState?.isNotEmpty() == true) {
                                    val index = item.values!!.indexOf(matchedState.first())
                                    dropDownBinding?.dropDownSpinner?.setSelection(index)
                                } else {
                                    matchedState = item.values?.filter { it.code == if(item.enteredValue == null) item.textFieldValue else item.enteredValue }
                                    if(matchedState?.isNotEmpty() == true) {
                                        val index = item.values!!.indexOf(matchedState.first())
                                        dropDownBinding?.dropDownSpinner?.setSelection(index)
                                    }
                                }
                            }

                        }
                        dropDownBinding?.dropDownTextView?.setText(buildLabel(item), TextView.BufferType.SPANNABLE)
                        dropDownBinding?.spinnerInfoEditText?.onFocusChangeListener = TrimmingFocusListener(item, 0)
                        // Keeps enteredValue equal to the trimmed free-text input while the text
                        // box is shown.
                        dropDownBinding?.spinnerInfoEditText?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                item.enteredValue = s?.toString()?.trim()
                            }
                        })
                        // The label carries the field's targetId as its tag when one is present.
                        item.targetId?.let {
                            dropDownBinding?.dropDownTextView?.tag = it
                        }
                        // Android's Spinner also reports its initial or programmatic selection
                        // here after layout, so binding a row writes the chosen option's name into
                        // enteredValue. It stores the name, never the code. getOrNull turns an
                        // out-of-range position into null. Each selection then re-runs
                        // changeCityorState over all fields.
                        dropDownBinding?.dropDownSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                item.enteredValue = item.values?.getOrNull(position)?.name
                                changeCityorState()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                    // Info banner: a 12sp text size when text is present, and a 2px coloured
                    // border with 5px corners.
                    FieldType.INFO -> {
                        infoRowLayoutBinding = InfoRowLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = infoRowLayoutBinding?.root
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout)
                        layouts.add(constraintLayout!!)

                        infoRowLayoutBinding?.infoBannerTextView!!.typeface = ResourcesCompat.getFont(context, R.font.museosans_500)
                        item.displayText?.let {
                            infoRowLayoutBinding?.infoBannerTextView?.setDisplayText(it)
                            infoRowLayoutBinding?.infoBannerTextView?.textSize = 12f
                        }

                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.setStroke(2, Color.parseColor("#3474AC"))
                        gradientDrawable.cornerRadius = 5f
                        infoRowLayoutBinding?.infoBannerTextView?.background = gradientDrawable
                    }
                    // The box starts from item.isChecked, and every toggle writes back into it.
                    FieldType.CHECKBOX -> {
                        checkboxRowLayoutBinding = CheckboxRowLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = checkboxRowLayoutBinding?.root
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout)
                        layouts.add(constraintLayout!!)
                        checkboxRowLayoutBinding?.infoFormCheckBox?.typeface = ResourcesCompat.getFont(context, R.font.museosans_500)
                        item.displayText?.let {
                            checkboxRowLayoutBinding?.infoFormCheckBox?.setDisplayText(it)
                        }
                        checkboxRowLayoutBinding?.infoFormCheckBox?.isChecked = item.isChecked
                        checkboxRowLayoutBinding?.infoFormCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                            item.isChecked = isChecked
                        }
                    }
                    FieldType.TEXT -> {
                        textLayoutBinding = TextLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = textLayoutBinding?.root
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout!!)
                        layouts.add(constraintLayout!!)
                        textLayoutBinding?.plainTextView?.typeface = ResourcesCompat.getFont(context, R.font.museosans_500)
                        item.displayText?.let {
                            textLayoutBinding?.plainTextView?.setDisplayText(it)
                        }
                    }

                    // Reuses the card row with its icon, placeholder and completion indicator
                    // hidden. showSwitch must run after the inflate above, because it acts on
                    // cardRowLayoutBinding.
                    FieldType.SWITCH -> {
                        cardRowLayoutBinding = CardRowLayoutBinding.inflate(LayoutInflater.from(context))
                        val constraintLayout = cardRowLayoutBinding?.root
                        tabFormLayoutBinding?.formLinearLayout?.addView(constraintLayout)
                        layouts.add(constraintLayout!!)
                        cardRowLayoutBinding?.cardRowLeftImageView?.visibility = View.GONE
                        cardRowLayoutBinding?.placeholderTextView?.visibility = View.GONE
                        cardRowLayoutBinding?.formCompletedIndicatorImageView?.visibility = View.GONE
                        item.displayText?.let {
                            cardRowLayoutBinding?.cardRowTextView?.setDisplayText(it)
                        }
                        showSwitch(item)
                    }

                    else -> {
                        //Do nothing
                    }
                }
            }
        }

        // A switch row shows the switch instead of the arrow. Its tag is the row's targetId, which
        // onCheckedChanged uses to find the row and the field to insert.
        private fun showSwitch(item: FormFieldsItem) {
            // The listener is cleared before restoring isChecked. Without that, restoring the
            // saved state would call onCheckedChanged and insert or remove fields again.
            cardRowLayoutBinding?.cardRowRightImageView?.visibility = View.GONE
            cardRowLayoutBinding?.cardRowSwitch?.visibility = View.VISIBLE
            item.targetId?.let {
                cardRowLayoutBinding?.cardRowSwitch?.tag = it
            }
            cardRowLayoutBinding?.cardRowSwitch?.setOnCheckedChangeListener(null)
            cardRowLayoutBinding?.cardRowSwitch?.isChecked = item.isSwicthOn
            cardRowLayoutBinding?.cardRowSwitch?.setOnCheckedChangeListener(this)
        }

        /**
         * Builds a nested map from each field's requestPayloadKey. The first "/" segment names the
         * group and the second names the key or keys inside it. For example, "address/zip" puts
         * enteredValue under requestPayload["address"]["zip"]. "address/state,stateCode" puts the
         * matching option's name and code under the two keys. Keys without "/" add nothing.
         */
        fun changeCityorState() {
            var requestPayload = mutableMapOf<String, MutableMap<String, String?>>()
            formFieldsList!!.forEach { item ->
                item.requestPayloadKey?.let { payloadKey ->
                    val arrangement = payloadKey.split("/")
                    // A state field still on its "select" placeholder is skipped, so it adds no
                    // entry.
                    if(arrangement.contains(state) && item.enteredValue != null && item.enteredValue?.lowercase() == select){
                        return@forEach
                    }
                    if (arrangement.size > 1) {
                            // When the group already exists with entries, this field's keys are
                            // merged into it. Otherwise a new group is started.
                            var metaData = requestPayload[arrangement[0]]
                            if (metaData != null && metaData.isNotEmpty()) {
                                val metaFields = arrangement[1].split(",")
                                if (metaFields.size > 1) {
                                    // The option whose name equals enteredValue, taking the first
                                    // if several match. It is null when enteredValue is null or
                                    // nothing matches.
                                    val selectedItem: CountryStateProvince? = if (item.enteredValue != null) {
                                        item.values?.filter { it.name == item.enteredValue }?.let {
                                            if(it.isNotEmpty()) return@let it.first()
                                            else return@let null
                                        }

                                    } else {
                                        null
                                    }
                                    if (selectedItem != null) {
                                        metaData[metaFields[0]] = selectedItem.name
                                        metaData[metaFields[1]] = selectedItem.code
                                    } else {
                                        // With no matching option, only the first key is written
                                        // with the raw text, and the code key is left out.
                                        metaData[metaFields[0]] = item.enteredValue
                                    }
                                } else {
                                    metaData[arrangement[1]] = item.enteredValue
                                }
                            } else {
                                val metaFields = arrangement[1].split(",")
                                if (metaFields.size > 1) {
                                    val selectedItem: CountryStateProvince? = if (item.enteredValue != null) {
                                        item.values?.filter { it.name == item.enteredValue }?.let {
                                            if(it.isNotEmpty()) return@let it.first()
                                            else return@let null
                                        }

                                    } else {
                                        null
                                    }
                                    // In a new group, a paired key with no matching option creates
                                    // nothing. For example, enteredValue "Ohio" with option {name
                                    // "Ohio", code "OH"} gives {"address": {"state": "Ohio",
                                    // "stateCode": "OH"}}.
                                    if (selectedItem != null) {
                                        requestPayload[arrangement[0]] = mutableMapOf(metaFields[0] to selectedItem.name, metaFields[1] to selectedItem.code)
                                    }
                                } else {
                                    // Single key: the group starts with just this field's entered
                                    // value, which may be null.
                                    metaData = mutableMapOf(arrangement[1] to item.enteredValue)
                                    requestPayload[arrangement[0]] = metaData!!
                                }
                            }
                        } else {
                            item.requestPayloadKey
                        }
                }
            }
        }

        /**
         * Values empty: one row per field, for example 5 fields give 5 rows. Values non-empty: the
         * single tab header row, which holds the fields itself. Values null: no rows.
         */
        override fun getItemCount(): Int {
            return  when(dynamicFormResponse.values?.isEmpty()){
                true -> formFieldsList?.size ?: 0
                false -> {
                    1
                }
                else -> 0
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With tabs, position 0 is the header row, typed by the response itself. Without tabs,
            // each position maps to the field at the same index.
            val viewType = if(position == 0 && dynamicFormResponse.values?.isNotEmpty() == true) {
                if(position == 0) dynamicFormResponse.displayType else null
            } else {
                formFieldsList?.get(position)?.displayType
            }
            // A null display type maps to defaultViewType.
            return  viewType?.ordinal ?: defaultViewType
        }

        /**
         * The switch tag is the row's targetId, set by showSwitch. formField is the list entry
         * with that targetId, and itemToAdd is the switchFields entry with that id. first() throws
         * NoSuchElementException when nothing matches, so both entries must exist for a tagged
         * switch.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            var formField: FormFieldsItem? = null
            var itemToAdd: FormFieldsItem? = null
            if(buttonView?.tag != null) {
                formField = formFieldsList?.first {
                   it.targetId == buttonView.tag.toString()
                }
                 itemToAdd = XMDynamicFormBaseFragment.switchFields?.first {
                      it.id == buttonView.tag.toString()
                }

            }
            val index = formFieldsList?.indexOf(formField)

            // Turning on inserts the switch field directly after its row, so a row at index 2 gets
            // it at index 3. It sets both switch flags and stores the list back into formFields so
            // the insertion survives a reload of the tab. Nothing happens when switchFields is
            // null.
            when(isChecked) {
                true -> {
                    XMDynamicFormBaseFragment.switchFields?.let {
                        if(index != null) {
                            itemToAdd?.let {
                                formFieldsList?.add(index + 1, it)
                            }
                            formField?.let {
                                it.isSwicthOn = true
                                isSwitchOn = true
                                formFieldsList?.let {
                                    dynamicFormResponse.formFields?.set(selectedTabPosition, it)
                                }
                            }
                            notifyDataSetChanged()
                        }
                }
                }
                // Turning off calls removeAgent, which drops every field with an id, not only the
                // one under this switch. It then clears both flags and refreshes when the row was
                // found.
                false -> {
                    removeAgent(false, index)
                    formField?.isSwicthOn = false
                    isSwitchOn = false
                    if(index != null) {
                        notifyDataSetChanged()
                    }
                }
            }
        }


        /**
         * Records the flag first. When the flag is true the list is kept as is. When false it
         * keeps only fields whose id is null, for example [A(id null), B(id "x")] becomes [A], and
         * stores the result back into the selected tab of formFields.
         */
        fun removeAgent(isSwitchOn:Boolean, switchIndex: Int?){
            this.isSwitchOn = isSwitchOn
            if(isSwitchOn) return
            formFieldsList = formFieldsList?.filter {it.id == null}?.toMutableList()
            formFieldsList?.let {
                dynamicFormResponse.formFields?.set(selectedTabPosition, it)
            }
        }
        /**
         * Updates both the fragment's static tab index and this adapter's index, and reloads the
         * working copy from formFields. It does not notify the adapter, so the caller must call
         * notifyDataSetChanged to redraw. Switch-inserted fields already stored in that tab's list
         * stay in the copy.
         */
        fun updateFormFields(position: Int) {
            XMDynamicFormBaseFragment.selectedTabPosition = position
            selectedTabPosition = position
            formFieldsList = dynamicFormResponse.formFields?.get(position)?.toMutableList()
        }

        /**
         * Both branches read formFieldsList[position]. With tabs, the header row at position 0
         * therefore sees the tab's first field as its item.
         */
        @Suppress("IfThenToSafeAccess")
        override fun onBindViewHolder(holder: DynamicFormViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            var item: FormFieldsItem? = null
            item = if(position != 0 || dynamicFormResponse.values?.isNotEmpty() != true) {
                formFieldsList?.get(position)
            } else {
               formFieldsList?.get(position)
            }
            holder.itemView.setOnClickListener {
                // With tabs, getOrNull(position - 1) yields null for the header row, so tapping it
                // calls nothing. Without tabs, each row reports the field at its own position.
                formFieldsList?.getOrNull(if (dynamicFormResponse.values?.isNotEmpty() == true) position - 1 else position)?.let { field ->
                    itemClickListener?.onItemClick(position, field.isNextScreen ?: false, field, dynamicFormResponse, selectedTabPosition)
                }
            }
            when(viewType) {
                // Binds onto the header view, empties formLinearLayout and layouts, and then
                // rebuilds every field row. Without the clear, each rebind would append a second
                // set of rows. The header text is a fixed string set only when displayText is
                // non-null.
                DisplayType.TAB.ordinal -> {
                    tabFormLayoutBinding = TabFormLayoutBinding.bind(holder.itemView)
                    if(dynamicFormResponse.displayText != null) {
                        tabFormLayoutBinding?.tabHeaderTextView?.typeface = ResourcesCompat.getFont(context, R.font.museosans_500)
                        tabFormLayoutBinding?.tabHeaderTextView?.text = "Which profile describes you best?"
                    }
                    if(tabFormLayoutBinding?.formLinearLayout?.childCount != 0) {
                        tabFormLayoutBinding?.formLinearLayout?.removeAllViews()
                        }
                    layouts.clear()
                    buildFormViews()
                    tabFormLayoutBinding?.tabFormRecyclerView?.adapter = TabDynamicFormGridViewAdapter(dynamicFormResponse.values, context)
                    tabFormLayoutBinding?.tabFormRecyclerView?.clipToOutline = true
                    tabFormLayoutBinding?.tabFormRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (tabFormLayoutBinding?.tabFormRecyclerView?.adapter as TabDynamicFormGridViewAdapter).setOnClickListener(object :
                        TabDynamicFormGridViewAdapter.OnItemClickListener {
                        // switchFields is refreshed to the new tab's fields that carry an id
                        // before the listener runs, so a later onCheckedChanged looks up fields of
                        // that tab.
                        override fun onItemClick(position: Int) {
                            XMDynamicFormBaseFragment.switchFields = XMDynamicFormBaseFragment.formFields?.get(position)?.filter { it.id != null }
                            itemClickListener?.onTabItemClick(position)
                        }

                    })
                }
                // Recycled card rows keep earlier state, so every visibility, image, alpha and
                // listener is reset on each bind. The right image is set back to the arrow before
                // any tick replaces it.
                DisplayType.CARD.ordinal -> {
                    cardRowLayoutBinding = CardRowLayoutBinding.bind(holder.itemView)
                    if(item?.iconURL == null) {
                        cardRowLayoutBinding?.cardRowLeftImageView?.visibility = View.GONE
                    }
                    if(item?.placeholderText == null) {
                        cardRowLayoutBinding?.placeholderTextView?.visibility = View.GONE
                        cardRowLayoutBinding?.formCompletedIndicatorImageView?.visibility = View.GONE
                    } else {
                        when {
                            item != null && item.isFormCompleted -> {
                                cardRowLayoutBinding?.placeholderTextView?.visibility = View.GONE
                                cardRowLayoutBinding?.formCompletedIndicatorImageView?.visibility = View.VISIBLE
                            }
                            item != null && !item.isFormCompleted -> {
                                cardRowLayoutBinding?.placeholderTextView?.visibility = View.VISIBLE
                                cardRowLayoutBinding?.formCompletedIndicatorImageView?.visibility = View.GONE
                            }
                            else -> {

                            }
                        }

                    }
                    loadImage(cardRowLayoutBinding?.cardRowLeftImageView!!, "${XMDynamicFormBaseFragment.baseWebURL}${item?.iconURL}", R.color.icons_normal_grey)
                        cardRowLayoutBinding?.cardRowRightImageView!!.setImageResource(R.drawable.ic_next)
                        item?.let {
                            item.displayText?.let {
                                cardRowLayoutBinding?.cardRowTextView!!.setDisplayText(it)
                            }
                            if(item.fieldType == FieldType.SWITCH) {
                                showSwitch(item)
                            } else {
                                cardRowLayoutBinding?.cardRowRightImageView?.visibility = View.VISIBLE
                                cardRowLayoutBinding?.cardRowSwitch?.visibility = View.GONE
                            }
                            // Reset to full opacity because a recycled view may still be dimmed to
                            // 0.2 by a disclosure row.
                            cardRowLayoutBinding?.cardRowLeftImageView?.alpha = 1.0f
                            cardRowLayoutBinding?.cardRowTextView?.alpha = 1.0f
                        }

                        // A LegalDisclosures card whose nested fields are all accepted shows a
                        // green tick, is dimmed, and has isNextScreen cleared, so a tap reports
                        // nextScreen false. A null or empty nested list counts as all accepted.
                        // [true, false] leaves the card unchanged.
                        item?.let { field ->
                            if(field.fieldIdentifier == "LegalDisclosures") {
                                val isEveryDisclosureAccepted = item.formFields?.all { disclosureField ->
                                    disclosureField.isLegalDisclosureAccepted
                                } != false
                                if(!isEveryDisclosureAccepted) return@let
                                    item.isNextScreen = false
                                    cardRowLayoutBinding?.cardRowRightImageView?.setImageResource(R.drawable.ic_icon_tick_green)
                                    cardRowLayoutBinding?.cardRowLeftImageView?.alpha = 0.2f
                                    cardRowLayoutBinding?.cardRowTextView?.alpha = 0.2f

                            }
                        }
                        item?.let {
                            item.displayText?.let { displayText ->
                                displayText.backgroundColor?.let {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, so backgroundColor must be a colour
                                    // string it accepts, such as "#RRGGBB".
                                    cardRowLayoutBinding?.cardRowCardView?.setCardBackgroundColor(Color.parseColor(it))
                                }
                            }
                        }
                }
                // creditCardHold is read by position: 0 is the title, 1 is the amount and 2 is the
                // disclaimer, so a non-null list needs at least three entries. The box shows the
                // CHECKBOX entries' state, and a toggle writes to every CHECKBOX entry.
                DisplayType.PAYMENTHOLDCARD.ordinal -> {
                    holdAmountCardRowLayoutBinding = HoldAmountCardRowLayoutBinding.bind(holder.itemView)
                    item?.creditCardHold?.let {
                        it[0].displayText?.let {
                            holdAmountCardRowLayoutBinding?.totalHoldRequiredTextView?.setDisplayText(it)
                        }
                        it[1].displayText?.let {
                            holdAmountCardRowLayoutBinding?.totalHoldRequiredAmountTextView?.setDisplayText(it)
                        }
                        it[2].displayText?.let {
                            holdAmountCardRowLayoutBinding?.totalHoldRequiredDisclaimerCheckBox?.setDisplayText(it)
                        }
                    }
                    item?.creditCardHold?.forEach { field ->
                        when(field.fieldType) {
                            FieldType.CHECKBOX -> holdAmountCardRowLayoutBinding?.totalHoldRequiredDisclaimerCheckBox?.isChecked = field.isChecked
                            else -> {
                                //not applicable
                            }
                        }
                    }
                    // Set after isChecked, so restoring the saved state does not write it back
                    // again.
                    holdAmountCardRowLayoutBinding?.totalHoldRequiredDisclaimerCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                        item?.creditCardHold?.forEach { field ->
                            if (field.fieldType == FieldType.CHECKBOX) {
                                field.isChecked = isChecked
                            }
                        }
                    }
                }
                DisplayType.PLAIN.ordinal -> {
                    textLayoutBinding = TextLayoutBinding.bind(holder.itemView)
                    item?.let {
                        item.displayText?.let {
                            textLayoutBinding?.plainTextView?.setDisplayText(it)
                        }
                    }
                }
                // A clickable span covers the whole text and reports the field's index in
                // formFieldsList, or -1 when it is absent. LinkMovementMethod is what routes
                // touches to the span.
                DisplayType.LINKTEXT.ordinal -> {
                    linkWithImageLayoutBinding = LinkWithImageLayoutBinding.bind(holder.itemView)
                    item?.let {
                        val displayString = item.displayText?.text ?: ""
                        val spannableString = SpannableString(displayString)
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                item?.let { field ->
                                    itemClickListener?.onItemClick(formFieldsList?.indexOf(field) ?: -1, field.isNextScreen ?: false, field, dynamicFormResponse, selectedTabPosition)
                                }
                            }
                        }
                        spannableString.setSpan(clickableSpan, 0, displayString.length, 0)
                        linkWithImageLayoutBinding?.linkTextView?.text = spannableString
                        linkWithImageLayoutBinding?.linkTextView?.movementMethod = LinkMovementMethod.getInstance()


                        item.displayText?.let {
                            linkWithImageLayoutBinding?.linkTextView?.setDisplayText(it, true)
                        }
                        loadImage(linkWithImageLayoutBinding?.pdfImageView!!, "${XMDynamicFormBaseFragment.baseWebURL}${item.iconURL}", null)
                    }
                }
                // Clears the backgrounds and padding so the title and subtitle sit flush on the
                // list background.
                DisplayType.TITLEANDSUBTITLE.ordinal -> {
                    faqRowLayoutBinding = FaqRowLayoutBinding.bind(holder.itemView)
                    item?.let {
                        item.title?.let {
                            it.displayText?.let {
                                faqRowLayoutBinding?.faqTitleTextView?.setDisplayText(it)
                            }
                        }
                        item.subTitle?.let {
                            it.displayText?.let {
                                faqRowLayoutBinding?.faqDescTextView?.setDisplayText(it)
                            }
                        }
                        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                        faqRowLayoutBinding?.faqTitleTextView?.setBackgroundColor(Color.TRANSPARENT)
                        faqRowLayoutBinding?.faqDescTextView?.setBackgroundColor(Color.TRANSPARENT)
                        faqRowLayoutBinding?.faqTitleTextView?.setPadding(0, 0, 0, 0)
                        faqRowLayoutBinding?.faqDescTextView?.setPadding(0, 0, 0, 0)
                    }
                }
                // A click listener is used instead of a checked-change listener, so setting
                // isChecked on rebind never writes back. Only a user tap updates item.isChecked.
                DisplayType.CHECKBOX.ordinal -> {
                    checkboxRowLayoutBinding = CheckboxRowLayoutBinding.bind(holder.itemView)
                    item?.let {
                        item.displayText?.let {
                            checkboxRowLayoutBinding?.infoFormCheckBox?.setDisplayText(it)
                        }
                        checkboxRowLayoutBinding?.infoFormCheckBox?.isChecked = item.isChecked
                        checkboxRowLayoutBinding?.infoFormCheckBox?.setOnClickListener { view ->
                            item?.isChecked = (view as CompoundButton).isChecked
                        }
                    }
                }
            }
            holder.bind(dynamicFormResponse)
        }


        /**
         * Inflates six bindings on every call but uses only the root that matches viewType. The
         * shared binding fields therefore point at views that may not be shown, until
         * onBindViewHolder rebinds them. The checkbox layout is inflated only for its own type,
         * and unknown types, including defaultViewType, use the plain text layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicFormViewHolder {
            tabFormLayoutBinding = TabFormLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            cardRowLayoutBinding = CardRowLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            holdAmountCardRowLayoutBinding = HoldAmountCardRowLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            textLayoutBinding = TextLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            linkWithImageLayoutBinding = LinkWithImageLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            faqRowLayoutBinding = FaqRowLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            val constraintLayout = when(viewType) {
               DisplayType.TAB.ordinal -> tabFormLayoutBinding?.root
               DisplayType.CARD.ordinal -> cardRowLayoutBinding?.root
               DisplayType.PAYMENTHOLDCARD.ordinal -> holdAmountCardRowLayoutBinding?.root
               DisplayType.PLAIN.ordinal -> textLayoutBinding?.root
               DisplayType.LINKTEXT.ordinal -> linkWithImageLayoutBinding?.root
               DisplayType.TITLEANDSUBTITLE.ordinal -> faqRowLayoutBinding?.root
               DisplayType.CHECKBOX.ordinal -> CheckboxRowLayoutBinding.inflate(LayoutInflater.from(context), parent, false).root
                else -> textLayoutBinding?.root
            }
            return DynamicFormViewHolder(constraintLayout!!)
        }

        /**
         * Holds only the row's root view. The bindings are recreated from itemView by bind() in
         * onBindViewHolder.
         */
        inner class DynamicFormViewHolder constructor(itemView: View): RecyclerView.ViewHolder(itemView) {

            fun bind(formResponseData: DynamicFormResponse){

            }
        }

        /**
         * The id equals the position, so different fields shown at the same position share an id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun setOnClickListener(listener: OnItemClickListener) {
            this.itemClickListener = listener
        }
        /**
         * onItemClick receives the row position, the field's next-screen flag (false when null),
         * the field, the response and the tab index. onTabItemClick receives the tapped tab's
         * index. onFocusChange receives a ZIP field's trimmed text when it loses focus.
         */
        interface OnItemClickListener {
            fun onItemClick(position: Int, nextScreen: Boolean, formFieldsItem: FormFieldsItem, dynamicFormResponse: DynamicFormResponse, selectedTabPosition: Int)
            fun onTabItemClick(position: Int)
            fun onFocusChange(value: String)
        }

    }
