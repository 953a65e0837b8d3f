/*
 * Formats and validates phone numbers and emails; formatting keeps only digits and inserts dashes
 * after the third and sixth digits, and toPlanText strips the dashes again.
 */
package com.ixmemex.xmdynamicform.utility

import android.text.TextUtils
import java.util.regex.Pattern

fun formatPhoneNumber(rawString: String): String?  {
    val rawNum = rawString.replace("[^\\d]".toRegex(),"")
    return with(StringBuilder(rawNum)) {
        // For example, "(876) 123 4567" becomes 8761234567, then 876-1234567, then 876-123-4567.
        if (rawNum.length > 3)
            insert(3, "-")
        // index 7 accounts for the dash already inserted after the first three digits
        if (rawNum.length > 6)
            insert(7, "-")
        toString()
    }
}

fun isValidEmail(target: CharSequence,regex: String): Boolean {
    // An empty target returns false before the pattern is compiled.
    return !TextUtils.isEmpty(target) && Pattern.compile(regex).matcher(target).matches()
}

fun isValidPhoneNumber(target: CharSequence?, regex: String?): Boolean {
    return !TextUtils.isEmpty(target) && Pattern.compile(regex).matcher(target).matches()
}

fun String.toPlanText(): String? {
    return this.replace("-", "")
}
