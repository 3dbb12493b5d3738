/*
 * Hilt entry point in the activity component; BaseActivity2.inject() casts the result of
 * generatedComponent() to it to fill a BaseActivity's members.
 */
package com.dralara.employment.ui.common.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void inject(BaseActivity baseActivity);
}
