/*
 * Accepts an email only when it is non-empty and fully matches the regex the caller passes, which
 * is compiled anew on every call.
 */
package com.rentalia.utils

import android.text.TextUtils
import java.util.regex.Pattern

class EmailUtil {

    companion object {
        fun isValidEmail(target: CharSequence,regex:String): Boolean {
            return ( !TextUtils.isEmpty(target) && Pattern.compile(regex).matcher(target).matches())
        }
    }
}
