/*
 * Holds one saved search: timestamps kept as strings, a name and description, keys, a count of new
 * listings since the last run, agent flags and two request models. Getters and setters cover only
 * some of the fields, and the public fields are read and written directly.
 */
package com.ixmemex.xomeservices.models.red;

import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel;

public class SavedSearch {

    String createdDtm;
    String description;
    String id;
    String listingSearchGuidId;
    String lastRunDtm;
    String modifiedDtm;
    String name;
    String savedSearchKey;

    /**
     * Public and unboxed, so it reads 0 until it is set.
     */
    public int newListingsSinceLastRun;

    /**
     * getSearchCriteria and setCriteria work only on this field. requestCriteria has no accessor
     * and is reached as a public field.
     */
    public PostCardListRequestModel criteria;
    public PostCardListRequestModel requestCriteria;
    public boolean originatedByAgent;
    public boolean doCcAgent;
    int[] sendEmailMileStoneFlags;

    public String getCreatedDtm() {
        return createdDtm;
    }

    public String getDescription() {
        return description;
    }

    public String getListingSearchGuidId() {
        return listingSearchGuidId;
    }

    public String getName() {
        return name;
    }

    public String getSavedSearchKey() {
        return savedSearchKey;
    }

    public PostCardListRequestModel getSearchCriteria() {
        return criteria;
    }

    public void setCriteria(PostCardListRequestModel criteria) {
        this.criteria = criteria;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListingSearchGuidId(String listingSearchGuidId) {
        this.listingSearchGuidId = listingSearchGuidId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSavedSearchKey(String savedSearchKey) {
        this.savedSearchKey = savedSearchKey;
    }
}
