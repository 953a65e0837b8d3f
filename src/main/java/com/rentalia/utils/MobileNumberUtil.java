/*
 * Static phone helpers: one keeps only the digits, the other formats a number in US national style
 * using libphonenumber.
 */
package com.rentalia.utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class MobileNumberUtil {

    /**
     * Null gives "". For example, "(415) 555-2671" gives "4155552671".
     */
    public static String removeSpecialChar(String number) {
        if (number == null) {
            return "";
        }

        return number.replaceAll("[^\\d]", "");
    }

    public static String convertToUSAString(String number) {
        if (number == null) {
            return "";
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String USPhoneNumber = number;

        // Any parse or format exception returns the input unchanged.
        try {
            Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(number, "US");
            USPhoneNumber = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
        }

        return USPhoneNumber;
    }
}
