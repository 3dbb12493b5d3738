/*
 * Writes a TrackerUseCase straight into a SpotlightWidgetProvider's trackerUseCase field through a
 * static helper, with no null check on either argument.
 */
package com.dralara.employment.widget;

import com.dralara.employment.domain.usecase.tracker.TrackerUseCase;

import dagger.MembersInjector;

public abstract class SpotlightWidgetProviderInjector implements MembersInjector<SpotlightWidgetProvider> {
  public static void injectTrackerUseCase(SpotlightWidgetProvider instance,
      TrackerUseCase trackerUseCase) {
    instance.trackerUseCase = trackerUseCase;
  }
}
