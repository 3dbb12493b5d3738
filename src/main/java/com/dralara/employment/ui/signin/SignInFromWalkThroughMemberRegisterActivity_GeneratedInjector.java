/*
 * Entry point installed in ActivityComponent; the activity's component implements it, so
 * Hilt_SignInFromWalkThroughMemberRegisterActivity.inject can cast to it and fill the activity's
 * members.
 */
package com.dralara.employment.ui.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInFromWalkThroughMemberRegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignInFromWalkThroughMemberRegisterActivity_GeneratedInjector {
  void inject(SignInFromWalkThroughMemberRegisterActivity signInFromWalkThroughMemberRegisterActivity);
}
