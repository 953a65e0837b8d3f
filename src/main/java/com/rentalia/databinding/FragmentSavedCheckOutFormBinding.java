/*
 * Wraps a RelativeLayout-rooted layout made of a WebView and a second plain View in a holder with
 * typed fields. The inflate overloads produce the root and pass it to bind. bind requires both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSavedCheckOutFormBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final WebView purchaseProfilesWebview;

    /**
     * Typed only as View, so any widget carrying this id passes the lookup and callers get no
     * narrower type.
     */
    @NonNull
    public final View view;

    public FragmentSavedCheckOutFormBinding(RelativeLayout rootView, WebView purchaseProfilesWebview,
            View view) {
        this.rootView = rootView;
        this.purchaseProfilesWebview = purchaseProfilesWebview;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedCheckOutFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedCheckOutFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag stays false so the layout's own root comes back. Attachment,
        // if asked for, happens through addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_saved_check_out_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedCheckOutFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.purchase_profiles_webview;
            WebView purchaseProfilesWebview = ViewBindings.findChildViewById(rootView, id);
            if (purchaseProfilesWebview == null) {
                break missingId;
            }

            // Reached only after the WebView was found. If both ids are absent, the error names
            // purchase_profiles_webview, not this one.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new FragmentSavedCheckOutFormBinding((RelativeLayout) rootView, purchaseProfilesWebview,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
