/*
 * Holds a walk score with bike and transit sub-scores. Only description has a setter, and setting
 * it calls setChanged from ServiceObservable.
 */
package com.ixmemex.xomeservices.models.walk;

import com.ixmemex.xomeservices.ServiceObservable;

public class Walkscore extends ServiceObservable {
	private int status;
    private double snapped_lat;
    private double snapped_lon;
    private String updated;
    private String ws_link;
    
	private String logo_url;
	private String more_info_icon;
	private String more_info_link;

    private String help_link;
    private TransitScore bike;
    private String description;
    private TransitScore transit;

    private int walkscore;
	
	public void setDescription(String description) {
		this.description = description;
		setChanged();
	}
	
	public TransitScore getBike() {
		return bike;
	}
	public String getDescription() {
		return description;
	}

	public TransitScore getTransit() {
		return transit;
	}
	public int getWalkscore() {
		return walkscore;
	}
	/**
	 * Inner rather than static, so each TransitScore belongs to a Walkscore instance; only score
	 * is exposed.
	 */
	public class TransitScore {
		private int score;
		
		public int getScore() { return score; }
		
		private String description;
		private String summary;
	}
}
