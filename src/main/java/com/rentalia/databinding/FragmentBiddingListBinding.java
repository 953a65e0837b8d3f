/*
 * Gives typed access to the child views of the fragment_bidding_list layout and to its
 * LinearLayout root. inflate creates the view tree and hands the root to bind; bind can also be
 * called on a root inflated by other means. bind walks the required ids one at a time and keeps
 * each view it finds in a local. Only after the last lookup does it build the instance, through a
 * constructor whose parameters follow the field order. There are twenty-three fields besides
 * rootView; the root doubles as rootLayout, so twenty-two of them are found by id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentBiddingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final CardView emptyCardView;

  @NonNull
  public final ImageView exportImage;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llExport;

  /**
   * The field is typed as FrameLayout because that is the class bind assigns to; a ProgressBar
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CardView recentViewCardLout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id rl_suspended; field names are camel case even where the ids use
   * underscores.
   */
  @NonNull
  public final RelativeLayout rlSuspended;

  /**
   * The same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView saveSearchRecyclerView;

  @NonNull
  public final CardView savedSearchCardLout;

  @NonNull
  public final ScrollingPagerIndicator similarDotsIndicator;

  @NonNull
  public final ImageView similarLeftArrow;

  @NonNull
  public final RecyclerView similarRecyclerView;

  @NonNull
  public final ImageView similarRightArrow;

  @NonNull
  public final Button startSearchButton;

  @NonNull
  public final LinearLayout statusAndCountLayout;

  @NonNull
  public final TextView statusIndicatorTV;

  @NonNull
  public final LinearLayout statusSortLayout;

  @NonNull
  public final TextView subHeaderTxt;

  /**
   * Stores the given views without checking them. Only bind guarantees that none is null and that
   * all come from one tree, so a direct caller must keep that rule itself.
   */
  public FragmentBiddingListBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull CardView emptyCardView,
      @NonNull ImageView exportImage, @NonNull TextView headerTxt, @NonNull ImageView ivCross,
      @NonNull LinearLayout llExport, @NonNull FrameLayout progress,
      @NonNull CardView recentViewCardLout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSuspended, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView saveSearchRecyclerView, @NonNull CardView savedSearchCardLout,
      @NonNull ScrollingPagerIndicator similarDotsIndicator, @NonNull ImageView similarLeftArrow,
      @NonNull RecyclerView similarRecyclerView, @NonNull ImageView similarRightArrow,
      @NonNull Button startSearchButton, @NonNull LinearLayout statusAndCountLayout,
      @NonNull TextView statusIndicatorTV, @NonNull LinearLayout statusSortLayout,
      @NonNull TextView subHeaderTxt) {
    this.rootView = rootView;
    this.countText = countText;
    this.dotsIndicator = dotsIndicator;
    this.emptyCardView = emptyCardView;
    this.exportImage = exportImage;
    this.headerTxt = headerTxt;
    this.ivCross = ivCross;
    this.llExport = llExport;
    this.progress = progress;
    this.recentViewCardLout = recentViewCardLout;
    this.recyclerView = recyclerView;
    this.rlSuspended = rlSuspended;
    this.rootLayout = rootLayout;
    this.saveSearchRecyclerView = saveSearchRecyclerView;
    this.savedSearchCardLout = savedSearchCardLout;
    this.similarDotsIndicator = similarDotsIndicator;
    this.similarLeftArrow = similarLeftArrow;
    this.similarRecyclerView = similarRecyclerView;
    this.similarRightArrow = similarRightArrow;
    this.startSearchButton = startSearchButton;
    this.statusAndCountLayout = statusAndCountLayout;
    this.statusIndicatorTV = statusIndicatorTV;
    this.statusSortLayout = statusSortLayout;
    this.subHeaderTxt = subHeaderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the view a caller attaches or uses as content;
    // rootLayout refers to the same object.
    return rootView;
  }

  @NonNull
  public static FragmentBiddingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is this layout's root and bind can cast it.
    // When attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bidding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiddingListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countText;
      // findChildViewById returns null when no view below rootView has this id. A view with the id
      // but of another class fails the assignment with ClassCastException instead.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.emptyCardView;
      CardView emptyCardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardView == null) {
        break missingId;
      }

      id = R.id.exportImage;
      ImageView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llExport;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recentViewCardLout;
      CardView recentViewCardLout = ViewBindings.findChildViewById(rootView, id);
      if (recentViewCardLout == null) {
        break missingId;
      }

      // recyclerView, saveSearchRecyclerView and similarRecyclerView are three separate
      // RecyclerViews with their own ids, and each must exist for bind to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_suspended;
      RelativeLayout rlSuspended = ViewBindings.findChildViewById(rootView, id);
      if (rlSuspended == null) {
        break missingId;
      }

      // This cast runs after the rl_suspended lookup. So with rl_suspended missing, the
      // NullPointerException below comes first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookup order decides which view the error message names. With both saveSearchRecyclerView
      // and subHeaderTxt absent, the break happens here and the message names
      // saveSearchRecyclerView.
      id = R.id.saveSearchRecyclerView;
      RecyclerView saveSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.savedSearchCardLout;
      CardView savedSearchCardLout = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchCardLout == null) {
        break missingId;
      }

      id = R.id.similarDotsIndicator;
      ScrollingPagerIndicator similarDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (similarDotsIndicator == null) {
        break missingId;
      }

      id = R.id.similarLeftArrow;
      ImageView similarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (similarLeftArrow == null) {
        break missingId;
      }

      id = R.id.similarRecyclerView;
      RecyclerView similarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarRecyclerView == null) {
        break missingId;
      }

      id = R.id.similarRightArrow;
      ImageView similarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (similarRightArrow == null) {
        break missingId;
      }

      id = R.id.startSearchButton;
      Button startSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (startSearchButton == null) {
        break missingId;
      }

      id = R.id.statusAndCountLayout;
      LinearLayout statusAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAndCountLayout == null) {
        break missingId;
      }

      id = R.id.statusIndicatorTV;
      TextView statusIndicatorTV = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorTV == null) {
        break missingId;
      }

      id = R.id.statusSortLayout;
      LinearLayout statusSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusSortLayout == null) {
        break missingId;
      }

      id = R.id.subHeaderTxt;
      TextView subHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the ImageViews, would still compile but store the wrong views in those fields.
      return new FragmentBiddingListBinding((LinearLayout) rootView, countText, dotsIndicator,
          emptyCardView, exportImage, headerTxt, ivCross, llExport, progress, recentViewCardLout,
          recyclerView, rlSuspended, rootLayout, saveSearchRecyclerView, savedSearchCardLout,
          similarDotsIndicator, similarLeftArrow, similarRecyclerView, similarRightArrow,
          startSearchButton, statusAndCountLayout, statusIndicatorTV, statusSortLayout,
          subHeaderTxt);
    }
    // getResourceName returns package:type/entry. For example, a missing countText reports
    // "com.rentalia:id/countText".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves bind without a result, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
