/*
 * Wraps the views of the fragment_checkout_template layout: a RelativeLayout root with nine
 * required children found by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind fills locals in a fixed order and leaves on the first missing id; otherwise it builds
 * an instance with every field set. Both empty_forms_layout and non_empty_forms_layout must be
 * present, since bind requires each of them.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentCheckoutTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addNewForm;

  @NonNull
  public final RecyclerView auctionContactFormsList;

  @NonNull
  public final ImageView deleteAllForms;

  @NonNull
  public final Button emptyFormsCreateButton;

  @NonNull
  public final LinearLayout emptyFormsLayout;

  @NonNull
  public final TextView emptyFormsLayoutText;

  @NonNull
  public final LinearLayout nonEmptyFormsLayout;

  /**
   * Here progress is a ProgressBar, while FragmentBiddingListBinding binds the same R.id.progress
   * as a FrameLayout. Each lookup searches only its own layout's tree, so the type follows that
   * layout.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * An androidx AppCompatCheckBox; a view of an unrelated class under this id would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final AppCompatCheckBox selectAllCheckBox;

  /**
   * Assigns the nine views and the root as given. Only bind guarantees that they are non-null and
   * belong to the same tree.
   */
  public FragmentCheckoutTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addNewForm, @NonNull RecyclerView auctionContactFormsList,
      @NonNull ImageView deleteAllForms, @NonNull Button emptyFormsCreateButton,
      @NonNull LinearLayout emptyFormsLayout, @NonNull TextView emptyFormsLayoutText,
      @NonNull LinearLayout nonEmptyFormsLayout, @NonNull ProgressBar progress,
      @NonNull AppCompatCheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.addNewForm = addNewForm;
    this.auctionContactFormsList = auctionContactFormsList;
    this.deleteAllForms = deleteAllForms;
    this.emptyFormsCreateButton = emptyFormsCreateButton;
    this.emptyFormsLayout = emptyFormsLayout;
    this.emptyFormsLayoutText = emptyFormsLayoutText;
    this.nonEmptyFormsLayout = nonEmptyFormsLayout;
    this.progress = progress;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the template's RelativeLayout. Attaching is
    // done separately below, and throws on a null parent when it is requested.
    View root = inflater.inflate(R.layout.fragment_checkout_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addNewForm;
      // Lookups start here and follow field order; each one sets id before searching so the
      // failure path can name it.
      ImageView addNewForm = ViewBindings.findChildViewById(rootView, id);
      if (addNewForm == null) {
        break missingId;
      }

      id = R.id.auction_contact_forms_list;
      RecyclerView auctionContactFormsList = ViewBindings.findChildViewById(rootView, id);
      if (auctionContactFormsList == null) {
        break missingId;
      }

      id = R.id.delete_all_forms;
      ImageView deleteAllForms = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllForms == null) {
        break missingId;
      }

      id = R.id.empty_forms_create_button;
      Button emptyFormsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsCreateButton == null) {
        break missingId;
      }

      id = R.id.empty_forms_layout;
      LinearLayout emptyFormsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsLayout == null) {
        break missingId;
      }

      id = R.id.empty_forms_layout_text;
      TextView emptyFormsLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsLayoutText == null) {
        break missingId;
      }

      id = R.id.non_empty_forms_layout;
      LinearLayout nonEmptyFormsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonEmptyFormsLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of another class throws
      // ClassCastException here, after all nine lookups have passed.
      return new FragmentCheckoutTemplateBinding((RelativeLayout) rootView, addNewForm,
          auctionContactFormsList, deleteAllForms, emptyFormsCreateButton, emptyFormsLayout,
          emptyFormsLayoutText, nonEmptyFormsLayout, progress, selectAllCheckBox);
    }
    // The message names the first missing id in lookup order, for example
    // "com.rentalia:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
