/*
 * Text rule that passes strings made only of digit characters. Null fails, but
 * TextUtils.isDigitsOnly accepts an empty string, so blank input passes.
 */
package com.rentalia.views.validation.edittextrules;

import android.content.Context;
import android.text.TextUtils;

import com.rentalia.R;

public class IsWholeNumber implements EditTextRule {

    @Override
    public boolean isValid(String input) {
        return input != null && TextUtils.isDigitsOnly(input);
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.validation_number);
    }
}
