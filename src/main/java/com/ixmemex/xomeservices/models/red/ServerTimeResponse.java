/*
 * Response holding the server time as a read-only string.
 */
package com.ixmemex.xomeservices.models.red;

public class ServerTimeResponse {
    private String serverTime;

    public String getServerTime() {
        return serverTime;
    }
}
