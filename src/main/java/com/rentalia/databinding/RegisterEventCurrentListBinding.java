/*
 * Binds the register_event_current_list layout, a LinearLayout with a date text, a status image
 * and a name text, to typed fields. bind looks up the three children by id and returns a binding
 * only when all exist; otherwise it throws, naming the first missing id. The inflate overloads
 * create the view tree and pass its root to bind.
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

public final class RegisterEventCurrentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView nameTxt;

  /**
   * The status image comes first and the root second, unlike the field order. bind passes its
   * arguments in this same order, so a direct caller must match it.
   */
  public RegisterEventCurrentListBinding(@NonNull ImageView imgStatus,
      @NonNull LinearLayout rootView, @NonNull TextView dateTxt, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.imgStatus = imgStatus;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEventCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEventCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the LinearLayout that bind casts. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.register_event_current_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEventCurrentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      return new RegisterEventCurrentListBinding(imgStatus, (LinearLayout) rootView, dateTxt,
          nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
