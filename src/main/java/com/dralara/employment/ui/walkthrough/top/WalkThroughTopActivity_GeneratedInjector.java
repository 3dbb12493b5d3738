/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the walkthrough top activity's injected fields.
 */
package com.dralara.employment.ui.walkthrough.top;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WalkThroughTopActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalkThroughTopActivity_GeneratedInjector {
    void inject(WalkThroughTopActivity walkThroughTopActivity);
}
