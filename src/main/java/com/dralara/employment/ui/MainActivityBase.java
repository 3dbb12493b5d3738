/*
 * Base for the main activity that runs Hilt member injection as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts the activity to GeneratedComponentManagerHolder to get its component, then passes the
 * instance, cast to MainActivity, to MainActivity_GeneratedInjector.
 */
package com.dralara.employment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MainActivityBase extends BaseActivity {
    private boolean injected = false;

    MainActivityBase() {
        registerContextListener();
    }

    // Dependencies are injected as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MainActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns later calls into no-ops, so fields are injected only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
