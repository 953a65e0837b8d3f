/*
 * Binds the dynamic form fragment layout, whose root ConstraintLayout holds a RecyclerView. The
 * only id lookup is for the RecyclerView; the second ConstraintLayout field is the root itself.
 * inflate and bind follow the same path as the row bindings, ending in an exception that names the
 * missing id.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class DynamicFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id in bind; a layout without it makes bind throw.
   */
  @NonNull
  public final RecyclerView dynamicFormRecyclerView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  public DynamicFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dynamicFormRecyclerView,
      @NonNull ConstraintLayout linearLayoutCompat) {
    this.rootView = rootView;
    this.dynamicFormRecyclerView = dynamicFormRecyclerView;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the root this class binds, not parent.
    View root = inflater.inflate(R.layout.dynamic_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child; if it is absent, id still holds this value for the
      // message.
      id = R.id.dynamicFormRecyclerView;
      RecyclerView dynamicFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormRecyclerView == null) {
        break missingId;
      }

      ConstraintLayout linearLayoutCompat = (ConstraintLayout) rootView;

      return new DynamicFormFragmentBinding((ConstraintLayout) rootView, dynamicFormRecyclerView,
          linearLayoutCompat);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
