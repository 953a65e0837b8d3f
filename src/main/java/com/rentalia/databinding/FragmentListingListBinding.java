/*
 * Holds typed references to the views of the listing-list layout and builds them from an inflated
 * hierarchy. Both inflate overloads end in bind. bind looks up each child by ID, accepts null for
 * views marked @Nullable, and throws for a missing required one. The root view is exposed twice,
 * as rootView and as listingRoot, and getRoot returns it for the caller to attach or display.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentListingListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final TextView listTotalCount;

  /**
   * Same object as rootView, not a separate child: bind casts the root to fill both fields.
   */
  @NonNull
  public final RelativeLayout listingRoot;

  @Nullable
  public final RelativeLayout listingTools;

  @Nullable
  public final LinearLayout llHeaderSort;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final Button radiusDialogButton;

  @NonNull
  public final LinearLayout radiusDialogLayout;

  @NonNull
  public final TextView radiusDialogText;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView saveSearch;

  @Nullable
  public final TextView tvHeaderSort;

  @Nullable
  public final ImageView tvHeaderSortArrow;

  /**
   * Stores the views as given without checking them; bind is the path that decides which ones must
   * be non-null.
   */
  public FragmentListingListBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView listTotalCount, @NonNull RelativeLayout listingRoot,
      @Nullable RelativeLayout listingTools, @Nullable LinearLayout llHeaderSort,
      @NonNull ProgressBar progress, @NonNull FrameLayout progressFrameLayout,
      @NonNull Button radiusDialogButton, @NonNull LinearLayout radiusDialogLayout,
      @NonNull TextView radiusDialogText, @NonNull RecyclerView recyclerView,
      @Nullable TextView saveSearch, @Nullable TextView tvHeaderSort,
      @Nullable ImageView tvHeaderSortArrow) {
    this.rootView = rootView;
    this.listTotalCount = listTotalCount;
    this.listingRoot = listingRoot;
    this.listingTools = listingTools;
    this.llHeaderSort = llHeaderSort;
    this.progress = progress;
    this.progressFrameLayout = progressFrameLayout;
    this.radiusDialogButton = radiusDialogButton;
    this.radiusDialogLayout = radiusDialogLayout;
    this.radiusDialogText = radiusDialogText;
    this.recyclerView = recyclerView;
    this.saveSearch = saveSearch;
    this.tvHeaderSort = tvHeaderSort;
    this.tvHeaderSortArrow = tvHeaderSortArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentListingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // layout's own root rather than the parent, while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_listing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingListBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view reports its resource name.
    int id;
    // The labeled block lets each failed required lookup break out to the error path below with id
    // still holding the ID being looked up, which is why every lookup assigns id first.
    missingId: {
      id = R.id.list_total_count;
      TextView listTotalCount = ViewBindings.findChildViewById(rootView, id);

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      RelativeLayout listingRoot = (RelativeLayout) rootView;

      id = R.id.listing_tools;
      RelativeLayout listingTools = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llHeaderSort;
      LinearLayout llHeaderSort = ViewBindings.findChildViewById(rootView, id);

      // From here through recyclerView every view is required, and a null result abandons the
      // binding.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressFrameLayout;
      FrameLayout progressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.radius_dialog_button;
      Button radiusDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (radiusDialogButton == null) {
        break missingId;
      }

      id = R.id.radius_dialog_layout;
      LinearLayout radiusDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusDialogLayout == null) {
        break missingId;
      }

      id = R.id.radius_dialog_text;
      TextView radiusDialogText = ViewBindings.findChildViewById(rootView, id);
      if (radiusDialogText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // These last three lookups are optional, like the first three, and never take the error
      // path.
      id = R.id.save_search;
      TextView saveSearch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHeaderSort;
      TextView tvHeaderSort = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHeaderSortArrow;
      ImageView tvHeaderSortArrow = ViewBindings.findChildViewById(rootView, id);

      return new FragmentListingListBinding((RelativeLayout) rootView, listTotalCount, listingRoot,
          listingTools, llHeaderSort, progress, progressFrameLayout, radiusDialogButton,
          radiusDialogLayout, radiusDialogText, recyclerView, saveSearch, tvHeaderSort,
          tvHeaderSortArrow);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, so a
    // missing progress bar reports the id entry named progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
