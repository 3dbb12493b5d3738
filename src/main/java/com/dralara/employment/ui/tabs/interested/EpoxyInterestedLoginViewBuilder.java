/*
 * Chainable Epoxy builder for a view with login and register callbacks, each setter returning the
 * builder.
 */
package com.dralara.employment.ui.tabs.interested;

import com.airbnb.epoxy.EpoxyBuildScope;

import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface EpoxyInterestedLoginViewBuilder {
  EpoxyInterestedLoginViewBuilder setOnLoginClick(Function0 onLoginClick);

  /**
   * Its argument is stored in the model's onSignUpClick field.
   */
  EpoxyInterestedLoginViewBuilder setOnRegisterClick(Function0 onSignUpClick);

  EpoxyInterestedLoginViewBuilder setId(CharSequence id);
}
