/*
 * Binds the fragment_legal_disclosures layout: a root ConstraintLayout with a divider view, a
 * continue Button and a RecyclerView. inflate creates the view tree and passes it to bind. bind
 * resolves each child by id in a fixed order and, if one is not found, throws an exception naming
 * it before any binding is built. frameLayout2 is filled with the root itself, so two fields share
 * one view.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class FragmentLegalDisclosuresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout legalDisclosuresRootLayout;

  /**
   * Typed only as View, so bind accepts a view of any class that carries the divider3 id.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final Button legalDisclosureContinueButton;

  @NonNull
  public final RecyclerView legalDisclosureRecyclerView;

  public FragmentLegalDisclosuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull ConstraintLayout frameLayout2,
      @NonNull Button legalDisclosureContinueButton,
      @NonNull RecyclerView legalDisclosureRecyclerView) {
    this.legalDisclosuresRootLayout = rootView;
    this.divider3 = divider3;
    this.frameLayout2 = frameLayout2;
    this.legalDisclosureContinueButton = legalDisclosureContinueButton;
    this.legalDisclosureRecyclerView = legalDisclosureRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return legalDisclosuresRootLayout;
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters because attachToRoot is false; a true attachToParent
    // then adds the view with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_legal_disclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalDisclosuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of another class throws
      // ClassCastException here even when every child exists.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.legalDisclosureContinueButton;
      // findChildViewById returns null when no child carries the id; the result is assigned to
      // Button, so a child of another class with this id throws ClassCastException and never
      // reaches the null check.
      Button legalDisclosureContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureContinueButton == null) {
        break missingId;
      }

      id = R.id.legalDisclosureRecyclerView;
      RecyclerView legalDisclosureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureRecyclerView == null) {
        break missingId;
      }

      return new FragmentLegalDisclosuresBinding((ConstraintLayout) rootView, divider3,
          frameLayout2, legalDisclosureContinueButton, legalDisclosureRecyclerView);
    }
    // Example: if the continue button and the RecyclerView are both missing, id still holds
    // R.id.legalDisclosureContinueButton, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
