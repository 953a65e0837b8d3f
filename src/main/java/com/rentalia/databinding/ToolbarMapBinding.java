/*
 * Binds the toolbar_map layout, a Toolbar root holding one TextView with id mapListToggele. Both
 * inflate methods lead into bind. bind looks that child up and throws a NullPointerException
 * carrying the id's resource name if it is not found.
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

public final class ToolbarMapBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final TextView mapListToggele;

  public ToolbarMapBinding(@NonNull Toolbar root, @NonNull TextView mapListToggele) {
    this.root = root;
    this.mapListToggele = mapListToggele;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the throw after the block can report which view
      // was missing.
      id = R.id.mapListToggele;
      TextView mapListToggele = ViewBindings.findChildViewById(rootView, id);
      if (mapListToggele == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a Toolbar raises
      // ClassCastException.
      return new ToolbarMapBinding((Toolbar) rootView, mapListToggele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
