/*
 * Activity-component entry point. WalkThroughProfileHiltBase casts the activity's generated
 * component to this interface, then calls inject to fill a WalkThroughProfileActivity.
 */
package com.dralara.employment.ui.walkthrough.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WalkThroughProfileActivity.class
)
@GeneratedEntryPoint
public interface WalkThroughProfileActivity_GeneratedInjector {
    void inject(WalkThroughProfileActivity walkThroughProfileActivity);
}
