/*
 * Dagger members injector that sets an ExternalLinkActivity's notification use case by assigning
 * its usecase field directly, so that field cannot be private.
 */
package com.dralara.employment.ui.external;

import com.dralara.employment.domain.usecase.notification.NotificationUseCase;

import dagger.MembersInjector;

public abstract class ExternalLinkActivityMembersInjector implements MembersInjector {

  public static void injectNotificationUseCase(ExternalLinkActivity instance,
      NotificationUseCase notificationUseCase) {
    instance.usecase = notificationUseCase;
  }
}
