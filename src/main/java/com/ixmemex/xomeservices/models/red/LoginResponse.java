/*
 * Read-only holder for a login reply: a token, a message and whether a verification email was
 * sent, each read through a getter.
 */
package com.ixmemex.xomeservices.models.red;

public class LoginResponse {

    private String loginToken;

    private String message;

    private boolean isVerificationEmailSent;

    public String getLoginToken() {
        return loginToken;
    }

    public String getMessage() {
        return message;
    }

    public boolean isVerificationEmailSent() {
        return isVerificationEmailSent;
    }
}
