/*
 * Static setter that stores the given CwEtnFirebaseMessagingPresenter into the service instance's
 * presenter field, with no checks.
 */
package com.dralara.employment.service;

import dagger.MembersInjector;

public abstract class CwEtnFirebaseMessagingService_MembersInjector
    implements
        MembersInjector<CwEtnFirebaseMessagingService>{

  public static void injectPresenter(
      CwEtnFirebaseMessagingService instance,
      CwEtnFirebaseMessagingPresenter presenter) {
    instance.presenter = presenter;
  }
}
