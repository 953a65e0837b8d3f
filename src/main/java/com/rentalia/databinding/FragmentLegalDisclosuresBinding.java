/*
 * Connects a layout rooted in a ConstraintLayout to a progress bar, a RecyclerView and a text
 * view. bind looks these up by ID after either inflate overload loads the layout. frameLayout2 is
 * not looked up: it is the root itself, so it and rootView are the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentLegalDisclosuresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ProgressBar legalDisclosureProgressBar;

  @NonNull
  public final RecyclerView legalDisclosureRecyclerView;

  @NonNull
  public final TextView txtLabel;

  /**
   * Stores the references unchecked; only bind guarantees they are present.
   */
  public FragmentLegalDisclosuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout2, @NonNull ProgressBar legalDisclosureProgressBar,
      @NonNull RecyclerView legalDisclosureRecyclerView, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.legalDisclosureProgressBar = legalDisclosureProgressBar;
    this.legalDisclosureRecyclerView = legalDisclosureRecyclerView;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use it for layout params while the
    // tree stays detached.
    View root = inflater.inflate(R.layout.fragment_legal_disclosures, parent, false);
    // addView is called on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves the ID of the first absent view for the error
      // message.
      id = R.id.legalDisclosureProgressBar;
      ProgressBar legalDisclosureProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureProgressBar == null) {
        break missingId;
      }

      id = R.id.legalDisclosureRecyclerView;
      RecyclerView legalDisclosureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new FragmentLegalDisclosuresBinding((ConstraintLayout) rootView, frameLayout2,
          legalDisclosureProgressBar, legalDisclosureRecyclerView, txtLabel);
    }
    // Builds the message from the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
