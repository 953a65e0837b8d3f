/*
 * Collects a social sign-in user's identity from one of two sources: a JSON object, which fills
 * id, names and email and sets type id 1, or a callback Uri, which fills idToken and names and
 * sets type id 7. Apple sign-in counts as valid once idToken is non-null.
 */
package com.ixmemex.xomeservices.auth.models;

import android.net.Uri;

import com.google.gson.JsonObject;

public class SocialUserLogin {

    private int socialMediaTypeId;
    private int providerType;
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String idToken;

    /**
     * Returns the member's JSON text with every double quote removed, so "abc" becomes abc; a
     * missing key gives null, but a key holding JSON null gives the text null.
     */
    private String checkString(JsonObject jo, String value) {
        if (jo.has(value)) {
            return jo.get(value).toString().replaceAll("\"", "");
        }
        return null;
    }

    public void setAttributes(JsonObject jo) {
        id = checkString(jo, "id");
        firstName = checkString(jo, "first_name");
        lastName = checkString(jo, "last_name");
        email = checkString(jo, "email");

        socialMediaTypeId = 1;
    }

    /**
     * Absent query parameters leave fields null, so a Uri without idToken makes isAppleSignInValid
     * false.
     */
    public void setAttributesToApple(Uri uri) {
        idToken = uri.getQueryParameter("idToken");
        firstName = uri.getQueryParameter("first_name");
        lastName = uri.getQueryParameter("last_name");

        socialMediaTypeId = 7;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLastName() {
        return lastName;
    }

    public int getProviderType() {
        return providerType;
    }

    public int getSocialMediaTypeId() {
        return socialMediaTypeId;
    }

    public boolean isAppleSignInValid() {
        return idToken != null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
