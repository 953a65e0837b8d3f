/*
 * Binds the walk-score layout to typed fields. Its LinearLayout root holds three score groups
 * (walk, transit, bike), each with a RelativeLayout, a percent TextView and a ProgressBar, plus a
 * score-board frame and two more text views. The inflate overloads create the tree and pass its
 * root to bind. bind looks up all twelve children by id and throws a NullPointerException naming
 * the first one missing. Otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutWalkScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bikeScoreLayout;

  @NonNull
  public final TextView bikeScorePercent;

  @NonNull
  public final ProgressBar bikeScoreProgress;

  @NonNull
  public final FrameLayout frameScoreBoard;

  @NonNull
  public final TextView nearBySchools;

  @NonNull
  public final RelativeLayout transitScoreLayout;

  @NonNull
  public final TextView transitScorePercent;

  @NonNull
  public final ProgressBar transitScoreProgress;

  @NonNull
  public final TextView walkScore;

  @NonNull
  public final RelativeLayout walkScoreLayout;

  @NonNull
  public final TextView walkScorePercent;

  @NonNull
  public final ProgressBar walkScoreProgress;

  /**
   * The thirteen parameters follow the field order. Because the three score groups repeat the same
   * three view types, passing a transit view in a bike slot still compiles.
   */
  public LayoutWalkScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bikeScoreLayout, @NonNull TextView bikeScorePercent,
      @NonNull ProgressBar bikeScoreProgress, @NonNull FrameLayout frameScoreBoard,
      @NonNull TextView nearBySchools, @NonNull RelativeLayout transitScoreLayout,
      @NonNull TextView transitScorePercent, @NonNull ProgressBar transitScoreProgress,
      @NonNull TextView walkScore, @NonNull RelativeLayout walkScoreLayout,
      @NonNull TextView walkScorePercent, @NonNull ProgressBar walkScoreProgress) {
    this.rootView = rootView;
    this.bikeScoreLayout = bikeScoreLayout;
    this.bikeScorePercent = bikeScorePercent;
    this.bikeScoreProgress = bikeScoreProgress;
    this.frameScoreBoard = frameScoreBoard;
    this.nearBySchools = nearBySchools;
    this.transitScoreLayout = transitScoreLayout;
    this.transitScorePercent = transitScorePercent;
    this.transitScoreProgress = transitScoreProgress;
    this.walkScore = walkScore;
    this.walkScoreLayout = walkScoreLayout;
    this.walkScorePercent = walkScorePercent;
    this.walkScoreProgress = walkScoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The add
    // happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_walk_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id left on the failed id. The
    // twelve checks run in the written order, so if both bike_score_layout and walk_score are
    // absent, the message names bike_score_layout.
    missingId: {
      id = R.id.bike_score_layout;
      RelativeLayout bikeScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeScoreLayout == null) {
        break missingId;
      }

      id = R.id.bike_score_percent;
      TextView bikeScorePercent = ViewBindings.findChildViewById(rootView, id);
      if (bikeScorePercent == null) {
        break missingId;
      }

      id = R.id.bike_score_progress;
      ProgressBar bikeScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (bikeScoreProgress == null) {
        break missingId;
      }

      id = R.id.frame_score_board;
      FrameLayout frameScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (frameScoreBoard == null) {
        break missingId;
      }

      id = R.id.near_by_schools;
      TextView nearBySchools = ViewBindings.findChildViewById(rootView, id);
      if (nearBySchools == null) {
        break missingId;
      }

      id = R.id.transit_score_layout;
      RelativeLayout transitScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (transitScoreLayout == null) {
        break missingId;
      }

      id = R.id.transit_score_percent;
      TextView transitScorePercent = ViewBindings.findChildViewById(rootView, id);
      if (transitScorePercent == null) {
        break missingId;
      }

      id = R.id.transit_score_progress;
      ProgressBar transitScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (transitScoreProgress == null) {
        break missingId;
      }

      id = R.id.walk_score;
      TextView walkScore = ViewBindings.findChildViewById(rootView, id);
      if (walkScore == null) {
        break missingId;
      }

      id = R.id.walk_score_layout;
      RelativeLayout walkScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreLayout == null) {
        break missingId;
      }

      id = R.id.walk_score_percent;
      TextView walkScorePercent = ViewBindings.findChildViewById(rootView, id);
      if (walkScorePercent == null) {
        break missingId;
      }

      id = R.id.walk_score_progress;
      ProgressBar walkScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreProgress == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The LinearLayout cast comes last, so
      // a root of another type fails with ClassCastException, not the missing-view error.
      return new LayoutWalkScoreBinding((LinearLayout) rootView, bikeScoreLayout, bikeScorePercent,
          bikeScoreProgress, frameScoreBoard, nearBySchools, transitScoreLayout,
          transitScorePercent, transitScoreProgress, walkScore, walkScoreLayout, walkScorePercent,
          walkScoreProgress);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
