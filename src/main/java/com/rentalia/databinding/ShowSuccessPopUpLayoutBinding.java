/*
 * Wraps the show_success_pop_up_layout layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree and passes its root to bind, which looks up four
 * required children by id and hands them, with the LinearLayout root, to the constructor. bind
 * returns a binding only when all four views are found; otherwise it throws before any binding
 * exists.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ShowSuccessPopUpLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout llLayoutBottomTxt;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView txtSuccessContent;

  public ShowSuccessPopUpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout llLayoutBottomTxt,
      @NonNull TextView tvFavorites, @NonNull TextView txtSuccessContent) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.llLayoutBottomTxt = llLayoutBottomTxt;
    this.tvFavorites = tvFavorites;
    this.txtSuccessContent = txtSuccessContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind cast it, which is the view that was inflated or passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ShowSuccessPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params for the root, so whoever adds the
    // root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSuccessPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below because inflating with attach set to true would return
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.show_success_pop_up_layout, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSuccessPopUpLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in this fixed order. If both ll_layout_bottom_txt and tv_favorites are
      // absent, id still holds R.id.ll_layout_bottom_txt when the first break runs, so only that
      // one is reported.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.ll_layout_bottom_txt;
      LinearLayout llLayoutBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutBottomTxt == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.txt_success_content;
      TextView txtSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every child lookup succeeded.
      return new ShowSuccessPopUpLayoutBinding((LinearLayout) rootView, closeImageView,
          llLayoutBottomTxt, tvFavorites, txtSuccessContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout missing a view fails at bind time with
    // the offending id rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
