/*
 * Binds the views of one legal-disclosure row layout to typed final fields so callers can reach
 * them without repeated id lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each required child by id, casts the root, and
 * builds the object through the constructor. Once built, an instance holds only these fixed
 * references, and getRoot returns the same ConstraintLayout that bind received. A child missing
 * from the tree stops binding with a NullPointerException that names the missing id.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class LegalDisclosuresRowLayoutBinding implements ViewBinding {
  /**
   * The tree's top view; bind stores this same object here and in
   * legalDisclosureBaseConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final Button legalDisclosureAcceptButton;

  @NonNull
  public final ImageView legalDisclosureAcceptedImageView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same reference
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout legalDisclosureBaseConstraintLayout;

  @NonNull
  public final ConstraintLayout legalDisclosureConstraintLayout;

  @NonNull
  public final ImageView legalDisclosureExpandImageView;

  @NonNull
  public final TextView legalDisclosureSubTitleTextView;

  @NonNull
  public final TextView legalDisclosureTilteTextView;

  @NonNull
  public final RadioButton nativeDisclosureNoRadioButton;

  @NonNull
  public final RadioButton nativeDisclosureSMSNoRadioButton;

  @NonNull
  public final TextView nativeDisclosureSMSTitleTextView;

  @NonNull
  public final RadioButton nativeDisclosureSMSYesRadioButton;

  @NonNull
  public final TextView nativeDisclosureTitleTextView;

  @NonNull
  public final RadioButton nativeDisclosureYesRadioButton;

  public LegalDisclosuresRowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider4, @NonNull Button legalDisclosureAcceptButton,
      @NonNull ImageView legalDisclosureAcceptedImageView,
      @NonNull ConstraintLayout legalDisclosureBaseConstraintLayout,
      @NonNull ConstraintLayout legalDisclosureConstraintLayout,
      @NonNull ImageView legalDisclosureExpandImageView,
      @NonNull TextView legalDisclosureSubTitleTextView,
      @NonNull TextView legalDisclosureTilteTextView,
      @NonNull RadioButton nativeDisclosureNoRadioButton,
      @NonNull RadioButton nativeDisclosureSMSNoRadioButton,
      @NonNull TextView nativeDisclosureSMSTitleTextView,
      @NonNull RadioButton nativeDisclosureSMSYesRadioButton,
      @NonNull TextView nativeDisclosureTitleTextView,
      @NonNull RadioButton nativeDisclosureYesRadioButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.legalDisclosureAcceptButton = legalDisclosureAcceptButton;
    this.legalDisclosureAcceptedImageView = legalDisclosureAcceptedImageView;
    this.legalDisclosureBaseConstraintLayout = legalDisclosureBaseConstraintLayout;
    this.legalDisclosureConstraintLayout = legalDisclosureConstraintLayout;
    this.legalDisclosureExpandImageView = legalDisclosureExpandImageView;
    this.legalDisclosureSubTitleTextView = legalDisclosureSubTitleTextView;
    this.legalDisclosureTilteTextView = legalDisclosureTilteTextView;
    this.nativeDisclosureNoRadioButton = nativeDisclosureNoRadioButton;
    this.nativeDisclosureSMSNoRadioButton = nativeDisclosureSMSNoRadioButton;
    this.nativeDisclosureSMSTitleTextView = nativeDisclosureSMSTitleTextView;
    this.nativeDisclosureSMSYesRadioButton = nativeDisclosureSMSYesRadioButton;
    this.nativeDisclosureTitleTextView = nativeDisclosureTitleTextView;
    this.nativeDisclosureYesRadioButton = nativeDisclosureYesRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is the view a caller adds to a container when it
    // did not attach during inflate.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LegalDisclosuresRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDisclosuresRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater derive layout params for the
    // root from that parent. Attachment, if asked for, is done by the addView below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.legal_disclosures_row_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDisclosuresRowLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. For example, if divider and
    // divider2 exist but divider4 does not, id holds R.id.divider4 on exit and the later views are
    // never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.legalDisclosureAcceptButton;
      // The result is cast to Button on assignment, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id error.
      Button legalDisclosureAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureAcceptButton == null) {
        break missingId;
      }

      id = R.id.legalDisclosureAcceptedImageView;
      ImageView legalDisclosureAcceptedImageView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureAcceptedImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Because the
      // cast sits after five lookups, a missing earlier child is reported before a wrong root
      // type.
      ConstraintLayout legalDisclosureBaseConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.legalDisclosureConstraintLayout;
      ConstraintLayout legalDisclosureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureConstraintLayout == null) {
        break missingId;
      }

      id = R.id.legalDisclosureExpandImageView;
      ImageView legalDisclosureExpandImageView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureExpandImageView == null) {
        break missingId;
      }

      id = R.id.legalDisclosureSubTitleTextView;
      TextView legalDisclosureSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.legalDisclosureTilteTextView;
      TextView legalDisclosureTilteTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureTilteTextView == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureNoRadioButton;
      RadioButton nativeDisclosureNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureNoRadioButton == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureSMSNoRadioButton;
      RadioButton nativeDisclosureSMSNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureSMSNoRadioButton == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureSMSTitleTextView;
      TextView nativeDisclosureSMSTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureSMSTitleTextView == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureSMSYesRadioButton;
      RadioButton nativeDisclosureSMSYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureSMSYesRadioButton == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureTitleTextView;
      TextView nativeDisclosureTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureTitleTextView == null) {
        break missingId;
      }

      id = R.id.nativeDisclosureYesRadioButton;
      RadioButton nativeDisclosureYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureYesRadioButton == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups succeeded; the root is cast again for the
      // rootView argument and is the same object as legalDisclosureBaseConstraintLayout.
      return new LegalDisclosuresRowLayoutBinding((ConstraintLayout) rootView, divider, divider2,
          divider4, legalDisclosureAcceptButton, legalDisclosureAcceptedImageView,
          legalDisclosureBaseConstraintLayout, legalDisclosureConstraintLayout,
          legalDisclosureExpandImageView, legalDisclosureSubTitleTextView,
          legalDisclosureTilteTextView, nativeDisclosureNoRadioButton,
          nativeDisclosureSMSNoRadioButton, nativeDisclosureSMSTitleTextView,
          nativeDisclosureSMSYesRadioButton, nativeDisclosureTitleTextView,
          nativeDisclosureYesRadioButton);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing divider2
    // yields a message ending in id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
