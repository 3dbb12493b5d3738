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

/**
 * Hilt base for ScoutFragment: builds its component lazily and injects the fragment once.
 */
public abstract class ScoutFragmentHiltBase extends BaseProgressFragment
implements GeneratedComponentManagerHolder {
	
	private ContextWrapper componentContext;
	private boolean needsContextFix;
	/**
	 * Volatile so the unlocked null check in obtainComponentManager sees a fully published
	 * manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	
	private void ensureComponentContext() {
		// Only the first call sets both fields, so needsContextFix keeps the value read at that
		// time.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.b(super.T(), this);
			this.needsContextFix = FragmentGetContextFix.a(super.T());
		}
	}
	
	@Override
	public final Object j() {
		return this.obtainComponentManager().j();
	}
	
	public final FragmentComponentManager obtainComponentManager() {
		if (this.componentManager == null) {
			// Double-checked locking means createComponentManager runs at most once, even with
			// concurrent callers.
			synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		
		return this.componentManager;
	}
	
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	protected void inject() {
		// Both attach callbacks call inject, and this flag limits injection to one run per
		// instance.
		if (this.injected) {
			return;
		}
		this.injected = true;
		((ScoutFragment_GeneratedInjector)this.j()).inject((ScoutFragment) b_2.a(this));
	}
	
	public Context T() {
		// Returns null only when super.T() is null and the fix flag is unset. Otherwise it returns
		// the component context.
		if (super.T() == null && !this.needsContextFix) {
			return null;
		}
		this.ensureComponentContext();
		return this.componentContext;
	}
	
	public void V0(Activity activity) {
		super.V0(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// Passes on first attach, when no component context exists yet. After that,
		// FragmentComponentManager.d of it must be this activity.
		a_2.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		this.inject();
	}
	
	public void W0(Context context) {
		super.W0(context);
		this.ensureComponentContext();
		this.inject();
	}
	
	public LayoutInflater i1(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.i1(savedInstanceState);
		return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
	}
	
	public ViewModelProvider.Factory x() {
		return DefaultViewModelFactories.b(this, super.x());
	}
}
