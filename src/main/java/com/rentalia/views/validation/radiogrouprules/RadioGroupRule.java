/*
 * Interface for rules that check a RadioGroup's state and get their error message from a Context.
 */
package com.rentalia.views.validation.radiogrouprules;

import android.content.Context;
import android.widget.RadioGroup;

import com.rentalia.views.validation.ValidationRule;

public interface RadioGroupRule extends ValidationRule {
    boolean isValid(RadioGroup input);
    @Override
    String getErrorMessage(Context context);
}
