/*
 * Gives typed access to the pdp_documents_layout view tree: a RelativeLayout root holding two
 * linear layouts, a RecyclerView, a status image and three text views. The inflate overloads build
 * the tree and pass the layout root to bind, which resolves the seven children one by one. The
 * binding is built only once all of them are found. A missing view stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpDocumentsLayoutBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout auctionDocumentLayout;
    @NonNull
    public final LinearLayout documentCardLout;
    @NonNull
    public final RecyclerView documentsRecyclerView;
    @NonNull
    public final ImageView documentsStatusImg;
    @NonNull
    public final TextView noDocumentSection;
    @NonNull
    public final TextView toDownloadDocument;
    @NonNull
    public final TextView viewListTxt;
    /**
     * Top view of the layout, returned by getRoot.
     */
    public final RelativeLayout root;

    /**
     * Assigns the views without validation; bind is what guarantees that each one was found.
     */
    public PdpDocumentsLayoutBinding( RelativeLayout root,  LinearLayout auctionDocumentLayout,
             LinearLayout documentCardLout,  RecyclerView documentsRecyclerView,
             ImageView documentsStatusImg,  TextView noDocumentSection,  TextView toDownloadDocument,
             TextView viewListTxt)
    {
        this.root = root;
        this.auctionDocumentLayout = auctionDocumentLayout;
        this.documentCardLout = documentCardLout;
        this.documentsRecyclerView = documentsRecyclerView;
        this.documentsStatusImg = documentsStatusImg;
        this.noDocumentSection = noDocumentSection;
        this.toDownloadDocument = toDownloadDocument;
        this.viewListTxt = viewListTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PdpDocumentsLayoutBinding inflate( @NonNull LayoutInflater inflater)
    {
        // Shortcut for inflating with no parent and no attachment; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdpDocumentsLayoutBinding inflate( @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,  boolean attachToParent)
    {
        // The parent is used only for layout params here. Attaching happens below so that bind
        // receives the layout root, not the parent; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pdp_documents_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdpDocumentsLayoutBinding bind( @NonNull View rootView)
    {
        int id;
        // Any failed lookup breaks to the exception after this block. Lookups stop at the first
        // null, so only that view's id is reported.
        missingId: {
            id = R.id.auctionDocumentLayout;
            LinearLayout auctionDocumentLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionDocumentLayout == null) {
                break missingId;
            }

            id = R.id.documentCardLout;
            LinearLayout documentCardLout = ViewBindings.findChildViewById(rootView, id);
            if (documentCardLout == null) {
                break missingId;
            }

            id = R.id.documentsRecyclerView;
            // The lookup takes its type from the variable. A view with this id that is not a
            // RecyclerView would fail with ClassCastException at this assignment instead of
            // yielding null.
            RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (documentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.documentsStatusImg;
            ImageView documentsStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (documentsStatusImg == null) {
                break missingId;
            }

            id = R.id.noDocumentSection;
            TextView noDocumentSection = ViewBindings.findChildViewById(rootView, id);
            if (noDocumentSection == null) {
                break missingId;
            }

            id = R.id.toDownloadDocument;
            TextView toDownloadDocument = ViewBindings.findChildViewById(rootView, id);
            if (toDownloadDocument == null) {
                break missingId;
            }

            id = R.id.viewListTxt;
            TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewListTxt == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeeded. The cast requires the root to be a
            // RelativeLayout.
            return new PdpDocumentsLayoutBinding((RelativeLayout) rootView, auctionDocumentLayout,
                    documentCardLout, documentsRecyclerView, documentsStatusImg, noDocumentSection,
                    toDownloadDocument, viewListTxt);
        }
        // id still holds the lookup that failed, and getResourceName converts it to its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
