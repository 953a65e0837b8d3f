/*
 * Declares the typed view holder for the layout R.layout.layout_item, with seven final fields that
 * give direct access to its image, two ConstraintLayouts, radio button and three text views. Every
 * static factory funnels into one of two library calls: inflateInternal for inflating, and
 * ViewDataBinding.bind for wrapping an existing view. Each shorter overload fills in
 * DataBindingUtil's default component. The class is abstract, so the object these calls return is
 * a concrete subclass such as LayoutItemBindingImpl, whose constructor supplies the views.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentalia.R;

public abstract class LayoutItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView creditCardTypeImageView;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final ConstraintLayout layoutCardParent;
    @NonNull
    public final AppCompatRadioButton rbCard;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSavedCardNo;
    @NonNull
    public final TextView txtSavedExpiry;

    /**
     * Views arrive already located, in the order image, card layout, parent layout, radio button,
     * name, card number, expiry. _localFieldCount goes to the base class unchanged and tells it
     * how many observable fields a subclass watches.
     */
    public LayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView creditCardTypeImageView, ConstraintLayout layoutCard, ConstraintLayout layoutCardParent, AppCompatRadioButton rbCard, TextView txtName, TextView txtSavedCardNo, TextView txtSavedExpiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardTypeImageView = creditCardTypeImageView;
        this.layoutCard = layoutCard;
        this.layoutCardParent = layoutCardParent;
        this.rbCard = rbCard;
        this.txtName = txtName;
        this.txtSavedCardNo = txtSavedCardNo;
        this.txtSavedExpiry = txtSavedExpiry;
    }

    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item, root, attachToRoot, component);
    }
    @Deprecated
    public static LayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemBinding)bind(component, view, R.layout.layout_item);
    }

    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are generated
        // and the caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item, null, false, component);
    }
}
