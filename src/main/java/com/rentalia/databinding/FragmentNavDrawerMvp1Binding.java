/*
 * Wraps an inflated navigation-drawer layout and exposes its root ScrollView and thirty child
 * views as final fields, so callers can reach them without repeated lookups. Callers start with
 * one of the two inflate methods or with bind. Inflating hands the new view tree to bind. Bind
 * resolves each child by resource ID in a fixed order and only then calls the constructor, so a
 * built instance never holds a null view. If any ID is not found, binding fails with a
 * NullPointerException naming that ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

/**
 * Instances are immutable once built: every field is final and set exactly once in the
 * constructor, which bind calls only after all lookups have succeeded.
 */
public final class FragmentNavDrawerMvp1Binding implements ViewBinding {
  /**
   * The view bind received, cast to ScrollView. It is held so getRoot can return it, and it is the
   * view a caller places on screen.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * One of five fields typed as NavContainer rather than TextView; the others are navEvents,
   * navFindHomes, navItemWelcome and navSignIn. Changing a view's class in the layout means
   * changing the type here and the matching local variable in bind.
   */
  @NonNull
  public final NavContainer myXome;

  @NonNull
  public final TextView navAppVersion;

  @NonNull
  public final TextView navAuctionCalender;

  @NonNull
  public final TextView navBidding;

  @NonNull
  public final TextView navCheckoutForms;

  @NonNull
  public final TextView navCommercialAuctions;

  @NonNull
  public final TextView navConciergeCall;

  @NonNull
  public final TextView navConciergeChat;

  @NonNull
  public final TextView navContracts;

  @NonNull
  public final TextView navEmailUs;

  @NonNull
  public final NavContainer navEvents;

  @NonNull
  public final TextView navFAQ;

  @NonNull
  public final NavContainer navFindHomes;

  @NonNull
  public final TextView navForeclosureEvents;

  @NonNull
  public final TextView navItemDebug;

  @NonNull
  public final NavContainer navItemWelcome;

  @NonNull
  public final TextView navLegal;

  @NonNull
  public final TextView navMyProfile;

  @NonNull
  public final TextView navPreAuction;

  @NonNull
  public final TextView navRegisteredEvents;

  @NonNull
  public final TextView navResidentialAuctions;

  @NonNull
  public final TextView navSavedProperties;

  @NonNull
  public final TextView navSavedSearches;

  @NonNull
  public final TextView navSettings;

  @NonNull
  public final NavContainer navSignIn;

  @NonNull
  public final TextView navSignOut;

  @NonNull
  public final TextView navTrainingVideo;

  @NonNull
  public final TextView navVendorPortal;

  @NonNull
  public final TextView navXomeDashboard;

  /**
   * Takes the root plus thirty children in the same order bind passes them. Reordering parameters
   * here without matching the call in bind would silently swap views of equal type, since most of
   * them are TextView.
   */
  public FragmentNavDrawerMvp1Binding(@NonNull ScrollView rootView, @NonNull ImageView imgLogo,
      @NonNull NavContainer myXome, @NonNull TextView navAppVersion,
      @NonNull TextView navAuctionCalender, @NonNull TextView navBidding,
      @NonNull TextView navCheckoutForms, @NonNull TextView navCommercialAuctions,
      @NonNull TextView navConciergeCall, @NonNull TextView navConciergeChat,
      @NonNull TextView navContracts, @NonNull TextView navEmailUs, @NonNull NavContainer navEvents,
      @NonNull TextView navFAQ, @NonNull NavContainer navFindHomes,
      @NonNull TextView navForeclosureEvents, @NonNull TextView navItemDebug,
      @NonNull NavContainer navItemWelcome, @NonNull TextView navLegal,
      @NonNull TextView navMyProfile, @NonNull TextView navPreAuction,
      @NonNull TextView navRegisteredEvents, @NonNull TextView navResidentialAuctions,
      @NonNull TextView navSavedProperties, @NonNull TextView navSavedSearches,
      @NonNull TextView navSettings, @NonNull NavContainer navSignIn,
      @NonNull TextView navSignOut, @NonNull TextView navTrainingVideo,
      @NonNull TextView navVendorPortal, @NonNull TextView navXomeDashboard) {
    // Stores references only; nothing is checked here, so the non-null guarantee comes from bind's
    // lookups, not from this constructor.
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.myXome = myXome;
    this.navAppVersion = navAppVersion;
    this.navAuctionCalender = navAuctionCalender;
    this.navBidding = navBidding;
    this.navCheckoutForms = navCheckoutForms;
    this.navCommercialAuctions = navCommercialAuctions;
    this.navConciergeCall = navConciergeCall;
    this.navConciergeChat = navConciergeChat;
    this.navContracts = navContracts;
    this.navEmailUs = navEmailUs;
    this.navEvents = navEvents;
    this.navFAQ = navFAQ;
    this.navFindHomes = navFindHomes;
    this.navForeclosureEvents = navForeclosureEvents;
    this.navItemDebug = navItemDebug;
    this.navItemWelcome = navItemWelcome;
    this.navLegal = navLegal;
    this.navMyProfile = navMyProfile;
    this.navPreAuction = navPreAuction;
    this.navRegisteredEvents = navRegisteredEvents;
    this.navResidentialAuctions = navResidentialAuctions;
    this.navSavedProperties = navSavedProperties;
    this.navSavedSearches = navSavedSearches;
    this.navSettings = navSettings;
    this.navSignIn = navSignIn;
    this.navSignOut = navSignOut;
    this.navTrainingVideo = navTrainingVideo;
    this.navVendorPortal = navVendorPortal;
    this.navXomeDashboard = navXomeDashboard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Satisfies the ViewBinding contract, returning the stored ScrollView with its narrower type
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentNavDrawerMvp1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree gets no layout parameters from a container and is
    // not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When it is false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static FragmentNavDrawerMvp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value as the inflated layout root, not the
    // parent. Bind needs that root because it casts it to ScrollView. A non-null parent still lets
    // the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_nav_drawer_mvp1, parent, false);
    // Attaching happens here rather than inside inflate, so the root is added to parent before
    // bind runs. Bind therefore still sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure from bind reaches the caller after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works for a tree inflated elsewhere as well, as long as it contains every ID below and its
   * root is a ScrollView. Otherwise the cast in the final step throws ClassCastException.
   */
  @NonNull
  public static FragmentNavDrawerMvp1Binding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, so after a break it names exactly the view that was
    // missing, for the error message below.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with break. The
    // success path leaves only through the return at its end.
    missingId: {
      // Lookups run top to bottom and stop at the first missing view. For example, if both
      // nav_bidding and nav_legal were absent, id would still hold nav_bidding when the block
      // exits, so only that one is reported.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.my_xome;
      // The local type decides the generic return type of findChildViewById, so a view of another
      // class under this ID would surface as a ClassCastException here rather than as a null.
      NavContainer myXome = ViewBindings.findChildViewById(rootView, id);
      if (myXome == null) {
        break missingId;
      }

      id = R.id.nav_app_version;
      TextView navAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (navAppVersion == null) {
        break missingId;
      }

      id = R.id.nav_auction_calender;
      TextView navAuctionCalender = ViewBindings.findChildViewById(rootView, id);
      if (navAuctionCalender == null) {
        break missingId;
      }

      id = R.id.nav_bidding;
      TextView navBidding = ViewBindings.findChildViewById(rootView, id);
      if (navBidding == null) {
        break missingId;
      }

      id = R.id.nav_checkout_forms;
      TextView navCheckoutForms = ViewBindings.findChildViewById(rootView, id);
      if (navCheckoutForms == null) {
        break missingId;
      }

      id = R.id.nav_commercial_auctions;
      TextView navCommercialAuctions = ViewBindings.findChildViewById(rootView, id);
      if (navCommercialAuctions == null) {
        break missingId;
      }

      id = R.id.nav_concierge_call;
      TextView navConciergeCall = ViewBindings.findChildViewById(rootView, id);
      if (navConciergeCall == null) {
        break missingId;
      }

      id = R.id.nav_concierge_chat;
      TextView navConciergeChat = ViewBindings.findChildViewById(rootView, id);
      if (navConciergeChat == null) {
        break missingId;
      }

      id = R.id.nav_contracts;
      TextView navContracts = ViewBindings.findChildViewById(rootView, id);
      if (navContracts == null) {
        break missingId;
      }

      id = R.id.nav_email_us;
      TextView navEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (navEmailUs == null) {
        break missingId;
      }

      // Resource names are matched exactly as written, including the mixed case of nav_Events and
      // nav_FAQ. Renaming an ID in the layout requires the same change here.
      id = R.id.nav_Events;
      NavContainer navEvents = ViewBindings.findChildViewById(rootView, id);
      if (navEvents == null) {
        break missingId;
      }

      id = R.id.nav_FAQ;
      TextView navFAQ = ViewBindings.findChildViewById(rootView, id);
      if (navFAQ == null) {
        break missingId;
      }

      id = R.id.nav_find_homes;
      NavContainer navFindHomes = ViewBindings.findChildViewById(rootView, id);
      if (navFindHomes == null) {
        break missingId;
      }

      id = R.id.nav_foreclosure_events;
      TextView navForeclosureEvents = ViewBindings.findChildViewById(rootView, id);
      if (navForeclosureEvents == null) {
        break missingId;
      }

      id = R.id.nav_item_debug;
      TextView navItemDebug = ViewBindings.findChildViewById(rootView, id);
      if (navItemDebug == null) {
        break missingId;
      }

      id = R.id.nav_item_welcome;
      NavContainer navItemWelcome = ViewBindings.findChildViewById(rootView, id);
      if (navItemWelcome == null) {
        break missingId;
      }

      id = R.id.nav_legal;
      TextView navLegal = ViewBindings.findChildViewById(rootView, id);
      if (navLegal == null) {
        break missingId;
      }

      id = R.id.nav_my_profile;
      TextView navMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (navMyProfile == null) {
        break missingId;
      }

      id = R.id.nav_pre_auction;
      TextView navPreAuction = ViewBindings.findChildViewById(rootView, id);
      if (navPreAuction == null) {
        break missingId;
      }

      id = R.id.nav_registered_events;
      TextView navRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
      if (navRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.nav_residential_auctions;
      TextView navResidentialAuctions = ViewBindings.findChildViewById(rootView, id);
      if (navResidentialAuctions == null) {
        break missingId;
      }

      id = R.id.nav_saved_properties;
      TextView navSavedProperties = ViewBindings.findChildViewById(rootView, id);
      if (navSavedProperties == null) {
        break missingId;
      }

      id = R.id.nav_saved_searches;
      TextView navSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (navSavedSearches == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      TextView navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_sign_in;
      NavContainer navSignIn = ViewBindings.findChildViewById(rootView, id);
      if (navSignIn == null) {
        break missingId;
      }

      id = R.id.nav_sign_out;
      TextView navSignOut = ViewBindings.findChildViewById(rootView, id);
      if (navSignOut == null) {
        break missingId;
      }

      id = R.id.nav_training_video;
      TextView navTrainingVideo = ViewBindings.findChildViewById(rootView, id);
      if (navTrainingVideo == null) {
        break missingId;
      }

      id = R.id.nav_vendor_portal;
      TextView navVendorPortal = ViewBindings.findChildViewById(rootView, id);
      if (navVendorPortal == null) {
        break missingId;
      }

      // This is the last of thirty lookups; adding a view to the binding needs a new lookup in
      // this block, a new field and a new constructor parameter, all in the same order.
      id = R.id.nav_xome_dashboard;
      TextView navXomeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navXomeDashboard == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views, which is what makes the
      // @NonNull annotations on the fields hold.
      return new FragmentNavDrawerMvp1Binding((ScrollView) rootView, imgLogo, myXome, navAppVersion,
          navAuctionCalender, navBidding, navCheckoutForms, navCommercialAuctions, navConciergeCall,
          navConciergeChat, navContracts, navEmailUs, navEvents, navFAQ, navFindHomes,
          navForeclosureEvents, navItemDebug, navItemWelcome, navLegal, navMyProfile, navPreAuction,
          navRegisteredEvents, navResidentialAuctions, navSavedProperties, navSavedSearches,
          navSettings, navSignIn, navSignOut, navTrainingVideo, navVendorPortal, navXomeDashboard);
    }
    // This produces a full resource name such as "com.rentalia:id/nav_bidding", which is clearer
    // in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resolved name, for example giving "Missing required
    // view with ID: " followed by the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
