/*
 * Binds the pdp_documents_list layout, a LinearLayout root with one required TextView,
 * documentTxt. inflate creates the tree and passes its root to bind. bind looks up that single
 * child and throws with its resource name when it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpDocumentsListBinding implements ViewBinding
{
     @NonNull
     public final TextView documentTxt;
     public final LinearLayout root;

     /**
      * Takes the text view before the root, unlike the other bindings, and bind passes its
      * arguments in this order.
      */
     public PdpDocumentsListBinding( TextView documentTxt,  LinearLayout root)
     {
         this.root = root;
         this.documentTxt = documentTxt;
     }

     @Override
     @NonNull
     public LinearLayout getRoot() {
         return root;
     }

     @NonNull
     public static PdpDocumentsListBinding inflate( @NonNull LayoutInflater inflater)
     {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static PdpDocumentsListBinding inflate( @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,  boolean attachToParent)
     {
         // Uses the parent for layout params only and attaches by hand, so bind gets the layout
         // root. A true attachToParent needs a non-null parent.
         View root = inflater.inflate(R.layout.pdp_documents_list, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static PdpDocumentsListBinding bind( @NonNull View rootView)
     {

         int id;
         missingId: {
             id = R.id.documentTxt;
             TextView documentTxt = ViewBindings.findChildViewById(rootView, id);
             if (documentTxt == null) {
                 break missingId;
             }

             // The cast requires the inflated root to be a LinearLayout.
             return new PdpDocumentsListBinding(documentTxt, (LinearLayout) rootView);
         }
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
}
