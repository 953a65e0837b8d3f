/*
 * Holds a buyer dashboard's status groups, saved-search groups and previously bid listings, and
 * derives action counts from the status groups. Each count getter passes a fixed status name to
 * getDataByStatus, which returns the first matching group's count, while getDisplayCount totals
 * every group except AVAILABLE_TO_BID. The three nested types are inner classes, so each instance
 * belongs to an enclosing BuyerDashBoardResponse. The outer class reads StatusGroup's private
 * fields directly, which Java allows within one top-level class.
 */
package com.ixmemex.xomeservices.models.red.UserDashBoard;

import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Address;
import com.ixmemex.xomeservices.models.red.SearchCriteria;

import java.io.Serializable;
import java.util.ArrayList;

public class BuyerDashBoardResponse implements Serializable {

    public static final String AVAILABLE_TO_BID = "AVAILABLE_TO_BID";

    private ArrayList<StatusGroup> groupsByStatus;
    private ArrayList<ListingSavedSearchGroup> listingSearchGroups;
    private ArrayList<PreviouslyBidGroup> previousBids;

    private String title;
    private String titleUrl;
    private int titleCount;
    private String noGroupsAvailableMessage;
    private String noGroupsAvailableUrl;

    /**
     * Only two of the three lists are created here; previousBids starts null, so getPreviousBids
     * can return null.
     */
    public BuyerDashBoardResponse() {
        groupsByStatus = new ArrayList<>();
        listingSearchGroups = new ArrayList<>();
    }

    /**
     * Scans groupsByStatus in list order and returns the count of the first group whose status
     * equals mStatus, ignoring case. It returns 0 when nothing matches or the list is empty. A
     * group with a null status simply does not match, but mStatus itself must be non-null.
     */
    private int getDataByStatus(String mStatus) {
        for (StatusGroup item : groupsByStatus) {
            if (mStatus.equalsIgnoreCase(item.status)) {
                return item.count;
            }
        }
        return 0;
    }

    public int getContractsToSign() {
        return getDataByStatus("NOT_STARTED_AND_IN_PROGRESS");
    }

    /**
     * Unlike getDataByStatus, this adds every group, duplicates included, and skips only
     * AVAILABLE_TO_BID. Each group's status must be non-null, because it is the receiver of
     * equalsIgnoreCase. For example, OUTBID 2, AVAILABLE_TO_BID 5 and PENDING_ECFORM 1 give 3.
     */
    public int getDisplayCount() {
        int count = 0;
        for (StatusGroup s : getGroupsByStatus()) {
            if (s.getStatus().equalsIgnoreCase(AVAILABLE_TO_BID)) {
                continue;

            }
            count += s.getCount();
        }
        return count;
    }

    public int getOutbids() {
        return getDataByStatus("OUTBID");
    }

    public int getPendingCheckoutForms() {
        return getDataByStatus("PENDING_ECFORM");
    }

    public int getPreAuctionOffersRejected() {
        return getDataByStatus("REJECTED");
    }

    public ArrayList<StatusGroup> getGroupsByStatus() {
        return groupsByStatus;
    }

    public ArrayList<ListingSavedSearchGroup> getListingSearchGroups() {
        return listingSearchGroups;
    }

    public String getNoGroupsAvailableMessage() {
        return noGroupsAvailableMessage;
    }

    public String getNoGroupsAvailableUrl() {
        return noGroupsAvailableUrl;
    }

    public ArrayList<PreviouslyBidGroup> getPreviousBids() {
        return previousBids;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public class ListingSavedSearchGroup implements Serializable {

        private String description;
        private String listingSearchID;
        private String name;
        private int totalCount;
        private String url;
        private SearchCriteria criteria;
        private ArrayList<StatusGroup> groupByStatus;

        /**
         * A newly built instance has a fresh SearchCriteria and an empty status list, so both
         * getters return non-null objects.
         */
        public ListingSavedSearchGroup() {
            criteria = new SearchCriteria();
            groupByStatus = new ArrayList<>();
        }

        public SearchCriteria getCriteria() {
            return criteria;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<StatusGroup> getGroupByStatus() {
            return groupByStatus;
        }

        public String getListingSearchID() {
            return listingSearchID;
        }

        public String getName() {
            return name;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getUrl() {
            return url;
        }
    }

    public class PreviouslyBidGroup implements Serializable {

        private String listingID;
        private String displayId;
        private Address address;
        private double previousBidAmount;

        public PreviouslyBidGroup() {
        }

        public Address getAddress() {
            return address;
        }

        public String getDisplayId() {
            return displayId;
        }

        public String getListingId() {
            return listingID;
        }

        public double getPreviousBidAmount() {
            return previousBidAmount;
        }
    }

    /**
     * Neither outer method that reads these groups consults displayOrder; groups are searched and
     * summed in list order.
     */
    public class StatusGroup implements Serializable {

        private int count;
        private String status;
        private String url;
        private int displayOrder;
        private String displayStatus;

        public StatusGroup() {
        }

        public int getCount() {
            return count;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public String getDisplayStatus() {
            return displayStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
