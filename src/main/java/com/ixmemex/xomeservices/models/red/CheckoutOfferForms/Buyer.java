/*
 * Holds one buyer's contact details, employer, login name, address and a flag saying whether the
 * buyer's form has been filled. The object is copied with clone, which gives the copy its own
 * Address so later edits to one address do not show up in the other.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class Buyer implements Cloneable, Serializable {

    private String email;
    private String employer;
    private String firstName;
    private String homePhoneNumber;
    private String lastName;
    private String loginName;
    private String mobileNumber;
    private Address address;
    private boolean hasFormFilled;

    /**
     * super.clone copies every field, and Strings are immutable, so only the Address needs its own
     * copy; this throws NullPointerException if address was set to null through the full
     * constructor or setAddress.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Buyer buyer = (Buyer) super.clone();
        buyer.address = (Address) this.address.clone();
        return buyer;
    }

    /**
     * Starting with an empty Address means a buyer built this way can be cloned and its address
     * read without a null check.
     */
    public Buyer() {
        this.address = new Address();
    }

    /**
     * The parameter order differs from the field order (first and last name come first, then
     * mobile, login, home phone, employer, email), so callers must match arguments by position
     * carefully; the address is stored as passed, not copied.
     */
    public Buyer(String firstName, String lastName, String mobileNumber, String loginName, String homePhoneNumber, String employer, String email, Address address, boolean hasFormFilled) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
        this.loginName = loginName;
        this.homePhoneNumber = homePhoneNumber;
        this.employer = employer;
        this.email = email;
        this.address = address;
        this.hasFormFilled = hasFormFilled;
    }

    public Address getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployer() {
        return employer;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isHasFormFilled() {
        return hasFormFilled;
    }

    /**
     * Stores the reference as given, so the caller and this buyer share one Address until clone is
     * used.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasFormFilled(boolean hasFormFilled) {
        this.hasFormFilled = hasFormFilled;
    }

    public void setHomePhoneNumber(String homePhoneNumber) {
        this.homePhoneNumber = homePhoneNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
