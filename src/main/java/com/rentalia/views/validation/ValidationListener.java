/*
 * Callback that receives whether a field or form is now valid.
 */
package com.rentalia.views.validation;

public interface ValidationListener {
    void onValidationChanged(boolean isValid);
}
