/*
 * Pairs each listing-agent attribute's data key with the label shown beside it; UNKNOWN has an
 * empty key and label.
 */
package com.ixmemex.xomeservices.models.red;

public enum ListedByAgentEnum {
	UNKNOWN("", ""),
	NAME("listingAgentFullName", "Listing Agent"),
	LICENSE_NUMBER("listingAgentLicense", "License Number"),
	PHONE("listingAgentPhone", "Phone Number"),
	BROKERAGE("listingAgentCompanyName", "Brokerage"),
	BROKERAGE_LICENSE("brokerageLicenseNumber", "Brokerage License"),
	MANAGING_BROKER("managingBrokerName", "Managing Broker"),
	Managing_Broker_License("managingBrokerLicenseNumber", "Managing Broker License"),
	Listing_Agent_Email("listingAgentEmail", "Listing Agent Email");
	private String mValue;
	private String mShowValue;

	ListedByAgentEnum(String value, String showValue) {
		mValue = value;
		mShowValue = showValue;
	}

	/**
	 * Returns the display label, such as "Brokerage", while getmValue returns the data key, such
	 * as "listingAgentCompanyName".
	 */
	public String getmShowValue() {
		return mShowValue;
	}

	public String getmValue() {
		return mValue;
	}

}
