/*
 * Holds typed references to the views of the activity_save_search layout, whose root is a
 * ConstraintLayout. The layout holds a radio group with two radio buttons, a text input layout and
 * its edit text, submit and cancel buttons, two labels, a progress overlay and a toolbar. inflate
 * builds the layout and passes its root to bind. bind checks twelve child ids in a fixed order and
 * wraps the toolbar view in a nested binding. The holder is built only when every lookup succeeds;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;

public final class ActivitySaveSearchBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout, returned by getRoot; bind casts the root to this type, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton createSaveSearch;

  /**
   * The text input sits under the layout bound as saveSearchTitle; both are looked up separately
   * by id.
   */
  @NonNull
  public final TextInputEditText edittextSaveSearchName;

  @NonNull
  public final ProgressBar pbForgotPassword;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RadioGroup saveOrUpdateRadioGroup;

  @NonNull
  public final Button saveSearchCancel;

  @NonNull
  public final TextView saveSearchDescText;

  @NonNull
  public final Button saveSearchSubmit;

  @NonNull
  public final TextInputLayout saveSearchTitle;

  @NonNull
  public final TextView searchNameLabelText;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final RadioButton updateSaveSearch;

  /**
   * Stores the thirteen values as given; bind calls this only after every lookup is non-null and
   * the toolbar binding has been built.
   */
  public ActivitySaveSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton createSaveSearch, @NonNull TextInputEditText edittextSaveSearchName,
      @NonNull ProgressBar pbForgotPassword, @NonNull FrameLayout progressBar,
      @NonNull RadioGroup saveOrUpdateRadioGroup, @NonNull Button saveSearchCancel,
      @NonNull TextView saveSearchDescText, @NonNull Button saveSearchSubmit,
      @NonNull TextInputLayout saveSearchTitle, @NonNull TextView searchNameLabelText,
      @NonNull ToolbarGlobalBinding toolbar, @NonNull RadioButton updateSaveSearch) {
    this.rootView = rootView;
    this.createSaveSearch = createSaveSearch;
    this.edittextSaveSearchName = edittextSaveSearchName;
    this.pbForgotPassword = pbForgotPassword;
    this.progressBar = progressBar;
    this.saveOrUpdateRadioGroup = saveOrUpdateRadioGroup;
    this.saveSearchCancel = saveSearchCancel;
    this.saveSearchDescText = saveSearchDescText;
    this.saveSearchSubmit = saveSearchSubmit;
    this.saveSearchTitle = saveSearchTitle;
    this.searchNameLabelText = searchNameLabelText;
    this.toolbar = toolbar;
    this.updateSaveSearch = updateSaveSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the optional parent only supplies layout
    // parameters. addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id. For example, if create_save_search and edittext_save_search_name are found but
    // pbForgotPassword is not, the message names pbForgotPassword and the nine later lookups are
    // skipped.
    missingId: {
      id = R.id.create_save_search;
      RadioButton createSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (createSaveSearch == null) {
        break missingId;
      }

      id = R.id.edittext_save_search_name;
      TextInputEditText edittextSaveSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edittextSaveSearchName == null) {
        break missingId;
      }

      id = R.id.pbForgotPassword;
      ProgressBar pbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPassword == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_or_update_radio_group;
      RadioGroup saveOrUpdateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveOrUpdateRadioGroup == null) {
        break missingId;
      }

      id = R.id.save_search_cancel;
      Button saveSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchCancel == null) {
        break missingId;
      }

      id = R.id.save_search_desc_text;
      TextView saveSearchDescText = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchDescText == null) {
        break missingId;
      }

      id = R.id.save_search_submit;
      Button saveSearchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchSubmit == null) {
        break missingId;
      }

      id = R.id.save_search_title;
      TextInputLayout saveSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchTitle == null) {
        break missingId;
      }

      id = R.id.search_name_label_text;
      TextView searchNameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameLabelText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is turned into a ToolbarGlobalBinding before the next lookup; the holder
      // stores that binding.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      // id is reassigned here, so a missing update_save_search is reported under its own id and
      // not the toolbar's.
      id = R.id.update_save_search;
      RadioButton updateSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (updateSaveSearch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the two Buttons and two RadioButtons, so a swap would still compile and
      // would leave fields holding the wrong views.
      return new ActivitySaveSearchBinding((ConstraintLayout) rootView, createSaveSearch,
          edittextSaveSearchName, pbForgotPassword, progressBar, saveOrUpdateRadioGroup,
          saveSearchCancel, saveSearchDescText, saveSearchSubmit, saveSearchTitle,
          searchNameLabelText, binding_toolbar, updateSaveSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
