/*
 * Sets up Hilt dependency injection for a login fragment: on attach it wraps the host Context,
 * then injects the fragment once through the component held by a lazily created
 * FragmentComponentManager. The same wrapper is returned by getContext and used for layout
 * inflation, and the ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.rentalia.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.base.XomeBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XomeLoginFragment<VB extends ViewDataBinding> extends XomeBaseFragment<VB> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Guards inject so repeated onAttach calls, from either overload, inject only once.
     */
    public boolean injected = false;

    /**
     * Volatile for the double-checked locking in componentManager, so other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context, like the base Fragment;
        // with it disabled, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        getContextWrapper();
        return contextWrapper;
    }

    public boolean fragmentGetContextFixDisabled;

    /**
     * Creates the wrapper only on the first call and keeps it; the fix flag is read from the same
     * base context at that moment.
     */
    public final void getContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment was already attached to a different activity, since the cached
        // wrapper and injected objects belong to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        getContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context, so they can reach the
        // fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set first, so any re-entrant call during injection skips it.
            injected = true;
            ((XomeLoginFragment_GeneratedInjector) generatedComponent()).injectXomeLoginFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked twice: the unlocked check avoids locking once created, the locked check stops
        // two threads building separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
