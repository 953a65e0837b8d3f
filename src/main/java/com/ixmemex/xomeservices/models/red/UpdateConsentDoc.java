/*
 * Holds a consent document: its id, title, disclosure type, version, external link, HTML and
 * native HTML, metadata, and the user's consent answers. The class only stores and returns these
 * values through getters and setters, with no logic of its own.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;

public class UpdateConsentDoc implements Serializable {


    /**
     * Call, SMS and native-control values are boxed Booleans, so each can be null as well as true
     * or false. consentStatus is a primitive and starts false.
     */
    private Boolean ConsentCallStatus;

    private Boolean ConsentSMSStatus;

    private String externalLink;

    private Boolean nativeControl;

    private String version;

    /**
     * The class never creates a MetaData, so getMetaData returns null until setMetaData runs.
     */
    private  MetaData metaData;

    private boolean consentStatus;

    /**
     * disclosureType and documentId are primitives and read 0 until set.
     */
    private int disclosureType;

    private int documentId;

    private String documentTitle;

    private String documentHtml;

    private String nativeDocumentHtml;

    /**
     * Returns the boxed value unchanged. Using a null result directly as a condition or a boolean
     * throws NullPointerException.
     */
    public Boolean getConsentCallStatus() {
        return ConsentCallStatus;
    }

    public Boolean getConsentSMSStatus() {
        return ConsentSMSStatus;
    }

    public int getDisclosureType() {
        return disclosureType;
    }

    public int getDocumentId() {
        return documentId;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public Boolean getNativeControl() {
        return nativeControl;
    }

    public String getVersion() {
        return version;
    }

    public boolean isConsentStatus() {
        return consentStatus;
    }

    public void setConsentCallStatus(Boolean consentCallStatus) {
        ConsentCallStatus = consentCallStatus;
    }


    public void setConsentSMSStatus(Boolean consentSMSStatus) {
        ConsentSMSStatus = consentSMSStatus;
    }


    public void setConsentStatus(boolean consentStatus) {
        this.consentStatus = consentStatus;
    }


    public void setDisclosureType(int disclosureType) {
        this.disclosureType = disclosureType;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setNativeControl(Boolean nativeControl) {
        this.nativeControl = nativeControl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Neither HTML field has a getter in this class. The setters only store the string they are
     * given.
     */
    public void setDocumentHtml(String documentHtml) {
        this.documentHtml = documentHtml;
    }

    public void setNativeDocumentHtml(String nativeDocumentHtml) {
        this.nativeDocumentHtml = nativeDocumentHtml;
    }
}
