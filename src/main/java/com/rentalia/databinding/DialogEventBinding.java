/*
 * Wraps the dialog_event layout, a ConstraintLayout root with one TextView,
 * nativeDisclosureSMSTitleTextView. inflate builds the tree and passes its root to bind. bind
 * resolves that child once and returns the binding, or throws NullPointerException with the
 * child's resource name if it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a TextView. The lookup's generic result is cast to this type at assignment, so a view
   * of another class under the id throws ClassCastException.
   */
  @NonNull
  public final TextView nativeDisclosureSMSTitleTextView;

  public DialogEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nativeDisclosureSMSTitleTextView) {
    this.rootView = rootView;
    this.nativeDisclosureSMSTitleTextView = nativeDisclosureSMSTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params. addView below then attaches the
    // view, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.nativeDisclosureSMSTitleTextView;
      TextView nativeDisclosureSMSTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDisclosureSMSTitleTextView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogEventBinding((ConstraintLayout) rootView, nativeDisclosureSMSTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
