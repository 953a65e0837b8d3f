/*
 * Holds typed references to every control of a ConstraintLayout-rooted form: text views, two radio
 * buttons with their radio group, a material text input and its layout, a button, an icon and a
 * progress bar. Callers inflate or bind once and then read the public final fields instead of
 * searching the tree. bind checks twelve ids in a fixed order and stops at the first absent one.
 * It then throws a NullPointerException that carries that id's resource name. Only when all twelve
 * are present does it build the holder.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;

/**
 * Wrapper class for access with the view controls
 */
public final class FragmentSaveSearchBinding implements ViewBinding {
    /**
     * The inflated layout's top view, obtained in bind by a cast rather than a lookup; getRoot
     * returns it with the narrower ConstraintLayout type.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView auctionsSavedSearchTitleText;

    @NonNull
    public final RadioButton createSaveSearch;

    @NonNull
    public final TextView editNotificationSettingText;

    @NonNull
    public final TextInputEditText edittextSaveSearchName;

    @NonNull
    public final TextView nameYourSearchLabelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup saveOrUpdateRadioGroup;

    @NonNull
    public final ImageView saveSearchCloseIcon;

    @NonNull
    public final Button saveSearchSubmit;

    @NonNull
    public final TextInputLayout saveSearchTitle;

    @NonNull
    public final TextView savedSearchesPageLinkText;

    @NonNull
    public final RadioButton updateSaveSearch;

    public FragmentSaveSearchBinding(ConstraintLayout rootView,
            TextView auctionsSavedSearchTitleText, RadioButton createSaveSearch,
            TextView editNotificationSettingText, TextInputEditText edittextSaveSearchName,
            TextView nameYourSearchLabelText, ProgressBar progressBar,
            RadioGroup saveOrUpdateRadioGroup, ImageView saveSearchCloseIcon,
            Button saveSearchSubmit, TextInputLayout saveSearchTitle,
            TextView savedSearchesPageLinkText, RadioButton updateSaveSearch) {
        this.rootView = rootView;
        this.auctionsSavedSearchTitleText = auctionsSavedSearchTitleText;
        this.createSaveSearch = createSaveSearch;
        this.editNotificationSettingText = editNotificationSettingText;
        this.edittextSaveSearchName = edittextSaveSearchName;
        this.nameYourSearchLabelText = nameYourSearchLabelText;
        this.progressBar = progressBar;
        this.saveOrUpdateRadioGroup = saveOrUpdateRadioGroup;
        this.saveSearchCloseIcon = saveSearchCloseIcon;
        this.saveSearchSubmit = saveSearchSubmit;
        this.saveSearchTitle = saveSearchTitle;
        this.savedSearchesPageLinkText = savedSearchesPageLinkText;
        this.updateSaveSearch = updateSaveSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater does not apply
     * the root's layout_ attributes, so whoever adds the root sets its layout parameters.
     */
    @NonNull
    public static FragmentSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing the inflater's attach flag to false returns the layout's own root rather than
        // the parent, which bind needs. The addView below attaches it when asked, and a null
        // parent with the flag set throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_save_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaveSearchBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the error path, so only a fully resolved set of views
        // reaches the constructor.
        missingId: {
            // Lookups run in declaration order. When several ids are missing, the message names
            // the earliest of them, so auctions_saved_search_title_text is reported first if
            // absent.
            id = R.id.auctions_saved_search_title_text;
            // The lookup's return type is inferred from this assignment. A view with this id that
            // is not a TextView therefore raises ClassCastException rather than yielding null.
            TextView auctionsSavedSearchTitleText = ViewBindings.findChildViewById(rootView, id);
            if (auctionsSavedSearchTitleText == null) {
                break missingId;
            }

            id = R.id.create_save_search;
            RadioButton createSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (createSaveSearch == null) {
                break missingId;
            }

            id = R.id.edit_notification_setting_text;
            TextView editNotificationSettingText = ViewBindings.findChildViewById(rootView, id);
            if (editNotificationSettingText == null) {
                break missingId;
            }

            id = R.id.edittext_save_search_name;
            TextInputEditText edittextSaveSearchName = ViewBindings.findChildViewById(rootView, id);
            if (edittextSaveSearchName == null) {
                break missingId;
            }

            id = R.id.name_your_search_label_text;
            TextView nameYourSearchLabelText = ViewBindings.findChildViewById(rootView, id);
            if (nameYourSearchLabelText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.save_or_update_radio_group;
            RadioGroup saveOrUpdateRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (saveOrUpdateRadioGroup == null) {
                break missingId;
            }

            id = R.id.save_search_close_icon;
            ImageView saveSearchCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveSearchCloseIcon == null) {
                break missingId;
            }

            id = R.id.save_search_submit;
            Button saveSearchSubmit = ViewBindings.findChildViewById(rootView, id);
            if (saveSearchSubmit == null) {
                break missingId;
            }

            id = R.id.save_search_title;
            TextInputLayout saveSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (saveSearchTitle == null) {
                break missingId;
            }

            id = R.id.saved_searches_page_link_text;
            TextView savedSearchesPageLinkText = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchesPageLinkText == null) {
                break missingId;
            }

            id = R.id.update_save_search;
            // Last required control; getting past this check means all twelve lookups succeeded.
            RadioButton updateSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (updateSaveSearch == null) {
                break missingId;
            }

            // A layout whose top view is not a ConstraintLayout throws ClassCastException here,
            // after all children were already found.
            return new FragmentSaveSearchBinding((ConstraintLayout) rootView,
                    auctionsSavedSearchTitleText, createSaveSearch, editNotificationSettingText,
                    edittextSaveSearchName, nameYourSearchLabelText, progressBar,
                    saveOrUpdateRadioGroup, saveSearchCloseIcon, saveSearchSubmit, saveSearchTitle,
                    savedSearchesPageLinkText, updateSaveSearch);
        }
        // Example: if create_save_search is absent, id still equals R.id.create_save_search when
        // the break fires. getResourceName then yields its full package:id/create_save_search name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
