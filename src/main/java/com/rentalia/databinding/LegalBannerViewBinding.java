/*
 * Binds the legal banner layout, a LinearLayout root with a title and a description text view, to
 * typed fields. inflate creates the tree, and bind finds both children by id, throwing a
 * NullPointerException with the name of the first one missing.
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

public final class LegalBannerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView legalBannerDescTextView;

  @NonNull
  public final TextView legalBannerTitleTextView;

  public LegalBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView legalBannerDescTextView, @NonNull TextView legalBannerTitleTextView) {
    this.rootView = rootView;
    this.legalBannerDescTextView = legalBannerDescTextView;
    this.legalBannerTitleTextView = legalBannerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.legal_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The description view is checked before the title, so when both are missing the message names
    // legalBannerDescTextView.
    missingId: {
      id = R.id.legalBannerDescTextView;
      TextView legalBannerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalBannerDescTextView == null) {
        break missingId;
      }

      id = R.id.legalBannerTitleTextView;
      TextView legalBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalBannerTitleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a wrong root type raises
      // ClassCastException.
      return new LegalBannerViewBinding((LinearLayout) rootView, legalBannerDescTextView,
          legalBannerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
