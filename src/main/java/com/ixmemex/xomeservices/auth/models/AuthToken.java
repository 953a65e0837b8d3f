/*
 * Holder for a login token and a token; nothing in this class assigns either field.
 */
package com.ixmemex.xomeservices.auth.models;

public class AuthToken {

    private String loginToken;
    private String token;

    public String getLoginToken() {
        return loginToken;
    }

    public String getToken() {
        return token;
    }
}
