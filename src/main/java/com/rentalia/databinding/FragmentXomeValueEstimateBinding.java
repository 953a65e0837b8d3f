/*
 * Binds the fragment_xome_value_estimate layout, which has a ConstraintLayout root holding a
 * progress bar, range, score and date text views, three dividers, two LinearLayouts and a
 * TouchWebview. inflate builds the hierarchy and hands it to bind, which resolves nineteen
 * children by id in field order and stops at the first absent one with a NullPointerException that
 * names it. The root field is not looked up: bind sets it to the root view itself, so root and
 * rootView hold the same ConstraintLayout. An instance built by bind therefore has every field
 * set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.pdp.areaanalytics.fragment.TouchWebview;

public final class FragmentXomeValueEstimateBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; every looked-up field is found by searching beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar areaAnalyticsProgressPercent;

  @NonNull
  public final TextView confScore;

  /**
   * The three divider fields are declared as plain View, so any view with the matching id fills
   * them, while the more specific fields throw ClassCastException on assignment if the view found
   * has another type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final TextView highRange;

  @NonNull
  public final TextView highRangeLable;

  @NonNull
  public final TextView investorGradeTV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView lowRange;

  @NonNull
  public final TextView lowRangeLable;

  @NonNull
  public final TextView notGuaranteeTV;

  @NonNull
  public final TextView progressScorePercentTV;

  @NonNull
  public final TextView propValuationEstimate;

  /**
   * Not a child: bind assigns the cast root view here, so this is a second reference to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as TouchWebview, so bind fails with ClassCastException if the view under
   * webviewRemodel is of another type.
   */
  @NonNull
  public final TouchWebview webviewRemodel;

  @NonNull
  public final TextView xomeEvaluatedDate;

  @NonNull
  public final TextView xomeRange;

  @NonNull
  public final TextView xomeRangeLable;

  /**
   * Stores references in field order without checking them; to match what bind produces, a direct
   * caller should pass the same ConstraintLayout as both rootView and root.
   */
  public FragmentXomeValueEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar areaAnalyticsProgressPercent, @NonNull TextView confScore,
      @NonNull View dividerView, @NonNull View dividerView1, @NonNull View dividerView3,
      @NonNull TextView highRange, @NonNull TextView highRangeLable,
      @NonNull TextView investorGradeTV, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextView lowRange,
      @NonNull TextView lowRangeLable, @NonNull TextView notGuaranteeTV,
      @NonNull TextView progressScorePercentTV, @NonNull TextView propValuationEstimate,
      @NonNull ConstraintLayout root, @NonNull TouchWebview webviewRemodel,
      @NonNull TextView xomeEvaluatedDate, @NonNull TextView xomeRange,
      @NonNull TextView xomeRangeLable) {
    this.rootView = rootView;
    this.areaAnalyticsProgressPercent = areaAnalyticsProgressPercent;
    this.confScore = confScore;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView3 = dividerView3;
    this.highRange = highRange;
    this.highRangeLable = highRangeLable;
    this.investorGradeTV = investorGradeTV;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lowRange = lowRange;
    this.lowRangeLable = lowRangeLable;
    this.notGuaranteeTV = notGuaranteeTV;
    this.progressScorePercentTV = progressScorePercentTV;
    this.propValuationEstimate = propValuationEstimate;
    this.root = root;
    this.webviewRemodel = webviewRemodel;
    this.xomeEvaluatedDate = xomeEvaluatedDate;
    this.xomeRange = xomeRange;
    this.xomeRangeLable = xomeRangeLable;
  }

  /**
   * Implements ViewBinding; the narrower ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout_* attributes until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentXomeValueEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; a true attachToParent needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentXomeValueEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent, if given, still supplies the
    // root's layout params; attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_xome_value_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the ConstraintLayout root of this layout; both root and the constructor argument come
   * from casting this view.
   */
  @NonNull
  public static FragmentXomeValueEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below, and a
    // successful run always leaves through the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first failure: if confScore and xomeRange were
      // both absent, only conf_score would appear in the message.
      id = R.id.areaAnalyticsProgressPercent;
      ProgressBar areaAnalyticsProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (areaAnalyticsProgressPercent == null) {
        break missingId;
      }

      id = R.id.conf_score;
      TextView confScore = ViewBindings.findChildViewById(rootView, id);
      if (confScore == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.highRange;
      TextView highRange = ViewBindings.findChildViewById(rootView, id);
      if (highRange == null) {
        break missingId;
      }

      id = R.id.highRangeLable;
      TextView highRangeLable = ViewBindings.findChildViewById(rootView, id);
      if (highRangeLable == null) {
        break missingId;
      }

      id = R.id.investorGradeTV;
      TextView investorGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (investorGradeTV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lowRange;
      TextView lowRange = ViewBindings.findChildViewById(rootView, id);
      if (lowRange == null) {
        break missingId;
      }

      id = R.id.lowRangeLable;
      TextView lowRangeLable = ViewBindings.findChildViewById(rootView, id);
      if (lowRangeLable == null) {
        break missingId;
      }

      id = R.id.notGuaranteeTV;
      TextView notGuaranteeTV = ViewBindings.findChildViewById(rootView, id);
      if (notGuaranteeTV == null) {
        break missingId;
      }

      id = R.id.progressScorePercentTV;
      TextView progressScorePercentTV = ViewBindings.findChildViewById(rootView, id);
      if (progressScorePercentTV == null) {
        break missingId;
      }

      id = R.id.propValuationEstimate;
      TextView propValuationEstimate = ViewBindings.findChildViewById(rootView, id);
      if (propValuationEstimate == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it can never reach the missing-id path, but
      // the cast throws ClassCastException here, before the remaining lookups, if the root is not
      // a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set again before this lookup, so a missing webviewRemodel is reported under its own
      // id and not under propValuationEstimate's.
      id = R.id.webviewRemodel;
      TouchWebview webviewRemodel = ViewBindings.findChildViewById(rootView, id);
      if (webviewRemodel == null) {
        break missingId;
      }

      id = R.id.xomeEvaluatedDate;
      TextView xomeEvaluatedDate = ViewBindings.findChildViewById(rootView, id);
      if (xomeEvaluatedDate == null) {
        break missingId;
      }

      id = R.id.xomeRange;
      TextView xomeRange = ViewBindings.findChildViewById(rootView, id);
      if (xomeRange == null) {
        break missingId;
      }

      id = R.id.xomeRangeLable;
      TextView xomeRangeLable = ViewBindings.findChildViewById(rootView, id);
      if (xomeRangeLable == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; casting rootView again cannot fail,
      // because the same cast already succeeded for root.
      return new FragmentXomeValueEstimateBinding((ConstraintLayout) rootView,
          areaAnalyticsProgressPercent, confScore, dividerView, dividerView1, dividerView3,
          highRange, highRangeLable, investorGradeTV, linearLayout, linearLayout2, lowRange,
          lowRangeLable, notGuaranteeTV, progressScorePercentTV, propValuationEstimate, root,
          webviewRemodel, xomeEvaluatedDate, xomeRange, xomeRangeLable);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
