/*
 * Service-level component that injects the messaging service, built through the service builder
 * entry point of the singleton component.
 */
package com.dralara.employment.core;

import com.dralara.employment.service.CwEtnFirebaseMessagingService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplication_HiltComponents$ServiceC implements CwEtnFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ServiceComponentBuilder {
  }
}
