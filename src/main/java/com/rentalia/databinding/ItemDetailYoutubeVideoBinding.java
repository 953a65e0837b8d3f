/*
 * Exposes the views of the item_detail_youtube_video layout. inflate builds the tree and calls
 * bind. bind casts the root to RelativeLayout to fill auctionInfoParentLayout, then looks up
 * textCommonTitle and youtube_fragment in that order. The first of these two that is missing stops
 * the lookups, and a NullPointerException names it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailYoutubeVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout auctionInfoParentLayout;

  @NonNull
  public final NavContainer textCommonTitle;

  @NonNull
  public final LinearLayout youtubeFragment;

  /**
   * The parameter order is youtubeFragment, rootView, auctionInfoParentLayout, textCommonTitle,
   * which differs from the field order; positional callers must follow the parameters.
   */
  public ItemDetailYoutubeVideoBinding(@NonNull LinearLayout youtubeFragment,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout auctionInfoParentLayout,
      @NonNull NavContainer textCommonTitle) {
    this.rootView = rootView;
    this.auctionInfoParentLayout = auctionInfoParentLayout;
    this.textCommonTitle = textCommonTitle;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the root is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailYoutubeVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root fills auctionInfoParentLayout directly, because the lookup helper searches only
      // the views below rootView; the cast runs before any id check.
      RelativeLayout auctionInfoParentLayout = (RelativeLayout) rootView;

      id = R.id.textCommonTitle;
      NavContainer textCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommonTitle == null) {
        break missingId;
      }

      id = R.id.youtube_fragment;
      LinearLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // rootView and auctionInfoParentLayout end up as the same object, and youtubeFragment is
      // passed first to match the constructor.
      return new ItemDetailYoutubeVideoBinding(youtubeFragment, (RelativeLayout) rootView,
          auctionInfoParentLayout, textCommonTitle);
    }
    // Names whichever of textCommonTitle or youtube_fragment was absent, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
