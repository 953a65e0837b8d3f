/*
 * Wraps the map_cluster_layout view tree, a LinearLayout root holding one TextView, in an object
 * with typed fields. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves the TextView
 * by id and throws a NullPointerException naming that id when it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class MapClusterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mapClusterCountText;

  /**
   * The TextView comes before the root here, unlike the field order, so callers that build the
   * binding directly must keep this argument order.
   */
  public MapClusterLayoutBinding(@NonNull TextView mapClusterCountText,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.mapClusterCountText = mapClusterCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_cluster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_cluster_count_text;
      TextView mapClusterCountText = ViewBindings.findChildViewById(rootView, id);
      if (mapClusterCountText == null) {
        break missingId;
      }

      return new MapClusterLayoutBinding(mapClusterCountText, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
