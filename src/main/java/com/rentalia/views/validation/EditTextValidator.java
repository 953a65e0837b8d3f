/*
 * Validates one EditText against an ordered list of rules and reports the first failing rule
 * through Validator. Losing focus runs validate(), which calls isValid() and shows or hides the
 * error. Each text edit marks the field as changed and, while an error shows, clears it as soon as
 * the broken rule passes. Rules are added with addRule, which returns the validator for chaining.
 */
package com.rentalia.views.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.views.validation.edittextrules.EditTextRule;

import java.util.ArrayList;
import java.util.List;

public class EditTextValidator extends Validator {
    /**
     * Checked in insertion order and only the first failure is kept, so the order decides which
     * message appears.
     */
    public List<EditTextRule> rules = new ArrayList<>();
    public EditText editText;
    /**
     * Null means no broken rule, which is exactly what hasError() tests.
     */
    public EditTextRule currentRule;

    public EditTextValidator(TextInputLayout input, EditText editText) {
        super(input);
        this.editText = editText;

        /*
           Save the existing onFocusChangeListener if it exists.
           If it does, this validator will call it before its own focus check.
         */
        final View.OnFocusChangeListener existingListener = editText.getOnFocusChangeListener();
        this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (existingListener != null) {
                    existingListener.onFocusChange(v, hasFocus);
                }
                if (!hasFocus) {
                    validate();
                }
            }
        });

        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence value, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence value, int start, int before, int count) {
                // Makes the next isValid() call run the rules again instead of returning the
                // cached result.
                changedSinceLastValidation = true;
                if (hasError()) {
                    /*
                    if the editText now passes the current rule, hide the error
                    and notify the listener.
                     */
                    if (currentRule.isValid(editText.getText().toString().trim())) {
                        // Only the broken rule is rechecked here; the other rules are evaluated
                        // again at the next validate().
                        currentRule = null;
                        hideError();
                        if (validationListener != null) {
                            validationListener.onValidationChanged(!hasError());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable value) {}
        });

        setNormalStylingOnInputs();
    }

    /**
     * The text is trimmed before each rule sees it, so leading and trailing spaces never change
     * the result.
     */
    public boolean isValid() {
        // if nothing has changed since last validation just return whether there's an error.
        if (!changedSinceLastValidation) {
            return !hasError();
        }

        currentRule = null;
        // clear the current rule and reset the changedSinceLastValidation to false.
        for (EditTextRule rule : rules) {
            if (!rule.isValid(editText.getText().toString().trim())) {
                currentRule = rule;
                break;
            }
        }

        changedSinceLastValidation = false;
        return !hasError();
    }

    public EditTextValidator addRule(EditTextRule rule) {
        rules.add(rule);
        return this;
    }

    /**
     * Empty hooks that Validator calls whenever it hides or shows the error.
     */
    public void setNormalStylingOnInputs() { }

    public void setErrorStylingOnInputs() { }

    @Override
    public ValidationRule getCurrentBrokenRule() {
        return currentRule;
    }
}
