/*
 * Package-private holder for an authorized signer's first and last name and a paperless session id
 * and status, with no accessors.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

class ContractInfo implements Serializable {

    private String authorizedSignerFname;
    private String authorizedSignerLname;
    private String goPaperlessSessionId;
    private String goPaperlessSessionStatus;

    public ContractInfo() {
    }

}
