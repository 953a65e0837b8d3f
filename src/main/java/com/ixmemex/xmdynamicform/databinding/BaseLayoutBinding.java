/*
 * Holds typed references to the base layout's views: a root ConstraintLayout and the
 * FragmentContainerView inside it. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the child by id and throws with its resource name if the child is absent.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseFragmentLayout;

  @NonNull
  public final FragmentContainerView basefragmentContainerView;

  public BaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseFragmentLayout,
      @NonNull FragmentContainerView basefragmentContainerView) {
    this.rootView = rootView;
    this.baseFragmentLayout = baseFragmentLayout;
    this.basefragmentContainerView = basefragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so the cast throws ClassCastException if the layout root
    // is not a ConstraintLayout.
    ConstraintLayout baseFragmentLayout = (ConstraintLayout) rootView;

    int id;
    // Labeled block: a missing child breaks out with id still set to the view that was sought, so
    // the error names that view.
    missingId: {
      id = R.id.basefragmentContainerView;
      FragmentContainerView basefragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (basefragmentContainerView == null) {
        break missingId;
      }

      return new BaseLayoutBinding((ConstraintLayout) rootView, baseFragmentLayout,
          basefragmentContainerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
