/*
 * Binds the fragment_search_suggestion layout to typed fields, including two nested bindings for
 * included layouts. inflate builds the tree and passes it to bind. bind looks up each child id in
 * order, throws with the resource name of the first absent one, and wraps the clear-list and
 * search-bar views in their own binding classes before constructing this object.
 * searchSuggestionLayout is not looked up: it is the root itself, so it and rootView are the same
 * view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rentalia.R;

public final class FragmentSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup searchSuggestionChipGroup;

  /**
   * A binding for an included layout rather than a view; that layout's children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutSearchSuggestionDropDownBinding searchSuggestionClearList;

  @NonNull
  public final ImageView searchSuggestionClose;

  /**
   * Same object as rootView, set by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout searchSuggestionLayout;

  @NonNull
  public final RecyclerView searchSuggestionRecyclerview;

  @NonNull
  public final ItemSearchbarSuggestBinding searchSuggestionSearchBar;

  @NonNull
  public final Toolbar searchSuggestionToolbar;

  /**
   * Stores the references unchecked; bind is what ensures each one is non-null.
   */
  public FragmentSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup searchSuggestionChipGroup,
      @NonNull LayoutSearchSuggestionDropDownBinding searchSuggestionClearList,
      @NonNull ImageView searchSuggestionClose, @NonNull ConstraintLayout searchSuggestionLayout,
      @NonNull RecyclerView searchSuggestionRecyclerview,
      @NonNull ItemSearchbarSuggestBinding searchSuggestionSearchBar,
      @NonNull Toolbar searchSuggestionToolbar) {
    this.rootView = rootView;
    this.searchSuggestionChipGroup = searchSuggestionChipGroup;
    this.searchSuggestionClearList = searchSuggestionClearList;
    this.searchSuggestionClose = searchSuggestionClose;
    this.searchSuggestionLayout = searchSuggestionLayout;
    this.searchSuggestionRecyclerview = searchSuggestionRecyclerview;
    this.searchSuggestionSearchBar = searchSuggestionSearchBar;
    this.searchSuggestionToolbar = searchSuggestionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, when given, only supplies layout
    // params until the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.search_suggestion_chip_group;
      ChipGroup searchSuggestionChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionChipGroup == null) {
        break missingId;
      }

      id = R.id.search_suggestion_clear_list;
      // Looked up as a plain View because it is only passed on to the nested binding's bind, which
      // resolves the included layout's own children.
      View searchSuggestionClearList = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionClearList == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the included layout is processed
      // before search_suggestion_close is looked for.
      LayoutSearchSuggestionDropDownBinding binding_searchSuggestionClearList = LayoutSearchSuggestionDropDownBinding.bind(searchSuggestionClearList);

      id = R.id.search_suggestion_close;
      ImageView searchSuggestionClose = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionClose == null) {
        break missingId;
      }

      // No lookup and no break here: the root is used directly, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout searchSuggestionLayout = (ConstraintLayout) rootView;

      id = R.id.search_suggestion_recyclerview;
      RecyclerView searchSuggestionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_suggestion_search_bar;
      View searchSuggestionSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionSearchBar == null) {
        break missingId;
      }
      // Same pattern as the clear list: the found view is wrapped in its own binding before
      // search_suggestion_toolbar is checked.
      ItemSearchbarSuggestBinding binding_searchSuggestionSearchBar = ItemSearchbarSuggestBinding.bind(searchSuggestionSearchBar);

      id = R.id.search_suggestion_toolbar;
      Toolbar searchSuggestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionToolbar == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object passed as searchSuggestionLayout.
      return new FragmentSearchSuggestionBinding((ConstraintLayout) rootView,
          searchSuggestionChipGroup, binding_searchSuggestionClearList, searchSuggestionClose,
          searchSuggestionLayout, searchSuggestionRecyclerview, binding_searchSuggestionSearchBar,
          searchSuggestionToolbar);
    }
    // Reached only through a break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
