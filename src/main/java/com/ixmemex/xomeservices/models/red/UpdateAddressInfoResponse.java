/*
 * Result of a home address update: a success flag and an error message.
 */
package com.ixmemex.xomeservices.models.red;

public class UpdateAddressInfoResponse {

    private boolean isHomeAddressUpdated;

    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean getIsHomeAddressUpdated() {
        return isHomeAddressUpdated;
    }
}
