/*
 * Registration payload filled entirely by its constructor and read only by reflection, since it
 * has no getters. The password hint and client status are fixed values, not taken from the caller.
 */
package com.ixmemex.xomeservices.models;

public class RegisterRequest {

    private String firstName;
    private String lastName;
    private String email;
    private String contactPassword;
    private String mobilePhone;
    private String homePhone;
    private String passwordHint;
    private String clientStatus;
    private boolean interestedInAuction;

    /**
     * Both phone numbers are passed in as given, with no checks or formatting.
     */
    public RegisterRequest(String firstName, String lastName, String email, String contactPassword, String mobilePhone, String homePhone, boolean interestedInAuction) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.contactPassword = contactPassword;
        this.mobilePhone = mobilePhone;
        this.homePhone = homePhone;
        this.passwordHint = "pass";
        this.clientStatus = "Active";
        this.interestedInAuction = interestedInAuction;
    }
}
