/*
 * Logs a metric event when a support link is opened. A tel URI logs a phone click and a mailto URI
 * logs an email click, both matched case-insensitively; any other scheme, or a null one, logs
 * nothing.
 */
package com.rentalia.utils

import android.net.Uri
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class AccountVerificationLogEvents{
    companion object {
        val TEL = "tel"
        val MAIL_TO = "mailto"

        @JvmStatic
        fun logVerificationEvents(uri: Uri) {
            val scheme = uri.scheme
            if (scheme.equals(TEL, ignoreCase = true)) {
                MetricEventLogger.googleEvent("customer_support_phone_clicked")
            } else if (scheme.equals(MAIL_TO, ignoreCase = true)) {
                MetricEventLogger.googleEvent("customer_support_email_clicked")
            }
        }
    }
}
