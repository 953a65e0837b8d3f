/*
 * Binds the views of a RelativeLayout-rooted layout to typed fields: a TextView and a RecyclerView
 * found by id, plus the root itself. Callers can then use those fields instead of repeated
 * lookups. Either inflate overload loads the layout and hands the root to bind. bind looks up each
 * required child in turn. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds one holder of final references.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentRetailFavoritesBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextView empty;

    /**
     * Same object as rootView: bind casts the root itself rather than searching for a child with
     * this id.
     */
    @NonNull
    public final RelativeLayout listingRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRetailFavoritesBinding(RelativeLayout rootView, TextView empty,
            RelativeLayout listingRoot, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.empty = empty;
        this.listingRoot = listingRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRetailFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRetailFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards still lets parent supply the root's layout
        // parameters, while leaving attachment to the flag. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_retail_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRetailFavoritesBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the first missing
        // view's id for the message after the block.
        missingId: {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            RelativeLayout listingRoot = (RelativeLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRetailFavoritesBinding((RelativeLayout) rootView, empty,
                    listingRoot, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
