/*
 * Wraps the toolbar_global layout, whose root is a Toolbar holding a TextView with id title. The
 * inflate methods hand the inflated root to bind. bind looks up the title child and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ToolbarGlobalBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final TextView title;

  /**
   * Same object as root, since bind passes the root Toolbar for both.
   */
  @NonNull
  public final Toolbar toolbar;

  public ToolbarGlobalBinding(@NonNull Toolbar root, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGlobalBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup. If the break leaves the block, id still names the view
    // that was not found, and the message below reports its resource name.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a Toolbar raises ClassCastException here rather than the missing-id
      // error.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarGlobalBinding((Toolbar) rootView, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
