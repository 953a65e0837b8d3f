/*
 * Shows the legal disclosure step of the checkout form: a column of document rows the user
 * consents to one at a time, with Cancel and Continue buttons below. onCreateView binds the views,
 * gets the disclosure manager from the service registry, and builds the consent callback and the
 * optional auction disclaimer document. onViewCreated then builds the required document list, or
 * restores it from saved state, and calls populateDocuments to draw the rows. On first draw only
 * the first unconsented row is clickable; it opens a LegalWebViewDialog, whose consent callback
 * checks the row, sends the consent to the manager and unlocks the next row. When the number of
 * consents reaches requiredCount, Continue is enabled and hands control back to the host activity.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rentalia.R;
import com.rentalia.legaldisclosure.LegalWebViewDialog;
import com.rentalia.ui.SuperFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList;

import java.util.ArrayList;

/**
 * Implements the manager's response handler so it can register itself through setListener when a
 * consent is sent; both callbacks are empty.
 */
public class LegalFragment extends SuperFragment implements LegalDisclosureManager.LegalDisclosureResponseHandler {

    public LinearLayout documentsLayout;
    public TextView instructionsText;
    public Button declineButton;
    public Button acceptButton;
    public LegalDisclosureManager disclosureManager;

    public LegalWebViewDialog.LegalDisclosureContentClicked contentClickListener;
    public LegalFragmentListener listener;
    /**
     * Every required document in row order: the filtered manager list plus the disclaimer when
     * there is one; entry i pairs with entry i of documentViews when the next row is unlocked.
     */
    public ArrayList documents;
    /**
     * Documents the user has consented to, in consent order; its size is also the position of the
     * next row to unlock.
     */
    public ArrayList consentedDocuments;
    /**
     * Consents needed before Continue is enabled: the filtered manager documents plus one for the
     * disclaimer.
     */
    public int requiredCount;
    public ProgressBar progressBar;
    public BuyerInfoFragment.OnCheckOutFormActions actionsListener;
    public ArrayList documentViews;
    /**
     * Set once the first clickable row is wired; after that, new unconsented rows are drawn
     * disabled so only one row is open at a time.
     */
    public boolean sequentialMode;
    public AuctionDisclaimer auctionDisclaimer;
    /**
     * Cached disclaimer document, built in onCreateView or lazily by getDisclaimerDocument, so
     * every path adds the same object.
     */
    public LegalDisclosureDocument disclaimerDocument;
    public boolean isHbcf;

    /**
     * The host activity must implement this type; it has no methods, and the listener field is
     * only assigned.
     */
    public interface LegalFragmentListener {
    }

    @Override
    public void onLegalDisclosureResponseResponse(Boolean success) {
    }

    /** The backend's answer to a recorded consent; the row is already checked. */
    @Override
    public void onConsentResponse(Boolean status) {
    }

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment; the
     * flag travels in the Bundle from newInstance instead.
     */
    public LegalFragment() {

    }

    /**
     * The flag is read back in onCreateView under the same "is_hbcf" key and decides whether
     * filterAuctionDocuments drops the auction participation document.
     */
    public static LegalFragment newInstance(final boolean isHbcf) {
        Bundle args = new Bundle();
        args.putBoolean("is_hbcf", isHbcf );

        LegalFragment fragment = new LegalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity implements both interfaces;
        // actionsListener receives the Cancel click.
        actionsListener = (BuyerInfoFragment.OnCheckOutFormActions) context;
        listener = (LegalFragmentListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Draws a row as checked or empty, greys its icon and title, and removes its click listener so
     * it cannot open the dialog; used for consented rows and for rows waiting their turn.
     */
    public final void setDocumentDisabled(View view, boolean checked){
        ImageView checkbox = view.findViewById(R.id.legal_disclosure_document_checkbox);
        TextView textView = view.findViewById(R.id.legal_disclosure_document_textview);

        if(checked){
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.legal_checked_circle));
        } else {
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.legal_circle));
        }
        checkbox.setColorFilter(ContextCompat.getColor(getContext(),R.color.legal_items_disable));
        textView.setTextColor(getResources().getColor(R.color.legal_items_disable));
        view.setOnClickListener(null);

    }
    /**
     * Populates the list of documents from the disclosure manager
     *
     * @param consentedDocuments - documents consented by the user. This list is used to determine
     * which legal document list items are shown as already checked.
     */
    public final void populateDocuments(ArrayList consentedDocuments) {
        // This lookup is used only for isCompleted; the rows themselves come from the
        // disclosureManager field.
        LegalDisclosureManager legalDisclosureManager = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        // filterAuctionDocuments returns a copy of the manager's list, less what it removes.
        ArrayList docList = filterAuctionDocuments(disclosureManager.getLegalDisclosureDocuments());

        if (auctionDisclaimer != null && auctionDisclaimer.getItems() != null) {
            // Appends the cached disclaimer object so the completeness check and the row drawing
            // both include it.
            docList.add(getDisclaimerDocument());
        }
        if (docList != null) {
            int documentsSize = docList.size();
            boolean isDocComplete;
            boolean allDocComplete = true;
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int index = 0;

            documentsLayout.removeAllViews();
            progressBar.setVisibility(View.GONE);

            // allDocComplete turns false at the first document isCompleted rejects and stays true
            // for an empty list; when it stays true nothing below runs, so the rows stay empty and
            // the instructions and buttons keep their layout state.
            for (int i= 0; i < documentsSize; i++) {
                isDocComplete = legalDisclosureManager.isCompleted((LegalDisclosureDocument)docList.get(i));
                if(isDocComplete ){
                    allDocComplete = true;
                } else {
                    allDocComplete = false;
                     break;
                }
            }

            if(!allDocComplete) {
                instructionsText.setVisibility(View.VISIBLE);

                // Consented rows are drawn first, checked and disabled, and index counts them for
                // the Continue check below. Example: two of three consented gives index 2, so with
                // requiredCount 3 Continue stays grey.
                for(LegalDisclosureDocument legalDisclosureDocument : (ArrayList<LegalDisclosureDocument>) consentedDocuments) {
                    index++;
                    addDocumentView(layoutInflater, legalDisclosureDocument, true);

                }

                //all consented docuements were already added. Need to add rest
                for(LegalDisclosureDocument docListLegalDisclosureDocument : (ArrayList<LegalDisclosureDocument>) docList) {
                    // Documents are matched to consented ones by disclosure type, not by identity,
                    // so a consent restored from saved state still suppresses the unchecked row
                    // for its type.
                    boolean continueOuterLoop = false;
                    for(LegalDisclosureDocument legalDisclosureDocument : (ArrayList<LegalDisclosureDocument>) consentedDocuments) {
                        if (legalDisclosureDocument.getDisclosureType() == docListLegalDisclosureDocument.getDisclosureType()) {
                            continueOuterLoop = true;
                            break;
                        }
                    }
                    if (continueOuterLoop) {
                        continue;
                    }
                    // The remaining rows follow in docList order; addDocumentView makes only the
                    // first of them clickable while sequentialMode is unset.
                    addDocumentView(layoutInflater, docListLegalDisclosureDocument, false);
                }
                declineButton.setText(this.getString(R.string.cancel_form));
                declineButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionsListener.onCancelClicked();
                            }
                        }
                );
                declineButton.setVisibility(View.VISIBLE);
                acceptButton.setText(getString(R.string.continue_form));
                // When every required consent already exists, Continue gets the orange style and
                // its listener; otherwise it is grey and inert until the consent callback enables
                // it.
                if(index == requiredCount){
                    acceptButton.setBackground(getResources().getDrawable(R.drawable.orange_btn_drawable, null));
                    acceptButton.setOnClickListener(continueListener);
                } else {
                    acceptButton.setBackgroundColor(getResources().getColor(R.color.txt_grey));
                    acceptButton.setOnClickListener(null);
                }
                acceptButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void enableDocumentClick(final View view, final LegalDisclosureDocument document) {
        // Setting sequential mode here makes addDocumentView draw any later unconsented rows
        // disabled.
        sequentialMode = true;
        ImageView checkbox = view.findViewById(R.id.legal_disclosure_document_checkbox);
        TextView textView = view.findViewById(R.id.legal_disclosure_document_textview);
        checkbox.clearColorFilter();
        textView.setTextColor(getResources().getColor(R.color.primary_color));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses a dialog already registered under the tag and shows it only when it is
                // not yet added, so repeated taps do not stack dialogs; the row view is passed in
                // so the callback can check that row.
                LegalWebViewDialog legalWebViewDialog = (LegalWebViewDialog)getActivity().getSupportFragmentManager().findFragmentByTag("legalWebView");
                if (legalWebViewDialog == null) {
                    legalWebViewDialog = LegalWebViewDialog.getInstance(
                            document,
                            contentClickListener,
                            view);
                }
                if(!legalWebViewDialog.isAdded()) {
                    legalWebViewDialog.show(getActivity().getSupportFragmentManager(), "legalWebView");
                }
            }
        });
    }

    /**
     * Returns the cached document; if none exists yet, it builds one from auctionDisclaimer, which
     * must then be non-null and have items.
     */
    public final LegalDisclosureDocument getDisclaimerDocument() {
        if(disclaimerDocument != null){
            return disclaimerDocument;
        } else {
            disclaimerDocument = new LegalDisclosureDocument(false,
                    -1,
                    -2,
                    "-1",
                    buildDisclaimerHtml(auctionDisclaimer.getItems()),
                    "Disclaimers"
            );
        }
        return disclaimerDocument;
    }

    /**
     * Numbers each disclaimer as its own paragraph inside its own body element. Example: items "A"
     * and "B" give <html><body><p>1. A</p></body><body><p>2. B</p></body></html>; an empty list
     * gives <html></html>, and a null list throws, so callers check getItems first.
     */
    public static String  buildDisclaimerHtml(ArrayList<AuctionDisclaimer.Items> items) {
        StringBuilder html = new StringBuilder("<html>");
        int index = 1;
        for (AuctionDisclaimer.Items item : items) {
            html.append("<body><p>")
                    .append(index++).append(". ")
                    .append(item.getDisclaimersText()).append("</p></body>");
        }
        html.append("</html>");
        return html.toString();
    }

    public final ArrayList filterAuctionDocuments(LegalDisclosureDocumentList managerDocuments) {
        // A copy: the step adds its disclaimer to the list, which must not land in the manager's own list.
        LegalDisclosureDocumentList legalDisclosureDocuments = new LegalDisclosureDocumentList();
        legalDisclosureDocuments.addAll(managerDocuments);
        //remove the auction participation document
        if (!isHbcf) {
            // Outside HBCF the copy is returned unchanged.
            return legalDisclosureDocuments;
        }
        // Only the first document of the auction participation type is removed; the break ends the
        // for-each right after remove, because the list's iterator would fail on its next step.
        for(LegalDisclosureDocument legalDisclosureDocument : legalDisclosureDocuments) {
            if (legalDisclosureDocument.getDisclosureType() == LegalDisclosureManager.DocumentType.AUCTION_PARTICIPATION.getType()) {
                legalDisclosureDocuments.remove(legalDisclosureDocument);
                break;
            }
        }
        return legalDisclosureDocuments;
    }

    public final void addDocumentView(LayoutInflater layoutInflater,
                                 final LegalDisclosureDocument document,
                                 boolean consented) {
        if (document == null) {
            return;
        }
        View view = layoutInflater
                .inflate(R.layout.item_legal_checkout_form, null);


        ImageView checkbox = view.findViewById(R.id.legal_disclosure_document_checkbox);
        TextView textView = view.findViewById(R.id.legal_disclosure_document_textview);
        // Example with three unconsented rows: the first finds sequentialMode false, has its tint
        // cleared and is made clickable, which sets sequentialMode; the second and third are drawn
        // disabled.
        if(consented) {
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.legal_checked_circle));
            setDocumentDisabled(view, true);
        } else {
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.legal_circle));
            if(!sequentialMode) {
                checkbox.setImageTintList(null);
            }else {
                setDocumentDisabled(view, false);
            }
        }
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(document.getDocumentTitle());

        documentsLayout.addView(view);
        // documentViews keeps the same order as documentsLayout, so the consent callback can pick
        // the next row by position.
        documentViews.add(view);
        if (!consented && !sequentialMode) {
            //only allow checking 1 at a time
            enableDocumentClick(view, document);
        }
    }

    /**
     * Asks the host activity, cast to NativeCheckoutformActivity, to switch to view 2; the cast
     * throws for any other host.
     */
    public final View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((NativeCheckoutformActivity) getActivity()).setActiveView(2);
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkoutform_legal, container, false);

        documentsLayout = view.findViewById(R.id.legal_disclosure_documents_layout);
        instructionsText = view.findViewById(R.id.legal_disclosure_instructions_textview);
        declineButton = view.findViewById(R.id.legal_disclosure_decline_button);
        acceptButton = view.findViewById(R.id.legal_disclosure_accept_button);
        progressBar = view.findViewById(R.id.legal_disclosure_progressbar);
        // Fresh lists are made on each view creation; onViewCreated replaces consentedDocuments
        // when saved state holds one.
        documentViews = new ArrayList();
        disclosureManager = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        consentedDocuments = new ArrayList();



        contentClickListener = new LegalWebViewDialog.LegalDisclosureContentClicked() {
            @Override
            public void onLegalConsentClicked(boolean consented, LegalDisclosureDocument document, View view) {
                // Documents with id -1 are recorded only locally; for the others the fragment sets
                // the status on the manager, registers itself for the response, and sends the
                // manager's document of the same disclosure type.
                if (document.getDocumentId() != -1) {
                    disclosureManager.setConsentStatus(consented, document.getDocumentId());
                    disclosureManager.setListener(LegalFragment.this);
                    XomeServiceRegistry.getService(LegalDisclosureManager.class).sendLegalDisclosureConsent(disclosureManager.getLegalDisclosureDocument(document.getDisclosureType()));
                }
                // The document is recorded, and its row is checked and locked against further
                // clicks.
                consentedDocuments.add(document);
                ImageView imageView = view.findViewById(R.id.legal_disclosure_document_checkbox);
                imageView.setImageDrawable(LegalFragment.this.getResources().getDrawable(R.drawable.legal_checked_circle));
                setDocumentDisabled(view, true);
                // Once the count is reached, Continue is enabled; otherwise the row at position
                // consentedDocuments.size() is unlocked with the document at the same position in
                // documents. Example: with requiredCount 3, the first consent gives size 1, so row
                // 1 opens. This relies on the consented rows leading both lists in the same order.
                if (requiredCount == consentedDocuments.size()) {
                    acceptButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
                    acceptButton.setOnClickListener(continueListener);
                } else {
                    enableDocumentClick((View)documentViews.get(consentedDocuments.size()),
                            (LegalDisclosureDocument)documents.get(consentedDocuments.size()));
                }
            }
        };

            // Arguments exist only when the fragment was created through newInstance; the
            // disclaimer comes from the host activity, not from the Bundle.
            if (getArguments() != null) {
                auctionDisclaimer = ((NativeCheckoutformActivity) getActivity()).getAuctionDisclaimer();
                isHbcf = getArguments().getBoolean("is_hbcf");
            }
            // Built here so the cached object is ready before onViewCreated adds it to documents.
            if (auctionDisclaimer != null && auctionDisclaimer.getItems() != null) {
                    disclaimerDocument = new LegalDisclosureDocument(false,
                            -1,
                            -2,
                            "-1",
                           buildDisclaimerHtml(auctionDisclaimer.getItems()),
                            "Disclaimers"
                    );

            }

        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state holds the consented list, the full document list and the required count, as
        // written by onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getSerializable("documents") != null) {
            requiredCount = savedInstanceState.getInt("count");
            consentedDocuments = (ArrayList)savedInstanceState.getSerializable("documents");
            documents = (ArrayList)savedInstanceState.getSerializable("total_documents");

            if(requiredCount == consentedDocuments.size()) {
                acceptButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
            }
            populateDocuments(consentedDocuments);
        } else {
            // On a fresh start, requiredCount counts the filtered manager documents before the
            // disclaimer is appended, then adds one for it. Example: four manager documents in
            // HBCF with one auction participation document give 3, and the disclaimer makes 4.
            LegalDisclosureDocumentList documentList = disclosureManager.getLegalDisclosureDocuments();
            documents = filterAuctionDocuments(documentList);
            requiredCount = documents.size();
            if (auctionDisclaimer != null && auctionDisclaimer.getItems() != null) {
                documents.add(getDisclaimerDocument());
                requiredCount++; //include the disclaimer in required count
            }
            // An empty consent list draws every row unchecked, with the first one clickable.
            populateDocuments(new ArrayList());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in onViewCreated, where the presence of "documents"
        // decides whether state is restored.
        outState.putSerializable("documents", consentedDocuments);
        outState.putSerializable("total_documents", documents);
        outState.putInt("count", requiredCount);
    }
}
