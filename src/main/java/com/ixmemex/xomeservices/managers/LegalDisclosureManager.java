/*
 * Loads the legal disclosure documents the signed-in user must answer, caches them, reports
 * whether consent has been given, and posts the user's answers back. Both fetch methods replace
 * legalDisclosureDocuments. fetchLegalDisclosureDocuments reports through responseHandler, while
 * fetchLegalDisclosureDocumentsIfNeeded reports through the observable loading, loaded and error
 * state plus notifyObservers. setConsentStatus edits the cached documents in place, and
 * sendLegalDisclosureConsent sends copies of a document list and passes the server's status to
 * responseHandler. responseHandler must be set with setListener before either of its replies
 * arrives.
 */
package com.ixmemex.xomeservices.managers;

import android.os.Build;

import com.ixmemex.xomeservices.R;
import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.models.red.LegalDisclosureConsentStatus;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList;
import com.ixmemex.xomeservices.models.red.UpdateConsentDoc;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.utils.Utility;

import unnamed.DocumentIdFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LegalDisclosureManager extends ServiceObservable implements XomeService, LoginLogoutListener {

    /**
     * UNKNOWN and NONE share the value -1, so a stored value can't tell them apart.
     */
    public static final int UNKNOWN = -1;
    public static final int NO = 0;
    public static final int YES = 1;
    public static final int NONE = -1;

    public LegalDisclosureResponseHandler responseHandler;

    public LegalDisclosureDocumentList legalDisclosureDocuments;

    /**
     * Each type matches a document's disclosure type code; the two resources are its accept and
     * decline strings.
     */
    public enum DocumentType {
        eSign(0, R.string.legal_disclosure_esign_accept),
        ABA(1, R.string.legal_disclosure_aba_accept),
        TCPA(2, R.string.legal_disclosure_tcpa_accept, R.string.legal_disclosure_tcpa_decline),
        OptIn(3, R.string.legal_disclosure_optin_accept, R.string.legal_disclosure_optin_decline),
        AUCTION_PARTICIPATION(4, R.string.legal_disclosure_esign_accept),
        DISCLAIMERS(-2, R.string.legal_disclosure_esign_accept),
        Default(-1, R.string.legal_disclosure_default_accept, R.string.legal_disclosure_default_decline);

        public final int type;
        public final int acceptResource;
        public final int declineResource;

        /**
         * A decline resource of -1 means the type has no decline string, as with eSign, ABA,
         * AUCTION_PARTICIPATION and DISCLAIMERS.
         */
        DocumentType(int type, int acceptResource) {
            this(type, acceptResource, -1);
        }

        DocumentType(int type, int acceptResource, int declineResource) {
            this.type = type;
            this.acceptResource = acceptResource;
            this.declineResource = declineResource;
        }

        public int getType() {
            return type;
        }

        /**
         * Scans the values in order; an unknown code falls back to Default. For example, lookup(7)
         * gives Default and lookup(2) gives TCPA.
         */
        public static DocumentType lookup(int type) {
            for (DocumentType value : values()) {
                if (type == value.getType()) return value;
            }
            return Default;
        }

        public int getAccept() {
            return acceptResource;
        }

        public int getDecline() {
            return declineResource;
        }
    }

    public LegalDisclosureManager() {
    }

    /**
     * The two arguments go straight into the request as filters. A failure reports false and
     * leaves the cache as it was.
     */
    public void fetchLegalDisclosureDocuments(List<String> strings, Boolean unconsented) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) return;

        Red.Api.getAllLegalDisclosureDocuments(strings, unconsented).enqueue(new BaseCallback<LegalDisclosureDocumentList>() {
            @Override
            public void onFailure(Throwable t) {
                responseHandler.onLegalDisclosureResponseResponse(false);
            }

            @Override
            public void onResponse(LegalDisclosureDocumentList result) {
                // Comparator.comparingInt is only available from API 24, so older devices keep the
                // order the server sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(result, Comparator.comparingInt(new DocumentIdFunction(0)));
                }
                legalDisclosureDocuments = result;
                responseHandler.onLegalDisclosureResponseResponse(true);
            }
        });
    }

    /**
     * Sends a request every time the user is signed in; nothing here checks the cache first.
     */
    public void fetchLegalDisclosureDocumentsIfNeeded() {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) return;
        markAsLoading();
        Red.Api.getAllLegalDisclosureDocuments().enqueue(new BaseCallback<LegalDisclosureDocumentList>() {
            @Override
            public void onFailure(Throwable t) {
                // A failure is reported with error code 0 and the throwable.
                markWithError(ServiceError.withCode(0, t));
                notifyObservers();
            }

            @Override
            public void onResponse(LegalDisclosureDocumentList result) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(result, Comparator.comparingInt(new DocumentIdFunction(1)));
                }
                legalDisclosureDocuments = result;
                markAsLoaded();
                System.currentTimeMillis();
                notifyObservers();
            }
        });
    }

    /**
     * Returns null before any fetch, and a new empty list when no document has that type. The
     * documents in the list are the same objects as in the cache.
     */
    public LegalDisclosureDocumentList getLegalDisclosureDocument(int disclosureType) {
        if (legalDisclosureDocuments == null) {
            return null;
        }

        LegalDisclosureDocumentList listDocs = new LegalDisclosureDocumentList();

        for (LegalDisclosureDocument document: legalDisclosureDocuments) {
            if (document.getDisclosureType() == disclosureType) {
                listDocs.add(document);
            }
        }

        return listDocs;
    }

    /**
     * Returns the cached list object itself, or null before any fetch, so changes made by the
     * caller alter the cache.
     */
    public LegalDisclosureDocumentList getLegalDisclosureDocuments() {
        LegalDisclosureDocumentList listDocs = new LegalDisclosureDocumentList();

        listDocs = legalDisclosureDocuments;
        return listDocs;
    }

    /**
     * A type with no documents counts as completed; for example, no TCPA documents gives true, but
     * nothing fetched yet gives false.
     */
    public boolean isCompleted(DocumentType documentType) {

        LegalDisclosureDocumentList list = getLegalDisclosureDocument(documentType.getType());
        if (list == null) {
            return false;
        }

        for (LegalDisclosureDocument document: list) {
            if (!isCompleted(document)) {
                return false;
            }
        }
        return true;

    }

    /**
     * An empty fetched list counts as all completed.
     */
    public boolean isAllCompleted() {

        if (legalDisclosureDocuments == null) {
            return false;
        }

        for (LegalDisclosureDocument document : legalDisclosureDocuments) {
            if (!isCompleted(document)) {
                return false;
            }
        }
        return true;

    }

    /**
     * Only an explicit true consent status counts; null and false both give false.
     */
    public boolean isCompleted(LegalDisclosureDocument doc) {
        if (doc == null) {
            return false;
        }

        if (doc.getConsentStatus() == null) {
            return false;
        } else {

            if (doc.getConsentStatus()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Field values are copied into new UpdateConsentDoc objects, the HTML fields as their
     * getEncodedString output; the caller's documents are left unchanged. Metadata is copied only
     * when non-null.
     */
    public void sendLegalDisclosureConsent(List<LegalDisclosureDocument> legalDisclosureDocument) {
        List<UpdateConsentDoc> listdocs = new ArrayList<UpdateConsentDoc>();

        for (int i= 0; i<legalDisclosureDocument.size(); i++) {
            UpdateConsentDoc updateConsentDoc = new UpdateConsentDoc();
            updateConsentDoc.setDocumentId(legalDisclosureDocument.get(i).getDocumentId());
            updateConsentDoc.setDisclosureType(legalDisclosureDocument.get(i).getDisclosureType());
            updateConsentDoc.setConsentCallStatus(legalDisclosureDocument.get(i).getConsentCallStatus());
            updateConsentDoc.setConsentSMSStatus(legalDisclosureDocument.get(i).getConsentSMSStatus());
            updateConsentDoc.setExternalLink(legalDisclosureDocument.get(i).getExternalLink());
            updateConsentDoc.setVersion(legalDisclosureDocument.get(i).getVersion());
            updateConsentDoc.setDocumentTitle(legalDisclosureDocument.get(i).getDocumentTitle());
            updateConsentDoc.setNativeControl(legalDisclosureDocument.get(i).getNativeControl());
            updateConsentDoc.setConsentStatus(legalDisclosureDocument.get(i).getConsentStatus());

            if (legalDisclosureDocument.get(i).getMetaData() != null ) {
                updateConsentDoc.setMetaData(legalDisclosureDocument.get(i).getMetaData());
            }

            if (legalDisclosureDocument.get(i).getDocumentHtml() != null) {
                String base64 = Utility.INSTANCE.getEncodedString(legalDisclosureDocument.get(i).getDocumentHtml());
                updateConsentDoc.setDocumentHtml(base64);
            }

            if (legalDisclosureDocument.get(i).getNativeDocumentHtml() != null) {
                String base64 = Utility.INSTANCE.getEncodedString(legalDisclosureDocument.get(i).getNativeDocumentHtml());
                updateConsentDoc.setNativeDocumentHtml(base64);
            }

            listdocs.add(updateConsentDoc);

        }
        // result.getStatus() is passed on as it is; a failure reports false.
        Red.Api.sendLegalDisclosureConsent(listdocs).enqueue(new BaseCallback<LegalDisclosureConsentStatus>() {
            @Override
            public void onFailure(Throwable t) {
                responseHandler.onConsentResponse(false);
            }

            @Override
            public void onResponse(LegalDisclosureConsentStatus result) {
                responseHandler.onConsentResponse(result.getStatus());
            }
        });
    }

    /**
     * A login change leaves the cached documents and the handler as they are.
     */
    @Override
    public void onLoginStateChanged(ApiAuthManager manager) {
    }

    public void setListener(LegalDisclosureResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    public interface LegalDisclosureResponseHandler {
        void onLegalDisclosureResponseResponse(Boolean success);
        void onConsentResponse(Boolean status);
    }

    /**
     * Nothing happens before a fetch. Only the first document with a matching id is changed, and
     * setChanged is called but observers are not notified here.
     */
    public void setConsentStatus(boolean isChecked, int documentId) {
        if(legalDisclosureDocuments == null)
            return;

        for (LegalDisclosureDocument document : legalDisclosureDocuments) {
            if (document.getDocumentId() == documentId){
                document.setConsentStatus(isChecked);
                this.setChanged();
                return;
            }
        }

        for(int i =0; i< legalDisclosureDocuments.size()-1; i++){
            if (legalDisclosureDocuments.get(i).getDocumentId() == documentId){
                legalDisclosureDocuments.get(i).setConsentStatus(isChecked);
                return;
            }
        }

    }

    /**
     * Unlike sendLegalDisclosureConsent, this rewrites the HTML fields of the given documents in
     * place and returns the same list, so calling it twice encodes them twice. An exception on one
     * document is printed and the loop moves on to the next.
     */
    public List<LegalDisclosureDocument> stringtoBase64(List<LegalDisclosureDocument> legalDisclosureDocument) {
        for (int i = 0; i < legalDisclosureDocument.size(); i++) {
            try{
                if (legalDisclosureDocument.get(i).getDocumentHtml() != null ) {
                    String base64 = Utility.INSTANCE.getEncodedString(legalDisclosureDocument.get(i).getDocumentHtml());
                    legalDisclosureDocument.get(i).setDocumentHtml(base64);
                }

                if (legalDisclosureDocument.get(i).getNativeDocumentHtml() != null ) {
                    String base64 = Utility.INSTANCE.getEncodedString(legalDisclosureDocument.get(i).getNativeDocumentHtml());
                    legalDisclosureDocument.get(i).setNativeDocumentHtml(base64);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return legalDisclosureDocument;
    }
}
