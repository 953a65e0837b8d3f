/*
 * A list of saved searches plus a count. The count is stored separately, so it is not derived from
 * items.size() and can differ from it.
 */
package com.ixmemex.xomeservices.models.red;

import java.util.List;

public class SavedSearchResult {
    int count;
    List<SavedSearch> items;

    public int getCount() {
        return count;
    }

    public List<SavedSearch> getItems() {
        return items;
    }
}
