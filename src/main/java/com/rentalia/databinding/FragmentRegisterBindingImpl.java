/*
 * Fills the abstract registration binding by mapping the layout's view IDs to slots in a
 * 49-element array and handing each slot, cast to its type, to the parent constructor. The public
 * constructor runs mapBindings over the root with the static ID table. The private constructor
 * then wires the fields, tags the root and marks the binding dirty. No variables are stored, no
 * observable fields are tracked, and executeBindings only clears mDirtyFlags, so data binding
 * never updates these views. mDirtyFlags is shared state, read and written under the instance
 * lock.
 */
package com.rentalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Maps each view resource ID to its slot in the bindings array. Slot 0 is left out because
     * mapBindings puts the root there, so the 48 entries fill slots 1 to 48.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_scroll_view, 1);
        sViewsWithIds.put(R.id.not_member_text, 2);
        sViewsWithIds.put(R.id.btnSignIn, 3);
        sViewsWithIds.put(R.id.facebook, 4);
        sViewsWithIds.put(R.id.errorLayout, 5);
        sViewsWithIds.put(R.id.error_image, 6);
        sViewsWithIds.put(R.id.errorText, 7);
        sViewsWithIds.put(R.id.firstName, 8);
        sViewsWithIds.put(R.id.etFirstName, 9);
        sViewsWithIds.put(R.id.lastName, 10);
        sViewsWithIds.put(R.id.etLastName, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.primary_phone, 14);
        sViewsWithIds.put(R.id.etPhoneNumber, 15);
        sViewsWithIds.put(R.id.home_phone, 16);
        sViewsWithIds.put(R.id.etHomeNumber, 17);
        sViewsWithIds.put(R.id.pd_info_button, 18);
        sViewsWithIds.put(R.id.pd, 19);
        sViewsWithIds.put(R.id.etPd, 20);
        sViewsWithIds.put(R.id.pd_rules_layout, 21);
        sViewsWithIds.put(R.id.pd_rules_met_text_view, 22);
        sViewsWithIds.put(R.id.pd_rule_length, 23);
        sViewsWithIds.put(R.id.pd_rule_uppercase, 24);
        sViewsWithIds.put(R.id.pd_rule_number, 25);
        sViewsWithIds.put(R.id.pd_rule_special_char, 26);
        sViewsWithIds.put(R.id.confirm_pd, 27);
        sViewsWithIds.put(R.id.etConfirmPd, 28);
        sViewsWithIds.put(R.id.marketing_check_box, 29);
        sViewsWithIds.put(R.id.terms_of_use, 30);
        sViewsWithIds.put(R.id.tvAuctionAgreement, 31);
        sViewsWithIds.put(R.id.consent_for_call, 32);
        sViewsWithIds.put(R.id.privacy_policy, 33);
        sViewsWithIds.put(R.id.btnRegister, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.sign_in_with_apple, 36);
        sViewsWithIds.put(R.id.pbLogin, 37);
        sViewsWithIds.put(R.id.imageView, 38);
        sViewsWithIds.put(R.id.buy_or_sell_text, 39);
        sViewsWithIds.put(R.id.dollar_globe, 40);
        sViewsWithIds.put(R.id.color_text_1, 41);
        sViewsWithIds.put(R.id.description_text_1, 42);
        sViewsWithIds.put(R.id.location_globe, 43);
        sViewsWithIds.put(R.id.color_text_2, 44);
        sViewsWithIds.put(R.id.description_text_2, 45);
        sViewsWithIds.put(R.id.chat_globe, 46);
        sViewsWithIds.put(R.id.color_text_3, 47);
        sViewsWithIds.put(R.id.no_place_like_xome_tagline, 48);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the slot count: the root in slot 0 plus the 48 mapped IDs. The null argument means
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    /**
     * Reorders the slots into the parent's alphabetical parameter list. For example, the table
     * puts R.id.btnRegister at slot 34, so bindings[34] is cast to Button and passed first,
     * becoming btnRegister. If a view moves to another slot in the table, this list must move with
     * it, or a cast fails or a field points at the wrong view.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[13]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[9]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[17]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[15]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (com.rentalia.ui.applesignin.SignInWithAppleButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above and then set here, which lets the framework find
        // this binding from the root view later. The root must be a ConstraintLayout, or the cast
        // above fails before this point.
        setRootTag(root);
        // Forces a pass of the rebind cycle even though the starting flags are already all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 1 instead of OR-ing, which replaces the all-ones starting value; any
        // non-zero value means work is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The framework later runs executeBindings, which
        // resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the starting all-ones and the 1 from
        // invalidateAll. Once executeBindings has run, the value is 0 and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change is
        // ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing. Callers are told the variable was
        // accepted, while the views stay unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags. There are no binding expressions to evaluate, so the views keep
        // whatever state other code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
