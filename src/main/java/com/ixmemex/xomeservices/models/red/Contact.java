/*
 * Profile record for one person: ids, names, phones, home address, vendor flags and session
 * timeout. Apart from the eight-argument constructor, only firstName and lastName have setters and
 * mobilePhone is public. Every other field can only be filled through reflection and otherwise
 * stays at null, false or 0.
 */
package com.ixmemex.xomeservices.models.red;

public class Contact {

    private String contactKey;
    private String rwUserId;
    private String contactLoginId;
    private String email;
    /**
     * Public as well as exposed by a getter, so code can change it directly without any setter.
     */
    public String mobilePhone;
    private String firstName;
    private String middleName;
    private String lastName;
    private boolean canDisplayVendorPortalLink;
    private String customerAuctionStatusId;
    private String homeAddress1;
    private String homeAddress2;
    private String homeCity;
    private String homePhone;
    private String homePostalCode;
    private String homeStateOrProvince;
    private boolean isStreetViewMember;
    private boolean isVendor;
    private String officePhone;
    private String personTrackingId;
    /**
     * Whole hours held as an int; reads 0 when never set.
     */
    private int sessionTimeoutInHours;
    private String vendorCompany;

    /**
     * Argument order differs from field order: contactLoginId comes before rwUserId, phoneNumber
     * is stored as mobilePhone and middleInitial as middleName. Swapping the two id arguments
     * still compiles, since both are Strings.
     */
    public Contact(String contactKey, String contactLoginId, String rwUserId, String email, String phoneNumber, String firstName, String middleInitial, String lastName) {
        this.contactKey = contactKey;
        this.rwUserId = rwUserId;
        this.contactLoginId = contactLoginId;
        this.email = email;
        this.mobilePhone = phoneNumber;
        this.firstName = firstName;
        this.middleName = middleInitial;
        this.lastName = lastName;
    }

    /**
     * Leaves every field at its default, for code that fills the object afterwards.
     */
    public Contact() {

    }

    public String getContactKey() {
        return contactKey;
    }

    public String getContactLoginId() {
        return contactLoginId;
    }

    public String getCustomerAuctionStatusId() {
        return customerAuctionStatusId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHomeAddress1() {
        return homeAddress1;
    }

    public String getHomeAddress2() {
        return homeAddress2;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getHomePostalCode() {
        return homePostalCode;
    }

    public String getHomeStateOrProvince() {
        return homeStateOrProvince;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getPersonTrackingId() {
        return personTrackingId;
    }

    public String getRwUserId() {
        return rwUserId;
    }

    public int getSessionTimeoutInHours() {
        return sessionTimeoutInHours;
    }

    public String getVendorCompany() {
        return vendorCompany;
    }

    public boolean isCanDisplayVendorPortalLink() {
        return canDisplayVendorPortalLink;
    }

    public boolean isStreetViewMember() {
        return isStreetViewMember;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
