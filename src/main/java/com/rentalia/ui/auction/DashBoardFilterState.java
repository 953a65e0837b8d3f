/*
 * Holds a serializable dashboard filter of two int settings and two sets of Integer status values.
 * It can compare one filter with another and can be copied with sets of its own. Both constructors
 * create fresh sets and fill them through the setters, so a state never holds a caller's set
 * objects.
 */
package com.rentalia.ui.auction;

import java.io.Serializable;
import java.util.HashSet;

public class DashBoardFilterState implements Serializable {

    public int reserveMet;
    public HashSet<Integer> auctionStatusBooleanHashSet;
    public HashSet<Integer> dashboardStatusBooleanHashSet;
    public int commercialStatus;

    public DashBoardFilterState(int reserveMet, HashSet<Integer> auctionStatusBooleanHashSet, HashSet<Integer> dashboardStatusBooleanHashSet, int commercialStatus) {
        this.reserveMet = reserveMet;
        this.auctionStatusBooleanHashSet = new HashSet<Integer>();
        this.dashboardStatusBooleanHashSet = new HashSet<Integer>();
        this.commercialStatus = commercialStatus;
        // The setters add to the sets just created, so the arguments must be non-null because
        // HashSet.addAll throws on null.
        setAuctionStatusBooleanHashSet(auctionStatusBooleanHashSet);
        setDashboardStatusBooleanHashSet(dashboardStatusBooleanHashSet);
    }

    // To be used to create a clean copy of the filter
    public DashBoardFilterState(DashBoardFilterState dashBoardFilterState) {
        this.reserveMet = dashBoardFilterState.getReserveMet();
        this.commercialStatus = dashBoardFilterState.getCommercialStatus();
        this.auctionStatusBooleanHashSet = new HashSet<Integer>();
        this.dashboardStatusBooleanHashSet = new HashSet<Integer>();
        setAuctionStatusBooleanHashSet(dashBoardFilterState.getAuctionStatusBooleanHashSet());
        setDashboardStatusBooleanHashSet(dashBoardFilterState.getDashboardStatusBooleanHashSet());
    }


    /**
     * Equal sizes plus containsAll means the two sets hold the same elements regardless of order.
     * For example, {1,2} and {2,1} match, and {1,2} and {1,2,3} fail on size. A null on either
     * side counts as unequal.
     */
    public final boolean equalTwoHashSets(HashSet<Integer> a, HashSet<Integer> b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.size() != b.size()) {
            return false;
        }
        return a.containsAll(b);
    }

    /**
     * Two filters match only when both ints and both sets are equal.
     */
    public boolean compare(DashBoardFilterState dashBoardFilterState) {
        return reserveMet == dashBoardFilterState.reserveMet
                && equalTwoHashSets(auctionStatusBooleanHashSet,
                dashBoardFilterState.auctionStatusBooleanHashSet)
                && equalTwoHashSets(dashboardStatusBooleanHashSet,
                dashBoardFilterState.dashboardStatusBooleanHashSet)
                && commercialStatus == dashBoardFilterState.getCommercialStatus();
    }

    /**
     * Returns the live set, so a caller's edits change this state.
     */
    public HashSet<Integer> getAuctionStatusBooleanHashSet() {
        return auctionStatusBooleanHashSet;
    }


    public int getCommercialStatus() {
        return commercialStatus;
    }


    public HashSet<Integer> getDashboardStatusBooleanHashSet() {
        return dashboardStatusBooleanHashSet;
    }


    public int getReserveMet() {
        return reserveMet;
    }


    /**
     * Adds to the current contents rather than replacing them, so values already present remain.
     */
    public void setAuctionStatusBooleanHashSet(HashSet<Integer> auctionStatusBooleanHashSet) {
        this.auctionStatusBooleanHashSet.addAll(auctionStatusBooleanHashSet);
    }


    public void setCommercialStatus(int commercialStatus) {
        this.commercialStatus = commercialStatus;
    }


    public void setDashboardStatusBooleanHashSet(HashSet<Integer> dashboardStatusBooleanHashSet) {
        this.dashboardStatusBooleanHashSet.addAll(dashboardStatusBooleanHashSet);
    }


    public void setReserveMet(int reserveMet) {
        this.reserveMet = reserveMet;
    }
}
