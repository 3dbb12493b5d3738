/*
 * Declares the entry point, installed in FragmentComponent, that the sub-prefecture fragment's
 * base class casts its component to in order to inject the fragment's members.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughSubPrefectureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughSubPrefectureFragment_GeneratedInjector {
  void inject(WalkThroughSubPrefectureFragment walkThroughSubPrefectureFragment);
}
