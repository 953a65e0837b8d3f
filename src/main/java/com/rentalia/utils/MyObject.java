/*
 * Plain record of HttpCookie attributes. Gson serializes its public fields to JSON in
 * HttpCookieUtils.setsingleCookie and fills them back in getSingleCookie.
 */
package com.rentalia.utils;

public class MyObject {
    public String name;
    public String comment;
    public String value;

    public String commentURL;

    /**
     * Mirrors HttpCookie.getMaxAge, where -1 means the cookie has no explicit expiry.
     */
    public long maxAge;

    public String domain;

    public String path;

    public String portlist;

    public boolean secure;

    /**
     * HttpCookie uses 0 for the original Netscape format and 1 for RFC 2965.
     */
    public int version;

    /**
     * setsingleCookie passes null here, and by default Gson leaves null fields out of the JSON.
     */
    public String header;


    /**
     * The parameter order (name, value, comment, …) differs from the field order, so callers must
     * match this positional order. Swapping name and value would compile and silently store them
     * reversed.
     */
    public MyObject(String name, String value, String comment, String commentURL, boolean toDiscard, String domain, long maxAge, String path, String portlist, boolean secure, boolean httpOnly, int version, String header) {
        this.name = name;
        this.comment = comment;
        this.value = value;
        this.commentURL = commentURL;
        this.maxAge = maxAge;
        this.domain = domain;
        this.path = path;
        this.portlist = portlist;
        this.secure = secure;
        this.version = version;
        this.header = header;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentURL() {
        return commentURL;
    }

    public void setCommentURL(String commentURL) {
        this.commentURL = commentURL;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public void setHttpOnly(boolean httpOnly) {

    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public void setToDiscard(boolean discard) {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPortlist() {
        return portlist;
    }

    public void setPortlist(String portlist) {
        this.portlist = portlist;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
