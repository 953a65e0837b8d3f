/*
 * Base class for the shared validation flow of a field wrapped in a TextInputLayout. Subclasses
 * decide validity and the broken rule, and validate() turns that into shown or hidden error text
 * plus a listener callback.
 */
package com.rentalia.views.validation;

import com.google.android.material.textfield.TextInputLayout;

public abstract class Validator {
    public TextInputLayout layout;
    public ValidationListener validationListener;
    /**
     * Starts true so the first isValid() call evaluates the rules.
     */
    public boolean changedSinceLastValidation = true;


    public Validator(TextInputLayout layout) {
        this.layout = layout;
    }

    public final void showError() {
        layout.setErrorEnabled(true);
        // Only reached from validate() after isValid() failed, so a broken rule is expected here.
        layout.setError(getCurrentBrokenRule().getErrorMessage(layout.getContext()));
        setErrorStylingOnInputs();
    }

    public boolean hasError() {
        return getCurrentBrokenRule() != null;
    }

    public void hideError() {
        layout.setErrorEnabled(false);
        setNormalStylingOnInputs();
    }

    public void setValidationListener(ValidationListener listener) {
        validationListener = listener;
    }

    public void validate() {
        if (isValid()) {
            hideError();
        } else {
            showError();
        }
        if (validationListener != null) {
            validationListener.onValidationChanged(!hasError());
        }
    }

    public abstract boolean isValid();

    public abstract ValidationRule getCurrentBrokenRule();

    public abstract void setNormalStylingOnInputs();

    public abstract void setErrorStylingOnInputs();
}
