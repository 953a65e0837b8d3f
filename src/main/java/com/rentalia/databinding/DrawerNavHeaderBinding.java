/*
 * Binds the drawer_nav_header layout: an arrow ImageView and a title TextView inside a
 * LinearLayout root. bind resolves the two children by id and exposes the root twice, as rootView
 * and as navHeaderLayout, which refer to the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class DrawerNavHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView contArrow;

  @NonNull
  public final TextView contTitle;

  @NonNull
  public final LinearLayout navHeaderLayout;

  /**
   * The argument order differs from the field order: arrow, root, header layout, then title.
   */
  public DrawerNavHeaderBinding(@NonNull ImageView contArrow, @NonNull LinearLayout rootView,
      @NonNull LinearLayout navHeaderLayout, @NonNull TextView contTitle) {
    this.rootView = rootView;
    this.contArrow = contArrow;
    this.contTitle = contTitle;
    this.navHeaderLayout = navHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is checked before the title, so the error message names cont_arrow whenever both
    // are missing.
    missingId: {
      id = R.id.cont_arrow;
      ImageView contArrow = ViewBindings.findChildViewById(rootView, id);
      if (contArrow == null) {
        break missingId;
      }

      id = R.id.cont_title;
      TextView contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      // No lookup is done for navHeaderLayout: it is the root cast to LinearLayout, so a root of
      // another type fails here with ClassCastException before the constructor runs.
      LinearLayout navHeaderLayout = (LinearLayout) rootView;

      return new DrawerNavHeaderBinding(contArrow, (LinearLayout) rootView, navHeaderLayout,
          contTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
