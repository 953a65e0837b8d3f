/*
 * Combines field validators into one form state. addField makes this object each field's listener,
 * so any field change rescans all fields and passes overall validity on to this object's own
 * listener. checkAllFields validates every field first and returns true when none has an error.
 */
package com.rentalia.views.validation;

import java.util.ArrayList;
import java.util.List;

public class FormValidator implements ValidationListener {
    public List<Validator> fields = new ArrayList<>();
    public ValidationListener listener;

    public final boolean updateErrorState() {
        for (Validator field : fields) {
            if (field.hasError()) {
                // Stops at the first field with an error, so the listener is told isValid is
                // false.
                return notifyListener(true);
            }
        }
        return notifyListener(false);
    }

    public final boolean notifyListener(boolean hasError) {
        if (listener != null) {
            listener.onValidationChanged(!hasError);
        }
        return hasError;
    }

    public final void validateAll() {
        for (Validator field : fields) {
            field.validate();
        }
    }

    public void addField(Validator field) {
        fields.add(field);
        field.setValidationListener(this);
    }

    public boolean checkAllFields() {
        validateAll();
        return !updateErrorState();
    }

    @Override
    public void onValidationChanged(boolean isValid) {
        updateErrorState();
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }
}
