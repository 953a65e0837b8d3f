/*
 * Pulls the host part out of a URL string.
 */
package com.ixmemex.xomeservices.utils;

import java.net.URI;
import java.net.URISyntaxException;

public class WebsiteUrlGetHost {
    public static String getUrlHost(String url) {
        // A string that does not parse gives "". A string that parses without a host, such as
        // "foo/bar", gives null from URI.getHost.
        String host = "";
        try {
            URI uri = new URI(url);
            host = uri.getHost();
        } catch (URISyntaxException e) {
        }
        return host;
    }
}
