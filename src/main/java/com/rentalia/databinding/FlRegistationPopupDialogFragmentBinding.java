/*
 * Holds typed references to the views of the fl_registation_popup_dialog_fragment layout, so
 * callers can reach each view without repeated lookups. Callers get an instance from inflate,
 * which builds the view tree and passes its root to bind, or by calling bind on a tree they
 * already have. bind looks up all nineteen required child ids in a fixed order and only builds the
 * object once every one is found; otherwise it throws with the name of the first id it could not
 * find. The resulting object never changes after construction, and getRoot exposes the top
 * LinearLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated tree and must not be reused for another.
 */
public final class FlRegistationPopupDialogFragmentBinding implements ViewBinding {
  /**
   * The same object that was given to bind, cast to LinearLayout there; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnYesContinue;

  @NonNull
  public final LinearLayout caProgramDetailsLayout;

  @NonNull
  public final LinearLayout caSectionLayout;

  @NonNull
  public final TextView caViewDetails;

  @NonNull
  public final TextView firstLookProgramDialogOptionHeader;

  @NonNull
  public final TextView firstLookProgramDialogText;

  @NonNull
  public final TextView flProgramDialogSubText;

  @NonNull
  public final TextView hudFlProgram;

  @NonNull
  public final LinearLayout hudProgramDetailLayout;

  @NonNull
  public final LinearLayout hudSectionLayout;

  @NonNull
  public final TextView hudViewDetails;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mainSectionLayout;

  @NonNull
  public final TextView sellerFlProgram;

  @NonNull
  public final LinearLayout sellerProgramDetailLayout;

  @NonNull
  public final LinearLayout sellerSectionLayout;

  @NonNull
  public final TextView sellerViewDetails;

  @NonNull
  public final TextView txtAttestContent;

  public FlRegistationPopupDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnYesContinue, @NonNull LinearLayout caProgramDetailsLayout,
      @NonNull LinearLayout caSectionLayout, @NonNull TextView caViewDetails,
      @NonNull TextView firstLookProgramDialogOptionHeader,
      @NonNull TextView firstLookProgramDialogText, @NonNull TextView flProgramDialogSubText,
      @NonNull TextView hudFlProgram, @NonNull LinearLayout hudProgramDetailLayout,
      @NonNull LinearLayout hudSectionLayout, @NonNull TextView hudViewDetails,
      @NonNull ImageView imgHeader, @NonNull ImageView ivClose,
      @NonNull LinearLayout mainSectionLayout, @NonNull TextView sellerFlProgram,
      @NonNull LinearLayout sellerProgramDetailLayout, @NonNull LinearLayout sellerSectionLayout,
      @NonNull TextView sellerViewDetails, @NonNull TextView txtAttestContent) {
    this.rootView = rootView;
    this.btnYesContinue = btnYesContinue;
    this.caProgramDetailsLayout = caProgramDetailsLayout;
    this.caSectionLayout = caSectionLayout;
    this.caViewDetails = caViewDetails;
    this.firstLookProgramDialogOptionHeader = firstLookProgramDialogOptionHeader;
    this.firstLookProgramDialogText = firstLookProgramDialogText;
    this.flProgramDialogSubText = flProgramDialogSubText;
    this.hudFlProgram = hudFlProgram;
    this.hudProgramDetailLayout = hudProgramDetailLayout;
    this.hudSectionLayout = hudSectionLayout;
    this.hudViewDetails = hudViewDetails;
    this.imgHeader = imgHeader;
    this.ivClose = ivClose;
    this.mainSectionLayout = mainSectionLayout;
    this.sellerFlProgram = sellerFlProgram;
    this.sellerProgramDetailLayout = sellerProgramDetailLayout;
    this.sellerSectionLayout = sellerSectionLayout;
    this.sellerViewDetails = sellerViewDetails;
    this.txtAttestContent = txtAttestContent;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout stored at construction, so repeated calls
   * yield the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlRegistationPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent the root gets no container-specific layout
    // params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlRegistationPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fl_registation_popup_dialog_fragment, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a caller asking for attachToParent
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object wraps the same view that now sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FlRegistationPopupDialogFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up at the moment, so after a break it still names the view
    // that was missing.
    int id;
    // The labelled block gives one failure exit: each null lookup breaks out to the throw below,
    // and only a run where all lookups succeed reaches the return.
    missingId: {
      id = R.id.btnYesContinue;
      // findChildViewById searches below rootView and gives null when no view has the id; the
      // result is cast to the variable's type, so a widget of another class under this id fails
      // with a ClassCastException rather than a null.
      Button btnYesContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnYesContinue == null) {
        break missingId;
      }

      id = R.id.ca_program_details_layout;
      LinearLayout caProgramDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (caProgramDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ca_section_layout;
      LinearLayout caSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (caSectionLayout == null) {
        break missingId;
      }

      id = R.id.ca_view_details;
      TextView caViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (caViewDetails == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_option_header;
      TextView firstLookProgramDialogOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogOptionHeader == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_text;
      TextView firstLookProgramDialogText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogText == null) {
        break missingId;
      }

      id = R.id.fl_program_dialog_sub_text;
      TextView flProgramDialogSubText = ViewBindings.findChildViewById(rootView, id);
      if (flProgramDialogSubText == null) {
        break missingId;
      }

      id = R.id.hud_fl_program;
      TextView hudFlProgram = ViewBindings.findChildViewById(rootView, id);
      if (hudFlProgram == null) {
        break missingId;
      }

      id = R.id.hud_program_detail_layout;
      LinearLayout hudProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.hud_section_layout;
      LinearLayout hudSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudSectionLayout == null) {
        break missingId;
      }

      id = R.id.hud_view_details;
      TextView hudViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (hudViewDetails == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_section_layout;
      LinearLayout mainSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionLayout == null) {
        break missingId;
      }

      id = R.id.seller_fl_program;
      TextView sellerFlProgram = ViewBindings.findChildViewById(rootView, id);
      if (sellerFlProgram == null) {
        break missingId;
      }

      id = R.id.seller_program_detail_layout;
      LinearLayout sellerProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.seller_section_layout;
      LinearLayout sellerSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerSectionLayout == null) {
        break missingId;
      }

      id = R.id.seller_view_details;
      TextView sellerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellerViewDetails == null) {
        break missingId;
      }

      id = R.id.txt_attest_content;
      TextView txtAttestContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAttestContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of any other type
      // fails here, after all lookups have already succeeded.
      return new FlRegistationPopupDialogFragmentBinding((LinearLayout) rootView, btnYesContinue,
          caProgramDetailsLayout, caSectionLayout, caViewDetails, firstLookProgramDialogOptionHeader,
          firstLookProgramDialogText, flProgramDialogSubText, hudFlProgram,
          hudProgramDetailLayout, hudSectionLayout, hudViewDetails, imgHeader, ivClose,
          mainSectionLayout, sellerFlProgram, sellerProgramDetailLayout, sellerSectionLayout,
          sellerViewDetails, txtAttestContent);
    }
    // Example: if img_header is absent, id is still R.id.img_header, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
