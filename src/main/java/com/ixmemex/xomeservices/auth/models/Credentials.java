/*
 * Pairs a contact login id with a password; with no getters, the values can be read only by
 * reflection, as a JSON serializer does.
 */
package com.ixmemex.xomeservices.auth.models;

public class Credentials {

    private String contactLoginId;
    private String password;

    public Credentials(String contactLoginId, String password) {
        this.contactLoginId = contactLoginId;
        this.password = password;
    }
}
