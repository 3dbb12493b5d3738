/*
 * Activity-component entry point. WalkThroughProfileBreakingHiltBase casts the activity's
 * generated component to this interface, then calls inject to fill a
 * WalkThroughProfileBreakingActivity's dependencies.
 */
package com.dralara.employment.ui.walkthrough.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WalkThroughProfileBreakingActivity.class
)
@GeneratedEntryPoint
public interface WalkThroughProfileBreakingActivity_GeneratedInjector {
    void inject(WalkThroughProfileBreakingActivity walkThroughProfileBreakingActivity);
}
