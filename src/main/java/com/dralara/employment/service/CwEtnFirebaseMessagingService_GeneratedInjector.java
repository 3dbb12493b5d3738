/*
 * Hilt entry point installed in the service component; the service base class casts its generated
 * component to this type to inject CwEtnFirebaseMessagingService instances.
 */
package com.dralara.employment.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = CwEtnFirebaseMessagingService.class
)
@GeneratedEntryPoint
public interface CwEtnFirebaseMessagingService_GeneratedInjector {
  void injectService(CwEtnFirebaseMessagingService cwEtnFirebaseMessagingService);
}
