/*
 * Wraps the views of the save_form_template_dialog layout in one object whose fields are final and
 * never null. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the mandatory-label view, the name field, the save button and the withoutSaving text by id, and
 * throws if any one is absent. So every binding returned holds all four views, and getRoot returns
 * the outer LinearLayout for the caller to show or attach.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.FormMandatoryTextView;

public final class SaveFormTemplateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormMandatoryTextView amountUsd;

  @NonNull
  public final EditText formName;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView withoutSaving;

  public SaveFormTemplateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FormMandatoryTextView amountUsd, @NonNull EditText formName,
      @NonNull Button saveButton, @NonNull TextView withoutSaving) {
    this.rootView = rootView;
    this.amountUsd = amountUsd;
    this.formName = formName;
    this.saveButton = saveButton;
    this.withoutSaving = withoutSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFormTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams from the root's own layout_
    // attributes, so the caller must set size rules when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFormTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent build the root's LayoutParams
    // while the call still returns the layout root itself. Attaching here would return parent
    // instead, and bind would then search the wrong view. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.save_form_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFormTemplateDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A break skips the return and falls to the throw below, so the first lookup that fails ends
    // the search, in the order the lookups are written.
    missingId: {
      id = R.id.amount_usd;
      FormMandatoryTextView amountUsd = ViewBindings.findChildViewById(rootView, id);
      if (amountUsd == null) {
        break missingId;
      }

      id = R.id.formName;
      EditText formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.withoutSaving;
      TextView withoutSaving = ViewBindings.findChildViewById(rootView, id);
      if (withoutSaving == null) {
        break missingId;
      }

      // The cast works only while the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new SaveFormTemplateDialogBinding((LinearLayout) rootView, amountUsd, formName,
          saveButton, withoutSaving);
    }
    // getResourceName expands the saved id to its full package:type/name form, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
