/*
 * Holds typed references to each child of the bottom_sheet_dialog_row_view layout, whose root is a
 * ConstraintLayout. The children are a checkbox with its label, a nested RecyclerView, two radio
 * groups with seven radio buttons, an info image and three container layouts. inflate creates the
 * view tree and delegates to bind, and bind can also be called on a view inflated elsewhere. bind
 * requires all sixteen children, checks them in the order the fields are declared, and reports the
 * first absent one by its resource name in a NullPointerException.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class BottomSheetDialogRowViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout biddingInfoLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkTextView;

  /**
   * This binding sets no adapter or layout manager on the nested RecyclerView, so the caller must
   * configure both before it shows anything.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  /**
   * Each radio button is bound on its own. Which of the two RadioGroups a button belongs to is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton day1;

  @NonNull
  public final RadioButton day3;

  @NonNull
  public final RadioButton day5;

  @NonNull
  public final RadioButton dayAny;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final RadioButton month1;

  @NonNull
  public final LinearLayout parentRow;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final ImageView srpInfoImg;

  @NonNull
  public final RadioButton week1;

  @NonNull
  public final RadioButton week2;

  /**
   * Takes the root first and then the sixteen children in field order. bind passes them only after
   * checking each one for null.
   */
  public BottomSheetDialogRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout biddingInfoLayout, @NonNull CheckBox checkBox,
      @NonNull TextView checkTextView, @NonNull RecyclerView childRecyclerview,
      @NonNull RadioButton day1, @NonNull RadioButton day3, @NonNull RadioButton day5,
      @NonNull RadioButton dayAny, @NonNull LinearLayout gridLayout, @NonNull RadioButton month1,
      @NonNull LinearLayout parentRow, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull ImageView srpInfoImg, @NonNull RadioButton week1,
      @NonNull RadioButton week2) {
    this.rootView = rootView;
    this.biddingInfoLayout = biddingInfoLayout;
    this.checkBox = checkBox;
    this.checkTextView = checkTextView;
    this.childRecyclerview = childRecyclerview;
    this.day1 = day1;
    this.day3 = day3;
    this.day5 = day5;
    this.dayAny = dayAny;
    this.gridLayout = gridLayout;
    this.month1 = month1;
    this.parentRow = parentRow;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.srpInfoImg = srpInfoImg;
    this.week1 = week1;
    this.week2 = week2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and addView does this by hand when requested. This
   * happens before bind runs, so a binding failure can leave the view already added to parent, and
   * a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static BottomSheetDialogRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRowViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen lookups run in sequence, and each writes its ID to id before searching, so a break
    // on null leaves id naming exactly the missing view. Example: if day_5 were absent, day_1 and
    // day_3 succeed and id is set to R.id.day_5. That lookup returns null and control jumps to the
    // throw, whose message ends with that ID's resource name.
    missingId: {
      id = R.id.biddingInfoLayout;
      LinearLayout biddingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfoLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkTextView;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.childRecyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.day_1;
      RadioButton day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_3;
      RadioButton day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_5;
      RadioButton day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_any;
      RadioButton dayAny = ViewBindings.findChildViewById(rootView, id);
      if (dayAny == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.month_1;
      RadioButton month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.parentRow;
      LinearLayout parentRow = ViewBindings.findChildViewById(rootView, id);
      if (parentRow == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.srpInfoImg;
      ImageView srpInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (srpInfoImg == null) {
        break missingId;
      }

      id = R.id.week_1;
      RadioButton week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week_2;
      RadioButton week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to ConstraintLayout throws
      // ClassCastException if the root is some other type.
      return new BottomSheetDialogRowViewBinding((ConstraintLayout) rootView, biddingInfoLayout,
          checkBox, checkTextView, childRecyclerview, day1, day3, day5, dayAny, gridLayout, month1,
          parentRow, radioGroup1, radioGroup2, srpInfoImg, week1, week2);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
