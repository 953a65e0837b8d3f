/*
 * Binds a ConstraintLayout section with a footer TextView, a FrameLayout container and a
 * HorizontalScrollView. inflate builds the view and passes it to bind. bind checks the three
 * children in that order and throws naming the first one missing, so a returned binding has every
 * field set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutAreaStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dataProvidedByFooterText;

  @NonNull
  public final FrameLayout frameAreaStatistics;

  @NonNull
  public final HorizontalScrollView scrollView;

  public LayoutAreaStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataProvidedByFooterText, @NonNull FrameLayout frameAreaStatistics,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.dataProvidedByFooterText = dataProvidedByFooterText;
    this.frameAreaStatistics = frameAreaStatistics;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, parent must be non-null because the
    // view is added to it by hand.
    View root = inflater.inflate(R.layout.layout_area_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it names the child that was
      // not found.
      id = R.id.data_provided_by_footer_text;
      TextView dataProvidedByFooterText = ViewBindings.findChildViewById(rootView, id);
      if (dataProvidedByFooterText == null) {
        break missingId;
      }

      id = R.id.frame_area_statistics;
      FrameLayout frameAreaStatistics = ViewBindings.findChildViewById(rootView, id);
      if (frameAreaStatistics == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a ConstraintLayout root,
      // and another root type fails with ClassCastException.
      return new LayoutAreaStatisticsBinding((ConstraintLayout) rootView, dataProvidedByFooterText,
          frameAreaStatistics, scrollView);
    }
    // For example, if only scroll_view is missing, the first two lookups succeed, id holds
    // R.id.scroll_view at the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
