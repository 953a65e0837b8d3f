package com.rentalia.views.validation.edittextrules;

import android.content.Context;

import androidx.annotation.StringRes;

import com.rentalia.R;

/**
 * This rule keeps state: isValid records which rule failed, so getErrorMessage only means
 * something right after isValid on the same instance.
 */
public class IsValidPassword implements EditTextRule{
    //we start with a generic error message, and then test each rule
    //if a rule fails we display it's error and return false
    @StringRes
    public int errorMessageRes = R.string.password_error_generic;

    @Override
    public boolean isValid(String s) {
        // Null fails without changing the stored message.
        if(s == null){
            return false;
        }

        char[] chars = s.toCharArray();
        int length = 0;
        int lowercase = 0;
        int upperCase = 0;
        int special = 0;

        for(char c : chars){
            length++;

            // Digits, spaces, punctuation and uncased letters all land in special, so "Abcdefg1"
            // counts one special char.
            if(Character.isLowerCase(c)){
                lowercase++;
            }else if(Character.isUpperCase(c)){
                upperCase++;
            }else{
                special++;
            }
        }

        //check if there were enough lower case letters
        if(lowercase < 1){
            // Rules are checked in a fixed order and only the first failure is reported: "abc"
            // gives the uppercase error, not the length one.
            errorMessageRes = R.string.password_error_lowercase;
            return false;
        }

        //check if there were enough upper case letters
        if(upperCase < 1){
            errorMessageRes = R.string.password_error_uppercase;
            return false;
        }

        //check if there were enough special characters (not an upper or lower case character)
        if(special < 1){
            errorMessageRes = R.string.password_error_special;
            return false;
        }

        //check if the password is long enough
        if(length < 8){
            errorMessageRes = R.string.password_error_min_length;
            return false;
        }

        //if all of the above tests passed we should be good
        return true;
    }

    @Override
    public String getErrorMessage(Context context) {
        //return the correct validation message
        return context.getString(errorMessageRes);
    }
}
