/*
 * Extension helpers for Android views: they style TextView text with spans, switch visibility,
 * attach listeners to EditText and CheckBox fields, load images through Glide and copy bitmap
 * pixels. onTextChanged records every watcher it adds in a weak map keyed by field, so
 * clearOnTextChangedListener can later detach exactly those watchers. phoneNumberFormatter is
 * built on onTextChanged. afterTextChanged gives each field its own Timer, which is restarted on
 * every edit.
 */
package com.rentalia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.textfield.TextInputEditText
import com.google.common.base.Optional
import java.nio.ByteBuffer
import java.util.Timer
import java.util.WeakHashMap
import unnamed.CompoundButtonCheckedListener
import unnamed.DrawableClickTouchListener
import unnamed.DrawableRightTouchListener
import unnamed.UtilityHelpers

/**
 * Each pair is a substring and a Typeface style constant. Only the first occurrence of each
 * substring is styled, and substrings that are not found are skipped. For example, in "Hello
 * world" with ("world", BOLD), the span covers indexes 6 to 11.
 */
fun TextView.setSubstringTypeface(vararg textsToStyle: Pair<String, Int>) {

    val sb = SpannableString(this.text)

    for (textToStyle in textsToStyle) {
        val startIndex = this.text.toString().indexOf(textToStyle.first)
        val endIndex = startIndex + textToStyle.first.length

        if (startIndex >= 0)
            sb.setSpan(
                StyleSpan(textToStyle.second),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }
    this.setText(sb, TextView.BufferType.SPANNABLE)
}

/**
 * A null or empty text is ignored. The color is a resource id, which ContextCompat resolves
 * against this view's context.
 */
fun TextView.append(text: String?, @ColorRes color: Int) {
    text?.let {
        if (it.isNotEmpty()) {
            val spanText = SpannableString(it)
            spanText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                0,
                spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(spanText)
        }
    }
}

fun TextView.RightDrawable(id: Drawable) {
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, id, null)
}

fun TextView.underline() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.type(style: Int) {
    setTypeface(null, style)
}

/**
 * INVISIBLE keeps the view's layout space. removeView's GONE releases that space.
 */
fun View.hideView() {
    this.visibility = View.INVISIBLE
}

fun View.removeView() {
    this.visibility = View.GONE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

/**
 * The field's own setText calls fire this watcher again. If the text is shorter than 9 characters,
 * it is reset to the 9-character prefix, so the prefix cannot be erased. When the text reaches 13
 * characters with no dash, a dash goes before the last digit. For example, "+1 (876) 1234" becomes
 * "+1 (876) 123-4". That result has 14 characters, so the re-entrant call makes no further change.
 */
fun phoneNumberFormatter(editText: EditText) {
    editText.onTextChanged {
        val text = (editText.text.toString())
        val textLength = editText.text?.length!!

        if (textLength < 9) {
            editText.setText("+1 (876) ")
            editText.setSelection(editText.text?.length!!)
        }
        if (textLength == 13) {
            if (!text.contains("-")) {
                editText.setText(StringBuilder(text).insert(text.length - 1, "-").toString())
                editText.setSelection(editText.text?.length!!)
            }
        }
    }
}

/**
 * Glide is bound to the application context, not the view's screen. The returned target can be
 * used to clear the request.
 */
fun ImageView.loadFromUrl(url: String): ViewTarget<ImageView, Drawable> =
    Glide.with(context.applicationContext).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(this)

@RequiresApi(Build.VERSION_CODES.N)
fun ofEmptyable(string: String) = Optional.of(string)

fun CheckBox.onChecked(action: (CompoundButton, Boolean) -> Unit) {
    setOnCheckedChangeListener(CompoundButtonCheckedListener(0) { v, checked -> action(v as CompoundButton, checked) })
}

/**
 * attachToRoot defaults to false, so the caller decides when to add the view to this group.
 */
fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int, attachToRoot: Boolean = false
): View =
    UtilityHelpers.inflateLayout(this, "<this>", layoutRes, this, attachToRoot)


/**
 * A view holds only one touch listener. This call and setDrawableRightTouch replace each other and
 * any earlier listener.
 */
fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
    setOnTouchListener(DrawableClickTouchListener(onClicked, this, 0))
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setDrawableRightTouch(setClickListener: () -> Unit) {
    setOnTouchListener(DrawableRightTouchListener(this, setClickListener, 0))
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

/**
 * This sets GONE, so the view also gives up its layout space.
 */
fun View.invisible(){
    this.visibility = View.GONE
}

/**
 * The result is the raw pixel data, not an encoded image file. Its size is byteCount.
 */
fun Bitmap.convertToByteArray(): ByteArray {
    val size = this.byteCount
    val buffer = ByteBuffer.allocate(size)
    val byteArray = ByteArray(size)
    this.copyPixelsToBuffer(buffer)
    // copyPixelsToBuffer leaves the buffer position at the end, so without this rewind the get
    // call would have no bytes left to read.
    buffer.rewind()
    buffer.get(byteArray)
    return byteArray
}

fun View.isVisible() = this.visibility == View.VISIBLE

fun EditText.onMaxLength(length:Int){
    // This replaces every existing input filter with the single length limit.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

// The watchers onTextChanged added to each field, so clearOnTextChangedListener can remove them.
private val textChangedWatchers = WeakHashMap<EditText, MutableList<TextWatcher>>()

/**
 * A null text is passed on as an empty string. Because the map keys are weak, registering a
 * watcher does not keep the field alive.
 */
fun EditText.onTextChanged(action: (CharSequence) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            action(text ?: "")
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }.also { textChangedWatchers.getOrPut(this) { mutableListOf() }.add(it) })
}

fun EditText.clearOnTextChangedListener() {
    // Only watchers added through onTextChanged are removed. Other watchers on the field stay
    // attached.
    textChangedWatchers.remove(this)?.forEach { removeTextChangedListener(it) }
}

/**
 * Each edit cancels the pending timer in onTextChanged and schedules a new task 500 ms later. As a
 * result, the task is scheduled only once typing pauses for that long.
 */
fun EditText.afterTextChanged(activity: Activity, action: (Editable) -> Unit) {
    var timer: Timer? = null
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = timer?.cancel() ?: Unit

        override fun afterTextChanged(editable: Editable) {
            timer = Timer()
            timer?.schedule(
                DelayedTextTask(activity, action, editable),
                500L
            )
        }
    })
}

/**
 * Keeps the receiver's elements that match at least one element of uList, in their original order
 * and with duplicates. An empty uList gives an empty result.
 */
fun <T, U> List<T>.intersect(uList: List<U>, filterPredicate: (T, U) -> Boolean) =
    filter { t ->
        uList.any { u ->
            filterPredicate.invoke(t, u)
        }
    }

fun TextInputEditText.setSelectionChangedListener(onSelectionChangedListener: (EditText, Int, Int) -> Unit) =
    with(setAccessibilityDelegate(object : View.AccessibilityDelegate() {

    })) {

    }
/**
 * For example, ["ab", "cde"] becomes "ab\ncde", with spans over 0 to 3 and 3 to 6. An empty list
 * gives an empty string with no spans.
 */
fun List<String>.toBulletedList(): CharSequence = this.joinToString("\n")
    .run {
        SpannableString(this).apply {
            var start = 0
            this@toBulletedList.forEachIndexed { index, text ->
                setSpan(
                    BulletSpan(16), // changing space between bullet and text to 16
                    start,
                    if (index == this@toBulletedList.lastIndex) start + text.length else start + text.length + 1, // include the trailing newline except for the last item
                    0 // no special span flag
                )
                // This skips past the item and the newline that joinToString put after it.
                start += text.length + 1
            }
        }
    }
