/*
 * Appends a red asterisk to each non-empty label set through setText; null, empty and already
 * starred text pass through unchanged, so setting a starred label again adds no second star.
 */
package com.rentalia.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The label of a form field that must be filled: its text followed by a red asterisk.
 */
public class FormMandatoryTextView extends AppCompatTextView {

    public FormMandatoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0 || text.toString().endsWith("*")) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder marked = new SpannableStringBuilder(text).append(" *");
        // The span covers only the final character: "Name" becomes "Name *" of length 6, so
        // positions 5 to 6 are red.
        marked.setSpan(new ForegroundColorSpan(Color.RED), marked.length() - 1, marked.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(marked, BufferType.SPANNABLE);
    }
}
