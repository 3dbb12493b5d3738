/*
 * Lets PrefectureMainHiltFragment inject a WalkThroughPrefectureFragment through its generated
 * fragment component.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughPrefectureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughPrefectureFragment_GeneratedInjector {
  /**
   * The base class calls this from inject() at most once per instance, because the injected flag
   * is set first.
   */
  void inject(WalkThroughPrefectureFragment fragment);
}
