/*
 * Response shape for auctioneer and broker licensing, using public mutable fields and nested
 * classes. error is typed Object, so it can hold any decoded shape.
 */
package com.ixmemex.xomeservices.models.red;

import java.util.ArrayList;

public class AuctioneerInfoResponse {
    public int statusCode;
    public Data data;
    public Object error;

    public class Data {
        public String brokerName;
        public String brokerLicenseNumber;
        public String xomeAuctionLicense;
        public String auctioneerLicense;
        public String xomeLicenseNumber;
        public ArrayList<String> auctioneerLicenseList;
        public ArrayList<LicenseCustomField> licenseCustomFields;
    }

    public class LicenseCustomField {
        public int licenseId;
        public int servicerId;
        public String fieldLabel;
        public String fieldData;
        public String type;
        public String refId;
        public int id;
        public boolean isActive;
    }
}
