/*
 * Radio group rule that passes once any button is checked. getCheckedRadioButtonId returns -1
 * while nothing is selected.
 */
package com.rentalia.views.validation.radiogrouprules;

import android.content.Context;
import android.widget.RadioGroup;

import com.rentalia.R;

public class IsRadioButtonSelected implements RadioGroupRule {

    @Override
    public boolean isValid(RadioGroup input) {
        return input.getCheckedRadioButtonId() != -1;
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.validation_required);
    }
}
