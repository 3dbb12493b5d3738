/*
 * Entry point installed in ActivityComponent, through which Hilt_SignInActivity.inject fills
 * SignInActivity's members.
 */
package com.dralara.employment.ui.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignInActivity_GeneratedInjector {
  void inject(SignInActivity signInActivity);
}
