/*
 * Binds the pdp_property_report_section layout, whose root is a RelativeLayout, to nine typed
 * child-view fields. Both inflate overloads build the tree and hand it to bind. bind finds each
 * child by id in declaration order and builds the binding only if all nine exist. The first
 * missing id ends the search and is reported in a NullPointerException. The finished object keeps
 * final references only.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpPropertyReportSectionBinding implements ViewBinding {
  /**
   * The view that bind received, exposed through getRoot; add this view when placing the section
   * in a container.
   */
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView assistDescriptionTxt;

  @NonNull
  public final LinearLayout auctionPropertyLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout propertyCardLout;

  @NonNull
  public final ImageView propertyStatusImg;

  @NonNull
  public final TextView purchaseReportTxt;

  @NonNull
  public final TextView sampleReportTxt;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Stores references only. bind is the path that checks each one was found first.
   */
  public PdpPropertyReportSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assistDescriptionTxt, @NonNull LinearLayout auctionPropertyLayout,
      @NonNull ImageView imgLogo, @NonNull TextView infoTxt,
      @NonNull LinearLayout propertyCardLout, @NonNull ImageView propertyStatusImg,
      @NonNull TextView purchaseReportTxt, @NonNull TextView sampleReportTxt,
      @NonNull TextView viewListTxt) {
    this.rootLayout = rootView;
    this.assistDescriptionTxt = assistDescriptionTxt;
    this.auctionPropertyLayout = auctionPropertyLayout;
    this.imgLogo = imgLogo;
    this.infoTxt = infoTxt;
    this.propertyCardLout = propertyCardLout;
    this.propertyStatusImg = propertyStatusImg;
    this.purchaseReportTxt = purchaseReportTxt;
    this.sampleReportTxt = sampleReportTxt;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdpPropertyReportSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPropertyReportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root for bind, while a given
    // parent still supplies the layout params. Setting attachToParent with a null parent fails in
    // addView, after which bind never runs.
    View root = inflater.inflate(R.layout.pdp_property_report_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpPropertyReportSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below can name the missing view.
    int id;
    // A failed lookup breaks out before the constructor runs, and id then names that lookup. For
    // example, if the first three lookups succeed and infoTxt is missing, the message names
    // infoTxt.
    missingId: {
      id = R.id.assistDescriptionTxt;
      TextView assistDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (assistDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.auctionPropertyLayout;
      LinearLayout auctionPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionPropertyLayout == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      // The requested type comes from the variable, so a view with this id that is not an
      // ImageView raises ClassCastException instead of taking the missing-view path.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.propertyCardLout;
      LinearLayout propertyCardLout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardLout == null) {
        break missingId;
      }

      id = R.id.propertyStatusImg;
      ImageView propertyStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (propertyStatusImg == null) {
        break missingId;
      }

      id = R.id.purchaseReportTxt;
      TextView purchaseReportTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReportTxt == null) {
        break missingId;
      }

      id = R.id.sampleReportTxt;
      TextView sampleReportTxt = ViewBindings.findChildViewById(rootView, id);
      if (sampleReportTxt == null) {
        break missingId;
      }

      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. rootView must be a RelativeLayout for this cast,
      // and getRoot relies on that type.
      return new PdpPropertyReportSectionBinding((RelativeLayout) rootView, assistDescriptionTxt,
          auctionPropertyLayout, imgLogo, infoTxt, propertyCardLout, propertyStatusImg,
          purchaseReportTxt, sampleReportTxt, viewListTxt);
    }
    // The numeric id becomes a package:type/entry name only here, on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
