/*
 * Binds one dashboard tile layout and keeps references to its RelativeLayout root, an image, three
 * TextViews, a ProgressBar and a FrameLayout found beneath it. inflate builds the view tree from
 * R.layout.item_dashboard_item and passes the root to bind. bind resolves the children by id in a
 * fixed order and throws naming the first absent one. The root is stored twice, as rootView and as
 * dashboardCardView.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDashboardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout dashboardCardView;

  @NonNull
  public final ImageView dashboardImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ProgressBar pbForgotPassword;

  /**
   * Typed as a FrameLayout and found by progress_bar; the ProgressBar widget itself is held in
   * pbForgotPassword.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView titleText;

  public ItemDashboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dashboardCardView, @NonNull ImageView dashboardImage,
      @NonNull TextView detailText, @NonNull TextView itemCount,
      @NonNull ProgressBar pbForgotPassword, @NonNull FrameLayout progressBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dashboardCardView = dashboardCardView;
    this.dashboardImage = dashboardImage;
    this.detailText = detailText;
    this.itemCount = itemCount;
    this.pbForgotPassword = pbForgotPassword;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tile with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below on request
    // and throws at addView if parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The root cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // even when every child is present. Every break comes after id is set, so id is always
    // assigned on the error path.
    missingId: {
      RelativeLayout dashboardCardView = (RelativeLayout) rootView;

      id = R.id.dashboard_image;
      ImageView dashboardImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardImage == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // Checks run image, detail, count, pbForgotPassword, progress_bar, title; if, say, both
      // pbForgotPassword and title_text are missing, only pbForgotPassword is reported.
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemDashboardItemBinding((RelativeLayout) rootView, dashboardCardView,
          dashboardImage, detailText, itemCount, pbForgotPassword, progressBar, titleText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
