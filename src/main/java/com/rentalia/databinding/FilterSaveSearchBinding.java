/*
 * Binds the filter_save_search layout: a LinearLayout root, a RadioGroup and two RadioButtons,
 * each looked up by its id. The inflate overloads create the tree and call bind, which resolves
 * the three views in the order new_save_search_radio_button, save_radio_group, update_radio_text
 * and throws at the first one that is absent. Each view is searched for below the root on its own,
 * so the binding does not check that the buttons sit inside the group.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterSaveSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton newSaveSearchRadioButton;

  @NonNull
  public final RadioGroup saveRadioGroup;

  @NonNull
  public final RadioButton updateRadioText;

  public FilterSaveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton newSaveSearchRadioButton, @NonNull RadioGroup saveRadioGroup,
      @NonNull RadioButton updateRadioText) {
    this.rootView = rootView;
    this.newSaveSearchRadioButton = newSaveSearchRadioButton;
    this.saveRadioGroup = saveRadioGroup;
    this.updateRadioText = updateRadioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the only attach step, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSaveSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_save_search_radio_button;
      RadioButton newSaveSearchRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newSaveSearchRadioButton == null) {
        break missingId;
      }

      id = R.id.save_radio_group;
      RadioGroup saveRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveRadioGroup == null) {
        break missingId;
      }

      // The last lookup; if it fails, id still names update_radio_text for the message.
      id = R.id.update_radio_text;
      RadioButton updateRadioText = ViewBindings.findChildViewById(rootView, id);
      if (updateRadioText == null) {
        break missingId;
      }

      // Built only after all three lookups return views; the root cast to LinearLayout is
      // unchecked.
      return new FilterSaveSearchBinding((LinearLayout) rootView, newSaveSearchRadioButton,
          saveRadioGroup, updateRadioText);
    }
    // getResourceName gives the id as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
