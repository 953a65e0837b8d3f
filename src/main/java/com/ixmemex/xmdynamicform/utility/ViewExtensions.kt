package com.ixmemex.xmdynamicform.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputEditText
import java.nio.ByteBuffer
import java.util.Timer
import java.util.WeakHashMap
import unnamed.DrawableClickTouchListener
import unnamed.DrawableRightTouchListener

// An extension method to wait until user is done typing
fun EditText.afterTextChanged(activity: Activity, action: (Editable) -> Unit) {

    // Only the latest timer is kept. onTextChanged runs before afterTextChanged, so each keystroke
    // cancels the pending timer before a new one is scheduled, and the action fires 500 ms after
    // the last change.
    var typingTimer: Timer? = null

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            typingTimer = Timer()
            typingTimer?.schedule(
                DelayedTextChangeTask(activity, action, editable),
                500
            )
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // user is still typing, cancel the pending timer
            typingTimer?.cancel()
        }
    })
}

// Removes the text watchers onTextChanged added to this field
fun EditText.clearOnTextChangedListener() {
    textChangedWatchers.remove(this)?.forEach { this.removeTextChangedListener(it) }
}

/**
 * Copies raw pixel bytes with no image header, e.g. a 10x10 ARGB_8888 bitmap gives 400 bytes.
 * rewind() is needed because copying advances the buffer position.
 */
fun Bitmap.convertToByteArray(): ByteArray {
    val size = this.byteCount
    val buffer = ByteBuffer.allocate(size)
    val byteArray = ByteArray(size)
    this.copyPixelsToBuffer(buffer)
    buffer.rewind()
    buffer.get(byteArray)
    return byteArray
}

// Make the view invisible while keeping its layout space
fun View.hideView() {
    visibility = View.INVISIBLE
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Uses GONE, so unlike hideView the view also gives up its layout space.
 */
fun View.invisible() {
    this.visibility = View.GONE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun CheckBox.onChecked(action: Function2<CompoundButton, Boolean, Unit>) {
    this.setOnCheckedChangeListener { buttonView, isChecked -> action(buttonView, isChecked) }
}

fun EditText.onMaxLength(length: Int) {
    // Replaces any filters already set on the field.
    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

// An extension method call back on the click of right icon present
// in the form field
fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    this.setOnTouchListener(DrawableClickTouchListener(onClicked, this, 1))
}

// The watchers onTextChanged added to each field, so clearOnTextChangedListener can remove them
private val textChangedWatchers = WeakHashMap<EditText, MutableList<TextWatcher>>()

// An extension method that invokes the action whenever the text changes
fun EditText.onTextChanged(action: (CharSequence) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val text = charSequence ?: ""
            action(text)
        }
    }.also { textChangedWatchers.getOrPut(this) { mutableListOf() }.add(it) })
}

// A method to auto format the mobile number behind the +1 (876) prefix.
fun phoneNumberFormatter(editText: EditText) {
    editText.onTextChanged {
        val text = editText.text.toString()
        val textLength: Int = editText.text!!.length

        // The prefix "+1 (876) " is 9 characters, so a shorter text means part of it was deleted.
        // setText re-enters this listener, and at length 9 that second pass changes nothing.
        if (textLength < 9) {
            editText.setText("+1 (876) ")
            // The cursor lands at the end of the prefix.
            editText.setSelection(editText.text!!.length)
        }

        // At 13 characters (the prefix plus 4 digits), a dash goes before the last digit: "+1
        // (876) 1234" -> "+1 (876) 123-4". The re-entered call sees length 14 and does nothing.
        if (textLength == 13 && !text.contains("-")) {
            editText.setText(StringBuilder(text).insert(text.length - 1,"-").toString())
            editText.setSelection(editText.text!!.length)
        }
    }
}

fun View.removeView() {
    visibility = View.GONE
}

//This extension method is to detect right icon click present in form field
@SuppressLint("ClickableViewAccessibility")
fun EditText.setDrawableRightTouch(setClickListener: () -> Unit) {
    this.setOnTouchListener(DrawableRightTouchListener(this, setClickListener, 1))
}

fun TextInputEditText.setSelectionChangedListener(onSelectionChangedListener: (EditText, Int, Int) -> Unit) {
    this.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            // super runs first so the normal accessibility event is still sent.
            super.sendAccessibilityEvent(host, eventType)
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                val selectionStart: Int = this@setSelectionChangedListener.selectionStart
                val selectionEnd: Int = this@setSelectionChangedListener.selectionEnd
                onSelectionChangedListener(this@setSelectionChangedListener, selectionStart, selectionEnd)
            }
        }
    }
}

// A view extension to unhide it
fun View.showView() {
    visibility = View.VISIBLE
}

// A utility method for font style
fun TextView.type(style: Int) {
    this.setTypeface(null, style)
}

fun TextView.underline() {
    // OR keeps the existing paint flags.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
