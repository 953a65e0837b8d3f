/*
 * Top-level helpers for blank-string checks, US amount formatting, toast messages and email
 * validation.
 */
package com.rentalia.utils

import android.content.Context
import android.util.Patterns
import android.widget.Toast

import java.text.NumberFormat
import java.util.Locale

/**
 * Also treats the literal text null, in any case such as NULL, as empty.
 */
fun isNullOrEmpty(value: String?): Boolean {
    return (value == null) || value.isEmpty() || value.equals("null", true)
}

fun getFormatAmount(amount: String?): String {
    return if (isNullOrEmpty(amount)) {
        "0.0"
    } else {
        NumberFormat.getNumberInstance(Locale.US).format(amount?.toDouble())
    }
}

fun showShortMessage(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

fun showLongMessage(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, message, duration).show()
}

/**
 * Null gives false here, while the extension below needs a non-null receiver.
 */
fun isValidEmail(email: CharSequence?): Boolean {
    return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun isFormattedPhoneNumber(value: Int): Boolean = value == 17
