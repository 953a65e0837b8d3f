/*
 * Holds typed references to the views of the activity_resume_popup layout, whose root is a
 * RelativeLayout holding a button, a close image, a progress area and two text views. inflate
 * builds the layout and passes its root to bind. bind checks the six child views in a fixed order
 * and builds the holder only when all of them are present. If one is absent, it throws
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityResumePopupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it must be a RelativeLayout, because bind
   * casts to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProgressBarResume;

  @NonNull
  public final ProgressBar resumeProgressBar;

  @NonNull
  public final TextView tvContinueLater;

  @NonNull
  public final TextView userFirstNameTxt;

  /**
   * Stores the views as given; bind reaches this only after all six lookups have succeeded.
   */
  public ActivityResumePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView ivClose, @NonNull LinearLayout llProgressBarResume,
      @NonNull ProgressBar resumeProgressBar, @NonNull TextView tvContinueLater,
      @NonNull TextView userFirstNameTxt) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.llProgressBarResume = llProgressBarResume;
    this.resumeProgressBar = resumeProgressBar;
    this.tvContinueLater = tvContinueLater;
    this.userFirstNameTxt = userFirstNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so getRoot must be placed in a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only shapes the root's layout parameters, and
    // addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resume_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // failed. If btn_yes and iv_close are found but ll_progress_bar_resume is not, the exception
    // names ll_progress_bar_resume.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar_resume;
      LinearLayout llProgressBarResume = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarResume == null) {
        break missingId;
      }

      id = R.id.resume_progress_bar;
      ProgressBar resumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_continue_later;
      TextView tvContinueLater = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLater == null) {
        break missingId;
      }

      id = R.id.userFirstNameTxt;
      TextView userFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameTxt == null) {
        break missingId;
      }

      // The cast ties this holder to a layout whose root is a RelativeLayout.
      return new ActivityResumePopupBinding((RelativeLayout) rootView, btnYes, ivClose,
          llProgressBarResume, resumeProgressBar, tvContinueLater, userFirstNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
