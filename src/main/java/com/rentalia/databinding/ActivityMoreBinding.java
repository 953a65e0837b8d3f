/*
 * Gives typed, non-null references to the views of the activity_more layout. Either inflate
 * creates the layout and passes its root to bind, or a caller hands an existing root straight to
 * bind. bind looks up every required child by id and turns the included options bar and toolbar
 * into their own binding objects. Only then does it call the constructor, which just stores the
 * references. If any child is absent, bind stops at the first missing one and throws, so a
 * returned binding never holds a null view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

/**
 * View binding for activity_more.xml.
 * <p>
 * Holds direct references to the views within the activity_more.xml file.
 */
public final class ActivityMoreBinding implements ViewBinding {
  /**
   * The root layout that provides a root container view for all UI components.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The blog textview.
   */
  @NonNull
  public final TextView moreBlog;

  /**
   * The call textview.
   */
  @NonNull
  public final TextView moreCall;

  /**
   * The chat textview.
   */
  @NonNull
  public final TextView moreChat;

  /**
   * The delete account textview.
   */
  @NonNull
  public final TextView moreDeleteAccount;

  /**
   * The email us textview.
   */
  @NonNull
  public final TextView moreEmailUs;

  /**
   * The FAQs textview.
   */
  @NonNull
  public final TextView moreFaq;

  /**
   * The glossary textview.
   */
  @NonNull
  public final TextView moreGlossary;

  /**
   * The help center textview.
   */
  @NonNull
  public final TextView moreHelpCenter;

  /**
   * The legal doc textview.
   */
  @NonNull
  public final TextView moreLegalDoc;

  /**
   * The lending partners textview.
   */
  @NonNull
  public final TextView moreLendingPartners;

  /**
   * The login textview.
   */
  @NonNull
  public final TextView moreLogin;

  /**
   * The onetrust consent manager dialog textview.
   */
  @NonNull
  public final TextView moreOneTrust;

  /**
   * The profile textview.
   */
  @NonNull
  public final TextView moreProfile;

  /**
   * The navcontainer for resources.
   */
  @NonNull
  public final NavContainer moreResources;

  /**
   * The settings textview.
   */
  @NonNull
  public final TextView moreSettings;

  /**
   * The sign out textview.
   */
  @NonNull
  public final TextView moreSignOut;

  /**
   * The user name textview.
   */
  @NonNull
  public final TextView moreUserName;

  /**
   * The version textview.
   */
  @NonNull
  public final TextView moreVersion;

  /**
   * The auction simulator textview.
   */
  @NonNull
  public final TextView moreXomeAuctionSimulator;

  /**
   * The tagline textview.
   */
  @NonNull
  public final TextView noPlaceLikeXomeTagline;

  /**
   * The options bar view.
   */
  @NonNull
  public final MapOptionsBarBinding optionsBar;

  /**
   * The progress frame layout.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * The toolbar view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityMoreBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView moreBlog,
      @NonNull TextView moreCall, @NonNull TextView moreChat, @NonNull TextView moreDeleteAccount,
      @NonNull TextView moreEmailUs, @NonNull TextView moreFaq, @NonNull TextView moreGlossary,
      @NonNull TextView moreHelpCenter, @NonNull TextView moreLegalDoc,
      @NonNull TextView moreLendingPartners, @NonNull TextView moreLogin,
      @NonNull TextView moreOneTrust, @NonNull TextView moreProfile,
      @NonNull NavContainer moreResources, @NonNull TextView moreSettings,
      @NonNull TextView moreSignOut, @NonNull TextView moreUserName, @NonNull TextView moreVersion,
      @NonNull TextView moreXomeAuctionSimulator, @NonNull TextView noPlaceLikeXomeTagline,
      @NonNull MapOptionsBarBinding optionsBar, @NonNull FrameLayout progress,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootLayout = rootLayout;
    this.moreBlog = moreBlog;
    this.moreCall = moreCall;
    this.moreChat = moreChat;
    this.moreDeleteAccount = moreDeleteAccount;
    this.moreEmailUs = moreEmailUs;
    this.moreFaq = moreFaq;
    this.moreGlossary = moreGlossary;
    this.moreHelpCenter = moreHelpCenter;
    this.moreLegalDoc = moreLegalDoc;
    this.moreLendingPartners = moreLendingPartners;
    this.moreLogin = moreLogin;
    this.moreOneTrust = moreOneTrust;
    this.moreProfile = moreProfile;
    this.moreResources = moreResources;
    this.moreSettings = moreSettings;
    this.moreSignOut = moreSignOut;
    this.moreUserName = moreUserName;
    this.moreVersion = moreVersion;
    this.moreXomeAuctionSimulator = moreXomeAuctionSimulator;
    this.noPlaceLikeXomeTagline = noPlaceLikeXomeTagline;
    this.optionsBar = optionsBar;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that bind received as rootView, so
   * this is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Form with no parent: the inflater has no parent to build layout params from, and the root is
   * left detached for the caller to attach.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated ActivityMoreBinding view.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so inflate returns the
    // layout's own root rather than the parent, which is what bind needs. The parent is still used
    // for the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must supply a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // All lookups sit in a labeled block. A failed check breaks out to the throw after the block,
    // while success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.more_blog;
      // findChildViewById searches beneath rootView for the id and returns null if no view has it.
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      TextView moreBlog = ViewBindings.findChildViewById(rootView, id);
      if (moreBlog == null) {
        break missingId;
      }

      // Views are checked in this fixed order, so only the first absent one is reported: if both
      // more_chat and more_faq were missing, the message names more_chat.
      id = R.id.more_call;
      TextView moreCall = ViewBindings.findChildViewById(rootView, id);
      if (moreCall == null) {
        break missingId;
      }

      id = R.id.more_chat;
      TextView moreChat = ViewBindings.findChildViewById(rootView, id);
      if (moreChat == null) {
        break missingId;
      }

      id = R.id.more_delete_account;
      TextView moreDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreDeleteAccount == null) {
        break missingId;
      }

      id = R.id.more_email_us;
      TextView moreEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (moreEmailUs == null) {
        break missingId;
      }

      id = R.id.more_faq;
      TextView moreFaq = ViewBindings.findChildViewById(rootView, id);
      if (moreFaq == null) {
        break missingId;
      }

      id = R.id.more_glossary;
      TextView moreGlossary = ViewBindings.findChildViewById(rootView, id);
      if (moreGlossary == null) {
        break missingId;
      }

      id = R.id.more_help_center;
      TextView moreHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (moreHelpCenter == null) {
        break missingId;
      }

      id = R.id.more_legal_doc;
      TextView moreLegalDoc = ViewBindings.findChildViewById(rootView, id);
      if (moreLegalDoc == null) {
        break missingId;
      }

      id = R.id.more_lending_partners;
      TextView moreLendingPartners = ViewBindings.findChildViewById(rootView, id);
      if (moreLendingPartners == null) {
        break missingId;
      }

      id = R.id.more_login;
      TextView moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }

      id = R.id.more_one_trust;
      TextView moreOneTrust = ViewBindings.findChildViewById(rootView, id);
      if (moreOneTrust == null) {
        break missingId;
      }

      id = R.id.more_profile;
      TextView moreProfile = ViewBindings.findChildViewById(rootView, id);
      if (moreProfile == null) {
        break missingId;
      }

      id = R.id.more_resources;
      // This entry is a NavContainer rather than a TextView, so the view with this id must be of
      // that class.
      NavContainer moreResources = ViewBindings.findChildViewById(rootView, id);
      if (moreResources == null) {
        break missingId;
      }

      id = R.id.more_settings;
      TextView moreSettings = ViewBindings.findChildViewById(rootView, id);
      if (moreSettings == null) {
        break missingId;
      }

      id = R.id.more_sign_out;
      TextView moreSignOut = ViewBindings.findChildViewById(rootView, id);
      if (moreSignOut == null) {
        break missingId;
      }

      id = R.id.more_user_name;
      TextView moreUserName = ViewBindings.findChildViewById(rootView, id);
      if (moreUserName == null) {
        break missingId;
      }

      id = R.id.more_version;
      TextView moreVersion = ViewBindings.findChildViewById(rootView, id);
      if (moreVersion == null) {
        break missingId;
      }

      id = R.id.more_xome_auction_simulator;
      TextView moreXomeAuctionSimulator = ViewBindings.findChildViewById(rootView, id);
      if (moreXomeAuctionSimulator == null) {
        break missingId;
      }

      id = R.id.no_place_like_xome_tagline;
      TextView noPlaceLikeXomeTagline = ViewBindings.findChildViewById(rootView, id);
      if (noPlaceLikeXomeTagline == null) {
        break missingId;
      }

      id = R.id.options_bar;
      // The options bar is an included layout: it is found as a plain View and then given to
      // MapOptionsBarBinding.bind, and the field keeps that nested binding instead of the raw
      // view.
      View optionsBar = ViewBindings.findChildViewById(rootView, id);
      if (optionsBar == null) {
        break missingId;
      }
      MapOptionsBarBinding binding_optionsBar = MapOptionsBarBinding.bind(optionsBar);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the options bar; nothing here catches exceptions, so any failure inside
      // ToolbarGlobalBinding.bind propagates out of this bind unchanged.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups have already passed.
      return new ActivityMoreBinding((RelativeLayout) rootView, moreBlog, moreCall, moreChat,
          moreDeleteAccount, moreEmailUs, moreFaq, moreGlossary, moreHelpCenter, moreLegalDoc,
          moreLendingPartners, moreLogin, moreOneTrust, moreProfile, moreResources, moreSettings,
          moreSignOut, moreUserName, moreVersion, moreXomeAuctionSimulator, noPlaceLikeXomeTagline,
          binding_optionsBar, progress, binding_toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a readable name of the form package:id/entry, for example ending in id/more_faq, so
    // the exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
