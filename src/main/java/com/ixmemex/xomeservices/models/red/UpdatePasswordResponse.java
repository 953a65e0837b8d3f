/*
 * Result of a password update: a success flag and an error text, both of which can be set.
 */
package com.ixmemex.xomeservices.models.red;

public class UpdatePasswordResponse {

    private boolean isPasswordUpdated;

    private String error;

    public String getError() {
        return error;
    }


    public boolean getIsPasswordUpdated() {
        return isPasswordUpdated;
    }


    public void setError(String error) {
        this.error = error;
    }

    public void setIsPasswordUpdated(boolean passwordUpdated) {
        isPasswordUpdated = passwordUpdated;
    }

}
