package com.rentalia.ui.auction.dashboard.dashboardnew.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Text helpers of the dashboard and the area-analytics sections.
 */
object Utility {

    /** Keeps the links of the view's text but draws them without an underline. */
    @JvmStatic
    fun stripUnderlines(textView: TextView) {
        val text = SpannableString(textView.text)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
        textView.text = text
    }

    /** Colours every occurrence of each of the given parts of the text. */
    @JvmStatic
    fun setColorForPath(spannable: Spannable, paths: Array<String>, color: Int) {
        for (path in paths) {
            if (path.isEmpty()) continue
            var start = spannable.toString().indexOf(path)
            while (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color), start, start + path.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = spannable.toString().indexOf(path, start + path.length)
            }
        }
    }

    private class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
