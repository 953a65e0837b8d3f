/*
 * Interface for rules that check one text string and get their error message from a Context.
 */
package com.rentalia.views.validation.edittextrules;

import android.content.Context;

import com.rentalia.views.validation.ValidationRule;

public interface EditTextRule extends ValidationRule {
    boolean isValid(String input);
    @Override
    String getErrorMessage(Context context);
}
