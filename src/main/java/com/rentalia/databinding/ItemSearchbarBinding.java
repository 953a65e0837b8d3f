/*
 * Binds the item_searchbar layout: a ConstraintLayout root that serves as the search bar, holding
 * a LinearLayout chip group and an icon. bind casts the root first, then looks up the chip group
 * and icon by id. It builds the binding only when both are found; otherwise it throws naming the
 * missing id. searchBar and rootView end up as the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemSearchbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final LinearLayout searchBarChipGroup;

    @NonNull
    public final ImageView searchBarIcon;

    public ItemSearchbarBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout searchBar,
                                 @NonNull LinearLayout searchBarChipGroup, @NonNull ImageView searchBarIcon) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.searchBarChipGroup = searchBarChipGroup;
        this.searchBarIcon = searchBarIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the search bar itself. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_searchbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchbarBinding bind(@NonNull View rootView) {
        // The root view itself is the search bar.
        ConstraintLayout searchBar = (ConstraintLayout) rootView;

        // The root cast above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child could be reported.
        int id;
        missingId:
        {
            id = R.id.search_bar_chip_group;
            LinearLayout searchBarChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchBarChipGroup == null) {
                break missingId;
            }

            // This lookup is reached only once the chip group exists, so a break here always means
            // the icon is the missing view.
            id = R.id.search_bar_icon;
            ImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchBarIcon == null) {
                break missingId;
            }

            // rootView and searchBar are passed as the same ConstraintLayout, so layout changes
            // through one field show through the other.
            return new ItemSearchbarBinding((ConstraintLayout) rootView, searchBar,
                    searchBarChipGroup, searchBarIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
