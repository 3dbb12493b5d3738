/*
 * Base activity that wires Hilt injection into an AppCompatActivity. The constructor registers a
 * context-available listener that calls inject once, and inject takes the component from a lazily
 * built ActivityComponentManager and passes the activity to its entry point. In onCreate the
 * manager's SavedStateHandleHolder is fetched and, when invalid, given the default view-model
 * creation extras; onDestroy clears it. The default view-model factory is wrapped so Hilt can
 * supply view models.
 */
package com.dralara.employment.ui.external;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExternalLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private SavedStateHandleHolder retainedManager;

	private boolean injected = false;

	Hilt_ExternalLinkActivity() {
		// Registered here so injection runs when the context becomes available during
		// super.onCreate, before any subclass code that follows that call.
		registerInjectionListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initRetainedManager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (retainedManager != null) {
			retainedManager.clear();
		}
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initRetainedManager() {
		// Skipped unless the Application holds a Hilt component; retainedManager then stays null,
		// which is why onDestroy checks it.
		if (getApplication() instanceof GeneratedComponentManager) {
			retainedManager = componentManager().getSavedStateHandleHolder();
			if (retainedManager.isInvalid()) {
				retainedManager.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking on a volatile field ensures only one manager is created even if
		// threads race on the first call.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		// The flag limits injection to one pass even if the listener fires again.
		if (!injected) {
			injected = true;
			((ExternalLinkActivity_GeneratedInjector) generatedComponent()).inject(((ExternalLinkActivity) UnsafeCasts.unsafeCast(this)));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super
				.getDefaultViewModelProviderFactory());
	}
}
