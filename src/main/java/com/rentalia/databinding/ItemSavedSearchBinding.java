/*
 * Binds the item_saved_search row: a RelativeLayout root with three text views for a saved
 * search's name, description and date, plus an ImageView separator. Both inflate overloads lead to
 * bind, which resolves the four children by id in a fixed order and throws on the first one
 * missing. Every field of a returned binding is non-null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemSavedSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextView savedsearchDate;

    @NonNull
    public final TextView savedsearchDescription;

    @NonNull
    public final TextView savedsearchName;

    @NonNull
    public final ImageView seperator;

    public ItemSavedSearchBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView savedsearchDate,
                                   @NonNull TextView savedsearchDescription,
                                   @NonNull TextView savedsearchName,
                                   @NonNull ImageView seperator) {
        this.rootView = rootView;
        this.savedsearchDate = savedsearchDate;
        this.savedsearchDescription = savedsearchDescription;
        this.savedsearchName = savedsearchName;
        this.seperator = seperator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView instead of the inflater keeps root as the item itself for
        // bind. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_saved_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSavedSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it holds exactly the id
        // that failed.
        missingId:
        {
            // Order is date, description, name, separator. Only the first missing one is reported,
            // even if several are absent.
            id = R.id.savedsearch_date;
            TextView savedsearchDate = ViewBindings.findChildViewById(rootView, id);
            if (savedsearchDate == null) {
                break missingId;
            }

            id = R.id.savedsearch_description;
            TextView savedsearchDescription = ViewBindings.findChildViewById(rootView, id);
            if (savedsearchDescription == null) {
                break missingId;
            }

            id = R.id.savedsearch_name;
            TextView savedsearchName = ViewBindings.findChildViewById(rootView, id);
            if (savedsearchName == null) {
                break missingId;
            }

            id = R.id.seperator;
            // A view under this id that is not an ImageView fails with ClassCastException at this
            // assignment, not with the missing-view error.
            ImageView seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            return new ItemSavedSearchBinding((RelativeLayout) rootView, savedsearchDate,
                    savedsearchDescription, savedsearchName, seperator);
        }
        // For example, a layout lacking savedsearch_name yields a message ending in
        // id/savedsearch_name, since id was last set on that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
