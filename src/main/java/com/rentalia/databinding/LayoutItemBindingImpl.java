/*
 * Concrete binding for layout_item with no bound variables: it maps the layout's views into an
 * array, hands them to LayoutItemBinding, and tracks only a dirty flag. The public constructor
 * resolves views through mapBindings using the sViewsWithIds table, and the private constructor
 * casts each array slot. The invalidateAll call in the constructor schedules a first rebind, which
 * executeBindings answers by clearing the flag.
 */
package com.rentalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentalia.R;

public class LayoutItemBindingImpl extends LayoutItemBinding {

    /**
     * Maps view ids to slots in the seven-entry array from mapBindings; slot 0 is not listed here
     * and becomes layoutCardParent, while ids 1 to 6 fill the remaining views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it starts at -1 so the binding counts as dirty even
     * before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so the super call can use them.
    private LayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArray) {
        super(bindingComponent, root, 0, (ImageView) objArray[3], (ConstraintLayout) objArray[1], (ConstraintLayout) objArray[0], (AppCompatRadioButton) objArray[2], (TextView) objArray[6], (TextView) objArray[4], (TextView) objArray[5]);
        layoutCardParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.rb_card, 2);
        sViewsWithIds.put(R.id.credit_cardTypeImageView, 3);
        sViewsWithIds.put(R.id.txt_saved_card_no, 4);
        sViewsWithIds.put(R.id.txt_saved_expiry, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this so a write here and the clear in executeBindings
        // never interleave, and hasPendingBindings reads a consistent value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
