/*
 * Binds the fragment_suggestion layout to typed fields: two RadioButton fields, a RadioGroup, an
 * ImageView, a RecyclerView and a RelativeLayout under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up the six ids in order, throws with the resource name of the first one
 * missing, and otherwise casts the root and builds the binding. The object only holds references
 * and keeps no other state.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named after its id buttom_commercial used in bind; the field and the id must stay in step if
   * the layout changes.
   */
  @NonNull
  public final RadioButton buttomCommercial;

  @NonNull
  public final RadioButton buttonResidential;

  /**
   * Held separately from the two RadioButton fields; this class does not link them or track which
   * one is checked.
   */
  @NonNull
  public final RadioGroup commercialSwitchRadioGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Stores the references unchecked; bind is the path that guarantees none is null.
   */
  public FragmentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttomCommercial, @NonNull RadioButton buttonResidential,
      @NonNull RadioGroup commercialSwitchRadioGroup, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.buttomCommercial = buttomCommercial;
    this.buttonResidential = buttonResidential;
    this.commercialSwitchRadioGroup = commercialSwitchRadioGroup;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; parent, when non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if several views are missing the message names buttom_commercial.
      id = R.id.buttom_commercial;
      RadioButton buttomCommercial = ViewBindings.findChildViewById(rootView, id);
      if (buttomCommercial == null) {
        break missingId;
      }

      id = R.id.button_residential;
      RadioButton buttonResidential = ViewBindings.findChildViewById(rootView, id);
      if (buttonResidential == null) {
        break missingId;
      }

      id = R.id.commercialSwitchRadioGroup;
      RadioGroup commercialSwitchRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (commercialSwitchRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSuggestionBinding((LinearLayout) rootView, buttomCommercial,
          buttonResidential, commercialSwitchRadioGroup, ivClose, recyclerView, rlSearch);
    }
    // Reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
