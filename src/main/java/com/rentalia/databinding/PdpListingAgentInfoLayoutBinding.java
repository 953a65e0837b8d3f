/*
 * Wraps one inflated agent-info card and gives typed, non-null fields for the layouts, images and
 * text views inside it. Callers either call inflate, which inflates the layout resource and hands
 * the new root to bind, or call bind directly on a view tree they already hold. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent, so any instance holds
 * all nineteen child references plus the root. The object keeps no other state; its fields are
 * final and point at the live views.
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

public final class PdpListingAgentInfoLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBrokerLicense;

  @NonNull
  public final LinearLayout layoutManagingBroker;

  @NonNull
  public final RelativeLayout listingCardLout;

  @NonNull
  public final LinearLayout listingDetailsLayout;

  @NonNull
  public final ImageView listingStatusImg;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtBrokerLicense;

  @NonNull
  public final TextView txtBrokerName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLabelBrokerage;

  @NonNull
  public final TextView txtLabelLicense;

  @NonNull
  public final TextView txtLabelManagingBroker;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtManagerBrokerLicense;

  @NonNull
  public final TextView txtManagerBrokerName;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Stores the references as given and checks nothing; the non-null guarantee holds only because
   * bind finds every view before calling this, so code that calls the constructor directly must
   * supply real views itself.
   */
  public PdpListingAgentInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBrokerLicense, @NonNull LinearLayout layoutManagingBroker,
      @NonNull RelativeLayout listingCardLout, @NonNull LinearLayout listingDetailsLayout,
      @NonNull ImageView listingStatusImg, @NonNull ImageView messageImg,
      @NonNull ImageView personImg, @NonNull TextView txtAgentName, @NonNull TextView txtBrokerLicense,
      @NonNull TextView txtBrokerName, @NonNull TextView txtEmail, @NonNull TextView txtLabelBrokerage,
      @NonNull TextView txtLabelLicense, @NonNull TextView txtLabelManagingBroker,
      @NonNull TextView txtLicense, @NonNull TextView txtManagerBrokerLicense,
      @NonNull TextView txtManagerBrokerName, @NonNull TextView txtPhoneNo,
      @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.layoutBrokerLicense = layoutBrokerLicense;
    this.layoutManagingBroker = layoutManagingBroker;
    this.listingCardLout = listingCardLout;
    this.listingDetailsLayout = listingDetailsLayout;
    this.listingStatusImg = listingStatusImg;
    this.messageImg = messageImg;
    this.personImg = personImg;
    this.txtAgentName = txtAgentName;
    this.txtBrokerLicense = txtBrokerLicense;
    this.txtBrokerName = txtBrokerName;
    this.txtEmail = txtEmail;
    this.txtLabelBrokerage = txtLabelBrokerage;
    this.txtLabelLicense = txtLabelLicense;
    this.txtLabelManagingBroker = txtLabelManagingBroker;
    this.txtLicense = txtLicense;
    this.txtManagerBrokerLicense = txtManagerBrokerLicense;
    this.txtManagerBrokerName = txtManagerBrokerName;
    this.txtPhoneNo = txtPhoneNo;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received rather than inflating again, so repeated calls give the
    // same view.
    return rootView;
  }

  @NonNull
  public static PdpListingAgentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent-derived layout
    // params and is not added anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpListingAgentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, which lets the inflater build layout params
    // suited to parent while the adding happens in the branch below, and only on request.
    View root = inflater.inflate(R.layout.pdp_listing_agent_info_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; when it
    // is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required child is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PdpListingAgentInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message reports.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the constructor and landing
    // at the throw, so only the first missing view is reported: if both txt_email and txt_phone_no
    // are absent, the search stops at txt_email, the eleventh lookup, and txt_phone_no is never
    // searched.
    missingId: {
      id = R.id.layout_broker_license;
      // findChildViewById searches beneath rootView, so a view with the same id outside this card
      // is not picked up.
      LinearLayout layoutBrokerLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrokerLicense == null) {
        break missingId;
      }

      id = R.id.layout_managing_broker;
      LinearLayout layoutManagingBroker = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagingBroker == null) {
        break missingId;
      }

      id = R.id.listingCardLout;
      RelativeLayout listingCardLout = ViewBindings.findChildViewById(rootView, id);
      if (listingCardLout == null) {
        break missingId;
      }

      id = R.id.listingDetailsLayout;
      LinearLayout listingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.listingStatusImg;
      ImageView listingStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (listingStatusImg == null) {
        break missingId;
      }

      id = R.id.messageImg;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.personImg;
      ImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.txt_agent_name;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txt_broker_license;
      TextView txtBrokerLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerLicense == null) {
        break missingId;
      }

      id = R.id.txt_broker_name;
      TextView txtBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerName == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_label_brokerage;
      TextView txtLabelBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBrokerage == null) {
        break missingId;
      }

      id = R.id.txt_label_license;
      TextView txtLabelLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLicense == null) {
        break missingId;
      }

      id = R.id.txt_label_managing_broker;
      TextView txtLabelManagingBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelManagingBroker == null) {
        break missingId;
      }

      id = R.id.txt_license;
      TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLicense == null) {
        break missingId;
      }

      id = R.id.txt_manager_broker_license;
      TextView txtManagerBrokerLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerBrokerLicense == null) {
        break missingId;
      }

      id = R.id.txt_manager_broker_name;
      TextView txtManagerBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerBrokerName == null) {
        break missingId;
      }

      id = R.id.txt_phone_no;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      // The viewListTxt id is also looked up by the mortgage and property-details bindings;
      // because the search is scoped to this rootView, each card gets its own text view.
      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument here is non-null.
      return new PdpListingAgentInfoLayoutBinding((RelativeLayout) rootView, layoutBrokerLicense,
          layoutManagingBroker, listingCardLout, listingDetailsLayout, listingStatusImg, messageImg,
          personImg, txtAgentName, txtBrokerLicense, txtBrokerName, txtEmail,
          txtLabelBrokerage, txtLabelLicense, txtLabelManagingBroker, txtLicense,
          txtManagerBrokerLicense, txtManagerBrokerName, txtPhoneNo, viewListTxt);
    }
    // getResourceName gives the full resource name, for example one ending in id/txt_email, which
    // identifies the view in the message better than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
