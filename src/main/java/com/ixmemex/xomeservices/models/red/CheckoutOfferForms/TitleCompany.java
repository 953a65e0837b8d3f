/*
 * Carries a title company's details and a completion flag, and can be cloned or Java-serialized.
 * The no-argument constructor leaves every field null or false, the full one sets all five in
 * declaration order, and clone() is Object's shallow copy, which is enough because every field is
 * a String or a boolean.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

/**
 * The title company on an offer form: its name, contact person, e-mail and phone.
 */
public class TitleCompany implements Cloneable, Serializable {

    private String name;
    private String contact;
    private String emailAddress;
    private String mobileNumber;
    private boolean hasFormFilled;

    public TitleCompany() {
    }

    public TitleCompany(String name, String contact, String emailAddress, String mobileNumber, boolean hasFormFilled) {
        this.name = name;
        this.contact = contact;
        this.emailAddress = emailAddress;
        this.mobileNumber = mobileNumber;
        this.hasFormFilled = hasFormFilled;
    }

    /**
     * Setting a field on the clone replaces its reference, so the original keeps its values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public boolean isHasFormFilled() { return hasFormFilled; }
    public void setHasFormFilled(boolean hasFormFilled) { this.hasFormFilled = hasFormFilled; }
}
