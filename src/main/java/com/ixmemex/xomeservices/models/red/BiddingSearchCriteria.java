/*
 * Holds the filters, paging and sort for a bidding search. newInstance builds the starting state,
 * and setBiddingSortType fills the sort pair from an enum constant. equals and hashCode cover all
 * eleven fields, so two criteria built the same way match as keys.
 */
package com.ixmemex.xomeservices.models.red;

import com.ixmemex.xomeservices.api.Red;

import java.io.Serializable;

public class BiddingSearchCriteria implements Serializable, Cloneable {

    /**
     * Starts at offset 0 with Red.BIDDING_HISTORY_PAGE_LIMIT results, auction mode on and
     * ENDING_SOON sort, which gives sortValue auctionEndDate and sortOrder asc. All string filters
     * stay null.
     */
    public static BiddingSearchCriteria newInstance() {
        BiddingSearchCriteria criteria = new BiddingSearchCriteria();
        criteria.setLimit(Red.BIDDING_HISTORY_PAGE_LIMIT);
        criteria.setBiddingSortType(BiddingAndPreAuctionOfferSortType.ENDING_SOON);
        criteria.setIsAuction(true);
        criteria.setOffset(0);
        return criteria;
    }

    private String auctionStatus;
    private boolean isAuction;
    private int limit;
    private String listingType;
    private String occupancyStatus;
    private int offset;
    private String reserveMet;
    private String sortOrder;
    private String sortValue;
    private String state;
    private String timeRemaining;

    /**
     * Shallow copy through Object.clone. Every field is a String or a primitive, so changing the
     * copy through its setters never changes the original. CloneNotSupportedException cannot
     * actually occur because the class implements Cloneable, and callers cast the returned Object
     * back.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiddingSearchCriteria)) return false;

        BiddingSearchCriteria that = (BiddingSearchCriteria) o;

        // The primitive fields are compared first as a cheap early exit before the null-aware
        // string checks.
        if (getLimit() != that.getLimit()) return false;
        if (getOffset() != that.getOffset()) return false;
        if (isAuction() != that.isAuction()) return false;
        if (getListingType() != null ? !getListingType().equals(that.getListingType()) : that.getListingType() != null)
            return false;
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) return false;
        if (getReserveMet() != null ? !getReserveMet().equals(that.getReserveMet()) : that.getReserveMet() != null)
            return false;
        if (getTimeRemaining() != null ? !getTimeRemaining().equals(that.getTimeRemaining()) : that.getTimeRemaining() != null)
            return false;
        if (getOccupancyStatus() != null ? !getOccupancyStatus().equals(that.getOccupancyStatus()) : that.getOccupancyStatus() != null)
            return false;
        if (getAuctionStatus() != null ? !getAuctionStatus().equals(that.getAuctionStatus()) : that.getAuctionStatus() != null)
            return false;
        if (getSortOrder() != null ? !getSortOrder().equals(that.getSortOrder()) : that.getSortOrder() != null)
            return false;
        return getSortValue() != null ? getSortValue().equals(that.getSortValue()) : that.getSortValue() == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same eleven fields as equals, counting null
        // strings as 0 and isAuction as 1 or 0, so equal criteria always hash alike. Overflow
        // simply wraps in int arithmetic.
        int result = getListingType() != null ? getListingType().hashCode() : 0;
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getReserveMet() != null ? getReserveMet().hashCode() : 0);
        result = 31 * result + (getTimeRemaining() != null ? getTimeRemaining().hashCode() : 0);
        result = 31 * result + (getOccupancyStatus() != null ? getOccupancyStatus().hashCode() : 0);
        result = 31 * result + (getAuctionStatus() != null ? getAuctionStatus().hashCode() : 0);
        result = 31 * result + getLimit();
        result = 31 * result + getOffset();
        result = 31 * result + (getSortOrder() != null ? getSortOrder().hashCode() : 0);
        result = 31 * result + (getSortValue() != null ? getSortValue().hashCode() : 0);
        result = 31 * result + (isAuction() ? 1 : 0);
        return result;
    }

    /**
     * Sets both sort fields together from one constant; for example, BID_AMOUNT_DSC gives
     * sortValue bidAmount and sortOrder desc. A null argument throws NullPointerException before
     * either field changes.
     */
    public void setBiddingSortType(BiddingAndPreAuctionOfferSortType biddingSortType) {
        sortValue = biddingSortType.getSortBy();
        sortOrder = biddingSortType.getSortType();
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public int getLimit() {
        return limit;
    }

    public String getListingType() {
        return listingType;
    }

    public String getOccupancyStatus() {
        return occupancyStatus;
    }

    public int getOffset() {
        return offset;
    }

    public String getReserveMet() {
        return reserveMet;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSortValue() {
        return sortValue;
    }

    public String getState() {
        return state;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isAuction() {
        return isAuction;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setIsAuction(boolean isAuction) {
        this.isAuction = isAuction;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public void setOccupancyStatus(String occupancyStatus) {
        this.occupancyStatus = occupancyStatus;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setReserveMet(String reserveMet) {
        this.reserveMet = reserveMet;
    }

    /**
     * Setting sortOrder or sortValue one at a time can leave a pair that matches no
     * BiddingAndPreAuctionOfferSortType constant.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
