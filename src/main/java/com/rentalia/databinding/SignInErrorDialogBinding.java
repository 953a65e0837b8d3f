/*
 * Binds the sign_in_error_dialog layout, whose LinearLayout root holds a button, two images and
 * two text views. inflate creates the view tree and passes its root to bind. bind checks the five
 * ids in turn and either builds the binding from the found views or throws, naming the first one
 * that is absent. The public final fields then give callers direct access to each view with no
 * further lookups.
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

public final class SignInErrorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView signInFailImage;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given and checks none of them; only bind ties them to a single inflated
   * layout, so code that calls this constructor directly must pass matching views itself.
   */
  public SignInErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView cancelImage, @NonNull TextView description,
      @NonNull ImageView signInFailImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelImage = cancelImage;
    this.description = description;
    this.signInFailImage = signInFailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds it wherever
    // the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached by hand afterwards so that
    // bind always sees the layout root and not the parent that attachToRoot set to true would
    // return.
    View root = inflater.inflate(R.layout.sign_in_error_dialog, parent, false);
    // A null parent with attachToParent set to true fails at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInErrorDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // With cancel_button and cancel_image present but description missing, the block exits at
      // the third check with id set to R.id.description. sign_in_fail_image and title are then
      // never looked up.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sign_in_fail_image;
      ImageView signInFailImage = ViewBindings.findChildViewById(rootView, id);
      if (signInFailImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout for this cast to succeed, matching the type of
      // the rootView field.
      return new SignInErrorDialogBinding((LinearLayout) rootView, cancelButton, cancelImage,
          description, signInFailImage, title);
    }
    // getResourceName turns the numeric id into package:type/name form, e.g.
    // com.rentalia:id/title, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, and the throw ensures no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
