/*
 * Binds the debug screen layout, whose root is a FrameLayout, to final fields. inflate builds the
 * tree and calls bind, which looks up the content frame, two text views and a RecyclerView by id
 * and throws on the first one absent. layoutRoot is the root itself, cast rather than looked up,
 * so it is the same object as rootView.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, distinct from the root FrameLayout held in rootView and
   * layoutRoot.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView currentProfile;

  @NonNull
  public final TextView currentUserState;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDebugBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView currentProfile, @NonNull TextView currentUserState,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.currentProfile = currentProfile;
    this.currentUserState = currentUserState;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentProfile;
      TextView currentProfile = ViewBindings.findChildViewById(rootView, id);
      if (currentProfile == null) {
        break missingId;
      }

      id = R.id.currentUserState;
      TextView currentUserState = ViewBindings.findChildViewById(rootView, id);
      if (currentUserState == null) {
        break missingId;
      }

      // Cast between lookups. A root that is not a FrameLayout throws ClassCastException here,
      // before recyclerView is checked.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDebugBinding((FrameLayout) rootView, content, currentProfile,
          currentUserState, layoutRoot, recyclerView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
