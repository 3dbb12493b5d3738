/*
 * Assigns the snackbar listener straight to the fragment's onSnackbarListener field, replacing any
 * earlier value with the one given.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class WalkThroughAddressPassRegisterFragmentMembersInjector implements MembersInjector<WalkThroughAddressPassRegisterFragment> {
  public static void injectSnackbarListener(WalkThroughAddressPassRegisterFragment fragment, OnSnackbarListener listener) {
    fragment.onSnackbarListener = listener;
  }
}
