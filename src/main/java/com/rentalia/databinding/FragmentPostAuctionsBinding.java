/*
 * Wraps the inflated fragment_post_auctions layout and keeps typed references to its root and to
 * the descendants it names, one of which is a nested NoListingsLayoutBinding rather than a raw
 * view. An instance comes from inflate, which builds the view tree from the layout resource and
 * then hands it to bind, or from bind alone when the tree already exists. bind looks up each
 * required view once, in a fixed order, and throws on the first one that is absent. As a result,
 * every field of a constructed instance refers to a view found in that tree. All fields are final
 * and are set only by the constructor.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentPostAuctionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * LinearLayout.
   */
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

  /**
   * Refers to the same object as rootView: bind assigns it from the root itself instead of
   * searching the tree.
   */
  @NonNull
  public final LinearLayout listingRoot;

  @NonNull
  public final LinearLayout llExport;

  /**
   * Holds a binding built over the included sub-layout, so that layout's own children are reached
   * through this object rather than through a View.
   */
  @NonNull
  public final NoListingsLayoutBinding noLayoutParent;

  @NonNull
  public final TextView postAuctionNoDataDesc;

  @NonNull
  public final TextView postAuctionNoneInProcessText;

  @NonNull
  public final FrameLayout postprogress;

  @NonNull
  public final CardView recentViewCardLout;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final LinearLayout statusAndCountLayout;

  @NonNull
  public final TextView statusIndicatorTV;

  @NonNull
  public final LinearLayout statusSortLayout;

  public FragmentPostAuctionsBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull CardView emptyCardView,
      @NonNull ImageView exportImage, @NonNull LinearLayout listingRoot,
      @NonNull LinearLayout llExport, @NonNull NoListingsLayoutBinding noLayoutParent,
      @NonNull TextView postAuctionNoDataDesc, @NonNull TextView postAuctionNoneInProcessText,
      @NonNull FrameLayout postprogress, @NonNull CardView recentViewCardLout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView saveSearchRecyclerView,
      @NonNull CardView savedSearchCardLout, @NonNull ScrollingPagerIndicator similarDotsIndicator,
      @NonNull ImageView similarLeftArrow, @NonNull RecyclerView similarRecyclerView,
      @NonNull ImageView similarRightArrow, @NonNull LinearLayout statusAndCountLayout,
      @NonNull TextView statusIndicatorTV, @NonNull LinearLayout statusSortLayout) {
    // The constructor only stores what it is given and does no checks of its own; bind is what
    // guarantees each argument was actually found.
    this.rootView = rootView;
    this.countText = countText;
    this.dotsIndicator = dotsIndicator;
    this.emptyCardView = emptyCardView;
    this.exportImage = exportImage;
    this.listingRoot = listingRoot;
    this.llExport = llExport;
    this.noLayoutParent = noLayoutParent;
    this.postAuctionNoDataDesc = postAuctionNoDataDesc;
    this.postAuctionNoneInProcessText = postAuctionNoneInProcessText;
    this.postprogress = postprogress;
    this.recentViewCardLout = recentViewCardLout;
    this.recyclerView = recyclerView;
    this.saveSearchRecyclerView = saveSearchRecyclerView;
    this.savedSearchCardLout = savedSearchCardLout;
    this.similarDotsIndicator = similarDotsIndicator;
    this.similarLeftArrow = similarLeftArrow;
    this.similarRecyclerView = similarRecyclerView;
    this.similarRightArrow = similarRightArrow;
    this.statusAndCountLayout = statusAndCountLayout;
    this.statusIndicatorTV = statusIndicatorTV;
    this.statusSortLayout = statusSortLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPostAuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build layout parameters for the root, and never
   * attaches. Attaching is done afterwards by addView when attachToParent is true, and parent must
   * then be non-null or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentPostAuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_auctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, as produced by inflate or taken from a fragment's existing
   * view. Views are searched in the order below, so when several are missing only the first one
   * checked is named. For example, with both countText and statusSortLayout absent, the message
   * names countText.
   */
  @NonNull
  public static FragmentPostAuctionsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block and is reported by its ID.
    int id;
    // Breaking this label skips the constructor call and leaves id holding the ID that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.countText;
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

      // No lookup happens here, because the child search only looks below rootView; a root of any
      // other type throws ClassCastException at this cast.
      LinearLayout listingRoot = (LinearLayout) rootView;

      id = R.id.llExport;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      // The included layout is first located as a plain View, and only once it is found is it
      // handed to NoListingsLayoutBinding.bind.
      id = R.id.no_layout_parent;
      View noLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (noLayoutParent == null) {
        break missingId;
      }
      NoListingsLayoutBinding binding_noLayoutParent = NoListingsLayoutBinding.bind(noLayoutParent);

      id = R.id.post_auction_no_data_desc;
      TextView postAuctionNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionNoDataDesc == null) {
        break missingId;
      }

      id = R.id.post_auction_none_in_process_text;
      TextView postAuctionNoneInProcessText = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionNoneInProcessText == null) {
        break missingId;
      }

      id = R.id.postprogress;
      FrameLayout postprogress = ViewBindings.findChildViewById(rootView, id);
      if (postprogress == null) {
        break missingId;
      }

      id = R.id.recentViewCardLout;
      CardView recentViewCardLout = ViewBindings.findChildViewById(rootView, id);
      if (recentViewCardLout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Reached only if every lookup succeeded. rootView is cast again for the root field, so
      // rootView and listingRoot end up as the same object.
      return new FragmentPostAuctionsBinding((LinearLayout) rootView, countText, dotsIndicator,
          emptyCardView, exportImage, listingRoot, llExport, binding_noLayoutParent,
          postAuctionNoDataDesc, postAuctionNoneInProcessText, postprogress, recentViewCardLout,
          recyclerView, saveSearchRecyclerView, savedSearchCardLout, similarDotsIndicator,
          similarLeftArrow, similarRecyclerView, similarRightArrow, statusAndCountLayout,
          statusIndicatorTV, statusSortLayout);
    }
    // Turns the numeric ID left in id into its full resource name, so the failure message is
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
