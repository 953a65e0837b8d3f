/*
 * Binds the views of the search-suggestion drop-down layout to typed fields, either by inflating
 * that layout or by finding the views under an existing root. Both inflate overloads end in bind.
 * bind finds each required child by id and throws a NullPointerException naming the first id it
 * cannot find. If all are found, it casts the root to a CardView and builds the binding.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutSearchSuggestionDropDownBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView searchSuggestionClearAllButton;

  @NonNull
  public final View searchSuggestionDivider;

  @NonNull
  public final LinearLayout searchSuggestionDropDown;

  @NonNull
  public final TextView yourLocationsText;

  public LayoutSearchSuggestionDropDownBinding(@NonNull CardView rootView,
      @NonNull TextView searchSuggestionClearAllButton, @NonNull View searchSuggestionDivider,
      @NonNull LinearLayout searchSuggestionDropDown, @NonNull TextView yourLocationsText) {
    this.rootView = rootView;
    this.searchSuggestionClearAllButton = searchSuggestionClearAllButton;
    this.searchSuggestionDivider = searchSuggestionDivider;
    this.searchSuggestionDropDown = searchSuggestionDropDown;
    this.yourLocationsText = yourLocationsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSuggestionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // without adding it to the parent. The add happens just below, only when asked, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_suggestion_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionDropDownBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block to the throw below, with id
    // still holding the id that failed. The lookups run in the order written, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.search_suggestion_clear_all_button;
      TextView searchSuggestionClearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionClearAllButton == null) {
        break missingId;
      }

      id = R.id.search_suggestion_divider;
      View searchSuggestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionDivider == null) {
        break missingId;
      }

      id = R.id.search_suggestion_drop_down;
      LinearLayout searchSuggestionDropDown = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionDropDown == null) {
        break missingId;
      }

      id = R.id.your_locations_text;
      TextView yourLocationsText = ViewBindings.findChildViewById(rootView, id);
      if (yourLocationsText == null) {
        break missingId;
      }

      return new LayoutSearchSuggestionDropDownBinding((CardView) rootView,
          searchSuggestionClearAllButton, searchSuggestionDivider, searchSuggestionDropDown,
          yourLocationsText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing divider
    // reports an id ending in search_suggestion_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
