/*
 * Hilt entry point installed in the activity component; Hilt_ExternalLinkActivity casts its
 * component to this type and calls inject to fill the activity's fields.
 */
package com.dralara.employment.ui.external;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExternalLinkActivity_GeneratedInjector {
  void inject(ExternalLinkActivity externalLinkActivity);
}
