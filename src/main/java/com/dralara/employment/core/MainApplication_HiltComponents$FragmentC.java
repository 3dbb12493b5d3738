/*
 * Fragment-level component that can inject every listed fragment and dialog: the job list screens
 * (contribution, new arrival, normal, special), the job detail spotlight, the home category tabs,
 * the interested and scout tabs, the agent permission and job repeat display dialogs, the
 * walkthrough profile and wish steps (birthday, occupation, years, prefecture, registration,
 * school, salary) and the web view fragment. It is built through the fragment builder entry point
 * that the activity component exposes, so each fragment component comes from its activity's
 * component.
 */
package com.dralara.employment.core;

import com.dralara.employment.ui.jobdetail.spotlight.JobDetailSpotLightFragment_GeneratedInjector;
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragment_GeneratedInjector;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment_GeneratedInjector;
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment_GeneratedInjector;
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.agent.AgentPermissionDialog_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.DesiredTopConditionSelectFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.interested.InterestedFragment_GeneratedInjector;
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayDialog_GeneratedInjector;
import com.dralara.employment.ui.tabs.scout.ScoutFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.birthday.WalkThroughBirthdayFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.add.WalkThroughAddMoreOccupationFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory.WalkThroughMiniOccupationFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.years.WalkThroughYearsFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture.WalkThroughPrefectureFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture.WalkThroughSubPrefectureFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei.WalkThroughSeiMeiRegisterFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.school.WalkThroughSchoolFragment_GeneratedInjector;
import com.dralara.employment.ui.walkthrough.wish.fragment.salary.WalkThroughSalaryFragment_GeneratedInjector;
import com.dralara.employment.ui.webview.WebViewFragment_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Besides the per-screen injectors it implements the default view model factory entry point for
 * fragments and the builder entry point for view-with-fragment components, so views attached to a
 * fragment get their component from here. To make a new fragment injectable, its injector
 * interface has to be added to this list.
 */
public abstract class MainApplication_HiltComponents$FragmentC implements JobDetailSpotLightFragment_GeneratedInjector, JobListContributionFragment_GeneratedInjector, JobListNewArrivalFragment_GeneratedInjector, JobListNormalFragment_GeneratedInjector, JobListSpecialFragment_GeneratedInjector, AgentPermissionDialog_GeneratedInjector, ContributionCategoryFragment_GeneratedInjector, DesiredCategoryFragment_GeneratedInjector, DesiredTopConditionSelectFragment_GeneratedInjector, HomeCategoryFragment_GeneratedInjector, NewArrivalCategoryFragment_GeneratedInjector, SpecialCategoryFragment_GeneratedInjector, SpotlightCategoryFragment_GeneratedInjector, InterestedFragment_GeneratedInjector, JobRepeatDisplayDialog_GeneratedInjector, ScoutFragment_GeneratedInjector, WalkThroughBirthdayFragment_GeneratedInjector, WalkThroughAddMoreOccupationFragment_GeneratedInjector, WalkThroughOccupationFragment_GeneratedInjector, WalkThroughMiniOccupationFragment_GeneratedInjector, WalkThroughYearsFragment_GeneratedInjector, WalkThroughPrefectureFragment_GeneratedInjector, WalkThroughSubPrefectureFragment_GeneratedInjector, WalkThroughAddressPassRegisterFragment_GeneratedInjector, WalkThroughSeiMeiRegisterFragment_GeneratedInjector, WalkThroughSchoolFragment_GeneratedInjector, WalkThroughSalaryFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Empty because FragmentComponentBuilder supplies every builder method; Hilt calls it to create
   * one component per fragment.
   */
  @Subcomponent.Builder
  interface Builder extends FragmentComponentBuilder {
  }
}
