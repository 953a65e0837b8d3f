/*
 * Shortens a TextView's text to a few lines ending in a clickable "See More" span, and expands it
 * to the full text ending in "See Less". initViews must be called after text is set: it keeps the
 * original text in the view's tag and waits for the next layout pass to measure lines before
 * rewriting the text. A tap on the label restores the tagged original, flips the collapsed state
 * and calls initViews again. So collapsedLines, collapsed and the tag are state shared across
 * repeated calls.
 */
package com.rentalia.ui.auctioncalendar.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Always this same instance; the secondary constructors assign it again to the same value.
     */
    private var textView: ExpandableTextView = this
    /**
     * Lines kept when collapsed; a click sets it to -1 when expanding and to 3 when collapsing
     * again.
     */
    private var collapsedLines = 2
    private var collapsed = true


    /**
     * Empty text returns at once, so no tag is saved and no listener is added.
     */
    fun initViews() {
        if (textView.text.toString().isEmpty()) {
            return
        }
        if (textView.tag == null) {
            //save original text as tag to toggle between expanded and collapsed state.
            textView.tag = textView.text
        }

        // Line counts exist only after layout, so the work waits for a global layout callback. The
        // callback removes itself first, so the layout caused by rewriting the text does not run
        // it again.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                // Get total number of lines of text in the TextView.
                val lineCount = textView.layout.lineCount
                // The label is chosen from the current state, before a click flips it.
                val expandText = "See " + if (collapsed) "More" else "Less"
                var newText: String
                // Text that fits within collapsedLines gets no label and is kept up to the end of
                // its last line.
                if (lineCount <= collapsedLines) {
                    newText =
                        textView.text.subSequence(0, textView.layout.getLineEnd(textView.layout.lineCount - 1))
                            .toString()
                } else if (collapsed) {
                    if (collapsedLines > 0 && textView.lineCount >= collapsedLines) {

                        val lastCharShown =
                            (textView.layout.getLineEnd(collapsedLines - 1) - expandText.length + 1).coerceAtLeast(0)
                        newText = "${textView.text.subSequence(0, lastCharShown)} $expandText"
                    } else {
                        // Simple TextView with no space for "See More"
                        newText = textView.text
                            .subSequence(0, textView.layout.getLineEnd(textView.layout.lineCount - 1))
                            .toString() + " " + expandText
                    }
                } else {
                    // Expanded state keeps all measured text and appends " See Less".
                    newText = textView.text
                        .subSequence(0, textView.layout.getLineEnd(textView.layout.lineCount - 1))
                        .toString() + " " + expandText
                }
                textView.text = newText
                textView.movementMethod = LinkMovementMethod.getInstance()

                // When expanded, collapsedLines is -1, so any laid-out text passes this check and
                // gets the clickable label.
                if (lineCount > collapsedLines) {
                    val viewMoreString: String = textView.text.toString()
                    val spanText = SpannableStringBuilder(viewMoreString)

                    if (viewMoreString.contains(expandText)) {
                        // The span runs from the first occurrence of the label to the end of the
                        // string.
                        spanText.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Reassigning the layout params requests a new layout, which
                                    // gives the listener added by the next initViews call a pass
                                    // to run on.
                                    textView.layoutParams = textView.layoutParams
                                    textView.setText(
                                        textView.tag.toString(),
                                        TextView.BufferType.SPANNABLE
                                    )

                                    textView.invalidate()

                                    // Trace: tapping while collapsed sets -1 and collapsed false;
                                    // tapping while expanded sets 3 and collapsed true.
                                    collapsedLines = if (collapsed) -1 else 3
                                    collapsed = !collapsed
                                    initViews()
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = true
                                    ds.color = context.resources.getColor(android.R.color.holo_red_dark)
                                }
                            },
                            viewMoreString.indexOf(expandText, 0),
                            viewMoreString.length,
                            0
                        )
                    }
                    textView.setText(spanText, TextView.BufferType.SPANNABLE)
                }
                textView.isSelected = true
            }
        })
    }

    /**
     * Chains to the primary constructor with no attributes and a default style of 0.
     */
    constructor(context: Context) : this(context, null) {
        textView = this
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        textView = this
    }
}
