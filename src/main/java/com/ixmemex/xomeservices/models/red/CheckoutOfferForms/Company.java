/*
 * Holds a company buyer's name, phones, address and authorized signer's name and email, plus a
 * form-filled flag. clone gives the copy its own Address, and the no-argument constructor creates
 * an empty one so a new Company can be cloned straight away.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class Company implements Serializable, Cloneable {
    private Address address;
    private String authorizedSignerEmail;
    private String authorizedSignerFirstName;
    private String authorizedSignerLastName;
    private String mobileNumber;
    private String name;
    private String phoneNumber;
    private boolean hasFormFilled;

    /**
     * super.clone already copies the String and boolean fields; only the Address is copied again,
     * and this throws NullPointerException if setAddress was given null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Company company = (Company) super.clone();
        company.address = (Address) this.address.clone();
        return company;
    }

    public Company() {
        this.address = new Address();
    }

    public Address getAddress() {
        return address;
    }

    public String getAuthorizedSignerEmail() {
        return authorizedSignerEmail;
    }

    public String getAuthorizedSignerFirstName() {
        return authorizedSignerFirstName;
    }

    public String getAuthorizedSignerLastName() {
        return authorizedSignerLastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public boolean isHasFormFilled() {
        return hasFormFilled;
    }

    /**
     * Keeps the caller's reference, so edits made through it later also change this company until
     * it is cloned.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAuthorizedSignerEmail(String authorizedSignerEmail) {
        this.authorizedSignerEmail = authorizedSignerEmail;
    }

    public void setAuthorizedSignerFirstName(String authorizedSignerFirstName) {
        this.authorizedSignerFirstName = authorizedSignerFirstName;
    }

    public void setAuthorizedSignerLastName(String authorizedSignerLastName) {
        this.authorizedSignerLastName = authorizedSignerLastName;
    }

    public void setHasFormFilled(boolean hasFormFilled) {
        this.hasFormFilled = hasFormFilled;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
