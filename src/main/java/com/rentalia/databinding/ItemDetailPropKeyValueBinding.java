/*
 * Inflates item_detail_prop_key_value and binds its LinearLayout root to a label TextView, a value
 * TextView and the titleInfoImg ImageView. bind looks up row_label, row_value and titleInfoImg in
 * that order. The first one not found ends the labelled block, and the method throws with that
 * id's resource name. Only a full set of children yields a binding.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDetailPropKeyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowValue;

  @NonNull
  public final ImageView titleInfoImg;

  /**
   * The image comes first and the root second, unlike the field order, matching the call made in
   * bind.
   */
  public ItemDetailPropKeyValueBinding(@NonNull ImageView titleInfoImg,
      @NonNull LinearLayout rootView, @NonNull TextView rowLabel, @NonNull TextView rowValue) {
    this.rootView = rootView;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
    this.titleInfoImg = titleInfoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching. A true flag
    // attaches below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_prop_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropKeyValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.row_label;
      TextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.row_value;
      TextView rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      id = R.id.titleInfoImg;
      ImageView titleInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoImg == null) {
        break missingId;
      }

      return new ItemDetailPropKeyValueBinding(titleInfoImg, (LinearLayout) rootView, rowLabel,
          rowValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This line
    // runs only after a break, and each break follows an assignment, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
