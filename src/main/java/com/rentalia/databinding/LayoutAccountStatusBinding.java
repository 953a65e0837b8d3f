/*
 * Binds a ConstraintLayout status block containing two TextViews and a nested ConstraintLayout
 * held as errorImage. bind looks up bannerText, error_image and redirectText. errorLayout is the
 * root itself, so rootView and errorLayout are the same object. inflate creates the view and hands
 * it to bind, and any absent child stops binding with an exception that names it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutAccountStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerText;

  /**
   * bind finds this view by R.id.error_image. If that id belongs to a view that is not a
   * ConstraintLayout, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout errorImage;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView redirectText;

  public LayoutAccountStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerText, @NonNull ConstraintLayout errorImage,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView redirectText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.redirectText = redirectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent then calls addView on parent, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run bannerText, error_image, redirectText. id is set before each one, so a break
      // leaves it on the first missing view.
      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.error_image;
      ConstraintLayout errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // errorLayout is the root cast to ConstraintLayout and is never null. It is the same object
      // later passed as rootView.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.redirectText;
      TextView redirectText = ViewBindings.findChildViewById(rootView, id);
      if (redirectText == null) {
        break missingId;
      }

      return new LayoutAccountStatusBinding((ConstraintLayout) rootView, bannerText, errorImage,
          errorLayout, redirectText);
    }
    // The missing id is converted to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
