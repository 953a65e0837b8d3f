/*
 * Holds the result of a checkout form submission: a contract link, signer and
 * contract-availability flags, offline and success flags, and a nested error. No code here assigns
 * the fields, so they stay null or false unless something fills them from outside, for example a
 * deserializer using reflection.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class CheckoutFormSubmitSuccess implements Serializable {

    private String contractUrl;
    private boolean isFirstSigner;
    private boolean noContractsAvailable;
    private boolean isOffline;
    private boolean isSuccess;
    private Error error;

    public String getContractUrl() {
        return contractUrl;
    }

    public Error getError() {
        return error;
    }

    public boolean isFirstSigner() {
        return isFirstSigner;
    }

    public boolean isNoContractsAvailable() {
        return noContractsAvailable;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * As a non-static inner class, each Error keeps a hidden reference to an enclosing
     * CheckoutFormSubmitSuccess, and Java serialization writes that outer object along with it.
     */
    public class Error implements Serializable {
        private String statusCode;
        private String description;

        public String getDescription() {
            return description;
        }

        public String getStatusCode() {
            return statusCode;
        }
    }

}
