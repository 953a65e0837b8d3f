/*
 * Binds the legal_disclosures_row_layout resource to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by resource ID and hands all of
 * them to the constructor. Every field is final and set once, so an instance is a fixed set of
 * references to one inflated row. The root must be a ConstraintLayout, and a missing child stops
 * binding with an exception that names the absent ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rentalia.R;

public final class LegalDisclosuresRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDisclosures;

  @NonNull
  public final ImageView ivNavEsign;

  @NonNull
  public final ConstraintLayout layoutEsign;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout legalDisclosureBaseConstraintLayout;

  @NonNull
  public final AppCompatImageView txtChooseAnother;

  @NonNull
  public final MaterialTextView txtDisclosure;

  public LegalDisclosuresRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxDisclosures, @NonNull ImageView ivNavEsign,
      @NonNull ConstraintLayout layoutEsign,
      @NonNull ConstraintLayout legalDisclosureBaseConstraintLayout,
      @NonNull AppCompatImageView txtChooseAnother, @NonNull MaterialTextView txtDisclosure) {
    this.rootView = rootView;
    this.checkboxDisclosures = checkboxDisclosures;
    this.ivNavEsign = ivNavEsign;
    this.layoutEsign = layoutEsign;
    this.legalDisclosureBaseConstraintLayout = legalDisclosureBaseConstraintLayout;
    this.txtChooseAnother = txtChooseAnother;
    this.txtDisclosure = txtDisclosure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDisclosuresRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDisclosuresRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters, and attaching is left
    // to the next step; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.legal_disclosures_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDisclosuresRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so when a break leaves the block, id
    // holds the first missing one; for example, if both iv_nav_esign and txt_disclosure are
    // absent, only iv_nav_esign is reported.
    missingId: {
      id = R.id.checkbox_disclosures;
      AppCompatCheckBox checkboxDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisclosures == null) {
        break missingId;
      }

      id = R.id.iv_nav_esign;
      ImageView ivNavEsign = ViewBindings.findChildViewById(rootView, id);
      if (ivNavEsign == null) {
        break missingId;
      }

      id = R.id.layout_esign;
      ConstraintLayout layoutEsign = ViewBindings.findChildViewById(rootView, id);
      if (layoutEsign == null) {
        break missingId;
      }

      // Casting here means a root of any other type throws ClassCastException instead of the
      // missing-ID error.
      ConstraintLayout legalDisclosureBaseConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.txt_choose_another;
      AppCompatImageView txtChooseAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseAnother == null) {
        break missingId;
      }

      id = R.id.txt_disclosure;
      MaterialTextView txtDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclosure == null) {
        break missingId;
      }

      return new LegalDisclosuresRowLayoutBinding((ConstraintLayout) rootView,
          checkboxDisclosures, ivNavEsign, layoutEsign, legalDisclosureBaseConstraintLayout,
          txtChooseAnother, txtDisclosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
