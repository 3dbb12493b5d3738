/*
 * Hilt entry point installed in the singleton component; the receiver base class casts its
 * component to this type to inject CwEtnNotificationReceiver instances.
 */
package com.dralara.employment.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CwEtnNotificationReceiver.class
)
@GeneratedEntryPoint
public interface CwEtnNotificationReceiver_GeneratedInjector {
  void injectReceiver(CwEtnNotificationReceiver cwEtnNotificationReceiver);
}
