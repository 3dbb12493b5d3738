/*
 * Injects a WalkThroughProfileBreakingActivity through Hilt. The constructor registers a
 * context-available listener. When the activity's context becomes available, the listener calls
 * inject, which runs the generated injector once.
 */
package com.dralara.employment.ui.walkthrough.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughProfileBreakingHiltBase extends BaseActivity {
    /**
     * Keeps inject to a single run, even if the context callback fires again.
     */
    private boolean injected5 = false;
    @Override
    protected void inject() {
        if (injected5) {
            return;
        }
        // Both casts hold only when this activity also implements GeneratedComponentManagerHolder
        // and is a WalkThroughProfileBreakingActivity.
        injected5 = true;
        ((WalkThroughProfileBreakingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalkThroughProfileBreakingActivity) UnsafeCasts.unsafeCast(this));
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    WalkThroughProfileBreakingHiltBase() {
        registerContextListener();
    }
}
