/*
 * Binds the fragment_settings layout to typed fields: a nested ToolbarGlobalBinding for the
 * dlg_toolbar view, the llEnvironment container and three text views. inflate builds the tree and
 * calls bind. bind checks the ids in order, wraps the dlg_toolbar view in its own binding, and
 * throws with the resource name of the first id not found. The root must be a LinearLayout for the
 * final cast to succeed.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvEnvironmentDescription;

  @NonNull
  public final TextView tvEnvironmentName;

  /**
   * Stores the references unchecked; bind supplies non-null values after each lookup succeeds.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull LinearLayout llEnvironment,
      @NonNull TextView tvBuild, @NonNull TextView tvEnvironmentDescription,
      @NonNull TextView tvEnvironmentName) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.llEnvironment = llEnvironment;
    this.tvBuild = tvBuild;
    this.tvEnvironmentDescription = tvEnvironmentDescription;
    this.tvEnvironmentName = tvEnvironmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; a non-null parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dlg_toolbar;
      // Found as a plain View, then passed to ToolbarGlobalBinding.bind, which resolves the
      // toolbar layout's own views.
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // Runs before llEnvironment is looked up, so the included toolbar is processed first.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.llEnvironment;
      LinearLayout llEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironment == null) {
        break missingId;
      }

      id = R.id.tvBuild;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tvEnvironmentDescription;
      TextView tvEnvironmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentDescription == null) {
        break missingId;
      }

      id = R.id.tvEnvironmentName;
      TextView tvEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new FragmentSettingsBinding((LinearLayout) rootView, binding_dlgToolbar, llEnvironment,
          tvBuild, tvEnvironmentDescription, tvEnvironmentName);
    }
    // Reached only through a break; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
