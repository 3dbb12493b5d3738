/*
 * Fragment base that injects through Hilt and hands out a context wrapper tied to the fragment's
 * component. Either onAttach overload builds the wrapper through dismissProgress and then calls
 * inject once, which takes the component from a lazily created FragmentComponentManager and passes
 * the fragment to its entry point. getContext and onGetLayoutInflater expose the wrapped context,
 * and the default view-model factory is wrapped for Hilt.
 */
package com.dralara.employment.ui.jobdetail.spotlight;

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

public abstract class Hilt_JobDetailSpotLightFragment extends Fragment implements GeneratedComponentManagerHolder {

	private ContextWrapper contextWrapper;

	private boolean contextFixApplied;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	Hilt_JobDetailSpotLightFragment() {}

	@Override
	public Context getContext() {
		// Before the first attach, the super context is null and contextFixApplied is false, so
		// null is returned. After detach, the old wrapper is returned only if the fix-disabled
		// flag was true when the wrapper was built.
		if (super.getContext() == null && !contextFixApplied) {
			return null;
		}
		dismissProgress();
		return contextWrapper;
	}

	private void dismissProgress() {
		// The wrapper is built once from the first attach context and never rebuilt, which is why
		// onAttach checks the activity.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Throws if a later attach comes from a different activity than the one the stored wrapper
		// holds.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		dismissProgress();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		// AndroidX also routes this through onAttach(Activity) when the fragment is hosted by an
		// activity, so the injected flag prevents a second injection.
		super.onAttach(context);
		dismissProgress();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater
				.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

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

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super
				.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((JobDetailSpotLightFragment_GeneratedInjector) generatedComponent()).inject(((JobDetailSpotLightFragment) UnsafeCasts.unsafeCast(this)));
		}
	}
}
