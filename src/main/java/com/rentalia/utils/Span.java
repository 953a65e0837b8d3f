package com.rentalia.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.rentalia.annotations.DocApi;

import java.util.Vector;

/**
 * Span is a helper class that should be used in place of building a SpannedString via a
 * string builder. Each appended string can be styled with an optional CharacterStyle.
 */
@DocApi(Link = "https://wiki.example/display/HCE/Span")
public class Span {

    /**
     * Each child's start and end index into text as it stood when the child was added, so text is
     * only ever appended to.
     */
    public final Vector<Span.Child> children = new Vector<>();
    public final StringBuilder text = new StringBuilder();

    public Span() {
    }

    public Span(String text) {
        this.append(text, (CharacterStyle) null);
    }

    public Span(String text, @Nullable CharacterStyle style) {
        this.append(text, style);
    }

    /**
     * The range is recorded before appending, so it covers exactly the new characters. Appending
     * "ab" then "cd" styles 2 to 4. A null style adds text without a child.
     */
    public void append(String text, @Nullable CharacterStyle style) {
        this.addStyleWithin(this.text.length(), this.text.length() + text.length(), style);
        this.text.append(text);
    }

    public void append(Context context, @StringRes int resId, @Nullable CharacterStyle style) {
        this.append(context.getString(resId), style);
    }

    /**
     * start and end are not checked here. build passes them to setSpan, which throws if they lie
     * outside the text.
     */
    public void addStyleWithin(int start, int end, @Nullable CharacterStyle style) {
        if (style != null) {
            children.add(new Span.Child(style, start, end));
        }
    }

    /**
     * @return the styled text as a SpannableString
     */
    public CharSequence build() {
        SpannableString built = new SpannableString(text.toString());

        for (Span.Child child : children) {
            // Exclusive on both ends, so a style does not expand to text inserted next to it
            built.setSpan(
                    child.style,
                    child.start, child.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return built;
    }

    /**
     * A style together with the start and end indexes of the text it applies to.
     */
    public class Child {

        public final int start;
        public final int end;
        public final CharacterStyle style;

        /**
         * An inner, non-static class, so each Child keeps a reference to the Span that created it.
         */
        public Child(CharacterStyle style, final int start, final int end) {
            this.start = start;
            this.end = end;
            this.style = style;
        }
    }
}
