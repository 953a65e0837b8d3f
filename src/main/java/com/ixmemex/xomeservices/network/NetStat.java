/*
 * Keeps a process-wide record of HTTP exchanges, split into API calls and web calls and grouped by
 * a trimmed URL. One shared instance holds two maps from trimmed URL to a list of Info records.
 * Each add call appends to that URL's list and creates the list on first use. Info holds one
 * exchange's method, URL, status, headers and bodies, and it can write them into its own text
 * buffer.
 */
package com.ixmemex.xomeservices.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetStat {

    /**
     * Created eagerly in the static initializer, so getInstance never returns null; the public
     * constructor still allows separate instances.
     */
    public final static NetStat instance;

    static {
        instance = new NetStat();
    }

    public static NetStat getInstance() {
        return instance;
    }

    public boolean showLogs = false;
    public HashMap<String, List<Info>> webOps;
    public HashMap<String, List<Info>> apiOps;

    public NetStat() {
        webOps = new HashMap<>();
        apiOps = new HashMap<>();
    }

    public void setShowLogs(boolean showLogs) {
        this.showLogs = showLogs;
    }

    public static String cleanUrl(String url) {
        if (url.contains(".com")) {
            return url.substring(url.indexOf(".com") + 4);
        }
        return url;
    }

    /**
     * Keys by the trimmed URL, so calls that differ only in host share one list. Duplicate ops are
     * kept in call order. The put is only needed when the list was just created.
     */
    public void addApiOp(String url, Info op) {
        url = cleanUrl(url);
        List<Info> ops = apiOps.get(url);
        if (ops == null) {
            ops = new ArrayList<>();
        }
        ops.add(op);

        apiOps.put(url, ops);
    }

    /**
     * Same grouping as addApiOp, but it records into webOps.
     */
    public void addWebOp(String url, Info op) {
        url = cleanUrl(url);
        List<Info> ops = webOps.get(url);
        if (ops == null) {
            ops = new ArrayList<>();
        }
        ops.add(op);

        webOps.put(url, ops);
    }

    public static class Info {
        public String url;
        public String method;
        public int status;
        public boolean success;
        /**
         * Final lists that are only appended to, so headers keep the order in which they were
         * added.
         */
        public final ArrayList<String> requestHeaders = new ArrayList<>();
        public final ArrayList<String> responseHeaders = new ArrayList<>();
        public String requestBody;
        public String responseBody;

        public StringBuilder logBuilder = new StringBuilder();

        /**
         * @param url Url
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * @param method Method
         */
        public void setMethod(String method) {
            this.method = method;
        }

        /**
         * @param status Status code
         */
        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * @param success Success
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * @param header Request header
         */
        public void addRequestHeader(String header) {
            this.requestHeaders.add(header);
        }

        /**
         * @param header Response header
         */
        public void addResponseHeader(String header) {
            this.responseHeaders.add(header);
        }

        /**
         * @param body Request body
         */
        public void setRequestBody(String body) {
            this.requestBody = body;
        }

        /**
         * @param body Response body
         */
        public void setResponseBody(String body) {
            this.responseBody = body;
        }

        /**
         * Replaces logBuilder with a new empty builder, which drops everything appended so far.
         */
        public final void clearLog() {
            boolean showLogs = NetStat.getInstance().showLogs;
            logBuilder = new StringBuilder();
        }

        /**
         * Each argument is turned into text by string concatenation, so null becomes "null" and
         * numbers and booleans become their usual text. The parts are appended in order with no
         * separators.
         */
        public final void append(Object... any) {
            for (Object o : any) {
                logBuilder.append(o + "");
            }
        }

        public void log() {
            // %7s pads the method on the left to seven characters, so "GET" becomes "    GET" and
            // the tree lines below it line up.
            append(String.format("%7s :  ", method), url, "\n");
            append("        │", "\n");
            append("        ├- request headers: ", requestHeaders.toString(), "\n");
            clearLog();
            append("        ├- request body: ", requestBody, "\n");
            clearLog();
            append("        ├- response headers: ", responseHeaders.toString(), "\n");
            clearLog();
            append("        ├- response body: ", responseBody, "\n");
            clearLog();
            append("        │", "\n");
            append("        ├- success: ", success, "\n");
            append("        └─ code: ", status, "\n");
            clearLog();
        }
    }
}
