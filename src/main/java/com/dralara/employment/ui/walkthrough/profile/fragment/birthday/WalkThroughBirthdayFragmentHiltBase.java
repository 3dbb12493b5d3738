/*
 * Adds Hilt injection to a plain Fragment whose concrete class is WalkThroughBirthdayFragment.
 * Either onAttach overload first builds a component context around the host, then injects once
 * through WalkThroughBirthdayFragment_GeneratedInjector. The lazily locked component manager
 * supplies the generated component that inject casts. getContext, the layout inflater and the
 * default ViewModel factory are overridden to return Hilt wrappers, so views and view models made
 * here resolve from this fragment's component.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.birthday;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughBirthdayFragmentHiltBase extends Fragment
    implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context, set once by ensureComponentContext; null before the
     * first attach.
     */
    private ContextWrapper componentContext;

    /**
     * Result of isFragmentGetContextFixDisabled for the wrapped host; when true, getContext
     * returns the cached wrapper even after detach leaves super.getContext() null.
     */
    private boolean needsContextFix;

    /**
     * Volatile so the unlocked check in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set by the first inject, so the second onAttach overload or a later call does nothing.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag come from the same super.getContext(), so the flag matches
            // the context that was wrapped.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: once the manager exists, callers skip the lock; under the lock, a
     * second null check keeps two racing threads from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that creates the manager; componentManager calls it only while none is
     * stored.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so a failing or re-entering injection is not
     * retried; the casts assume the concrete class is WalkThroughBirthdayFragment.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((WalkThroughBirthdayFragment_GeneratedInjector) generatedComponent()).inject((WalkThroughBirthdayFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Gives null only when super.getContext() is null and the fix flag is false. Otherwise the
        // component context is created if needed and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // With no wrapper yet, any activity is accepted. Once a wrapper exists, the activity found
        // behind it must equal the new one, or an IllegalStateException is thrown.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    WalkThroughBirthdayFragmentHiltBase() {}
}
