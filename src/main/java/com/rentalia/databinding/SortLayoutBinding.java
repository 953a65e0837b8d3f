/*
 * Binds the sort_layout layout, a ConstraintLayout root holding title, cancel and done text views,
 * a divider and a LinearLayout container for options. inflate builds the tree and calls bind,
 * which resolves the five children in declaration order. bind stops at the first missing one and
 * throws with its resource name, or else passes all of them to the constructor.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sortCancel;

  /**
   * Typed as plain View, so any widget class carrying the sort_divider id satisfies bind.
   */
  @NonNull
  public final View sortDivider;

  @NonNull
  public final TextView sortDone;

  /**
   * Typed as LinearLayout. An element of another class under sort_options_layout would fail the
   * implicit cast when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout sortOptionsLayout;

  @NonNull
  public final TextView sortTitle;

  public SortLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortCancel,
      @NonNull View sortDivider, @NonNull TextView sortDone,
      @NonNull LinearLayout sortOptionsLayout, @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortCancel = sortCancel;
    this.sortDivider = sortDivider;
    this.sortDone = sortDone;
    this.sortOptionsLayout = sortOptionsLayout;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are left for the caller to set when the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the value handed to
    // bind is the layout root itself.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // With sort_cancel and sort_divider present but sort_done missing, id equals R.id.sort_done
      // at the break, and the last two ids are never searched.
      id = R.id.sort_cancel;
      TextView sortCancel = ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

      id = R.id.sort_divider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }

      id = R.id.sort_done;
      TextView sortDone = ViewBindings.findChildViewById(rootView, id);
      if (sortDone == null) {
        break missingId;
      }

      id = R.id.sort_options_layout;
      LinearLayout sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type that getRoot reports.
      return new SortLayoutBinding((ConstraintLayout) rootView, sortCancel, sortDivider, sortDone,
          sortOptionsLayout, sortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning, so every binding that bind returns has all five view
    // fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
