/*
 * Holds a badge count, a list of notifications with an id and a title, and an action-required
 * flag, all exposed only through getters.
 */
package com.ixmemex.xomeservices.models.red;

import java.util.ArrayList;

public class PersonalAlerts {
    private int badgeCount;

    private ArrayList<PersonNotification> notifications;

    private boolean showActionRequired;

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes shows up
     * here.
     */
    public ArrayList<PersonNotification> getNotifications() {
        return notifications;
    }

    public boolean isShowActionRequired() {
        return showActionRequired;
    }

    public class PersonNotification{

        private int id;

        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

}
