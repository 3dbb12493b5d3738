/*
 * Gives a BaseProgressFragment subclass Hilt dependency injection. On attach it wraps the host
 * context in a component context and injects the concrete ScoutFragment once through
 * ScoutFragment_GeneratedInjector. The component manager is built lazily under a lock and supplies
 * generatedComponent, which inject casts to that injector. getContext, the layout inflater and the
 * default ViewModel factory all hand out Hilt wrappers, so anything created through them resolves
 * from this fragment's component.
 */
package com.dralara.employment.ui.tabs.scout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fragment.BaseProgressFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ScoutFragmentHiltBase extends BaseProgressFragment
implements GeneratedComponentManagerHolder {
	
	/**
	 * Wrapper around the host context, built once by ensureComponentContext and reused after that;
	 * it stays null until the first attach, or until getContext runs with a live host.
	 */
	private ContextWrapper componentContext;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled for the wrapped host; when true,
	 * getContext keeps returning the cached wrapper after super.getContext() has gone null.
	 */
	private boolean needsContextFix;
	/**
	 * Volatile so the unlocked null check in componentManager sees a fully published
	 * manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
	 */
	private boolean injected = false;
	
	private void ensureComponentContext() {
		if (this.componentContext == null) {
			// The wrapper and the flag are taken from the same super.getContext(), so the flag
			// always describes the context that was wrapped.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}
	
	/**
	 * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
	 * check stops two threads that both saw null from each building a manager.
	 */
	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		
		return this.componentManager;
	}
	
	/**
	 * Overridable factory for the manager; componentManager calls it only while no manager is
	 * stored.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	protected void inject() {
		if (this.injected) {
			return;
		}
		// The flag is set before the injector runs, so an injection that throws or re-enters is
		// not attempted again; the casts hold only when the generated component implements the
		// injector and the concrete class is ScoutFragment.
		this.injected = true;
		((ScoutFragment_GeneratedInjector)this.generatedComponent()).inject((ScoutFragment) UnsafeCasts.unsafeCast(this));
	}
	
	public Context getContext() {
		// Returns null only when super.getContext() is null and the fix flag is unset. Otherwise it returns
		// the component context.
		if (super.getContext() == null && !this.needsContextFix) {
			return null;
		}
		this.ensureComponentContext();
		return this.componentContext;
	}
	
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// On a first attach no wrapper exists yet and the check passes; on a later attach the
		// activity behind the existing wrapper must be the one now passed, or an
		// IllegalStateException is thrown.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		this.inject();
	}
	
	public void onAttach(Context context) {
		super.onAttach(context);
		this.ensureComponentContext();
		this.inject();
	}
	
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a Hilt wrapper, so views inflated by this fragment get a
		// context tied to its component.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}
	
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the superclass factory to Hilt's fragment factory as its delegate, so view models
		// requested here go through Hilt.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
