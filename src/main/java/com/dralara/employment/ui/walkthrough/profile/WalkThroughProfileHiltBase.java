/*
 * Injects a WalkThroughProfileActivity through Hilt. The constructor registers a context-available
 * listener. When the context becomes available, that listener calls inject, which casts the
 * activity to its generated component and runs the injector once.
 */
package com.dralara.employment.ui.walkthrough.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughProfileHiltBase extends BaseActivity {
    /**
     * Stops inject from running the injector a second time if the context callback repeats.
     */
    private boolean injected4 = false;
    @Override
    protected void inject() {
        if (injected4) {
            return;
        }
        // The casts hold only when this activity implements GeneratedComponentManagerHolder and is
        // a WalkThroughProfileActivity.
        injected4 = true;
        ((WalkThroughProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalkThroughProfileActivity) UnsafeCasts.unsafeCast(this));
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    WalkThroughProfileHiltBase() {
        registerContextListener();
    }
}
