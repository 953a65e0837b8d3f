/*
 * Models a paged list of auction calendar events as read from a response. The page number,
 * neighbouring pages, totals and login flag are all kept as strings, so callers must parse them
 * before doing any arithmetic. Each entry in events is an Events holding one event's timing, type,
 * descriptive text and links, plus two boolean flags for registration and first-look status.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionCalendarEvents implements Serializable {
    private String currentPage;
    private String isUserLoggedIn;
    private String nextPage;
    private String prevPage;
    private String totalEvents;
    private String totalPages;
    /**
     * May be null when the source carried no events, because nothing here initialises it.
     */
    private ArrayList<Events> events;

    public String getCurrentPage(){
        return currentPage;
    }
    public ArrayList<Events> getEvents(){
        return events;
    }
    public String getIsUserLoggedIn(){
        return isUserLoggedIn;
    }
    public String getNextPage(){
        return nextPage;
    }
    public String getPrevPage(){
        return prevPage;
    }
    public String getTotalEvents(){
        return totalEvents;
    }

    public String getTotalPages(){
        return totalPages;
    }

    /**
     * A non-static inner class, so every instance carries a reference to an enclosing
     * AuctionCalendarEvents, and serializing an Events also serializes that enclosing object.
     */
    public class Events implements Serializable{
           /**
            * Times such as auctionEnd and marketingStart stay as raw strings. Their format is
            * whatever the source supplied, and nothing here parses them.
            */
           private String auctionEnd;
           private String auctionEndStaggerTime;
           private String auctionType;
           private String auctionsLength;
           private String eventDescription;
           private String eventTypeDisplayString;
           /**
            * featured and luxury are strings rather than booleans, so callers compare their text.
            */
           private String featured;
           private String id;
           private String luxury;
           private String marketingStart;
           private String name;
           private String refId;
           private String registerUrl;
           private String status;
           private String url;
           private boolean isRegistered;
           private boolean isFirstLookEvent;

           public String getAuctionEnd(){
               return auctionEnd;
           }
           public String getAuctionEndStaggerTime(){
               return auctionEndStaggerTime;
           }
           public String getAuctionType(){
               return auctionType;
           }
           public String getAuctionsLength(){
               return auctionsLength;
           }
           public String getEventDescription(){
               return eventDescription;
           }
           public String getEventTypeDisplayString(){
               return eventTypeDisplayString;
           }
           public String getFeatured(){
               return featured;
           }
           public String getId(){
               return id;
           }
           public boolean getIsRegistered(){
               return isRegistered;
           }
           public boolean isFirstLookEvent(){
               return isFirstLookEvent;
           }
           public String getLuxury(){
               return luxury;
           }
           public String getMarketingStart(){
               return marketingStart;
           }
           public String getName(){
               return name;
           }
           public String getRefId(){
               return refId;
           }
           public String getRegisterUrl(){
               return registerUrl;
           }
           public String getStatus(){
               return status;
           }
           public String getUrl(){
               return url;
           }
    }
}
