/*
 * Hilt-aware AppCompat activity base that owns a lazily built activity component and injects
 * itself once a context is available. The constructor registers the listener, and inject() reaches
 * componentManager(), which creates the ActivityComponentManager on first use. onCreate takes a
 * SavedStateHandleHolder from that manager and feeds it the activity's view-model extras;
 * onDestroy clears it. The default view-model factory is routed through Hilt's activity factory.
 */
package com.dralara.employment.ui.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager
     * built on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHook;

    BaseActivity2() {
        registerContextListener();
    }

    // Dependencies are injected as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseActivity2.this.inject();
            }
        });
    }

    private void initLifecycleHook() {
        // Setup happens only when the application is a Hilt component manager; otherwise
        // lifecycleHook stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder b2 = componentManager().getSavedStateHandleHolder();
            this.lifecycleHook = b2;
            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left as it is.
            if (b2.isInvalid()) {
                this.lifecycleHook.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override point for a different manager; componentManager() calls it at most once per
     * activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseActivity_GeneratedInjector) generatedComponent()).inject((BaseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate; the field set here is what onDestroy later clears.
        initLifecycleHook();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder b2 = this.lifecycleHook;
        // Null when initLifecycleHook skipped setup, for example when the application is not a
        // component manager.
        if (b2 != null) {
            b2.clear();
        }
    }
}
