/*
 * Binds a small layout whose root is a RelativeLayout with one required TextView child. bind takes
 * the root by cast and finds the text by id. It throws a NullPointerException with the id's
 * resource name when the child is missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSavedsearchUndoBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; bind fills both from one cast of the root.
     */
    @NonNull
    public final RelativeLayout savedsearchundo;

    @NonNull
    public final TextView undotext;

    public FragmentSavedsearchUndoBinding(RelativeLayout rootView,
            RelativeLayout savedsearchundo, TextView undotext) {
        this.rootView = rootView;
        this.savedsearchundo = savedsearchundo;
        this.undotext = undotext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedsearchUndoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedsearchUndoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_savedsearch_undo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedsearchUndoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any id is assigned, so a root that is not a RelativeLayout
            // throws ClassCastException here. Reading id after the block is still allowed because
            // the only break follows an assignment.
            RelativeLayout savedsearchundo = (RelativeLayout) rootView;

            // The only lookup, so any missing-view error from this method names undotext.
            id = R.id.undotext;
            TextView undotext = ViewBindings.findChildViewById(rootView, id);
            if (undotext == null) {
                break missingId;
            }

            return new FragmentSavedsearchUndoBinding((RelativeLayout) rootView, savedsearchundo,
                    undotext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
