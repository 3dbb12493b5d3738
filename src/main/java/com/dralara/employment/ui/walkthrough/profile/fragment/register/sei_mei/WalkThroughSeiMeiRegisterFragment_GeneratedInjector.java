/*
 * Declares the FragmentComponent entry point that the SeiMei fragment's base class casts its
 * component to in order to inject the fragment's members.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughSeiMeiRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughSeiMeiRegisterFragment_GeneratedInjector {
  void inject(WalkThroughSeiMeiRegisterFragment walkThroughSeiMeiRegisterFragment);
}
