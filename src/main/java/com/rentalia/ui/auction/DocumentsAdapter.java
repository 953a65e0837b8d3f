/*
 * RecyclerView adapter with two modes fixed at construction: 0 shows PDPDocuments rows and any
 * other value shows commercial document sections. The mode selects the list for getItemCount, the
 * layout and holder type in onCreateViewHolder, and the cast and binding in onBindViewHolder.
 * Because the same field drives creation and binding, the holder casts always match. Row clicks
 * are forwarded to documentListener with the row's current adapter position, so a listener must be
 * set before rows are tapped.
 */
package com.rentalia.ui.auction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.PDPDocuments;

import java.util.ArrayList;

public class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Raw lists; each constructor fills only one of them, the one that matches its mode.
         */
        public ArrayList documents;
        public ArrayList commercialSections;
        public final int mode; //0 = document, 1 = commercial document section
        public NewListingDetailFragment.onDocumentDownload documentListener;

        /**
         * The caller chooses the mode here, but only documents is assigned.
         */
        public DocumentsAdapter(ArrayList<PDPDocuments> operatingDocs, int mode) {
                this.documents = operatingDocs;
                this.mode = mode;
        }

        /**
         * Fixes the mode at 1, so only commercialSections is used.
         */
        public DocumentsAdapter(ArrayList<Listing.CommercialDocumentSection> commercialDocumentSections) {
            this.commercialSections = commercialDocumentSections;
            mode = 1;
        }

        public void setDocumentListener(NewListingDetailFragment.onDocumentDownload listener) {
            this.documentListener = listener;
        }

        @Override
        public int getItemCount() {
            // Any mode other than 0 reads commercialSections.
            if(mode == 0) {
                return documents.size();
            }else{
                return commercialSections.size();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
                if(mode == 0) {
                    //document
                    PDPDocuments document = (PDPDocuments) documents.get(position);
                    DocumentViewHolder documentHolder = (DocumentViewHolder) viewHolder;
                        // Get the data model based on position
                        // Set item views based on your views and data model
                        TextView documentTitleView = documentHolder.documentTitle;
                        documentTitleView.setText(document.getName());
                        // Reset to VISIBLE first because holders are recycled, and a row hidden in
                        // an earlier bind would otherwise stay hidden.
                        documentHolder.downloadDocumentView.setVisibility(View.VISIBLE);
                        if(!XomeServiceRegistry.getAuthManager().isAuthenticated()){
                            documentHolder.downloadDocumentView.setVisibility(View.GONE);
                        }
                }else {
                    //commercial document section
                    Listing.CommercialDocumentSection commercialDoc = (Listing.CommercialDocumentSection) commercialSections.get(position);
                    CommercialDocumentViewHolder holder = (CommercialDocumentViewHolder) viewHolder;
                    holder.documentSectionTitle.setText(commercialDoc.getCategoryName());
                    // Concatenated to a String because TextView.setText(int) treats an int as a
                    // string resource id rather than as text.
                    holder.documentListSize.setText(commercialDoc.getCommercialDocument().size() + "");
                }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the custom layout
                if (mode == 0) {
                    View proxyImportantContactsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document, parent, false);
                    return new DocumentViewHolder(proxyImportantContactsView);
                }
                View documentCategoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_commercial_document, parent, false);
                return new CommercialDocumentViewHolder(documentCategoryView);
        }

        public class DocumentViewHolder extends RecyclerView.ViewHolder {

                // direct children
                public TextView documentTitle;
                public ImageView viewDocument;
                public LinearLayout downloadDocumentView;

                public DocumentViewHolder(View listItemContactView) {
                        super(listItemContactView);
                        documentTitle = (TextView) listItemContactView.findViewById(R.id.documentTitle);
                        downloadDocumentView = (LinearLayout) listItemContactView.findViewById(R.id.downloadDocumentView);
                        viewDocument = (ImageView) listItemContactView.findViewById(R.id.viewDocument);
                        // The listener is attached once per holder rather than in each bind, so
                        // the row is resolved at click time.
                        viewDocument.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MetricEventLogger.googleEvent("pdf_eyeball_icon_clicked");
                                    // getAdapterPosition gives the row's position at click time,
                                    // which may differ from the position it was bound at.
                                    documentListener.onDocumentViewClicked(getAdapterPosition());
                                }
                        });

                }

        }
        public class CommercialDocumentViewHolder extends RecyclerView.ViewHolder {

                // direct children
                public TextView documentSectionTitle;
                public TextView documentListSize;
                public LinearLayout documentSection;

                public CommercialDocumentViewHolder(View listDocumentView) {
                        super(listDocumentView);
                        documentSection = (LinearLayout) listDocumentView.findViewById(R.id.documentSection);
                        documentSectionTitle = (TextView) listDocumentView.findViewById(R.id.documentSectionTitle);
                        documentListSize = (TextView) listDocumentView.findViewById(R.id.documentListSize);
                        // Clicking the whole section row reports its current adapter position to
                        // the listener.
                        documentSection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                documentListener.onDocumentSectionClick(getAdapterPosition());
                            }
                        });
                }

        }
}
