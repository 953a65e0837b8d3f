/*
 * Walks the user through a list of legal disclosure documents, one at a time, and records an
 * accept or decline for each; when every document is answered it dismisses itself and navigates to
 * the feature named in its arguments. onCreateView binds the views, gets the manager and observes
 * it, and flags a load; onResume, and any later manager update, calls loadDocuments. showDocuments
 * builds one row per document and starts at the first incomplete one. showDocument and
 * recordConsent then call each other through animation-end callbacks, expanding and collapsing
 * each document's web view in turn. The documentViews, checkBoxes and webViews lists share their
 * indexes with the document list.
 */
package com.rentalia.legaldisclosure;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;

/**
 * Fragment that walks the user through the legal disclosure documents and records consent.
 */
@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp, TitleId = R.string.legal_disclosure_title)
public class LegalDisclosureFragment extends SuperDialogFragment implements LegalDisclosureManager.LegalDisclosureResponseHandler {

    public static final String TAG = "LegalDisclosureFragment";

    /**
     * Set in onCreateView from the service registry; its updates trigger a reload, and
     * recordConsent uses it to store and send each answer.
     */
    public LegalDisclosureManager legalDisclosureManager;

    public TextView thankYouTextView, instructionsTextView;
    /**
     * documentViews, checkBoxes and webViews are rebuilt together by showDocuments with one entry
     * per document in list order, so a document index selects the matching row, checkbox and web
     * view.
     */
    public ArrayList<View> documentViews;
    public ArrayList<CheckBox> checkBoxes;
    public ArrayList<WebView> webViews;
    public Button acceptButton, declineButton;
    public LinearLayout documentsLayout;
    public ProgressBar progressBar;

    private static final String KEY_DOCUMENT_TYPES = "documents";
    private static final String KEY_FEATURE_ID = "featureId";

    private static final String KEY_FEATURE_BUNDLE = "featureBundle";

    /**
     * Set when a view is created so that onResume loads documents once for that view; onResume
     * clears it after loading.
     */
    public boolean needsLoad = false;

    /**
     * Constructs an instance of the fragment, which will display the provided consent documents
     * @param documentTypesToInclude ArrayList of ints representing disclosure documents types to be included in the consent workflow
     * @return an instance of the fragment
     */
    public static final LegalDisclosureFragment newInstance(ArrayList<Integer> documentTypesToInclude, String featureId, Bundle featureBundle) {
        // A null type list is stored as it is; loadDocuments reads null as a request to show every
        // document the manager holds.
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(KEY_DOCUMENT_TYPES, documentTypesToInclude);
        bundle.putString(KEY_FEATURE_ID, featureId);
        bundle.putBundle(KEY_FEATURE_BUNDLE, featureBundle);

        LegalDisclosureFragment legalDisclosureFragment = new LegalDisclosureFragment();
        legalDisclosureFragment.setArguments(bundle);
        return legalDisclosureFragment;
    }

    /**
     * Passes a null type list, so the consent flow covers every document from the manager.
     */
    public static final LegalDisclosureFragment newInstance(String featureId, Bundle featureBundle) {
        return newInstance(null, featureId, featureBundle);
    }

    /**
     * With type ids, fetches the list for each id and joins the lists in id order. The first
     * fetched list becomes the accumulator and later lists are appended to it, so ids [3, 5] show
     * the documents of type 3 followed by those of type 5.
     */
    public final void loadDocuments() {
        ArrayList<Integer> documentIds = getArguments().getIntegerArrayList(KEY_DOCUMENT_TYPES);
        if(documentIds == null) {
            showDocuments(legalDisclosureManager.getLegalDisclosureDocuments());
        } else {
            LegalDisclosureDocumentList documents = null;
            for(int documentId : documentIds) {
                LegalDisclosureDocumentList newDocuments = legalDisclosureManager.getLegalDisclosureDocument(documentId);
                // While the accumulator is null, the next fetch replaces it; if every fetch
                // returns null, documents stays null and showDocuments returns without changing
                // the view.
                if(documents == null) {
                    documents = newDocuments;
                } else if(newDocuments != null) {
                    documents.addAll(newDocuments);
                }
            }
            showDocuments(documents);
        }
    }

    /**
     * A null list leaves the screen unchanged, progress bar included. Otherwise it either finishes
     * at once, when all documents are completed, or builds the rows and arms the accept button to
     * open the first incomplete document.
     */
    public final void showDocuments(final LegalDisclosureDocumentList documents) {
        if(documents == null) {
            return;
        }
        final LegalDisclosureManager legalDisclosureManager = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        // Clears rows from an earlier call so that repeated loads, from resume and observer
        // updates, don't stack duplicate rows.
        documentsLayout.removeAllViews();
        progressBar.setVisibility(View.GONE);
        int nextIndex = 0;
        // Counts the completed documents at the front and stops at the first incomplete one:
        // completion [true, false, true] gives nextIndex 1. The walk then goes forward one index
        // at a time, so the third document is still shown even though it is complete.
        while(documents.size() > nextIndex && legalDisclosureManager.isCompleted(documents.get(nextIndex))) {
            nextIndex++;
        }
        // Reached when every document is completed, and also for an empty list.
        if(documents.size() == nextIndex) {
            //All done.  Dismiss this legal disclosure fragment and navigate to the featureId
            this.dismiss();
            String featureId = getArguments().getString(KEY_FEATURE_ID);
            Bundle featureBundle = getArguments().getBundle(KEY_FEATURE_BUNDLE);
            getNavigationCallbacks().navigateToFeature(featureId, featureBundle);
        } else {
            instructionsTextView.setVisibility(View.VISIBLE);
            documentViews = new ArrayList<>();
            checkBoxes = new ArrayList<>();
            webViews = new ArrayList<>();
            final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (final LegalDisclosureDocument document : documents) {
                // Inflated without a parent; the row is attached to documentsLayout at the end of
                // the loop.
                View documentView = inflater.inflate(R.layout.item_legal_disclosure, null /* root */);
                CheckBox documentCheckBox = (CheckBox) documentView.findViewById(R.id.legal_disclosure_document_checkbox);
                TextView documentTextView = (TextView) documentView.findViewById(R.id.legal_disclosure_document_textview);
                WebView documentWebView = (WebView) documentView.findViewById(R.id.legal_disclosure_document_webview);
                documentCheckBox.setChecked(legalDisclosureManager.isCompleted(document));
                documentTextView.setTypeface(null, Typeface.BOLD);
                documentTextView.setText(document.getDocumentTitle());
                // The HTML is loaded now but kept hidden; showDocument expands it when its turn
                // comes.
                documentWebView.loadDataWithBaseURL(null /* baseUrl */, document.getDocumentHtml(),
                        "text/html", "utf-8", null /* historyUrl */);
                documentWebView.setVisibility(View.GONE);
                checkBoxes.add(documentCheckBox);
                webViews.add(documentWebView);
                documentViews.add(documentView);
                documentsLayout.addView(documentView);
            }
            // Copied into a final local so that the click listener can capture the start index.
            final int index = nextIndex;
            // The first click only opens the first incomplete document; consent is asked for
            // afterwards by showDocument.
            acceptButton.setText(R.string.legal_disclosure_read);
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDocument(LegalDisclosureFragment.this, index, documents);
                }
            });
            acceptButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called first by the accept button that showDocuments sets up, and afterwards by the end of
     * each collapse in recordConsent with index + 1. An index past the end switches the screen to
     * its done state; any other index expands that document and binds both buttons to
     * recordConsent for it.
     */
    public static void showDocument(LegalDisclosureFragment fragment, int index, final LegalDisclosureDocumentList documents) {
        if(documents.size() <= index) {
            //All done!
            fragment.thankYouTextView.setVisibility(View.VISIBLE);
            fragment.acceptButton.setText(R.string.legal_disclosure_done);
            // The done button dismisses the dialog and navigates with the feature id and bundle
            // given to newInstance.
            fragment.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.dismiss();
                    String featureId = fragment.getArguments().getString(KEY_FEATURE_ID);
                    Bundle featureBundle = fragment.getArguments().getBundle(KEY_FEATURE_BUNDLE);
                    fragment.getNavigationCallbacks().navigateToFeature(featureId, featureBundle);
                }
            });
            fragment.declineButton.setVisibility(View.GONE);
        } else {
            fragment.webViews.get(index).setVisibility(View.VISIBLE);
            View webView = fragment.webViews.get(index);
            final View fWebView = webView;
            final int fIndex = index;
            // Runs when the expansion ends and hides every later row, using INVISIBLE so they keep
            // their space; recordConsent makes them visible again.
            final Runnable expansionFinishedCallback = new Runnable() {
                @Override
                public void run() {
                    for(int i=fIndex+1;i<documents.size();i++) {
                        fragment.documentViews.get(i).setVisibility(View.INVISIBLE);
                    }
                }
            };
            // prepare the animation
            webView.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The measured height is the target that the expansion grows toward.
            final int targetHeight = webView.getMeasuredHeight();

            // set initial height to 1 (instead of 0)
            webView.getLayoutParams().height = 1;
            webView.setVisibility(View.VISIBLE);
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                    // On the last frame the height goes back to WRAP_CONTENT so that the view can
                    // fit its loaded content. Before that it grows in a straight line: a
                    // targetHeight of 800 at interpolatedTime 0.25 gives 200.
                    if (interpolatedTime == 1){
                        fWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        fWebView.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                    }
                    fWebView.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Returning true tells the framework that this animation changes the view's
                    // bounds, because it resizes the layout height.
                    return true;
                }
            };
            // 400 ms, the same duration as the collapse in recordConsent.
            anim.setDuration(400L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationEnd(Animation animation) {
                    expansionFinishedCallback.run();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            fWebView.startAnimation(anim);


            // Button labels come from the document's disclosure type. A decline string id of -1
            // means the type offers no decline, so the decline button is hidden.
            int type = documents.get(index).getDisclosureType();
            int acceptStringId = LegalDisclosureManager.DocumentType.lookup(type).getAccept();
            int declineStringId = LegalDisclosureManager.DocumentType.lookup(type).getDecline();
            fragment.acceptButton.setText(acceptStringId);
            fragment.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recordConsent(fragment, true, index, documents);
                }
            });
            if (declineStringId != -1) {
                fragment.declineButton.setVisibility(View.VISIBLE);
                fragment.declineButton.setText(declineStringId);
                fragment.declineButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recordConsent(fragment, false, index, documents);
                    }
                });
            } else {
                fragment.declineButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the answer in the manager, sends it, ticks the row's checkbox, then collapses the web
     * view; the end of the collapse calls showDocument for index + 1. The checkbox is ticked for a
     * decline as well as an accept, which marks the document as answered.
     */
    public static void recordConsent(final LegalDisclosureFragment fragment, final boolean consented, final int index, final LegalDisclosureDocumentList documents) {
        //Make the other documents reappear (if necessary)
        for(int i=index;i<documents.size();i++) {
            fragment.documentViews.get(i).setVisibility(View.VISIBLE);
        }
        fragment.legalDisclosureManager.setConsentStatus(consented, documents.get(index).getDocumentId());
        // The fragment registers itself as the response handler before sending, so the reply comes
        // back through the handler methods below.
        fragment.legalDisclosureManager.setListener(fragment);
        // Sends only the current document, wrapped in a one-element list.
        fragment.legalDisclosureManager.sendLegalDisclosureConsent(Collections.singletonList(documents.get(index)));
        fragment.checkBoxes.get(index).setChecked(true);
        View webView = fragment.webViews.get(index);
        final View fWebView = webView;
        final Runnable expansionFinishedCallback = new Runnable() {
            @Override
            public void run() {
                showDocument(fragment, index+1, documents);
            }
        };
        // The current measured height is where the collapse starts; 800 at interpolatedTime 0.5
        // gives 400.
        final int initialHeight = webView.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (interpolatedTime == 1){
                    // On the last frame the view is hidden instead of being set to height 0;
                    // onAnimationEnd hides it again before moving on.
                    fWebView.setVisibility(View.GONE);
                }else{
                    fWebView.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    fWebView.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        anim.setDuration(400L);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                fWebView.setVisibility(View.GONE);
                expansionFinishedCallback.run();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fWebView.startAnimation(anim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the dialog base class attaches the returned view.
        View view = (LinearLayout) inflater.inflate(R.layout.fragment_legal_disclosure, null /* root */);
        documentsLayout = (LinearLayout) view.findViewById(R.id.legal_disclosure_documents_layout);
        instructionsTextView = (TextView) view.findViewById(R.id.legal_disclosure_instructions_textview);
        thankYouTextView = (TextView) view.findViewById(R.id.legal_disclosure_thank_you_textview);
        acceptButton = (Button) view.findViewById(R.id.legal_disclosure_accept_button);
        declineButton = (Button) view.findViewById(R.id.legal_disclosure_decline_button);
        progressBar = (ProgressBar) view.findViewById(R.id.legal_disclosure_progressbar);

        // Passed to safelyObserve; onObservableUpdated reloads the documents when this manager is
        // the source of an update.
        legalDisclosureManager = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        safelyObserve(legalDisclosureManager);

        // Loading is put off until onResume.
        needsLoad = true;
        return view;
    }

    @Override
    public void onObservableUpdated(Observable observable, Object updatedValue) {
        super.onObservableUpdated(observable, updatedValue);

        // Updates from any other observable are handled only by the base class.
        if (observable == legalDisclosureManager) {
            loadDocuments();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Tells the host activity, if it implements the listener, whenever the dialog is
        // dismissed, whether the flow finished or not.
        if (getActivity() instanceof LegalDisclosureDismissListener) {
            ((LegalDisclosureDismissListener) getActivity()).onLegalDisclosureDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume after a view is created, not on every resume.
        if(needsLoad) {
            loadDocuments();
            needsLoad = false;
        }
    }

    /**
     * Left empty because the flow moves on when the collapse animation ends, not when this
     * response arrives.
     */
    @Override
    public void onLegalDisclosureResponseResponse(Boolean success) {
    }

    /** The backend's answer to a recorded consent; the choice is already kept in the manager. */
    @Override
    public void onConsentResponse(Boolean status) {
    }

    public interface LegalDisclosureDismissListener {

        void onLegalDisclosureDismiss();
    }
}
