/*
 * Binds the item_suggest_message layout, a LinearLayout root with one required title TextView. It
 * has the same shape as the suggestion header binding but is tied to its own layout resource. bind
 * resolves tvTitle by id and either returns a full binding or throws with that id's resource name.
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

public final class ItemSuggestMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order puts tvTitle before the root, unlike the fields. The differing types stop
     * the two from being swapped by mistake.
     */
    public ItemSuggestMessageBinding(@NonNull TextView tvTitle,
                                      @NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Deferring attach to addView hands the message root itself to bind. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_suggest_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tvTitle is looked up by id under the root. When it is absent, control leaves the
            // block with id still set to R.id.tvTitle for the message.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemSuggestMessageBinding(tvTitle, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
