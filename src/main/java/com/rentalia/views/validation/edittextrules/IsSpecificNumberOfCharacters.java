/*
 * Text rule that passes only strings whose length equals the count given at construction. That
 * count is also formatted into the error message.
 */
package com.rentalia.views.validation.edittextrules;

import android.content.Context;

import com.rentalia.R;

public class IsSpecificNumberOfCharacters implements EditTextRule {
    public int length;
    
    public IsSpecificNumberOfCharacters(int length) {
        this.length = length;
    }

    @Override
    public boolean isValid(String input) {
        // For length 5, "abcde" passes, while "abcd" and null both fail.
        return input != null && input.length() == length;
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getResources().getString(R.string.validation_length, length);
    }
}
