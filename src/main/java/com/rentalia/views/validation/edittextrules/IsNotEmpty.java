/*
 * Text rule that passes any non-null, non-empty string, including input that is only whitespace,
 * and reports the shared required-field message.
 */
package com.rentalia.views.validation.edittextrules;

import android.content.Context;
import android.text.TextUtils;

import com.rentalia.R;

public class IsNotEmpty implements EditTextRule {

    @Override
    public boolean isValid(String input) {
        return !TextUtils.isEmpty(input);
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.validation_required);
    }
}
