/*
 * View-level component that injects InterestImageView, built through the activity component's view
 * builder entry point.
 */
package com.dralara.employment.core;

import com.dralara.employment.ui.common.customview.InterestImageView_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplication_HiltComponents$ViewC implements InterestImageView_GeneratedInjector, ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ViewComponentBuilder {
  }
}
