/*
 * Adds Hilt injection to a plain Fragment whose concrete class is
 * WalkThroughAddMoreOccupationFragment. On either onAttach overload it wraps the host context,
 * then injects once through WalkThroughAddMoreOccupationFragment_GeneratedInjector. A component
 * manager, created lazily under a lock, supplies the generated component that inject casts.
 * getContext, the layout inflater and the default ViewModel factory are overridden to hand out
 * Hilt wrappers, so views and view models created here resolve from this fragment's component.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.add;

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

public abstract class WalkThroughAddMoreOccupationFragmentHiltBase extends Fragment
    implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once and reused; null until the first attach or a
     * getContext call with a live host.
     */
    private ContextWrapper componentContext;

    /**
     * Result of isFragmentGetContextFixDisabled for the host; when true, getContext still returns
     * the cached wrapper after super.getContext() has become null.
     */
    private boolean needsContextFix;

    /**
     * Volatile so a thread taking the unlocked path in componentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to one run, since both onAttach overloads call inject.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Both values are read from the same super.getContext(), so the flag belongs to the
            // context that was wrapped.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: an existing manager is returned without locking, and the second
     * check under the lock keeps concurrent first callers from creating two managers.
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
     * Overridable factory; componentManager calls it only while no manager is stored.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so an injection that throws or re-enters is never
     * repeated; the casts hold only when the concrete class is
     * WalkThroughAddMoreOccupationFragment.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((WalkThroughAddMoreOccupationFragment_GeneratedInjector) generatedComponent()).inject((WalkThroughAddMoreOccupationFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Null only when super.getContext() is null and needsContextFix is false. Otherwise the lazily
        // created component context is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach no wrapper exists and the check passes. On a repeat attach, the
        // activity behind the stored wrapper must be the same one, or an IllegalStateException is
        // thrown.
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
     * Package-private, so subclasses must be in this package.
     */
    WalkThroughAddMoreOccupationFragmentHiltBase() {}
}
