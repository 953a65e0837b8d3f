package com.ixmemex.xomeservices.models.red;

/**
 * The plain outcome the backend returns for updates that carry no data.
 */
public class GenericResponse {

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
