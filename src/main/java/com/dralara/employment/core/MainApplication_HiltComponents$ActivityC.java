/*
 * Activity-level component: one instance can inject any of the listed activities, among them the
 * main, splash, sign-in, job detail, external link, web view, desired condition and walkthrough
 * screens, plus the shared base activity. It also implements Hilt's default view model factory and
 * view model creator entry points and the entry points that build fragment and view components, so
 * those components are created from an activity's component.
 */
package com.dralara.employment.core;

import com.dralara.employment.ui.MainActivity_GeneratedInjector;
import com.dralara.employment.ui.common.base.BaseActivity_GeneratedInjector;
import com.dralara.employment.ui.external.ExternalLinkActivity_GeneratedInjector;
import com.dralara.employment.ui.jobdetail.JobDetailActivity_GeneratedInjector;
import com.dralara.employment.ui.signin.SignInActivity_GeneratedInjector;
import com.dralara.employment.ui.signin.SignInFromWalkThroughMemberRegisterActivity_GeneratedInjector;
import com.dralara.employment.ui.splash.SplashActivity_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectActivity_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity_GeneratedInjector;
import com.dralara.employment.ui.webview.WebViewActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, BaseActivity_GeneratedInjector, ExternalLinkActivity_GeneratedInjector, JobDetailActivity_GeneratedInjector, SignInActivity_GeneratedInjector, SignInFromWalkThroughMemberRegisterActivity_GeneratedInjector, SplashActivity_GeneratedInjector, DesiredConditionSelectActivity_GeneratedInjector, WalkThroughProfileActivity_GeneratedInjector, WalkThroughProfileBreakingActivity_GeneratedInjector, WalkThroughTopActivity_GeneratedInjector, WalkThroughWishActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Empty because every builder method is inherited from ActivityComponentBuilder; Hilt uses this
   * builder to create one component per activity.
   */
  @Subcomponent.Builder
  interface Builder extends ActivityComponentBuilder {
  }
}
