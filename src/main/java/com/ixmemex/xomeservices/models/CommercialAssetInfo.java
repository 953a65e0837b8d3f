/*
 * Serializable holder for a titled list of label and value fields, exposed only through getters.
 * No constructor or setter fills them, so they stay null unless set by reflection.
 */
package com.ixmemex.xomeservices.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CommercialAssetInfo implements Serializable {

    private String title;

    private ArrayList<CommercialField> fields;

    public ArrayList<CommercialField> getFields() {
        return fields;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An inner, non-static class, so each field keeps a reference to its enclosing
     * CommercialAssetInfo. Java-serializing a field therefore serializes that enclosing object as
     * well.
     */
    public class CommercialField implements Serializable {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

    }

}
