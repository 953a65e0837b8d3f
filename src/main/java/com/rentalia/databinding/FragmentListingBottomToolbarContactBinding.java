/*
 * Connects a layout rooted in a LinearLayout to six child references: three LinearLayout
 * containers, each paired with a TextView, named for call, chat and email. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up the six views by ID in a fixed order
 * and builds an instance only if all are found. Otherwise it throws, naming the first absent ID.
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

public final class FragmentListingBottomToolbarContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbarCall;

  @NonNull
  public final TextView bottomToolbarCallSubText;

  @NonNull
  public final LinearLayout bottomToolbarChat;

  @NonNull
  public final TextView bottomToolbarChatSubText;

  @NonNull
  public final LinearLayout bottomToolbarEmail;

  @NonNull
  public final TextView bottomToolbarEmailSubText;

  public FragmentListingBottomToolbarContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomToolbarCall, @NonNull TextView bottomToolbarCallSubText,
      @NonNull LinearLayout bottomToolbarChat, @NonNull TextView bottomToolbarChatSubText,
      @NonNull LinearLayout bottomToolbarEmail, @NonNull TextView bottomToolbarEmailSubText) {
    this.rootView = rootView;
    this.bottomToolbarCall = bottomToolbarCall;
    this.bottomToolbarCallSubText = bottomToolbarCallSubText;
    this.bottomToolbarChat = bottomToolbarChat;
    this.bottomToolbarChatSubText = bottomToolbarChatSubText;
    this.bottomToolbarEmail = bottomToolbarEmail;
    this.bottomToolbarEmailSubText = bottomToolbarEmailSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingBottomToolbarContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingBottomToolbarContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can create layout params of the
    // parent's type; attaching, if requested, is done once on the next line.
    View root = inflater.inflate(R.layout.fragment_listing_bottom_toolbar_contact, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingBottomToolbarContactBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; if bottom_toolbar_call is found but
    // bottom_toolbar_call_sub_text is not, id holds R.id.bottom_toolbar_call_sub_text at the
    // break.
    int id;
    missingId: {
      id = R.id.bottom_toolbar_call;
      // The found view is cast to the local's type, so a different view class under this ID fails
      // with ClassCastException, not with the missing-view message.
      LinearLayout bottomToolbarCall = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarCall == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_call_sub_text;
      TextView bottomToolbarCallSubText = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarCallSubText == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_chat;
      LinearLayout bottomToolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarChat == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_chat_sub_text;
      TextView bottomToolbarChatSubText = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarChatSubText == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_email;
      LinearLayout bottomToolbarEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarEmail == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_email_sub_text;
      TextView bottomToolbarEmailSubText = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarEmailSubText == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the root is cast here, so a root that is
      // not a LinearLayout fails at this point.
      return new FragmentListingBottomToolbarContactBinding((LinearLayout) rootView,
          bottomToolbarCall, bottomToolbarCallSubText, bottomToolbarChat, bottomToolbarChatSubText,
          bottomToolbarEmail, bottomToolbarEmailSubText);
    }
    // Converts the numeric ID to its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
