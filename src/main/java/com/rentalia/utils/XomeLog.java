package com.rentalia.utils;

import com.rentalia.annotations.DocApi;

/**
 * In-house logging facade with the method names of `android.util.Log`.
 * All calls currently do nothing.
 * <p>
 * Usage:
 * //name of the log
 * private static final String TAG = EventRegistrationsFragment.class.getSimpleName();
 * XomeLog.e(TAG, "OMG!");
 */
@DocApi(Link = "https://wiki.example/display/HCE/XomeLog")
public class XomeLog {

    /**
     * The simple log (v, d, i, w, e, wtf) methods.
     * They accept a TAG to identify which class is sourcing the log.
     *
     * @param TAG     The tag to use for the log
     * @param message The message to display
     */
    public static void v(String TAG, String message) {
    }

    /**
     * Arguments are still built by the caller, so string concatenation at call sites costs time
     * even though nothing is written.
     */
    public static void d(String TAG, String message) {
    }

    public static void i(String TAG, String message) {
    }

    public static void w(String TAG, String message) {
    }

    public static void e(String TAG, String message) {
    }

    public static void wtf(String TAG, String message) {
    }

    public static void v(String TAG, String message, Throwable error) {
    }

    public static void d(String TAG, String message, Throwable error) {
    }

    public static void i(String TAG, String message, Throwable error) {
    }

    public static void w(String TAG, String message, Throwable error) {
    }

    public static void e(String TAG, String message, Throwable error) {
    }

    public static void wtf(String TAG, String message, Throwable error) {
    }

    /**
     * The *form variants take no tag. format is never applied, so a mismatched format string never
     * throws here.
     */
    public static void vform(String format, Object... args) {
    }

    public static void dform(String format, Object... args) {
    }

    public static void iform(String format, Object... args) {
    }

    public static void wform(String format, Object... args) {
    }

    public static void eform(String format, Object... args) {
    }

    public static void wtfform(String format, Object... args) {
    }

}
