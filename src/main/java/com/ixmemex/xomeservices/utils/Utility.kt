package com.ixmemex.xomeservices.utils

import android.util.Base64

object Utility {

        /**
         * Encode the UTF-8 bytes of the data as Base64, without line breaks
         */
        fun getEncodedString(dataToEncode: String):String{
            // Base64.DEFAULT wraps lines at 76 characters. Stripping "\n" gives one line, e.g.
            // "ab" becomes "YWI=".
            return Base64.encodeToString(dataToEncode.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                    .replace("\n", "")
        }
}
