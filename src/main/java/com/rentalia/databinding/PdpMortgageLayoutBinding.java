/*
 * Binds the mortgage card: a RelativeLayout root holding a card layout, a details layout, a status
 * image, a WebView and a text view. Inflation goes through inflate to bind, and bind finds the
 * five children in declaration order, stopping at the first absent one and throwing with its
 * resource name. A finished instance never has a null field, and it keeps nothing beyond the view
 * references, so loading any content into the WebView is left to the caller.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpMortgageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mortgageCardLout;

  @NonNull
  public final LinearLayout mortgageDetailsLayout;

  @NonNull
  public final ImageView mortgageStatusImg;

  /**
   * bind assigns the found view to this type, so if the id sits on a view that is not a WebView
   * the assignment fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WebView mortgagreWebView;

  @NonNull
  public final TextView viewListTxt;

  public PdpMortgageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mortgageCardLout, @NonNull LinearLayout mortgageDetailsLayout,
      @NonNull ImageView mortgageStatusImg, @NonNull WebView mortgagreWebView,
      @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.mortgageCardLout = mortgageCardLout;
    this.mortgageDetailsLayout = mortgageDetailsLayout;
    this.mortgageStatusImg = mortgageStatusImg;
    this.mortgagreWebView = mortgagreWebView;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpMortgageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpMortgageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only below and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_mortgage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpMortgageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id; if
    // the status image is absent, the WebView and text view are never searched and the message
    // names mortgageStatusImg.
    missingId: {
      id = R.id.mortgageCardLout;
      RelativeLayout mortgageCardLout = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCardLout == null) {
        break missingId;
      }

      id = R.id.mortgageDetailsLayout;
      LinearLayout mortgageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mortgageStatusImg;
      ImageView mortgageStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (mortgageStatusImg == null) {
        break missingId;
      }

      id = R.id.mortgagreWebView;
      WebView mortgagreWebView = ViewBindings.findChildViewById(rootView, id);
      if (mortgagreWebView == null) {
        break missingId;
      }

      // Shares the viewListTxt id with other cards; the search stays under this rootView, so it
      // finds this card's own view.
      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      return new PdpMortgageLayoutBinding((RelativeLayout) rootView, mortgageCardLout,
          mortgageDetailsLayout, mortgageStatusImg, mortgagreWebView, viewListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
