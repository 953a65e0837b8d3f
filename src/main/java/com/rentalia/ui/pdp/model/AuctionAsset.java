/*
 * Mutable holder for one auction asset: a numeric auction ID, a string asset ID, a flag, a list of
 * integer user IDs and an address. The fields are public and also reachable through plain getters
 * and setters. toString prints all five fields, with the two string fields in single quotes.
 */
package com.rentalia.ui.pdp.model;

import java.util.List;

public class AuctionAsset {
    public int auctionId;
    public String assetId;
    public boolean flagStatus;
    /**
     * Stored as given with no copy, so changes made through the caller's list show up here and in
     * toString. It may be null, which toString prints as null.
     */
    public List<Integer> rwUserIds;
    public String address;
    public AuctionAsset(int auctionId, String assetId,
                        boolean flagStatus, List<Integer> rwUserIds, String address) {
        this.auctionId     = auctionId;
        this.assetId       = assetId;
        this.flagStatus    = flagStatus;
        this.rwUserIds     = rwUserIds;
        this.address       = address;
    }

    @Override
    public String toString() {
        return "AuctionAsset{" +
                "auctionId=" + auctionId +
                ", assetId='" + assetId + '\'' +
                ", flagStatus=" + flagStatus +
                ", rwUserIds=" + rwUserIds +
                ", address='" + address + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public List<Integer> getRwUserIds() {
        return rwUserIds;
    }

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public void setRwUserIds(List<Integer> rwUserIds) {
        this.rwUserIds = rwUserIds;
    }
}
