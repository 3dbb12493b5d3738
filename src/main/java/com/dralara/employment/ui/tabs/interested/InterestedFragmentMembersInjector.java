/*
 * Field-injection helper for InterestedFragment: injectOnSnackbarListener assigns the given
 * listener directly to the fragment's onSnackbarListener field, replacing any earlier value.
 */
package com.dralara.employment.ui.tabs.interested;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class InterestedFragmentMembersInjector implements MembersInjector<InterestedFragment> {
  public static void injectOnSnackbarListener(InterestedFragment instance,
      OnSnackbarListener onSnackbarListener) {
    instance.onSnackbarListener = onSnackbarListener;
  }
}
