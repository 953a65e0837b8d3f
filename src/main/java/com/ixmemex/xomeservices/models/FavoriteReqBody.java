/*
 * Request body for a favorites query with defaults of auction only and ascending sort on
 * auctionEndDate. It has no getters, so only a reflection-based serializer reads it.
 */
package com.ixmemex.xomeservices.models;

public class FavoriteReqBody {

    private boolean isAuction = true;
    private String status;
    private String sortOrder = "asc";
    private String sortValue = "auctionEndDate";
    private int sortId;

    /**
     * Leaves status null and sortId at 0.
     */
    public FavoriteReqBody() {
    }

    /**
     * Sets only status and the sort id; the other fields keep their defaults.
     */
    public FavoriteReqBody(String status, int sortedById) {
        this.status = status;
        this.sortId = sortedById;
    }
}
