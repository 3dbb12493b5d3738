/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the wish walkthrough activity's injected fields.
 */
package com.dralara.employment.ui.walkthrough.wish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WalkThroughWishActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalkThroughWishActivity_GeneratedInjector {
    void inject(WalkThroughWishActivity walkThroughWishActivity);
}
