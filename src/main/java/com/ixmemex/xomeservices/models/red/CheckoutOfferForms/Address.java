/*
 * Holds one address as Strings plus the displayStates switch, and can be cloned or
 * Java-serialized. Since every field is a String or a boolean, the shallow copy clone() gets from
 * Object is already independent: setting a field on the copy never alters the original. The
 * no-argument constructor leaves every field null and displayStates false.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

/**
 * A postal address on an offer form. displayStates tells whether state was chosen from the US
 * list (with its stateCode) or typed as nonUSState.
 */
public class Address implements Cloneable, Serializable {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String stateCode;
    private String zipCode;
    private String country;
    private String displayAddress;
    private String nonUSState;
    /**
     * False with the no-argument constructor and true with the full one, until setDisplayStates
     * changes it.
     */
    private boolean displayStates;

    public Address() {
    }

    /**
     * Argument order differs from field order: displayAddress comes before country, so swapping
     * the last two arguments stores each in the other's field.
     */
    public Address(String addressLine1, String addressLine2, String city, String state, String stateCode, String zipCode, String displayAddress, String country) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.stateCode = stateCode;
        this.zipCode = zipCode;
        this.displayAddress = displayAddress;
        this.country = country;
        // The full constructor always takes a stateCode, so it selects the listed-state form;
        // nonUSState stays null.
        this.displayStates = true;
    }

    /**
     * Widens Object's protected clone to public; the class implements Cloneable, so super.clone()
     * does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAddressLine1() { return addressLine1; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public String getAddressLine2() { return addressLine2; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getStateCode() { return stateCode; }
    public void setStateCode(String stateCode) { this.stateCode = stateCode; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getDisplayAddress() { return displayAddress; }
    public void setDisplayAddress(String displayAddress) { this.displayAddress = displayAddress; }
    public String getNonUSState() { return nonUSState; }
    public void setNonUSState(String nonUSState) { this.nonUSState = nonUSState; }
    public boolean isDisplayStates() { return displayStates; }
    public void setDisplayStates(boolean displayStates) { this.displayStates = displayStates; }
}
