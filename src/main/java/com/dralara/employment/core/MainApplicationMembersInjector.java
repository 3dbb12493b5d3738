/*
 * Sets the three use-case fields of a MainApplication, one static method per field, each writing
 * straight into the instance. The methods neither check for null nor depend on one another, so
 * they can run in any order, but the fields hold nothing until they have run.
 */
package com.dralara.employment.core;

import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase;
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase;
import com.dralara.employment.domain.usecase.user.UserUseCase;

import dagger.MembersInjector;

public abstract class MainApplicationMembersInjector implements MembersInjector {

  public static void injectTrackerUseCase(MainApplication instance, TrackerUseCase trackerUseCase) {
    instance.trackerUseCase = trackerUseCase;
  }

  public static void injectUserUseCase(MainApplication instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectFetchABTestParamsUseCase(MainApplication instance,
      FetchABTestParamsUseCase fetchABTestParamsUseCase) {
    instance.fetchABTestParamsUseCase = fetchABTestParamsUseCase;
  }
}
