/*
 * Describes one document by its id, source, content type, name, disclaimer text and a downloaded
 * flag. Only documentId, name and source have setters; the other fields can only be read here.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;

public class PDPDocuments implements Serializable {

    private String documentId;
    private String source;
    private String contentType;
    private String name;
    private String disclaimerText;
    private boolean hasDownloadedDocument;

    public String getContentType() {
        return contentType;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getName() {
        return name;
    }


    public String getSource() {
        return source;
    }

    /**
     * Reads false until the field is set, because that is the boolean default.
     */
    public boolean isHasDownloadedDocument() {
        return hasDownloadedDocument;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
