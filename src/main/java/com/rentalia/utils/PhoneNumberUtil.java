/*
 * Reformats phone input into dash-separated groups and checks text against a regular expression
 * supplied by the caller.
 */
package com.rentalia.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneNumberUtil {

    /**
     * Strips non-digits, then splits them 3-3-rest. "(415) 555-2671" becomes "415-555-2671",
     * "12345" becomes "123-45", "123" stays "123", and any digits past ten stay in the last group.
     */
    public static String changeStringToDesiredFormat(String number) {
        if (number != null) {
            String str = number.replaceAll("[^\\d]", "");
            StringBuilder formatted = new StringBuilder();
            int length = str.length();

            if (length > 3) {
                formatted.append(str.substring(0, 3));
                formatted.append('-');

                if (length > 6) {
                    formatted.append(str.substring(3, 6));
                    formatted.append('-');
                    formatted.append(str.substring(6, length));
                } else {
                    formatted.append(str.substring(3, length));
                }
            } else {
                formatted.append(str);
            }

            return formatted.toString();
        }

        return "";
    }

    /**
     * Null or empty input fails before the regex runs. The pattern is compiled on every call, and
     * matches() requires the whole input to match.
     */
    public static final boolean isValidPhoneNumber(CharSequence bsPhoneNumber, String pattern) {
        return !TextUtils.isEmpty(bsPhoneNumber) && Pattern.compile(pattern).matcher(bsPhoneNumber).matches();
    }


}
