/*
 * Binds the debug search layout, rooted at a LinearLayout, to final fields: three buttons, a
 * progress bar and a text view. inflate creates the tree and calls bind. bind finds each child by
 * id in a fixed order and throws NullPointerException with the first missing id's name. layoutRoot
 * is the root cast to LinearLayout, so it and rootView are the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentDebugSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSearch1;

  @NonNull
  public final Button btnSearch2;

  @NonNull
  public final Button btnSearch3;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView searchText;

  public FragmentDebugSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch1,
      @NonNull Button btnSearch2, @NonNull Button btnSearch3, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressBar progress, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.btnSearch1 = btnSearch1;
    this.btnSearch2 = btnSearch2;
    this.btnSearch3 = btnSearch3;
    this.layoutRoot = layoutRoot;
    this.progress = progress;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_debug_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugSearchBinding bind(@NonNull View rootView) {
    int id;
    // If btn_search_2 and search_text were both absent, the search would stop at btn_search_2 and
    // only that id would be reported.
    missingId: {
      id = R.id.btn_search_1;
      Button btnSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch1 == null) {
        break missingId;
      }

      id = R.id.btn_search_2;
      Button btnSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch2 == null) {
        break missingId;
      }

      id = R.id.btn_search_3;
      Button btnSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch3 == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException before
      // progress and search_text are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new FragmentDebugSearchBinding((LinearLayout) rootView, btnSearch1, btnSearch2,
          btnSearch3, layoutRoot, progress, searchText);
    }
    // id still holds the last id attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
