/*
 * Binds the item_property_detail_header layout, whose whole content is a single TextView. bind
 * does no id lookup: it casts the root and stores it both as rootView and as
 * tvPropertyDetailHeader, so both fields refer to one view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class ItemPropertyDetailHeaderBinding implements ViewBinding {
    public final TextView rootView;

    @NonNull
    public final TextView tvPropertyDetailHeader;

    public ItemPropertyDetailHeaderBinding(@NonNull TextView rootView,
                                            @NonNull TextView tvPropertyDetailHeader) {
        this.rootView = rootView;
        this.tvPropertyDetailHeader = tvPropertyDetailHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent supplies layout params only. Attachment happens via addView so that the
        // TextView itself is what bind receives.
        View root = inflater.inflate(R.layout.item_property_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPropertyDetailHeaderBinding bind(@NonNull View rootView) {
        // Fails early with the parameter name rather than building a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Setting text through tvPropertyDetailHeader changes the root, since they are the same
        // TextView. Any other root type throws ClassCastException.
        TextView tvPropertyDetailHeader = (TextView) rootView;

        return new ItemPropertyDetailHeaderBinding((TextView) rootView, tvPropertyDetailHeader);
    }
}
