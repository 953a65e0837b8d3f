/*
 * Wraps the root FrameLayout of the fragment_preference_third layout, so a caller can either
 * inflate the layout or bind an existing view and then get the root back through getRoot.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentPreferenceThirdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FragmentPreferenceThirdBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPreferenceThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferenceThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view; parent only shapes the root's layout
        // params, and addView runs when attachToParent is true, so true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_preference_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferenceThirdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException instead of producing
        // a binding.
        return new FragmentPreferenceThirdBinding((FrameLayout) rootView);
    }
}
