/*
 * Holds a buyer agent's names, e-mail, phone and completion flag together with an Address and a
 * Brokerage, both created empty with each new agent so their getters return objects until a setter
 * replaces them. clone() first copies the agent field by field and then clones both nested
 * objects; the Strings stay shared, which is harmless because a String cannot change.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

/**
 * The buyer's agent on an offer form, with the agent's brokerage. clone() copies the brokerage
 * and both addresses, so edits to the copy leave the original alone.
 */
public class BuyerAgent implements Cloneable, Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String mobileNumber;
    /**
     * setAddress(null) is allowed, but clone() then throws NullPointerException at
     * address.clone(); the same holds for brokerage.
     */
    private Address address = new Address();
    private Brokerage brokerage = new Brokerage();
    private boolean hasFormFilled;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() copies fields by reference, so without the next two lines copy and
        // original would share one Address and one Brokerage.
        BuyerAgent agent = (BuyerAgent) super.clone();
        agent.address = (Address) address.clone();
        agent.brokerage = (Brokerage) brokerage.clone();
        return agent;
    }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
    public Brokerage getBrokerage() { return brokerage; }
    public void setBrokerage(Brokerage brokerage) { this.brokerage = brokerage; }
    public boolean isHasFormFilled() { return hasFormFilled; }
    public void setHasFormFilled(boolean hasFormFilled) { this.hasFormFilled = hasFormFilled; }

    /**
     * Holds only Strings, its address being one String rather than an Address, so Object's shallow
     * clone fully separates copies.
     */
    public static class Brokerage implements Cloneable, Serializable {
        private String name;
        private String licenseNumber;
        private String address;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLicenseNumber() { return licenseNumber; }
        public void setLicenseNumber(String licenseNumber) { this.licenseNumber = licenseNumber; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
    }
}
