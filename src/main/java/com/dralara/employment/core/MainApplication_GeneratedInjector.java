/*
 * Entry point in the singleton component whose single method injects the members of a
 * MainApplication instance.
 */
package com.dralara.employment.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
public interface MainApplication_GeneratedInjector {
  void inject(MainApplication application);
}
