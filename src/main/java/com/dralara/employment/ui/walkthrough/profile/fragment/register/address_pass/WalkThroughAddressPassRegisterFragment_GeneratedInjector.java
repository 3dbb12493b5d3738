/*
 * Declares the entry point installed in FragmentComponent. The address and password fragment's
 * base class casts its component to this interface to inject the fragment.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughAddressPassRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughAddressPassRegisterFragment_GeneratedInjector {
  void inject(WalkThroughAddressPassRegisterFragment walkThroughAddressPassRegisterFragment);
}
