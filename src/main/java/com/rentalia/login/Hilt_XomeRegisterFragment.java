/*
 * Sets up Hilt dependency injection for a registration fragment: on attach it wraps the host
 * Context, then injects the fragment once through the component held by a lazily created
 * FragmentComponentManager. getContext and layout inflation both use that wrapper, and the default
 * ViewModel factory is wrapped so Hilt can supply view models.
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

public abstract class Hilt_XomeRegisterFragment<VB extends ViewDataBinding> extends XomeBaseFragment<VB> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Makes inject idempotent across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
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
        // When the fix is enabled a detached fragment returns null, as the base Fragment would;
        // when disabled, the cached wrapper is returned regardless.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        getContextWrapper();
        return contextWrapper;
    }

    public boolean fragmentGetContextFixDisabled;

    /**
     * Built once from the base context and cached; the fix flag is captured from that same context
     * at creation.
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
        // Fails when a retained fragment is reattached to another activity, because the cached
        // wrapper and injected objects still point at the first.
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
        // Clones the inflater with the wrapped context so inflated views resolve the fragment's
        // component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does nothing.
            injected = true;
            ((XomeRegisterFragment_GeneratedInjector) generatedComponent()).injectXomeRegisterFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked check skips the lock after creation; the locked recheck keeps two threads from
        // creating separate managers.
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
