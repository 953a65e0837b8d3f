package com.rentalia.utils;

import com.rentalia.XomeApplication;
import com.ixmemex.xomeservices.models.red.Listing;

import java.util.List;

import unnamed.FeatureConfigLookup;

public class WebsiteUrlFormatter {

    /**
     * Creates a complete url for the given listing.
     * <p>
     * Returned url is based on the listing and what environment we are running under.
     *
     * @param listing The listing to build the Url for
     * @return url
     */
    public static String getUrlForListing(Listing listing) {
        if (listing == null) {
            return "";
        }

        // A null part appears as the text "null", because string concatenation renders null that
        // way.
        String urlSegment = listing.getUnstructuredAddress()
                + "-" + listing.getCity()
                + "-" + listing.getStateOrProvince()
                + "-" + listing.getPostalCode()
                + "-" + listing.getListingKey();
        // Remove invalid characters (punctuation, commas, etc)
        urlSegment = urlSegment.replaceAll("[^a-zA-Z0-9 \\-']+", "");
        // Replace spaces with -
        urlSegment = urlSegment.replaceAll(" +", "-");
        // Replace multiple - with one
        urlSegment = urlSegment.replaceAll("-+", "-");

        // Step order matters. "12 Main St., Apt 3-Dallas-TX-75001-ABC" becomes
        // "12-Main-St-Apt-3-Dallas-TX-75001-ABC". Apostrophes are kept.
        return XomeApplication.getAppConfig().getEnvironment().getWebsiteUrl() + "/auctions/" + urlSegment;
    }

    /**
     * Pulls the listingKey from the second path segment of a listing url.
     * If the segment contains '-', the part after the last '-' is returned,
     * otherwise the whole segment.
     *
     * @param segments the set of paths in a uri
     * @return extracted listingKey, else null
     */
    public static String getListingKeyFromPath(List<String> segments) {
        // Only the second segment is read. Fewer than two segments give null.
        if (segments.size() > 1) {
            String temp = segments.get(1);

            // Take the last '-' separated part of the segment
            if (temp.contains("-")) {
                String[] parts = temp.split("-");
                // "12-Main-St-ABC" gives "ABC". A segment made only of dashes splits to an empty
                // array and falls through to null.
                if (parts.length > 0) {
                    return parts[parts.length - 1];
                }
            } else {
                temp = (String) FeatureConfigLookup.getOrNull(segments, 1);
                // An empty segment gives null rather than "".
                if (temp != null && !temp.isEmpty()) {
                    return temp;
                }
            }
        }
        return null;
    }

    public static String getAddressFromPath(List<String> segments) {
        if (segments.size() > 1) {
            // "-p0" is removed before dashes become spaces, so "12-Main-St-p0" gives "12 Main St".
            // The reverse order would leave " p0".
            return segments.get(1).replace("-p0", "").replace("-", " ");
        }
        return null;
    }

}
