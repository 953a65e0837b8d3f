/*
 * Reports a forgot-password result; the Throwable constructor marks it failed but keeps no
 * reference to the error.
 */
package com.ixmemex.xomeservices.auth;

public class ForgotPasswordEvent {

    public final boolean failed;

    public ForgotPasswordEvent() {
        failed = false;
    }

    public ForgotPasswordEvent(Throwable error) {
        failed = true;
    }

    public boolean hasError() {
        return failed;
    }
}
