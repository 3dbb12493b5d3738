/*
 * Hilt entry point in the activity component; SplashActivityBase.inject() casts the component to
 * this type and calls inject to fill SplashActivity's members.
 */
package com.dralara.employment.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
public interface SplashActivity_GeneratedInjector {
  void inject(SplashActivity splashActivity);
}
