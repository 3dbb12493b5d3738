/*
 * Declares the Hilt entry point, installed in the singleton component, whose inject method fills
 * the widget provider's fields; Hilt_SpotlightWidgetProvider reaches it through the broadcast
 * receiver component manager.
 */
package com.dralara.employment.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SpotlightWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SpotlightWidgetProvider_GeneratedInjector {
    void inject(SpotlightWidgetProvider spotlightWidgetProvider);
}
