/*
 * Binds the drive-time calculation layout: a RelativeLayout root with four EditTexts, a Button, a
 * ProgressBar and two TextViews. The inflate overloads create the tree and defer to bind. bind
 * resolves each child by ID in a fixed order and returns a holder only when all eight are present.
 * The fields are final references into that one tree, so each holder serves exactly one inflated
 * view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutDriveTimeCalculationSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final EditText cityET;

  @NonNull
  public final ProgressBar driveProgress;

  @NonNull
  public final TextView driveTime;

  @NonNull
  public final TextView enterYourWorkAdd;

  @NonNull
  public final EditText stateET;

  @NonNull
  public final EditText zipET;

  /**
   * Stores the root and then the eight children exactly as passed. Nothing is checked here, so a
   * direct caller passing null would store null.
   */
  public LayoutDriveTimeCalculationSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressET, @NonNull Button calculateBtn, @NonNull EditText cityET,
      @NonNull ProgressBar driveProgress, @NonNull TextView driveTime,
      @NonNull TextView enterYourWorkAdd, @NonNull EditText stateET, @NonNull EditText zipET) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.calculateBtn = calculateBtn;
    this.cityET = cityET;
    this.driveProgress = driveProgress;
    this.driveTime = driveTime;
    this.enterYourWorkAdd = enterYourWorkAdd;
    this.stateET = stateET;
    this.zipET = zipET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriveTimeCalculationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveTimeCalculationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false so that the returned view is
    // this layout's root. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_drive_time_calculation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveTimeCalculationSectionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still set. For example, if addressET is found
    // but calculateBtn is not, id holds R.id.calculateBtn, and cityET through zipET are never
    // looked up.
    missingId: {
      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.calculateBtn;
      Button calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.cityET;
      EditText cityET = ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = R.id.driveProgress;
      ProgressBar driveProgress = ViewBindings.findChildViewById(rootView, id);
      if (driveProgress == null) {
        break missingId;
      }

      id = R.id.drive_time;
      TextView driveTime = ViewBindings.findChildViewById(rootView, id);
      if (driveTime == null) {
        break missingId;
      }

      id = R.id.enter_your_work_add;
      TextView enterYourWorkAdd = ViewBindings.findChildViewById(rootView, id);
      if (enterYourWorkAdd == null) {
        break missingId;
      }

      id = R.id.stateET;
      EditText stateET = ViewBindings.findChildViewById(rootView, id);
      if (stateET == null) {
        break missingId;
      }

      id = R.id.zipET;
      EditText zipET = ViewBindings.findChildViewById(rootView, id);
      if (zipET == null) {
        break missingId;
      }

      // All eight views were found. The cast throws ClassCastException if the bound view is not a
      // RelativeLayout.
      return new LayoutDriveTimeCalculationSectionBinding((RelativeLayout) rootView, addressET,
          calculateBtn, cityET, driveProgress, driveTime, enterYourWorkAdd, stateET, zipET);
    }
    // The exception message carries the full resource name of the missing ID, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
