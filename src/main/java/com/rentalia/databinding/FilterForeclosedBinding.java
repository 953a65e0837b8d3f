/*
 * Binds the filter_foreclosed layout: a LinearLayout root and one required EditText,
 * foreclosureId. inflate builds the tree and calls bind, which looks up that field by ID and
 * either constructs the binding or throws naming the missing ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterForeclosedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the EditText reference is held; any text typed into it is read from the view, not stored
   * by the binding.
   */
  @NonNull
  public final EditText foreclosureId;

  public FilterForeclosedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText foreclosureId) {
    this.rootView = rootView;
    this.foreclosureId = foreclosureId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterForeclosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterForeclosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching, if requested, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_foreclosed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterForeclosedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can report foreclosure_id by name if the
      // view is absent.
      id = R.id.foreclosure_id;
      EditText foreclosureId = ViewBindings.findChildViewById(rootView, id);
      if (foreclosureId == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root view type throws ClassCastException.
      return new FilterForeclosedBinding((LinearLayout) rootView, foreclosureId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
