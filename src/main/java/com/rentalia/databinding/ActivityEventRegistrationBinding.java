/*
 * Gives typed access to the activity_event_registration layout: a fragment container, a continue
 * button, a progress bar, a card with step indicators, a title and an androidx Toolbar. bind looks
 * up nineteen views by id in a fixed order and takes the root itself as rootLayout. It then passes
 * them, with the root, to the constructor. Both inflate methods end in bind. Here the toolbar is
 * held as a plain Toolbar view rather than wrapped in a nested binding. Any missing id stops bind
 * with a NullPointerException naming that id, so no instance exists with an unset field.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityEventRegistrationBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind. rootLayout holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the container view is held here. This class neither adds nor manages fragments in it.
   */
  @NonNull
  public final FragmentContainerView baseFragment;

  @NonNull
  public final Button continueButton;

  /**
   * This is typed as a ConstraintLayout view, so callers get a layout they can show or hide, not a
   * Fragment.
   */
  @NonNull
  public final ConstraintLayout eventCompleteStatusStepFragment;

  @NonNull
  public final ProgressBar eventRegistrationProgressBar;

  @NonNull
  public final ImageView legalDisclosureStepImageView;

  @NonNull
  public final TextView legalDisclosureStepTextView;

  @NonNull
  public final ImageView legalDisclosureToPaymentDivider;

  @NonNull
  public final ConstraintLayout paymentButtonConstraintsLayout;

  @NonNull
  public final ImageView paymentStepImageView;

  @NonNull
  public final TextView paymentStepTextView;

  /**
   * This divider is a plain View, whereas the other two dividers are ImageView. ImageView methods
   * are therefore not available on it without a cast.
   */
  @NonNull
  public final View paymentToSummaryDivider;

  /**
   * The step indicators come in ImageView and TextView pairs for person info, legal disclosure,
   * payment and summary. Each divider field is named after the two steps it sits between.
   */
  @NonNull
  public final ImageView personInfoStepImageView;

  @NonNull
  public final TextView personInfoStepTextView;

  @NonNull
  public final ImageView personInfoToLegalDisclosureDivider;

  /**
   * This is the same object as rootView. It comes from the root cast in bind rather than from a
   * lookup by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView stepCardView;

  @NonNull
  public final ImageView summaryStepImageView;

  @NonNull
  public final TextView summaryStepTextView;

  @NonNull
  public final TextView title;

  /**
   * A direct androidx Toolbar reference. Menu and title calls go straight to it rather than
   * through a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityEventRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView baseFragment, @NonNull Button continueButton,
      @NonNull ConstraintLayout eventCompleteStatusStepFragment,
      @NonNull ProgressBar eventRegistrationProgressBar,
      @NonNull ImageView legalDisclosureStepImageView, @NonNull TextView legalDisclosureStepTextView,
      @NonNull ImageView legalDisclosureToPaymentDivider,
      @NonNull ConstraintLayout paymentButtonConstraintsLayout,
      @NonNull ImageView paymentStepImageView, @NonNull TextView paymentStepTextView,
      @NonNull View paymentToSummaryDivider, @NonNull ImageView personInfoStepImageView,
      @NonNull TextView personInfoStepTextView,
      @NonNull ImageView personInfoToLegalDisclosureDivider,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView stepCardView,
      @NonNull ImageView summaryStepImageView, @NonNull TextView summaryStepTextView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.baseFragment = baseFragment;
    this.continueButton = continueButton;
    this.eventCompleteStatusStepFragment = eventCompleteStatusStepFragment;
    this.eventRegistrationProgressBar = eventRegistrationProgressBar;
    this.legalDisclosureStepImageView = legalDisclosureStepImageView;
    this.legalDisclosureStepTextView = legalDisclosureStepTextView;
    this.legalDisclosureToPaymentDivider = legalDisclosureToPaymentDivider;
    this.paymentButtonConstraintsLayout = paymentButtonConstraintsLayout;
    this.paymentStepImageView = paymentStepImageView;
    this.paymentStepTextView = paymentStepTextView;
    this.paymentToSummaryDivider = paymentToSummaryDivider;
    this.personInfoStepImageView = personInfoStepImageView;
    this.personInfoStepTextView = personInfoStepTextView;
    this.personInfoToLegalDisclosureDivider = personInfoToLegalDisclosureDivider;
    this.rootLayout = rootLayout;
    this.stepCardView = stepCardView;
    this.summaryStepImageView = summaryStepImageView;
    this.summaryStepTextView = summaryStepTextView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and without attaching. The root gets no parent layout
    // params and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view can throw while the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEventRegistrationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // The nineteen lookups run in the order written, and the first null breaks out to the throw
    // below. For example, if both stepCardView and title are absent, only stepCardView is
    // reported.
    missingId: {
      id = R.id.baseFragment;
      FragmentContainerView baseFragment = ViewBindings.findChildViewById(rootView, id);
      if (baseFragment == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.eventCompleteStatusStepFragment;
      // findChildViewById is generic, so the declared type of the variable decides the cast. A
      // view with this id but of another class raises a ClassCastException instead of the
      // missing-view error.
      ConstraintLayout eventCompleteStatusStepFragment = ViewBindings.findChildViewById(rootView,
          id);
      if (eventCompleteStatusStepFragment == null) {
        break missingId;
      }

      id = R.id.eventRegistrationProgressBar;
      ProgressBar eventRegistrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventRegistrationProgressBar == null) {
        break missingId;
      }

      id = R.id.legalDisclosureStepImageView;
      ImageView legalDisclosureStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureStepImageView == null) {
        break missingId;
      }

      id = R.id.legalDisclosureStepTextView;
      TextView legalDisclosureStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureStepTextView == null) {
        break missingId;
      }

      id = R.id.legalDisclosureToPaymentDivider;
      ImageView legalDisclosureToPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureToPaymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentButtonConstraintsLayout;
      ConstraintLayout paymentButtonConstraintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonConstraintsLayout == null) {
        break missingId;
      }

      id = R.id.paymentStepImageView;
      ImageView paymentStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStepImageView == null) {
        break missingId;
      }

      id = R.id.paymentStepTextView;
      TextView paymentStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStepTextView == null) {
        break missingId;
      }

      id = R.id.paymentToSummaryDivider;
      View paymentToSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentToSummaryDivider == null) {
        break missingId;
      }

      id = R.id.personInfoStepImageView;
      ImageView personInfoStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoStepImageView == null) {
        break missingId;
      }

      id = R.id.personInfoStepTextView;
      TextView personInfoStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoStepTextView == null) {
        break missingId;
      }

      id = R.id.personInfoToLegalDisclosureDivider;
      ImageView personInfoToLegalDisclosureDivider = ViewBindings.findChildViewById(rootView, id);
      if (personInfoToLegalDisclosureDivider == null) {
        break missingId;
      }

      // No lookup happens here; the root itself serves as rootLayout. The cast runs only after the
      // fourteen earlier views were found. A root that is not a ConstraintLayout throws a
      // ClassCastException at this point, even if later views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stepCardView;
      CardView stepCardView = ViewBindings.findChildViewById(rootView, id);
      if (stepCardView == null) {
        break missingId;
      }

      id = R.id.summaryStepImageView;
      ImageView summaryStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (summaryStepImageView == null) {
        break missingId;
      }

      id = R.id.summaryStepTextView;
      TextView summaryStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryStepTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, alongside the nineteen found
      // views, in the constructor's parameter order. Swapping two arguments of the same type, such
      // as two ImageView steps, would still compile but would bind the wrong views.
      return new ActivityEventRegistrationBinding((ConstraintLayout) rootView, baseFragment,
          continueButton, eventCompleteStatusStepFragment, eventRegistrationProgressBar,
          legalDisclosureStepImageView, legalDisclosureStepTextView, legalDisclosureToPaymentDivider,
          paymentButtonConstraintsLayout, paymentStepImageView, paymentStepTextView,
          paymentToSummaryDivider, personInfoStepImageView, personInfoStepTextView,
          personInfoToLegalDisclosureDivider, rootLayout, stepCardView, summaryStepImageView,
          summaryStepTextView, title, toolbar);
    }
    // This is reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
