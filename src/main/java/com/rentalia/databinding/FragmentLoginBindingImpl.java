/*
 * Implements the login layout binding: it shows three observable strings from the view model in
 * the email field, the error text and the password field, writes user edits back into them, and
 * forwards two clicks to the presenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. updateRegistration keeps a listener on
 * whichever observables the current view model supplies, while inverse listeners and click
 * handlers read mVm and mPresenter at event time, so a null there turns the event into a no-op.
 */
package com.rentalia.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.rentalia.R;
import com.rentalia.base.BasePresenter;
import com.rentalia.generated.callback.OnClickListener;
import com.rentalia.login.XomeLoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.rentalia.generated.callback.OnClickListener.Listener {

    /**
     * Maps IDs of views with no binding expression to their slots in the bindings array, 6 to 17;
     * slots 0 to 5 hold the root ScrollView and the five views with expressions, which are found
     * through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.not_member_text, 6);
        sViewsWithIds.put(R.id.facebook, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
        sViewsWithIds.put(R.id.error_image, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.pd, 11);
        sViewsWithIds.put(R.id.remember_me_button, 12);
        sViewsWithIds.put(R.id.button_login, 13);
        sViewsWithIds.put(R.id.horizontal_divider, 14);
        sViewsWithIds.put(R.id.sign_in_with_apple, 15);
        sViewsWithIds.put(R.id.no_place_like_xome_tagline, 16);
        sViewsWithIds.put(R.id.pbLogin, 17);
    }
    // listeners
    public final OnClickListener mCallback2;
    /**
     * mCallback1 serves buttonLoginRegister and mCallback2 serves tvForgotPd; both are attached
     * only during a full refresh in executeBindings.
     */
    public final OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public final InverseBindingListener edittextLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the email field's text changes and copies that text into vm.loginName,
        // dropping the edit when vm or loginName is null; the set marks flag 0x4 and schedules a
        // rebind, and the adapter's setText leaves the view alone when its text already matches,
        // which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of vm.loginName.get()
            //         is vm.loginName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextLoginEmail);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.rentalia.login.XomeLoginViewModel vm = mVm;
            // vm.loginName
            androidx.databinding.ObservableField<java.lang.String> vmLoginName = null;
            // vm.loginName != null
            boolean vmLoginNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLoginName = vm.getLoginName();

                vmLoginNameJavaLangObjectNull = (vmLoginName) != (null);
                if (vmLoginNameJavaLangObjectNull) {




                    vmLoginName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for errorText into vm.loginNameError, so any text placed in that view also
     * updates the observable and marks flag 0x1.
     */
    public final InverseBindingListener errorTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.loginNameError.get()
            //         is vm.loginNameError.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorText);
            // vm.loginNameError
            androidx.databinding.ObservableField<java.lang.String> vmLoginNameError = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.rentalia.login.XomeLoginViewModel vm = mVm;
            // vm.loginNameError != null
            boolean vmLoginNameErrorJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLoginNameError = vm.getLoginNameError();

                vmLoginNameErrorJavaLangObjectNull = (vmLoginNameError) != (null);
                if (vmLoginNameErrorJavaLangObjectNull) {




                    vmLoginNameError.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field into vm.password, marking flag 0x2.
     */
    public final InverseBindingListener textviewLoginPdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textviewLoginPd);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            com.rentalia.login.XomeLoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the hierarchy into an 18-slot array, filling slots 0 to 5 from view tags
     * and the rest through sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for loginNameError, 1 for password and 2 for
        // loginName, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.rentalia.ui.applesignin.SignInWithAppleButton) bindings[15]
            , (com.rentalia.views.ClearableTextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags mapBindings used to find bound views are cleared once mapped, and then the root
        // is tagged with this binding.
        this.buttonLoginRegister.setTag(null);
        this.edittextLoginEmail.setTag(null);
        this.errorText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.textviewLoginPd.setTag(null);
        this.tvForgotPd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.rentalia.generated.callback.OnClickListener(this, 2);
        // IDs 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new com.rentalia.generated.callback.OnClickListener(this, 1);
        // Starts with only flag 0x20 set, which every mask in executeBindings includes, so the
        // first pass reads every value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x20 is contained in
                // every update mask, so no view is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 3 and 1 are the same property IDs that setVm and setPresenter pass to
        // notifyPropertyChanged; any other ID returns false.
        if (3 == variableId) {
            setVm((com.rentalia.login.XomeLoginViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((com.rentalia.base.BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable XomeLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is in the masks for all three observable reads, so a new view model
            // refreshes every bound text and moves the listeners onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x10 is in no update mask because the presenter is read at click time, so this
            // rebind changes no view unless other bits are also set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only fieldId 0, a change of
        // the whole observable, marks a bit; returning true makes the base class schedule a
        // rebind. Example: a new password value arrives as slot 1 with fieldId 0 and sets 0x2, and
        // the next pass matches only mask 0x2a, so only textviewLoginPd is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoginNameError(fieldId);
            case 1 :
                return onChangeVmPassword(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Handles slot 0 and, like onChangeVmPassword, ignores change IDs other than 0.
     */
    public final boolean onChangeVmLoginNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmLoginNameErrorGet = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmLoginNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLoginNameError = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmLoginName = null;
        // mVm is read once so that every expression in this pass sees the same view model.
        com.rentalia.login.XomeLoginViewModel vm = mVm;

        // 0x2f is the union of the three read masks below, each combining its own observable bit
        // with 0x8 for vm and 0x20 for a full refresh.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.loginNameError
                        vmLoginNameError = vm.getLoginNameError();
                    }
                    // Registration runs even when vmLoginNameError is null, which removes the
                    // listener from a previous view model's field so that field no longer marks
                    // this binding dirty.
                    updateRegistration(0, vmLoginNameError);


                    if (vmLoginNameError != null) {
                        // read vm.loginNameError.get()
                        vmLoginNameErrorGet = vmLoginNameError.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.loginName
                        vmLoginName = vm.getLoginName();
                    }
                    // Slot 2 changes are handled inline in onFieldChange instead of by a helper,
                    // under the same fieldId 0 rule.
                    updateRegistration(2, vmLoginName);


                    if (vmLoginName != null) {
                        // read vm.loginName.get()
                        vmLoginNameGet = vmLoginName.get();
                    }
            }
        }
        // Only a full refresh installs the click callbacks and the text watchers that drive the
        // inverse listeners; setVm alone does not reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonLoginRegister.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textviewLoginPd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textviewLoginPdandroidTextAttrChanged);
            this.tvForgotPd.setOnClickListener(mCallback2);
        }
        // When vm or its field is null, the adapter is called with null text for this view.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextLoginEmail, vmLoginNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, vmLoginNameErrorGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLoginPd, vmPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources pass the clicked view to the same presenter.onClick; the presenter is read
        // at click time, so one set after binding still receives clicks, and a null presenter
        // ignores the click.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.rentalia.base.BasePresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.rentalia.base.BasePresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loginNameError
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.loginName
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
