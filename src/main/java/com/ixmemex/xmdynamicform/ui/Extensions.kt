/*
 * Styles TextViews from form models and turns parts of their text into tappable links.
 * setDisplayText applies a DisplayText's font, colors and size, then sets plain text or hands HTML
 * to setTextViewHTML. setTextViewHTML parses the HTML, and makeLinkClickable replaces each parsed
 * URLSpan with a ClickableSpan. On a tap, that span opens a phone number, an email address or a
 * web link through an ACTION_VIEW intent, prefixing relative links with
 * XMDynamicFormBaseFragment.baseWebURL. colorize and makeTextLink attach a callback to the first
 * occurrence of a substring, and each installs LinkMovementMethod so taps reach the span.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.ixmemex.xmdynamicform.ViewModel.EMAIL_REGEX
import com.ixmemex.xmdynamicform.ViewModel.PHONE_REGEX
import com.ixmemex.xmdynamicform.model.DisplayText
import com.ixmemex.xmdynamicform.model.TextType
import com.ixmemex.xmdynamicform.utility.isValidEmail
import com.ixmemex.xmdynamicform.utility.isValidPhoneNumber
import com.ixmemex.xmdynamicform.utility.toPlanText

/**
 * Returns false instead of throwing when no installed app handles ACTION_VIEW for the URL; newTask
 * is needed when the Context is not an Activity, since starting an activity from elsewhere
 * requires FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)

            if (newTask) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        startActivity(intent)
        return true
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        return false
    }
}


fun TextView.colorize(
    textView: CheckBox,
    subStringToColorize: String,
    @ColorRes colorResId: Int,
    onClickAction: (() -> Unit)? = null,
) {
    // create a SpannableString from the text
    val spannableString = SpannableString(text)
    // set indexes of that particular string
    val startIndex = text.indexOf(subStringToColorize)
    // When the substring is absent, startIndex is -1 and endIndex is meaningless; both span steps
    // below check for -1 before using them.
    val endIndex = startIndex + subStringToColorize.length
    // fetch the color
    val color = ContextCompat.getColor(context, colorResId)

    // The click only forwards to the optional callback, and drawing keeps the default link paint
    // from the superclass.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClickAction?.invoke()
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)

        }
    }
    // LinkMovementMethod is what delivers touches to ClickableSpan; without it onClick never runs,
    // and the transparent highlight hides the press tint.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT

    if (startIndex != -1) {
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // check if it is the same string then proceed with coloring the SpannableString
    if (startIndex != -1) {
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)

        // The text is replaced only when the substring was found, so otherwise the TextView keeps
        // its original text.
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}


/**
 * Maps the model's FontWeight to the Typeface style constant that setDisplayText passes to
 * setTypeface.
 */
fun getForntStyle(fontWeight: com.ixmemex.xmdynamicform.model.FontWeight) = when (fontWeight) {
    com.ixmemex.xmdynamicform.model.FontWeight.BOLD -> Typeface.BOLD
    com.ixmemex.xmdynamicform.model.FontWeight.REGULAR -> Typeface.NORMAL
    com.ixmemex.xmdynamicform.model.FontWeight.ITALIC -> Typeface.ITALIC

}

/**
 * Start, end and flags must be read before removeSpan, because a removed span reports -1
 * positions; the new span takes the same range and flags, so only tap handling changes.
 */
fun makeLinkClickable(strBuilder: SpannableStringBuilder, urlSpan: URLSpan?, context: Context) {
    val end = strBuilder.getSpanEnd(urlSpan)
    val start = strBuilder.getSpanStart(urlSpan)
    val flags = strBuilder.getSpanFlags(urlSpan)
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = urlSpan?.url ?: return

            val uri = Uri.parse(url)

            // The phone check runs first, so a URL that passes both phone and email checks opens
            // as a phone number; resolveActivity makes the tap do nothing when no app can handle
            // it.
            if (isValidPhoneNumber(url.toPlanText(), PHONE_REGEX) || url.startsWith("tel")) {
                //phone number
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            } else if (isValidEmail(url, EMAIL_REGEX) || url.startsWith("mailto")) {
                //email address
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            } else {
                //url
                var webURL = url
                // A link with no host is treated as relative: for example, "help/page" becomes
                // baseWebURL followed by "help/page", and it stays unchanged when baseWebURL is
                // null.
                if (uri.host == null) {
                    if (url.startsWith("href=\"")) {
                        webURL = url.replace("href=\"", "href=\"" + XMDynamicFormBaseFragment.baseWebURL)
                    } else {
                        XMDynamicFormBaseFragment.baseWebURL?.let {
                            webURL = it + url
                        }
                    }
                }
                // Strings that URLUtil rejects, including relative links left without a base, are
                // ignored on tap.
                if (URLUtil.isValidUrl(webURL)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webURL))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(urlSpan)
}

fun makeTextLink(
    textView: CheckBox,
    str: String,
    underlined: Boolean,
    color: Int?,
    onClickAction: (() -> Unit)? = null
) {
    val spannableString = SpannableString(textView.text)
    // With no color given, the link uses the view's current text color, so it is shown by its
    // underline alone or not at all.
    val highlightColor = color ?: textView.currentTextColor

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClickAction?.invoke()
        }

        // Sets color and underline on every draw, so the parameters, not the theme's link style,
        // decide how the link looks.
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.color = highlightColor
            drawState.isUnderlineText = underlined
        }
    }

    spannableString.setSpan(
        clickableSpan,
        spannableString.indexOf(str),
        spannableString.indexOf(str) + str.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

/**
 * Each style is applied only when its field is non-null; Color.parseColor throws on an unparseable
 * color string, and fontSize is truncated, so 14.7 becomes 14 sp.
 */
fun TextView.setDisplayText(
    displayText: DisplayText,
    isSpannableString: Boolean = false
) {
    displayText.fontWeight?.let { font ->
        setTypeface(typeface, getForntStyle(font))
    }
    displayText.backgroundColor?.let {
        setBackgroundColor(
            Color.parseColor(it)
        )
    }
    displayText.fontColor?.let {
        setTextColor(
            Color.parseColor(it)
        )
    }
    displayText.fontSize?.let {
        textSize = it.toInt().toFloat()
    }
    // When isSpannableString is true, only styling is applied and the caller keeps control of the
    // text.
    if (displayText.textType == TextType.HTML && !isSpannableString) {
        setTextViewHTML(this, displayText.text, context)
    } else if (!isSpannableString) {
        text = displayText.text
    }
}

/**
 * A null html leaves the TextView untouched; legacy mode separates block elements with blank
 * lines, and every URLSpan over the whole parsed text is rewritten before the text is set.
 */
fun TextView.setTextViewHTML(text: TextView, html: String?, context: Context) {
    html?.let {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, context)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Takes the same steps as the extension version, with the target view passed explicitly.
 */
fun setTextViewHTML(text: TextView, html: String?, context: Context) {
    html?.let {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, context)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
