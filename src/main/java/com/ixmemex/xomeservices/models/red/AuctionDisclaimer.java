/*
 * A shared, observable holder for a page of disclaimer items. A freshly fetched AuctionDisclaimer
 * is passed to updateFields, which copies its paging values and item list into this instance and
 * then flags the instance through the ServiceObservable methods markAsLoaded and setChanged.
 */
package com.ixmemex.xomeservices.models.red;

import com.ixmemex.xomeservices.ServiceObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionDisclaimer extends ServiceObservable implements Serializable {

    private String pageCount;
    private String count;
    private String totalCount;
    private String page;
    private String pageSize;
    private ArrayList<Items> items;


    /**
     * Synchronized, so two concurrent updates of the same instance never interleave their copies.
     * Only the list reference is copied, which means this instance and data share the same items
     * list afterwards. markAsLoaded and setChanged run after all fields are assigned, but nothing
     * here notifies observers.
     */
    public synchronized void updateFields(AuctionDisclaimer data) {
        this.pageCount = data.getPageCount();
        this.count = data.getCount();
        this.totalCount = data.getTotalCount();
        this.page = data.getPage();
        this.items = data.getItems();
        this.pageSize = data.getPageSize();
        markAsLoaded();
        setChanged();
    }

    public String getCount(){
        return count;
    }

    public ArrayList<Items> getItems() {
        return items;
    }

    public String getPage(){
        return page;
    }

    public String getPageCount(){
        return pageCount;
    }

    public String getPageSize(){
        return pageSize;
    }

    public String getTotalCount(){
        return totalCount;
    }

    /**
     * An inner class, so each item is tied to an enclosing AuctionDisclaimer. displayOrdering is a
     * string and must be parsed before numeric sorting.
     */
    public class Items implements Serializable{
        private String disclaimersText;
        private String displayOrdering;
        private String id;

        public String getDisclaimersText(){
            return disclaimersText;
        }

        public String getDisplayOrdering() {
            return displayOrdering;
        }

        public String getId() {
            return id;
        }
    }
}
