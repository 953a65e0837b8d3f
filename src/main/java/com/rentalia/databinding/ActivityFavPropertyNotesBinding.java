/*
 * Binds the activity_fav_property_notes layout: a toolbar, a close image, header and sub-header
 * texts, an EditText, a save button with a progress bar, and a plain View. bind resolves eight
 * children by id in the order written; most of the ids are snake_case and map onto camelCase
 * fields. It stops at the first missing one with a NullPointerException naming it. Both inflate
 * methods end in bind, and only then does the caller get the filled, immutable set of fields.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityFavPropertyNotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView headerTxt;

  /**
   * This is a plain androidx Toolbar found by id, not a nested binding. Its id keeps camelCase,
   * unlike the snake_case ids of the other views here.
   */
  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText saveEdit;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView subHeaderTxt;

  /**
   * This is typed as a generic View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewLout;

  public ActivityFavPropertyNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView headerTxt, @NonNull Toolbar offerToolBar,
      @NonNull Button saveButton, @NonNull EditText saveEdit, @NonNull ProgressBar saveProgress,
      @NonNull TextView subHeaderTxt, @NonNull View viewLout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.headerTxt = headerTxt;
    this.offerToolBar = offerToolBar;
    this.saveButton = saveButton;
    this.saveEdit = saveEdit;
    this.saveProgress = saveProgress;
    this.subHeaderTxt = subHeaderTxt;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavPropertyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent. The root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavPropertyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fav_property_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavPropertyNotesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups follow field order, and the first null breaks out to the throw. For example, if
    // save_edit and view_lout are both absent, the message names save_edit.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_edit;
      // The declared type decides the generic cast. A view with id save_edit that is not an
      // EditText raises a ClassCastException rather than the missing-view error.
      EditText saveEdit = ViewBindings.findChildViewById(rootView, id);
      if (saveEdit == null) {
        break missingId;
      }

      id = R.id.save_progress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.sub_header_txt;
      TextView subHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root of the wrong type therefore
      // shows up as a ClassCastException only when every child is present.
      return new ActivityFavPropertyNotesBinding((ConstraintLayout) rootView, closeImg, headerTxt,
          offerToolBar, saveButton, saveEdit, saveProgress, subHeaderTxt, viewLout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
