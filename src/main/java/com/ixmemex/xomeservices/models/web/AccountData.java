/*
 * Holds account details that Gson fills from a web response, with SerializedName mapping
 * differently named JSON keys onto several fields. The listing timestamp arrives as text and
 * getTotalListingLastUpdated turns it into a Date on first request, keeping the result in
 * totalListingLastUpdated. The other getters return the stored values unchanged.
 */
package com.ixmemex.xomeservices.models.web;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountData {
 
	private static final String TAG = AccountData.class.getSimpleName();
	/**
	 * The pattern requires a fraction after the seconds, as in 12:00:00.000; text without it fails
	 * to parse.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private int id;

    @SerializedName("displayName")
    private String companyName;
    
    @SerializedName("brContactEmailAddress")
    private String contactEmailAddress;
    
    @SerializedName("csMessage")
    private String contactMessage;
    
    @SerializedName("csContactName")
    private String contactName;
    
    @SerializedName("brContactPhone")
    private String contactPhone;
    
    private String copyright;
    
    private int activeListingCount;
    
    private String legalDisclaimer;
    private int soldListingCount;
    private int totalListingCount;
    /**
     * Raw timestamp text as it arrives in the response; it is the source for the parsed Date
     * below.
     */
    private String totalListingLastUpdatedDtm;
    /**
     * Null until getTotalListingLastUpdated parses the text successfully.
     */
    private Date totalListingLastUpdated;
	public Date getTotalListingLastUpdated() {
		// Parsing runs only while no Date is held. If the text is null, the getter returns null.
		// If the text cannot be parsed, the field stays null, so the same text is parsed again on
		// every call.
		if (totalListingLastUpdated == null && totalListingLastUpdatedDtm != null) {
			final DateFormat df = new SimpleDateFormat(DATE_FORMAT);
			// The text is read as US Central time, not UTC. For example, noon under standard time
			// becomes 18:00 UTC, and the zone rules apply daylight saving.
			df.setTimeZone(TimeZone.getTimeZone("US/Central"));
			try {
				totalListingLastUpdated = df.parse(totalListingLastUpdatedDtm);
			} catch (ParseException e) {
				// leave the date unset when the timestamp can't be parsed
			}
		}
		return totalListingLastUpdated;
	}
	public int getActiveListingCount() {
		return activeListingCount;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getContactEmailAddress() {
		return contactEmailAddress;
	}
	public String getContactMessage() {
		return contactMessage;
	}
	public String getContactName() {
		return contactName;
	}
	public String getContactPhone() {
		return contactPhone;
	}
	public String getCopyright() {
		return copyright;
	}
	public int getId() {
		return id;
	}
	public String getLegalDisclaimer() {
		return legalDisclaimer;
	}
	public int getSoldListingCount() {
		return soldListingCount;
	}
	public int getTotalListingCount() {
		return totalListingCount;
	}
	public String getTotalListingLastUpdatedDtm() {
		return totalListingLastUpdatedDtm;
	}
}
