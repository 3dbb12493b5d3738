/*
 * Performs one-time field injection for the wish walkthrough activity. The constructor registers a
 * context-available listener whose callback calls inject. inject casts this to a component holder,
 * takes its component as the wish activity entry point and injects this as
 * WalkThroughWishActivity. Once injected is true, later calls do nothing.
 */
package com.dralara.employment.ui.walkthrough.wish;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughWishInjectingActivity extends BaseActivity {
  WalkThroughWishInjectingActivity() {
    registerContextListener();
  }

  private boolean injected = false;

  // Injects as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        WalkThroughWishInjectingActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag first means a repeated call returns immediately; both casts fail with
    // ClassCastException if the object is not a component holder and a WalkThroughWishActivity.
    if (!injected) {
      injected = true;
      ((WalkThroughWishActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalkThroughWishActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
