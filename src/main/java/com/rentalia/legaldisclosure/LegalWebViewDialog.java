/*
 * Shows a legal disclosure document's HTML in a WebView inside a dialog, with agree and decline
 * buttons labelled according to the document's disclosure type. getInstance puts the document into
 * the fragment arguments and sets the listener and anchor view directly on the new instance.
 * onCreateView reads the document back, loads its HTML, and wires the buttons. A button click
 * reports the choice, the document and the anchor view to the listener, then dismisses the dialog.
 * Links tapped inside the page are passed to another app instead of loading in the dialog.
 */
package com.rentalia.legaldisclosure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;

import java.io.Serializable;

/**
 * Shows a dialog with a webview for a legal document.
 * Consent actions are reported to the listener.
 */
@ToolbarMixin(NavIcon= R.drawable.ic_close_white_24dp, TitleId=R.string.no_title)
public class LegalWebViewDialog extends SuperDialogFragment implements View.OnClickListener {

    public WebView webView;

    /**
     * Set only by getInstance; onClick checks it for null before calling it.
     */
    public LegalDisclosureContentClicked listener;

    public LegalDisclosureDocument document;

    public Button agreeButton;

    public Button disagreeButton;

    public static final String DOCUMENT = "document";

    /**
     * Not used by the dialog itself; it is handed back unchanged to the listener with each consent
     * result.
     */
    public View anchorView;

    /**
     * The document goes into the arguments bundle under DOCUMENT, which is why it must be
     * Serializable, while the callback and anchor are plain fields.
     */
    public static LegalWebViewDialog getInstance(LegalDisclosureDocument legalDisclosureDocument,
                                                 LegalDisclosureContentClicked callback, View anchorView) {
        Bundle args = new Bundle();
        args.putSerializable(DOCUMENT, legalDisclosureDocument);

        LegalWebViewDialog legalWebViewDialog = new LegalWebViewDialog();
        legalWebViewDialog.setArguments(args);
        legalWebViewDialog.listener = callback;
        legalWebViewDialog.anchorView = anchorView;

        return legalWebViewDialog;
    }

    public interface LegalDisclosureContentClicked extends Serializable {
        void onLegalConsentClicked(boolean accepted, LegalDisclosureDocument legalDisclosureDocument, View anchorView);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this one handler, so the clicked view's id tells which choice was
        // made.
        if(v.getId()==agreeButton.getId()) {
            if (listener != null) {
                listener.onLegalConsentClicked(true, document, anchorView);
            }
            dismiss();
        } else if(v.getId()==disagreeButton.getId()) {
            if (listener != null) {
                listener.onLegalConsentClicked(false, document, anchorView);
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_legal_webview, container, false);
        webView = (WebView) view.findViewById(R.id.webview);

        // Assumes the dialog was built through getInstance, so the arguments exist and hold the
        // document.
        document = (LegalDisclosureDocument) getArguments().getSerializable(DOCUMENT);

        //Set webviewlient to launch urls outside webview
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; leave the dialog as it is.
                }
                return true;
            }
        });

        //load the document html
        webView.loadDataWithBaseURL(XomeServiceRegistry.getInstance().getEnvironment().getWebsiteUrl(), document.getDocumentHtml(), "text/html", "utf-8", null /* historyUrl */);

        int disclosureType = document.getDisclosureType();
        // The disclosure type is mapped to string resource ids for the button labels.
        int acceptId = LegalDisclosureManager.DocumentType.lookup(disclosureType).getAccept();
        int declineId = LegalDisclosureManager.DocumentType.lookup(disclosureType).getDecline();
        agreeButton = (Button) view.findViewById(R.id.agree_button);
        agreeButton.setText(acceptId);
        agreeButton.setOnClickListener(this);

        setTitle(document.getDocumentTitle());

        disagreeButton = (Button) view.findViewById(R.id.disagree_button);
        // A decline id of -1 means the type offers no decline, so the button is hidden and only an
        // accepted result can be reported.
        if (declineId != -1) {
            disagreeButton.setText(declineId);
            disagreeButton.setOnClickListener(this);
        } else {
            disagreeButton.setVisibility(View.GONE);
        }

        return view;
    }

}
