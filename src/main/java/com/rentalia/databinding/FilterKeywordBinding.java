/*
 * Binds the filter_keyword layout, a LinearLayout root with one EditText found by the
 * keyword_search id. inflate creates the view tree and hands it to bind, which looks up the
 * EditText and throws with the id's resource name if it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterKeywordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keywordSearch;

  public FilterKeywordBinding(@NonNull LinearLayout rootView, @NonNull EditText keywordSearch) {
    this.rootView = rootView;
    this.keywordSearch = keywordSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.filter_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyword_search;
      EditText keywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearch == null) {
        break missingId;
      }

      return new FilterKeywordBinding((LinearLayout) rootView, keywordSearch);
    }
    // Reached only through the break, so id still equals R.id.keyword_search here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
