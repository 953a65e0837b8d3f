package com.rentalia.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Text field of the sign-in and registration forms. It carries its own validation settings (the
 * layout that shows its error, whether it is required, its pattern and its error text), which the
 * forms read back when they check it.
 */
public class ClearableTextInputEditText extends TextInputEditText {

    private TextInputLayout textInputLayout;
    private boolean required;
    private String regex;
    private String errorRes;
    /**
     * Set once the field has been checked on losing focus; from then on it is re-checked as the
     * user types.
     */
    private boolean checkOnTextChangeListenerAvaliable;

    public ClearableTextInputEditText(Context context) {
        super(context);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutAttributes(TextInputLayout textInputLayout, boolean required, String regex, int errorResId) {
        this.textInputLayout = textInputLayout;
        this.required = required;
        this.regex = regex;
        // A negative id means the field has no error text of its own.
        this.errorRes = errorResId > 0 ? getContext().getString(errorResId) : null;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public boolean isRequired() {
        return required;
    }

    public String getRegex() {
        return regex;
    }

    public String getErrorRes() {
        return errorRes;
    }

    public boolean isCheckOnTextChangeListenerAvaliable() {
        return checkOnTextChangeListenerAvaliable;
    }

    public void setCheckOnTextChangeListenerAvaliable(boolean checkOnTextChangeListenerAvaliable) {
        this.checkOnTextChangeListenerAvaliable = checkOnTextChangeListenerAvaliable;
    }
}
