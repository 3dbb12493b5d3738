/*
 * Declares the Hilt entry point installed in the activity component; the activity's base class
 * casts its component to this interface and calls inject to fill the fields of a
 * DesiredConditionSelectActivity.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DesiredConditionSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DesiredConditionSelectActivity_GeneratedInjector {
  void inject(DesiredConditionSelectActivity desiredConditionSelectActivity);
}
