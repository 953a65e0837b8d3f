/*
 * Binds the preference_slide_3 layout to typed references: a RelativeLayout root holding two
 * RadioGroups, two EditTexts, twelve RadioButtons and one TextView. Callers either use inflate,
 * which builds the view tree from the layout and passes it to bind, or call bind on a tree built
 * elsewhere. bind finds every child by resource ID in a fixed order before it calls the
 * constructor, so an instance exists only when all seventeen children were found. The class holds
 * nothing beyond these final view references.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreferenceSlide3Binding implements ViewBinding {
  /**
   * The view given to bind, stored under its concrete RelativeLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bedGroupRadioBtn;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final RadioButton radioBathBtnAny;

  @NonNull
  public final RadioButton radioBtnAny;

  @NonNull
  public final RadioButton radioBtnBathFourPlus;

  @NonNull
  public final RadioButton radioBtnBathOnePlus;

  @NonNull
  public final RadioButton radioBtnBathThreePlus;

  @NonNull
  public final RadioButton radioBtnBathTwoPlus;

  @NonNull
  public final RadioButton radioBtnFivePlus;

  @NonNull
  public final RadioButton radioBtnFourPlus;

  @NonNull
  public final RadioButton radioBtnOnePlus;

  @NonNull
  public final RadioButton radioBtnSixPlus;

  @NonNull
  public final RadioButton radioBtnThreePlus;

  @NonNull
  public final RadioButton radioBtnTwoPlus;

  @NonNull
  public final RadioGroup radioGroupBath;

  @NonNull
  public final TextView tvAlertPriceMsz;

  /**
   * Stores the references as given without checking them; bind is what guarantees none is null, so
   * code that calls this constructor directly must guarantee that itself.
   */
  public PreferenceSlide3Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup bedGroupRadioBtn, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull RadioButton radioBathBtnAny,
      @NonNull RadioButton radioBtnAny, @NonNull RadioButton radioBtnBathFourPlus,
      @NonNull RadioButton radioBtnBathOnePlus, @NonNull RadioButton radioBtnBathThreePlus,
      @NonNull RadioButton radioBtnBathTwoPlus, @NonNull RadioButton radioBtnFivePlus,
      @NonNull RadioButton radioBtnFourPlus, @NonNull RadioButton radioBtnOnePlus,
      @NonNull RadioButton radioBtnSixPlus, @NonNull RadioButton radioBtnThreePlus,
      @NonNull RadioButton radioBtnTwoPlus, @NonNull RadioGroup radioGroupBath,
      @NonNull TextView tvAlertPriceMsz) {
    this.rootView = rootView;
    this.bedGroupRadioBtn = bedGroupRadioBtn;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.radioBathBtnAny = radioBathBtnAny;
    this.radioBtnAny = radioBtnAny;
    this.radioBtnBathFourPlus = radioBtnBathFourPlus;
    this.radioBtnBathOnePlus = radioBtnBathOnePlus;
    this.radioBtnBathThreePlus = radioBtnBathThreePlus;
    this.radioBtnBathTwoPlus = radioBtnBathTwoPlus;
    this.radioBtnFivePlus = radioBtnFivePlus;
    this.radioBtnFourPlus = radioBtnFourPlus;
    this.radioBtnOnePlus = radioBtnOnePlus;
    this.radioBtnSixPlus = radioBtnSixPlus;
    this.radioBtnThreePlus = radioBtnThreePlus;
    this.radioBtnTwoPlus = radioBtnTwoPlus;
    this.radioGroupBath = radioGroupBath;
    this.tvAlertPriceMsz = tvAlertPriceMsz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root is left detached and its layout attributes
   * are not turned into params for any container.
   */
  @NonNull
  public static PreferenceSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root instead of
    // parent; parent is still passed so the root's layout params match that container.
    View root = inflater.inflate(R.layout.preference_slide_3, parent, false);
    // Attaching is done here by hand; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PreferenceSlide3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every failed lookup leaves the labeled block through break; the only normal exit is the
    // return inside it, so the lines after the block run only when a child is missing.
    missingId: {
      // id is reassigned before each lookup so that on break it holds the ID that failed. Order
      // decides what is reported: if both et_max_price and et_min_price are absent, the message
      // names et_max_price, which is checked first.
      id = R.id.bed_group_radio_btn;
      RadioGroup bedGroupRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (bedGroupRadioBtn == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.radio_bath_btn_any;
      RadioButton radioBathBtnAny = ViewBindings.findChildViewById(rootView, id);
      if (radioBathBtnAny == null) {
        break missingId;
      }

      id = R.id.radio_btn_any;
      RadioButton radioBtnAny = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAny == null) {
        break missingId;
      }

      id = R.id.radio_btn_bath_four_plus;
      RadioButton radioBtnBathFourPlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBathFourPlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_bath_one_plus;
      RadioButton radioBtnBathOnePlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBathOnePlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_bath_three_plus;
      RadioButton radioBtnBathThreePlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBathThreePlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_bath_two_plus;
      RadioButton radioBtnBathTwoPlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBathTwoPlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_five_plus;
      RadioButton radioBtnFivePlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFivePlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_four_plus;
      RadioButton radioBtnFourPlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFourPlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_one_plus;
      RadioButton radioBtnOnePlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOnePlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_six_plus;
      RadioButton radioBtnSixPlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSixPlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_three_plus;
      RadioButton radioBtnThreePlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnThreePlus == null) {
        break missingId;
      }

      id = R.id.radio_btn_two_plus;
      RadioButton radioBtnTwoPlus = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTwoPlus == null) {
        break missingId;
      }

      id = R.id.radio_group_bath;
      RadioGroup radioGroupBath = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBath == null) {
        break missingId;
      }

      id = R.id.tv_alert_price_msz;
      TextView tvAlertPriceMsz = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertPriceMsz == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than a missing-view error.
      return new PreferenceSlide3Binding((RelativeLayout) rootView, bedGroupRadioBtn, etMaxPrice,
          etMinPrice, radioBathBtnAny, radioBtnAny, radioBtnBathFourPlus, radioBtnBathOnePlus,
          radioBtnBathThreePlus, radioBtnBathTwoPlus, radioBtnFivePlus, radioBtnFourPlus,
          radioBtnOnePlus, radioBtnSixPlus, radioBtnThreePlus, radioBtnTwoPlus, radioGroupBath,
          tvAlertPriceMsz);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the layout entry and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
