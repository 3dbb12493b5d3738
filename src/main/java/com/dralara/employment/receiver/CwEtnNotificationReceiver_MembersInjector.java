/*
 * Static setter that stores the given CwEtnNotificationPresenter into the receiver instance's
 * presenter field, with no checks.
 */
package com.dralara.employment.receiver;

import dagger.MembersInjector;

public abstract class CwEtnNotificationReceiver_MembersInjector
    implements
        MembersInjector<CwEtnNotificationReceiver>{

  public static void injectPresenter(
      CwEtnNotificationReceiver instance,
      CwEtnNotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
