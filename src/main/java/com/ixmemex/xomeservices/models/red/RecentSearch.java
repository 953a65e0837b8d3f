/*
 * Wraps a NamedLocation, and recent searches are compared through
 * NamedLocation.equalsExcludingSortOrder.
 */
package com.ixmemex.xomeservices.models.red;

import com.ixmemex.xomeservices.models.web.NamedLocation;

public class RecentSearch {

    private NamedLocation namedLocation;

    public RecentSearch(NamedLocation namedLocation) {
        this.namedLocation = namedLocation;
    }

    @Override
    public boolean equals(Object o) {

        // Null and objects of other types are never equal. A null namedLocation throws here and in
        // hashCode.
        if (!(o instanceof RecentSearch)) {
            return false;
        }

        return namedLocation.equalsExcludingSortOrder(((RecentSearch) o).getNamedLocation());


    }

    @Override
    public int hashCode() {
        return namedLocation.hashCode() * 31;
    }

    public NamedLocation getNamedLocation() {
        return namedLocation;
    }
}
