/*
 * Immutable error value made of an int code, of which the class defines three, plus an optional
 * Throwable cause, both final and set once in the constructor.
 */
package com.ixmemex.xomeservices;

public class ServiceError {

    public static final int ERROR_GENERAL = 0;
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_NOT_AUTHENTICATED = 2;

    public final Throwable cause;
    public final int errorCode;

    public ServiceError(int errorCode, Throwable cause) {
        this.errorCode = errorCode;
        this.cause = cause;
    }

    public static ServiceError withCode(int errorCode) {
        return new ServiceError(errorCode, null);
    }

    public static ServiceError withCode(int errorCode, Throwable cause) {
        return new ServiceError(errorCode, cause);
    }

    /**
     * Wraps any Throwable as ERROR_GENERAL and keeps the cause as given, null included.
     */
    public static ServiceError from(Throwable cause) {
        return new ServiceError(ERROR_GENERAL, cause);
    }

    public Throwable getCause() {
        return cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Only ERROR_NETWORK counts; ERROR_NOT_AUTHENTICATED and unknown codes return false.
     */
    public boolean isNetworkError() {
        return errorCode == ERROR_NETWORK;
    }
}
