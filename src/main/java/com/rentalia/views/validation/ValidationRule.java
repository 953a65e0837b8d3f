/*
 * A rule exposes only its error message, built from a caller-supplied Context.
 */
package com.rentalia.views.validation;

import android.content.Context;

public interface ValidationRule {
    String getErrorMessage(Context context);
}
