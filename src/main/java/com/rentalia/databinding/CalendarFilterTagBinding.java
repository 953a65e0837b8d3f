/*
 * Binds the calendar_filter_tag layout, a ConstraintLayout root with a cancel ImageView and a
 * TextView. Both inflate overloads end in bind, which looks up cancelView and then text. On the
 * first null, bind throws a NullPointerException built from that ID's resource name. No listeners
 * or text are set here, so callers fill and wire the views through the public fields.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CalendarFilterTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView text;

  public CalendarFilterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelView, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, a missing text view yields a message naming R.id.text even though cancelView was
    // found.
    missingId: {
      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException when the root is of
      // another type.
      return new CalendarFilterTagBinding((ConstraintLayout) rootView, cancelView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
