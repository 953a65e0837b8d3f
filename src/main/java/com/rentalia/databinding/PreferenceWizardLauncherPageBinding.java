/*
 * Binds the preference_wizard_launcher_page layout: a RelativeLayout root with ten children,
 * namely a Button, two TextViews, four LinearLayouts, a ProgressBar, an ImageView and a ViewPager.
 * bind finds all ten by ID in a fixed order and passes them to the constructor, so a returned
 * binding has every reference set; the first absent ID ends the lookups with a
 * NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.rentalia.R;

public final class PreferenceWizardLauncherPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound as a TextView, not a Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnContinueForLater;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout llCustomBtnsLayout;

  @NonNull
  public final LinearLayout llPagerIndicatorLayout;

  @NonNull
  public final ProgressBar luncherActivityProgressBar;

  @NonNull
  public final ImageView preferenceWizardCloseIcon;

  @NonNull
  public final TextView tvBack;

  /**
   * An androidx ViewPager; the binding only holds it and sets no adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout wizardToolbar;

  /**
   * Accepts the views unchecked; only bind guarantees they are non-null.
   */
  public PreferenceWizardLauncherPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinueForLater, @NonNull Button btnNext,
      @NonNull LinearLayout layoutDots, @NonNull LinearLayout llCustomBtnsLayout,
      @NonNull LinearLayout llPagerIndicatorLayout, @NonNull ProgressBar luncherActivityProgressBar,
      @NonNull ImageView preferenceWizardCloseIcon, @NonNull TextView tvBack,
      @NonNull ViewPager viewPager, @NonNull LinearLayout wizardToolbar) {
    this.rootView = rootView;
    this.btnContinueForLater = btnContinueForLater;
    this.btnNext = btnNext;
    this.layoutDots = layoutDots;
    this.llCustomBtnsLayout = llCustomBtnsLayout;
    this.llPagerIndicatorLayout = llPagerIndicatorLayout;
    this.luncherActivityProgressBar = luncherActivityProgressBar;
    this.preferenceWizardCloseIcon = preferenceWizardCloseIcon;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWizardLauncherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWizardLauncherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back; parent only supplies the
    // layout params for that root.
    View root = inflater.inflate(R.layout.preference_wizard_launcher_page, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so on a missing view the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PreferenceWizardLauncherPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The only normal exit is the return inside this block; every break leads to the error lines
    // below it.
    missingId: {
      // Order matters for the report: if both btn_continue_for_later and view_pager were missing,
      // id would still be R.id.btn_continue_for_later at the break, so only that name appears.
      id = R.id.btn_continue_for_later;
      TextView btnContinueForLater = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueForLater == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_Dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.ll_custom_btns_layout;
      LinearLayout llCustomBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCustomBtnsLayout == null) {
        break missingId;
      }

      id = R.id.ll_pager_indicator_layout;
      LinearLayout llPagerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPagerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.luncher_activity_progress_bar;
      ProgressBar luncherActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (luncherActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.preference_wizard_close_icon;
      ImageView preferenceWizardCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceWizardCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wizard_toolbar;
      LinearLayout wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }

      // Casting last means a root that is not a RelativeLayout throws ClassCastException only
      // after all ten lookups pass.
      return new PreferenceWizardLauncherPageBinding((RelativeLayout) rootView, btnContinueForLater,
          btnNext, layoutDots, llCustomBtnsLayout, llPagerIndicatorLayout,
          luncherActivityProgressBar, preferenceWizardCloseIcon, tvBack, viewPager, wizardToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
