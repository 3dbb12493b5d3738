/*
 * Static helper that sets a CategoriesBaseFragment's onSnackbarListener field directly to the
 * listener it is given, without any checks.
 */
package com.dralara.employment.ui.tabs.home.categories;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class CategoriesBaseFragmentMembersInjector implements MembersInjector<CategoriesBaseFragment> {
  public static void injectSnackbarListener(CategoriesBaseFragment instance,
      OnSnackbarListener snackbarListener) {
    instance.onSnackbarListener = snackbarListener;
  }
}
