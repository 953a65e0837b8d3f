/*
 * Carries one disclosure document: ids, type, version, HTML and title, native-form details with
 * alternate HTML, consent flags, an external link and metaData. Setters exist only for the two
 * HTML fields, the link and the three consent flags. Everything else is fixed once the object is
 * built or read.
 */
package com.ixmemex.xomeservices.models.red;

import com.ixmemex.xmdynamicform.model.NativeFormDetails;

import java.io.Serializable;
import java.util.List;

/**
 * This class mirrors the API's disclosure document. This includes the version and the html of
 * the document. API may also send additional information in the 'metaData' field.
 */
public class LegalDisclosureDocument implements Serializable {

	private int documentId;
	private int disclosureType;
	private String version;
	private String documentHtml;
	private String documentTitle;
	private List<NativeFormDetails> nativeFormDetails;
	private String nativeDocumentHtml;
	/**
	 * nativeControl and the call and SMS consent flags are Boolean objects that may be null.
	 * consentStatus is a primitive that defaults to false.
	 */
	private Boolean nativeControl;
	private boolean consentStatus;
	private Boolean ConsentCallStatus;
	private Boolean ConsentSMSStatus;
	private String externalLink;

	private MetaData metaData;

	private LegalDisclosureDocument() {
	}

	/**
	 * Boxes the primitive field, so this never returns null, unlike getConsentCallStatus and
	 * getConsentSMSStatus.
	 */
	public Boolean getConsentStatus() {
		return consentStatus;
	}

	/**
	 * consentStatus is unboxed on assignment, so passing null throws NullPointerException. The
	 * fields not taken here, such as metaData, nativeFormDetails and externalLink, stay null.
	 */
	public LegalDisclosureDocument(Boolean consentStatus, int documentId, int disclosureType, String version, String disclosureDocumentHtml, String disclosureDocumentTitle) {
		this.consentStatus = consentStatus;
		this.documentId = documentId;
		this.disclosureType = disclosureType;
		this.version = version;
		this.documentHtml = disclosureDocumentHtml;
		this.documentTitle = disclosureDocumentTitle;
	}

	public Boolean getConsentCallStatus() {
		return ConsentCallStatus;
	}

	public Boolean getConsentSMSStatus() {
		return ConsentSMSStatus;
	}

	public int getDisclosureType() {
		return disclosureType;
	}

	public String getDocumentHtml() {
		return documentHtml;
	}

	public int getDocumentId() {
		return documentId;
	}

	public String getDocumentTitle() { return documentTitle; }

	public String getExternalLink() { return externalLink; }

	public MetaData getMetaData() {
		return metaData;
	}

	public Boolean getNativeControl() {
		return nativeControl;
	}

	public String getNativeDocumentHtml() {
		return nativeDocumentHtml;
	}

	public List<NativeFormDetails> getNativeFormDetails() {
		return nativeFormDetails;
	}

	public String getVersion() {
		return version;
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

	public void setDocumentHtml(String documentHtml) {
		this.documentHtml = documentHtml;
	}

	public void setExternalLink(String link) { this.externalLink = link; }

	public void setNativeDocumentHtml(String nativeDocumentHtml) {
		this.nativeDocumentHtml = nativeDocumentHtml;
	}
}
