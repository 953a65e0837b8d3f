/*
 * Binds a LinearLayout item that shows a score through a ProgressBar, an image and a text, plus a
 * RelativeLayout with a total-count TextView. bind resolves five children in declaration order and
 * throws with the name of the first one absent. parentLayout is the root itself rather than a
 * looked-up child. inflate builds the view and routes it through bind, so a layout without any of
 * these ids fails when the binding is created, not later when a field is used.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemWalkscoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout complianceLayout;

  @NonNull
  public final TextView complianceTotalCount;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final TextView scoreText;

  /**
   * The root comes first here. bind passes the same view as both rootView and parentLayout.
   */
  public ItemWalkscoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circleProgressBar, @NonNull RelativeLayout complianceLayout,
      @NonNull TextView complianceTotalCount, @NonNull LinearLayout parentLayout,
      @NonNull ImageView scoreImage, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.complianceLayout = complianceLayout;
    this.complianceTotalCount = complianceTotalCount;
    this.parentLayout = parentLayout;
    this.scoreImage = scoreImage;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkscoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkscoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent adds the view to parent manually, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_walkscore_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkscoreViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view. With five
    // lookups, the first null one in this order is the one reported. For example, if both
    // compliance_layout and score_text are absent, compliance_layout is named.
    missingId: {
      id = R.id.circle_progress_bar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.compliance_layout;
      RelativeLayout complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }

      id = R.id.compliance_total_count;
      TextView complianceTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (complianceTotalCount == null) {
        break missingId;
      }

      // parentLayout is the root cast to LinearLayout, so it needs no null check. A root of
      // another type throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.score_image;
      ImageView scoreImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreImage == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new ItemWalkscoreViewBinding((LinearLayout) rootView, circleProgressBar,
          complianceLayout, complianceTotalCount, parentLayout, scoreImage, scoreText);
    }
    // The int id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
