/*
 * Binds the item_searchbar_suggest layout: a FrameLayout root that acts as the suggestion search
 * bar and wraps one ClearableEditTextView. bind looks up the edit field by id, then reuses the
 * root as suggestSearchBar, so rootView and suggestSearchBar always refer to the same FrameLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.views.ClearableEditTextView;

public final class ItemSearchbarSuggestBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final ClearableEditTextView etSuggest;

    @NonNull
    public final FrameLayout suggestSearchBar;

    public ItemSearchbarSuggestBinding(@NonNull FrameLayout rootView,
                                        @NonNull ClearableEditTextView etSuggest,
                                        @NonNull FrameLayout suggestSearchBar) {
        this.rootView = rootView;
        this.etSuggest = etSuggest;
        this.suggestSearchBar = suggestSearchBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchbarSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchbarSuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching separately means bind receives the inflated FrameLayout rather than the
        // parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_searchbar_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchbarSuggestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etSuggest;
            // This is the only id lookup in bind, so any break lands on the error path with
            // etSuggest's id.
            ClearableEditTextView etSuggest = ViewBindings.findChildViewById(rootView, id);
            if (etSuggest == null) {
                break missingId;
            }

            // The cast runs only after etSuggest is found. A root that is not a FrameLayout then
            // throws ClassCastException instead of the missing-view error.
            FrameLayout suggestSearchBar = (FrameLayout) rootView;

            return new ItemSearchbarSuggestBinding((FrameLayout) rootView, etSuggest,
                    suggestSearchBar);
        }
        // The message carries the resource name, for example ending in id/etSuggest, rather than
        // the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
