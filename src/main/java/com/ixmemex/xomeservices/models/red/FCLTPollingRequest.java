package com.ixmemex.xomeservices.models.red;

/**
 * Request object for polling a list of comma separated FCLT IDs. The
 * fetchLocation param is for fetching the location to populate the location name.
 */
public class FCLTPollingRequest {

	/**
	 * The IDs are held as one comma-separated string, not as a list.
	 */
	private String assetIds;
	private boolean fetchLocation;

	public FCLTPollingRequest(String assetIds, boolean fetchLocation) {
		this.assetIds = assetIds;
		this.fetchLocation = fetchLocation;
	}

	/**
	 * There are no getters, so the fields are only reachable through reflection.
	 */
	public void setAssetIds(String assetIds) {
		this.assetIds = assetIds;
	}

	public void setFetchLocation(boolean fetchLocation) {
		this.fetchLocation = fetchLocation;
	}
}
