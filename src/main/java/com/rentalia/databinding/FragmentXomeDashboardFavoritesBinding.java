/*
 * Gives typed access to the fragment_xome_dashboard_favorites layout: a ConstraintLayout root plus
 * eleven child views, covering texts, images, a spinner, a progress bar, a list and a button. Both
 * inflate overloads inflate the layout and hand the tree to bind. bind looks up every child by id
 * in a fixed order and stops at the first one it cannot find. It then reports that id's resource
 * name in a NullPointerException, so a binding is built only when all eleven views exist.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentXomeDashboardFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView inactiveImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar pbForgotPassword;

  @NonNull
  public final RecyclerView registerEventList;

  @NonNull
  public final Spinner savedSearchSpinner;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final Button widgetButton;

  /**
   * All twelve views are stored as given, with no checks. Callers other than bind must supply
   * non-null views that really belong to one tree.
   */
  public FragmentXomeDashboardFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView inactiveImage, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar pbForgotPassword, @NonNull RecyclerView registerEventList,
      @NonNull Spinner savedSearchSpinner, @NonNull ImageView searchImage, @NonNull TextView title,
      @NonNull ImageView titleImage, @NonNull Button widgetButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.frameLayout = frameLayout;
    this.inactiveImage = inactiveImage;
    this.mainLayout = mainLayout;
    this.pbForgotPassword = pbForgotPassword;
    this.registerEventList = registerEventList;
    this.savedSearchSpinner = savedSearchSpinner;
    this.searchImage = searchImage;
    this.title = title;
    this.titleImage = titleImage;
    this.widgetButton = widgetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only supplies layout params.
    // Attaching happens next, and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeDashboardFavoritesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in the order listed. Each one sets id first, so the catch-all error path below
      // always knows which lookup failed.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inactive_image;
      ImageView inactiveImage = ViewBindings.findChildViewById(rootView, id);
      if (inactiveImage == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The id name differs in style from the others here. The field name follows it as written.
      id = R.id.pbForgotPassword;
      ProgressBar pbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPassword == null) {
        break missingId;
      }

      id = R.id.register_event_list;
      RecyclerView registerEventList = ViewBindings.findChildViewById(rootView, id);
      if (registerEventList == null) {
        break missingId;
      }

      id = R.id.saved_search_spinner;
      Spinner savedSearchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchSpinner == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.widget_button;
      Button widgetButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetButton == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups succeeded. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentXomeDashboardFavoritesBinding((ConstraintLayout) rootView, descriptionText,
          frameLayout, inactiveImage, mainLayout, pbForgotPassword, registerEventList,
          savedSearchSpinner, searchImage, title, titleImage, widgetButton);
    }
    // Only the first failure is reported. For example, if both inactive_image and title are
    // missing, id still holds inactive_image, because the lookup stopped there, and title is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
