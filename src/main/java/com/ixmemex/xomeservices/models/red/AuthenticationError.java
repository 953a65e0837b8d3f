package com.ixmemex.xomeservices.models.red;

import java.util.List;

/**
 * The error body the backend sends with a refused sign-in, registration or account check.
 */
public class AuthenticationError {

    private String message;

    private String errorMessage;

    private List<Error> errors;

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
