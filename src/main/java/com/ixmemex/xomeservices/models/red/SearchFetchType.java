/*
 * Describes one fetch request: a listing category plus a paging offset and limit. SearchCriteria
 * stores lists of these under its fetch-types key. Both create helpers expand the combined case
 * into a FOR_SALE entry followed by an AUCTION entry, so a list they build never contains BOTH.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchFetchType implements Serializable {
    public SearchType searchFetchType = SearchType.FOR_SALE;
    public int offSet = 0;
    public int limit = 50;

    public enum SearchType {
        /**
         * SerializedName makes Gson write Auction and Sale. BOTH has no annotation, so Gson writes
         * the name BOTH, which forName still matches case-insensitively.
         */
        @SerializedName("Auction")
        AUCTION("Auction"),
        @SerializedName("Sale")
        FOR_SALE("Sale"),
        BOTH("Both");

        public String value;

        SearchType(String val) {
            value = val;
        }

        /**
         * Matches value case-insensitively. Unknown or null input falls back to FOR_SALE.
         */
        public static SearchType forName(String val) {
            for (SearchType test: values()) {
                if (test.value.equalsIgnoreCase(val)) {
                    return test;
                }
            }

            return FOR_SALE;
        }
    }

    /**
     * Code 0 gives AUCTION, 1 gives FOR_SALE, and 2 gives both entries, each with offset 0 and
     * limit 50. Any other code throws ArrayIndexOutOfBoundsException, and a null element throws
     * NullPointerException on unboxing.
     */
    public static ArrayList<SearchFetchType> create(ArrayList<Integer> values) {
        ArrayList<SearchFetchType> ret = Lists.newArrayList();

        for (int index = 0; index < values.size(); index++) {
            Integer value = values.get(index);
            if (value == 2) {
                ret.add(new SearchFetchType(SearchType.FOR_SALE));
                ret.add(new SearchFetchType(SearchType.AUCTION));
            }
            else {
                ret.add(new SearchFetchType(SearchType.values()[value]));
            }
        }

        return ret;
    }

    /**
     * Keeps the field defaults FOR_SALE, 0 and 50. SearchCriteria deserialization starts from
     * these.
     */
    public SearchFetchType() {
    }

    /**
     * Default value constructor.
     *
     * @param type Search type.
     */
    public SearchFetchType(SearchType type) {
        this(type, 0, 50);
    }

    /**
     * Value constructor
     *
     * @param type      Search fetch type.
     * @param offset    Offset within the paginated results.
     * @param newLimit  Limit of records to fetch.
     */
    public SearchFetchType(SearchType type, int offset, int newLimit) {
        offSet = offset;
        limit = newLimit;
        searchFetchType = type;
    }

    /**
     * For BOTH, both entries share the same offset and limit, so the two categories page in step.
     */
    public static ArrayList<SearchFetchType> create(SearchType searchType, int offset, int limit) {
        ArrayList<SearchFetchType> fetch = Lists.newArrayList();

        switch (searchType) {
            case BOTH:
                fetch.add(new SearchFetchType(SearchType.FOR_SALE, offset, limit));
                fetch.add(new SearchFetchType(SearchType.AUCTION, offset, limit));
                break;

            default:
                fetch.add(new SearchFetchType(searchType, offset, limit));
                break;
        }

        return fetch;
    }

    public int getOffSet() {
        return offSet;
    }
}
