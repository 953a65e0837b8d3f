/*
 * Binds a LinearLayout header holding one TextView for the area statistics title. inflate creates
 * the view and delegates to bind. bind finds the title below the root and throws if it is absent,
 * so callers get either a complete binding or an exception.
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

public final class LayoutAreaStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAreaStatisticsHeader;

  /**
   * The TextView comes first and the root second, the reverse of the field order, so arguments
   * must follow this signature.
   */
  public LayoutAreaStatisticsHeaderBinding(@NonNull TextView txtAreaStatisticsHeader,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.txtAreaStatisticsHeader = txtAreaStatisticsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent calls addView on parent, which therefore
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_area_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report this id by name if the
      // title is missing.
      id = R.id.txt_area_statistics_header;
      TextView txtAreaStatisticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type raises ClassCastException.
      return new LayoutAreaStatisticsHeaderBinding(txtAreaStatisticsHeader,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
