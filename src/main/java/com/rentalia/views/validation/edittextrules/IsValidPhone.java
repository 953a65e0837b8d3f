package com.rentalia.views.validation.edittextrules;

import android.content.Context;

import com.rentalia.R;

import java.util.regex.Pattern;

/**
 * Like IsValidPassword, isValid stores the message to show, so read the message after validating.
 */
public class IsValidPhone implements EditTextRule {
    /**
     * Whole-string format such as "+1 (555) 123-4567" or "5551234567": optional country code and
     * area code, then 3 and 4 digits with optional dash or space.
     */
    public final String phoneRegex = "(\\+)?(\\d{1,3})?(\\s)?(\\()?(\\d{0,3})?(\\)|\\-)?(\\s)?\\d{3,3}(\\-)?(\\s)?\\d{4,4}";
    public Pattern phonePattern = Pattern.compile(phoneRegex);
    public int errorMessageRes = R.string.validation_phone_number;

    @Override
    public boolean isValid(String s) {
        if (s == null) {
            return false;
        }
        char[] chars = s.toCharArray();
        int digits = 0;
        for (char c : chars) {
            if (Character.isDigit(c)) {
                digits++;
            }
        }

        // Ten digits anywhere in the string are needed before the pattern is tried, so "555-1234"
        // fails here.
        if (digits < 10) {
            errorMessageRes = R.string.validation_at_least_length;
            return false;
        }

        //our phone number checks out here, so we can set the default error message
        errorMessageRes = s.length() >= 7 ? R.string.validation_phone_number : R.string.validation_at_least_length;
        // matches() needs the whole string to fit, so any extra text fails.
        return phonePattern.matcher(s).matches();
    }

    /**
     * This method assumes that error message is only used right after a validation has occurred.
     *
     * @param context used to resolve the error string. If null, this will crash.
     * @return String error message for why the phone number didn't pass validation
     */
    @Override
    public String getErrorMessage(Context context) {
        // This message takes the required digit count as its argument, the same 10 checked in
        // isValid.
        if (errorMessageRes == R.string.validation_at_least_length) {
            return context.getString(errorMessageRes, 10);
        }
        return context.getString(R.string.validation_phone_number);
    }
}
