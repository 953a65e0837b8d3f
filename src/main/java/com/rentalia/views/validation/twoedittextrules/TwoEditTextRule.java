/*
 * Interface for rules that judge two text strings together and get one error message from a
 * Context.
 */
package com.rentalia.views.validation.twoedittextrules;

import android.content.Context;

import com.rentalia.views.validation.ValidationRule;

public interface TwoEditTextRule extends ValidationRule {
    boolean isValid(String input1, String input2);
    @Override
    String getErrorMessage(Context context);
}
