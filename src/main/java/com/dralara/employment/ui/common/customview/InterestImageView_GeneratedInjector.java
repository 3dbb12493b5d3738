/*
 * Hilt entry point installed in the view component; BaseInterestImageView.inject() casts its
 * component to this type to inject an InterestImageView.
 */
package com.dralara.employment.ui.common.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestImageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InterestImageView_GeneratedInjector {
  void inject(InterestImageView interestImageView);
}
