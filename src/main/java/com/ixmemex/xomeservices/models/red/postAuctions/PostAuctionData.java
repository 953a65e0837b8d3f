/*
 * Holds one post-auction response as deserialized by Gson, with JSON keys bound through
 * @SerializedName. @Expose marks each field for Gson setups that skip unannotated fields. All
 * fields use boxed types, so a key missing from the JSON leaves its getter returning null rather
 * than false or zero.
 */
package com.ixmemex.xomeservices.models.red.postAuctions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostAuctionData {

    @SerializedName("commercialAssetsOnboarded")
    @Expose
    private Boolean commercialAssetsOnboarded;
    /**
     * Defaults to null, and stays null when the JSON has no such key, so callers must check before
     * iterating.
     */
    @SerializedName("lstContracts")
    @Expose
    private List<LstContracts> lstContracts = null;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    /**
     * @return The commercialAssetsOnboarded
     */
    public Boolean getCommercialAssetsOnboarded() {
        return commercialAssetsOnboarded;
    }

    /**
     * @return The lstContracts
     */
    public List<LstContracts> getLstContracts() {
        return lstContracts;
    }

    /**
     * @return The totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * @param commercialAssetsOnboarded The commercialAssetsOnboarded
     */
    public void setCommercialAssetsOnboarded(Boolean commercialAssetsOnboarded) {
        this.commercialAssetsOnboarded = commercialAssetsOnboarded;
    }

    /**
     * @param lstContracts The lstContracts
     */
    public void setLstContracts(List<LstContracts> lstContracts) {
        // Stores the given list reference as is, so later changes to that list show through
        // getLstContracts.
        this.lstContracts = lstContracts;
    }

    /**
     * @param totalCount The totalCount
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
