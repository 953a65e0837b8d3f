/*
 * Wraps one inflated item_new_co_buyer layout, whose root is a LinearLayout, and holds typed
 * references to its border view and two text views so callers do not repeat the lookups. Both
 * inflate overloads end in bind. bind resolves each child by id once and either returns a complete
 * binding or throws, so a binding is never built with a missing field. getRoot hands back the same
 * root that was inflated or passed to bind.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemNewCoBuyerBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final View bottomBorder;

    @NonNull
    public final TextView coBuyerCount;

    @NonNull
    public final TextView coBuyerName;

    public ItemNewCoBuyerBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
                                  @NonNull TextView coBuyerCount, @NonNull TextView coBuyerName) {
        this.rootView = rootView;
        this.bottomBorder = bottomBorder;
        this.coBuyerCount = coBuyerCount;
        this.coBuyerName = coBuyerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewCoBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewCoBuyerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to addView because inflating with attach set returns the parent rather
        // than the item root, and bind needs the item root. When attachToParent is true the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_new_co_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewCoBuyerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // child that was not found. The return inside the block is the only exit on success.
        missingId:
        {
            id = R.id.bottomBorder;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = R.id.coBuyerCount;
            TextView coBuyerCount = ViewBindings.findChildViewById(rootView, id);
            if (coBuyerCount == null) {
                break missingId;
            }

            id = R.id.coBuyerName;
            TextView coBuyerName = ViewBindings.findChildViewById(rootView, id);
            if (coBuyerName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemNewCoBuyerBinding((LinearLayout) rootView, bottomBorder, coBuyerCount,
                    coBuyerName);
        }
        // For example, if coBuyerCount is absent, id still holds R.id.coBuyerCount and the message
        // ends with its resource name in package:id/coBuyerCount form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
