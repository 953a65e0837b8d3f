/*
 * Binds the no-listings layout: inflate inflates it and passes the root to bind, which looks up
 * the toolbar include and two text views in that order. It wraps the toolbar in its own binding
 * and throws with the missing ID's resource name if any lookup returns null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentNoListingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding produced by ToolbarGlobalBinding.bind from the view with ID dlg_toolbar.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  public FragmentNoListingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull TextView tvHeader,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the inflated root rather than the parent; when
    // attaching is requested, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoListingsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the ID that was not found.
    missingId: {
      id = R.id.dlg_toolbar;
      View dlgToolbar = rootView.findViewById(id);
      if (dlgToolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentNoListingsBinding((LinearLayout) rootView, binding_dlgToolbar, tvHeader,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
