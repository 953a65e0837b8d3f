/*
 * Read-only wrapper over a list of Contact items that starts empty.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class ContactList {

    private ArrayList<Contact> items = Lists.newArrayList();

    /**
     * Throws IndexOutOfBoundsException for any x outside 0..size()-1.
     */
    public Contact get(int x) {
        return items.get(x);
    }

    public int size() {
        return items.size();
    }
}
