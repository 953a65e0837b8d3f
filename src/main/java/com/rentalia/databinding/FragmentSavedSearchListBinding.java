/*
 * Binds a RelativeLayout-rooted layout holding a RecyclerView, a ProgressBar, a TextView and an
 * included sub-layout that gets its own nested binding. bind resolves the ids in order. It wraps
 * the included view with NoListingsLayoutBinding.bind as soon as that view is found. It throws a
 * NullPointerException carrying the resource name of the first missing id. Both inflate overloads
 * end in bind, so an instance comes either from a complete layout or from direct construction.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSavedSearchListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final NoListingsLayoutBinding emptySavedSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar saveProgress;

    @NonNull
    public final TextView searchesNotFound;

    public FragmentSavedSearchListBinding(RelativeLayout rootView,
            NoListingsLayoutBinding emptySavedSearch, RecyclerView recyclerView,
            ProgressBar saveProgress, TextView searchesNotFound) {
        this.rootView = rootView;
        this.emptySavedSearch = emptySavedSearch;
        this.recyclerView = recyclerView;
        this.saveProgress = saveProgress;
        this.searchesNotFound = searchesNotFound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_search_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedSearchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_saved_search;
            // Fetched as a plain View; its inner views are typed by the nested binding rather than
            // here.
            View emptySavedSearch = ViewBindings.findChildViewById(rootView, id);
            if (emptySavedSearch == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception this nested bind throws surfaces
            // before recyclerView, save_progress or searches_not_found are checked.
            NoListingsLayoutBinding binding_emptySavedSearch = NoListingsLayoutBinding.bind(emptySavedSearch);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.save_progress;
            ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
            if (saveProgress == null) {
                break missingId;
            }

            id = R.id.searches_not_found;
            TextView searchesNotFound = ViewBindings.findChildViewById(rootView, id);
            if (searchesNotFound == null) {
                break missingId;
            }

            // The holder stores the nested wrapper, not the raw included view found by id.
            return new FragmentSavedSearchListBinding((RelativeLayout) rootView,
                    binding_emptySavedSearch, recyclerView, saveProgress, searchesNotFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
