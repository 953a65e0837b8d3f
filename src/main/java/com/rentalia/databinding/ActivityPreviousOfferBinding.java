/*
 * Holds typed references to the views of the activity_previous_offer layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and hands its root to bind, which
 * finds each required child by id and builds the holder. bind can also be called on a view that
 * already contains this layout. All fields are final, so a holder keeps the views it was built
 * with.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityPreviousOfferBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerDescTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final TextView subHeaderTxt;

  @NonNull
  public final View viewLout;

  /**
   * Stores the views as given; bind calls this only after every lookup has returned a non-null
   * view.
   */
  public ActivityPreviousOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull FrameLayout frameLayout,
      @NonNull TextView headerDescTxt, @NonNull TextView headerTxt, @NonNull Toolbar offerToolBar,
      @NonNull TextView subHeaderTxt, @NonNull View viewLout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.frameLayout = frameLayout;
    this.headerDescTxt = headerDescTxt;
    this.headerTxt = headerTxt;
    this.offerToolBar = offerToolBar;
    this.subHeaderTxt = subHeaderTxt;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent, when given, is still used
    // to build the root's layout parameters. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_previous_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block with id still naming that view. For
    // example, if close_img is found but frameLayout is not, the message names frameLayout and the
    // views after it are never searched.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_desc_txt;
      TextView headerDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerDescTxt == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.sub_header_txt;
      TextView subHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      return new ActivityPreviousOfferBinding((ConstraintLayout) rootView, closeImg, frameLayout,
          headerDescTxt, headerTxt, offerToolBar, subHeaderTxt, viewLout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
