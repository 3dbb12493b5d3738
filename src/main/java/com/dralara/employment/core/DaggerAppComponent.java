/*
 * Builds the app's object graph with Hilt, starting from one application-level component that the
 * outer builder creates once an ApplicationContextModule is set. That root hands out builders for
 * service, activity-retained, activity, fragment, view and view-model components, and each child
 * keeps references to its parents instead of copying their state. Only the
 * FirebaseAnalyticsRepository, the EtnDataBase and the retained lifecycle are cached, each in a
 * DoubleCheck provider; every other provide method and view-model case constructs new objects on
 * each call. View models are looked up by class-name strings: the activity component publishes a
 * key-to-flag map, and the view-model component maps the same strings to numbered providers whose
 * get() switches on the number.
 */
package com.dralara.employment.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import abtest.ReproABTestParamsRepository;
import adjust.AdjustEventRepositoryImpl;
import agent.AgentUseCaseImpl;
import agentrepository.AgentRepositoryImpl;
import app.badge.BadgeRepositoryImpl;
import category.CategoryRepositoryImpl;
import database.DataBaseUseCaseImpl;
import databaserepository.DataBaseRepositoryImpl;
import desired.DesiredUseCaseImpl;
import app.desired.DesiredRepositoryImpl;
import device.DeviceRepositoryUseCaseImpl;
import di.RepositoryModule;
import di.RepositoryModuleFactory;
import app.home.HomeTabUseCaseImpl;
import app.home.HomeUseCaseImpl;
import app.image.loader.ImageRepositoryImpl;
import joblist.JobListUseCaseImpl;
import joblistrepository.JobListRepositoryImpl;
import app.home.newarrival.SearchNewArrivalUseCaseImpl;
import normal.JobListNormalUseCaseImpl;
import recaptcha.RecaptchaRepositoryImpl;
import recommend.RecommendUseCaseImpl;
import recommendrepository.RecommendRepositoryImpl;
import registerinfo.RegisterInfoRepositoryImpl;
import usecase.DeviceRegistrationUseCase;
import remoteconfig.RemoteConfigRepositoryImpl;
import salary.SalaryUseCaseImpl;
import salaryrepository.SalaryRepositoryImpl;
import app.home.search.HomeSearchContributionImpl;
import signin.SignInUseCaseImpl;
import signinrepository.SignInRepositoryImpl;
import special.JobListSpecialUseCaseImpl;
import spotlight.SpotLightUseCaseImpl;
import app.status.StatusUseCaseImpl;
import app.data.StatusRepositoryImpl;
import app.usecase.tracker.TrackerUseCaseImpl;
import app.repository.user.UserUseCaseImpl;
import walkthrough.WalkThroughUseCaseImpl;
import app.repository.walkthrough.WalkThroughRepositoryImpl;
import walkthroughstatus.WalkThroughStatusUseCaseImpl;
import webview.WebViewUseCaseImpl;
import app.api.webviewerror.WebViewErrorLogRepositoryImpl;
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCaseImpl;
import com.dralara.employment.domain.usecase.notification.NotificationUseCaseImpl;
import com.dralara.employment.domain.usecase.recaptcha.RecaptchaUseCaseImpl;
import com.dralara.employment.domain.usecase.signup.SignUpUseCaseImpl;
import com.dralara.employment.extension.OnSnackbarListener;
import com.dralara.employment.infra.db.EtnDataBase;
import com.dralara.employment.infra.repository.device.DeviceRepositoryImpl;
import com.dralara.employment.infra.repository.firebaseanalytics.FirebaseAnalyticsRepository;
import com.dralara.employment.infra.repository.preferences.PreferencesRepositoryImpl;
import com.dralara.employment.infra.repository.probance.ProbanceRepositoryImpl;
import com.dralara.employment.infra.repository.signup.SignUpRepositoryImpl;
import com.dralara.employment.receiver.CwEtnNotificationPresenter;
import com.dralara.employment.receiver.CwEtnNotificationReceiver;
import com.dralara.employment.receiver.CwEtnNotificationReceiver_MembersInjector;
import com.dralara.employment.service.CwEtnFirebaseMessagingPresenter;
import com.dralara.employment.service.CwEtnFirebaseMessagingService;
import com.dralara.employment.service.CwEtnFirebaseMessagingService_MembersInjector;
import com.dralara.employment.ui.ExperimentFlags;
import com.dralara.employment.ui.FeatureToggles;
import com.dralara.employment.ui.MainActivity;
import com.dralara.employment.ui.MainViewModel;
import com.dralara.employment.ui.common.base.BaseActivity;
import com.dralara.employment.ui.common.base.BaseActivityFlags;
import com.dralara.employment.ui.common.base.BaseLiveDataViewModel;
import com.dralara.employment.ui.common.customview.InterestImageView;
import com.dralara.employment.ui.common.customview.InterestImageView_MembersInjector;
import com.dralara.employment.ui.external.ExternalLinkActivity;
import com.dralara.employment.ui.external.ExternalLinkActivityMembersInjector;
import com.dralara.employment.ui.jobdetail.JobDetailActivity;
import com.dralara.employment.ui.jobdetail.JobDetailFlags;
import com.dralara.employment.ui.jobdetail.JobDetailViewModel;
import com.dralara.employment.ui.jobdetail.spotlight.JobDetailSpotLightFragment;
import com.dralara.employment.ui.jobdetail.spotlight.JobDetailSpotLightFragmentMembersInjector;
import com.dralara.employment.ui.joblist.contribution.JobListContributionFlags;
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragment;
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragmentMembersInjector;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment_MembersInjector;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel;
import com.dralara.employment.ui.joblist.newarrival.NewArrivalFeatureFlags;
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment;
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment_MembersInjector;
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel;
import com.dralara.employment.ui.joblist.normal.NormalFeatureFlags;
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment;
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment_MembersInjector;
import com.dralara.employment.ui.joblist.special.JobListSpecialViewModel;
import com.dralara.employment.ui.joblist.special.SpecialFeatureFlags;
import com.dralara.employment.ui.signin.SignInActivity;
import com.dralara.employment.ui.signin.SignInFeatureFlags;
import com.dralara.employment.ui.signin.SignInFromWalkThroughMemberRegisterActivity;
import com.dralara.employment.ui.signin.SignInViewModel;
import com.dralara.employment.ui.splash.SplashActivity;
import com.dralara.employment.ui.splash.SplashFlags;
import com.dralara.employment.ui.splash.SplashViewModel;
import com.dralara.employment.ui.tabs.agent.AgentFlags;
import com.dralara.employment.ui.tabs.agent.AgentPermissionDialog;
import com.dralara.employment.ui.tabs.agent.AgentViewModel;
import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragmentMembersInjector;
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionFlags;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredFlags;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionFlags;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectActivity;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.DesiredTopConditionSelectFragment;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFlags;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFlags;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFlags;
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFlags;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryViewModel;
import com.dralara.employment.ui.tabs.interested.InterestedFeatureFlags;
import com.dralara.employment.ui.tabs.interested.InterestedFragment;
import com.dralara.employment.ui.tabs.interested.InterestedFragmentMembersInjector;
import com.dralara.employment.ui.tabs.interested.InterestedViewModel;
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayDialog;
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayFeatureFlags;
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayViewModel;
import com.dralara.employment.ui.tabs.scout.ScoutFeatureToggles;
import com.dralara.employment.ui.tabs.scout.ScoutFragment;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileFeatureToggles;
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel;
import com.dralara.employment.ui.walkthrough.profile.fragment.birthday.WalkThroughBirthdayFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.add.WalkThroughAddMoreOccupationFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory.WalkThroughMiniOccupationFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.years.WalkThroughYearsFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture.WalkThroughPrefectureFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture.WalkThroughSubPrefectureFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.RegisterFragmentUtil;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragmentMembersInjector;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei.WalkThroughSeiMeiRegisterFragment;
import com.dralara.employment.ui.walkthrough.profile.fragment.school.WalkThroughSchoolFragment;
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity;
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopGate;
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopViewModel;
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity;
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishGate;
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel;
import com.dralara.employment.ui.walkthrough.wish.fragment.salary.WalkThroughSalaryFragment;
import com.dralara.employment.ui.webview.WebViewActivity;
import com.dralara.employment.ui.webview.WebViewFragment;
import com.dralara.employment.ui.webview.WebViewGate;
import com.dralara.employment.ui.webview.WebViewViewModel;
import com.dralara.employment.widget.SpotlightWidgetProvider;
import com.dralara.employment.widget.SpotlightWidgetProviderInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own. builder() is its only member, and every other type here is nested so
 * that all parts of one graph close over a single AppComponentImpl.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a new, empty builder and nothing is cached. Two builders built separately
   * give two independent graphs, each with its own analytics repository and its own database
   * instance.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the modules for one application component. Only the context module can be set from
   * outside, because databaseProvider and repositoryModule have no setters and are filled with
   * defaults inside build().
   */
  public static final class AppComponentBuilder {
    /**
     * Stays null until build() stores a new DatabaseProvider. After the first build() it stays
     * set, so a second build() on the same builder passes the same DatabaseProvider object to the
     * second component.
     */
    private DatabaseProvider databaseProvider;

    /**
     * Required: build() throws IllegalStateException while this is null, so the context module
     * must be supplied before the graph can exist.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Filled by build() in the same way as databaseProvider. Its only reader is case 0 of
     * AppComponentProvider, when the analytics repository is first created.
     */
    private RepositoryModule repositoryModule;

    /**
     * Rejects null at once with NullPointerException instead of waiting for build(). A second call
     * replaces the module stored by the first, and the builder is returned so that calls can be
     * chained.
     */
    public AppComponentBuilder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Order of steps: the database default is filled first, then the context module is verified,
     * then the repository default is filled. A missing context module therefore fails with
     * IllegalStateException before any component is made, and nothing is created that a caller
     * could hold.
     */
    public MainApplicationSingletonComponent build() {
      if (databaseProvider == null) {
        this.databaseProvider = new DatabaseProvider();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // All three modules pass to the root component, which keeps them in final fields. Its
      // providers read those fields later, when get() is first called, and not while this
      // constructor runs.
      return new AppComponentImpl(databaseProvider, applicationContextModule, repositoryModule);
    }

    private AppComponentBuilder() {
    }
  }

  /**
   * Root of the graph. It owns the three modules and the two cached providers, and every child
   * builder and component keeps a reference to it so it can call the private provide methods
   * directly instead of holding copies of them.
   */
  private static final class AppComponentImpl extends MainApplicationSingletonComponent {
    private final RepositoryModule repositoryModule;

    private final DatabaseProvider databaseProvider;

    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Handed to nested builders and providers in place of this. Every child component therefore
     * receives one and the same root object.
     */
    private final AppComponentImpl appComponent = this;

    /**
     * Wrapped in DoubleCheck in initialize. The first provideAnalyticsUseCase call, from whichever
     * caller builds a tracker first (for example MainApplication injection), creates the
     * repository, and every later TrackerUseCaseImpl receives that same object.
     */
    private Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

    /**
     * Also cached by DoubleCheck. Its first get(), from provideDataBaseUseCase or
     * provideWalkThroughUseCase, creates the EtnDataBase, and every later call returns that same
     * instance for the life of this component.
     */
    private Provider<EtnDataBase> etnDataBaseProvider;

    /**
     * The three fields are assigned before initialize runs. The providers created there read the
     * modules only inside get(), so the fields must stay assigned from construction onward, and
     * changing them to be set later would break the first analytics or database request.
     */
    private AppComponentImpl(DatabaseProvider databaseProvider,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.databaseProvider = databaseProvider;
      initialize(databaseProvider, applicationContextModuleParam, repositoryModuleParam);
    }

    /**
     * Returns a new AdjustEventRepositoryImpl on each call, built from the application context
     * taken from the stored context module. provideAnalyticsUseCase is its only caller, so each
     * tracker holds its own copy.
     */
    private AdjustEventRepositoryImpl provideAppSettingsRepository() {
      return new AdjustEventRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds an AgentUseCaseImpl over a new AgentRepositoryImpl and a new preferences repository.
     * View model id 0 is its only caller.
     */
    private AgentUseCaseImpl provideFetchAppSettingsUseCase() {
      return new AgentUseCaseImpl(new AgentRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Builds a DeviceRegistrationUseCase from three new repositories. View model id 1
     * (BaseLiveDataViewModel) is its only caller.
     */
    private DeviceRegistrationUseCase provideDeviceUseCase() {
      return new DeviceRegistrationUseCase(providePreferencesRepository(), new DeviceRepositoryImpl(), new RegisterInfoRepositoryImpl());
    }

    /**
     * A new presenter for every injected receiver. provideNotificationUseCase itself calls
     * provideAnalyticsUseCase, so one presenter ends up holding two separate TrackerUseCaseImpl
     * objects, one inside the notification use case and one passed directly, though both share the
     * cached FirebaseAnalyticsRepository.
     */
    private CwEtnNotificationPresenter provideNotificationPresenter() {
      return new CwEtnNotificationPresenter(provideNotificationUseCase(), provideAnalyticsUseCase());
    }

    /**
     * Wraps a new DeviceRepositoryImpl. The service component's createPresenter is its only
     * caller.
     */
    private DeviceRepositoryUseCaseImpl provideDeviceRepositoryUseCase() {
      return new DeviceRepositoryUseCaseImpl(new DeviceRepositoryImpl());
    }

    /**
     * Combines three new repositories: an AB-test repository, preferences and status. It is called
     * from MainApplication injection, InterestImageView injection and view models 3, 5, 7, 8, 9,
     * 10 and 16, and each of those callers gets its own instance.
     */
    private FetchABTestParamsUseCaseImpl provideFetchABTestParamsUseCase() {
      return new FetchABTestParamsUseCaseImpl(new ReproABTestParamsRepository(), providePreferencesRepository(), new StatusRepositoryImpl());
    }

    /**
     * Returns a HomeSearchContributionImpl over a new job-list repository and a new preferences
     * repository. View model id 2 is its only caller.
     */
    private HomeSearchContributionImpl provideABTestUseCase() {
      return new HomeSearchContributionImpl(new JobListRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Builds a SpotLightUseCaseImpl from new job-list, desired and preferences repositories. View
     * model id 3 is its only caller.
     */
    private SpotLightUseCaseImpl provideSpotLightUseCase() {
      return new SpotLightUseCaseImpl(new JobListRepositoryImpl(), new DesiredRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Returns a JobListNormalUseCaseImpl. Its only caller is view model id 5
     * (HomeCategoryViewModel), not the normal job-list view model, which goes through
     * provideCategoryUseCase instead.
     */
    private JobListNormalUseCaseImpl provideJobListUseCase() {
      return new JobListNormalUseCaseImpl(new JobListRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Builds a SearchNewArrivalUseCaseImpl from a new job-list repository and a new preferences
     * repository. View model id 15 is its only caller.
     */
    private SearchNewArrivalUseCaseImpl provideSearchNewArrivalUseCase() {
      return new SearchNewArrivalUseCaseImpl(new JobListRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Builds a JobListSpecialUseCaseImpl from a new job-list repository and a new preferences
     * repository. View model id 18 (SpecialCategoryViewModel) is its only caller.
     */
    private JobListSpecialUseCaseImpl provideJobListSpecialUseCase() {
      return new JobListSpecialUseCaseImpl(new JobListRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Returns a DesiredUseCaseImpl over a new JobListRepositoryImpl. View model id 20 is its only
     * caller.
     */
    private DesiredUseCaseImpl provideDesiredUseCase() {
      return new DesiredUseCaseImpl(new JobListRepositoryImpl());
    }

    /**
     * Returns a HomeTabUseCaseImpl holding only a preferences repository. View models 13 and 14
     * call it, and each receives a separate instance.
     */
    private HomeTabUseCaseImpl provideHomeCategoryUseCase() {
      return new HomeTabUseCaseImpl(providePreferencesRepository());
    }

    /**
     * Returns a HomeUseCaseImpl over new device, status and desired repositories. View models 4
     * and 14 call it.
     */
    private HomeUseCaseImpl provideHomeCategoryRepository() {
      return new HomeUseCaseImpl(new DeviceRepositoryImpl(), new StatusRepositoryImpl(), new DesiredRepositoryImpl());
    }

    /**
     * Sets up the only two cached application bindings. DoubleCheck.provider wraps a numbered
     * AppComponentProvider and defers the call until the first get(), then stores the result. The
     * ids used here must match the cases in AppComponentProvider.get(), or the first request
     * throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseProvider databaseProviderParam,
        final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Id 0 selects the FirebaseAnalyticsRepository case, which passes the stored
      // repositoryModule and the application context to RepositoryModuleFactory.
      this.firebaseAnalyticsRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentProvider<FirebaseAnalyticsRepository>(appComponent, 0));
      // Id 1 selects the EtnDataBase case. Nothing is created at this point, because DoubleCheck
      // runs the factory only on the first get().
      this.etnDataBaseProvider = dagger.internal.DoubleCheck.provider(new AppComponentProvider<EtnDataBase>(appComponent, 1));
    }

    /**
     * Sets the receiver's presenter through its members injector. Every receiver injection builds
     * a whole new presenter chain: the notification use case, a status repository and two
     * trackers.
     */
    private CwEtnNotificationReceiver injectNotificationReceiver(
        CwEtnNotificationReceiver instance) {
      CwEtnNotificationReceiver_MembersInjector.injectPresenter(instance, provideNotificationPresenter());
      return instance;
    }

    /**
     * Sets three fields on the application object in place. Each field gets a new instance, so the
     * tracker set here is a different object from the one any view model or receiver receives, and
     * the cached FirebaseAnalyticsRepository is the only thing they share.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplicationMembersInjector.injectTrackerUseCase(instance, provideAnalyticsUseCase());
      MainApplicationMembersInjector.injectFetchABTestParamsUseCase(instance, provideFetchABTestParamsUseCase());
      MainApplicationMembersInjector.injectUserUseCase(instance, provideUserUseCase());
      return instance;
    }

    /**
     * Gives the widget provider a new tracker through its injector, and the instance passed in is
     * returned unchanged apart from that field.
     */
    private SpotlightWidgetProvider injectSpotlightWidgetProvider(
        SpotlightWidgetProvider instance) {
      SpotlightWidgetProviderInjector.injectTrackerUseCase(instance, provideAnalyticsUseCase());
      return instance;
    }

    /**
     * Wraps a new SalaryRepositoryImpl. It is the use case most view models take: ids 3, 5, 6, 7,
     * 8, 9, 10, 11, 12 and 15 each call it once.
     */
    private SalaryUseCaseImpl provideSalaryUseCase() {
      return new SalaryUseCaseImpl(new SalaryRepositoryImpl());
    }

    /**
     * Reaches the cached database. Its first call across the whole graph triggers EtnDataBase
     * creation, and later calls reuse that database, although the DataBaseRepositoryImpl beside it
     * is new each time.
     */
    private DataBaseUseCaseImpl provideDataBaseUseCase() {
      return new DataBaseUseCaseImpl(etnDataBaseProvider.get(), new DataBaseRepositoryImpl());
    }

    /**
     * Returns a JobListUseCaseImpl over a new CategoryRepositoryImpl. View models 8 to 11 each
     * call it.
     */
    private JobListUseCaseImpl provideCategoryUseCase() {
      return new JobListUseCaseImpl(new CategoryRepositoryImpl());
    }

    /**
     * Wraps a new RecommendRepositoryImpl. View models 14, 17, 23 and 25 call it.
     */
    private RecommendUseCaseImpl provideRecommendUseCase() {
      return new RecommendUseCaseImpl(new RecommendRepositoryImpl());
    }

    /**
     * Takes the application context, a new status repository and a new tracker. Its callers are
     * the receiver presenter, the messaging service presenter and ExternalLinkActivity injection,
     * so each of them carries its own tracker inside this use case.
     */
    private NotificationUseCaseImpl provideNotificationUseCase() {
      return new NotificationUseCaseImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new StatusRepositoryImpl(), provideAnalyticsUseCase());
    }

    /**
     * The provider called most often. Each call wraps the application context in a new
     * PreferencesRepositoryImpl, so two use cases built side by side hold two different
     * preferences objects and never the same one.
     */
    private PreferencesRepositoryImpl providePreferencesRepository() {
      return new PreferencesRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new instance per call, built from the application context. provideAnalyticsUseCase is its
     * only caller.
     */
    private ProbanceRepositoryImpl provideProbanceRepository() {
      return new ProbanceRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Returns a RecaptchaRepositoryImpl built from the application context.
     * provideRecaptchaUseCase is its only caller.
     */
    private RecaptchaRepositoryImpl provideSignInRepository() {
      return new RecaptchaRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps the repository above. View model id 17 (SignInViewModel) is its only caller.
     */
    private RecaptchaUseCaseImpl provideRecaptchaUseCase() {
      return new RecaptchaUseCaseImpl(provideSignInRepository());
    }

    /**
     * A new remote-config repository per call. provideAnalyticsUseCase is its only caller, so
     * every tracker gets its own instance.
     */
    private RemoteConfigRepositoryImpl provideRemoteConfigRepository() {
      return new RemoteConfigRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines new sign-in, status, device and preferences repositories. View models 17 and 25
     * each call it.
     */
    private SignInUseCaseImpl provideSignInUseCase() {
      return new SignInUseCaseImpl(new SignInRepositoryImpl(), new StatusRepositoryImpl(), new DeviceRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Wraps a new SignUpRepositoryImpl. View model id 21 is its only caller.
     */
    private SignUpUseCaseImpl provideSignUpUseCase() {
      return new SignUpUseCaseImpl(new SignUpRepositoryImpl());
    }

    /**
     * Takes five dependencies, the last being the cached database. Its only caller is view model
     * id 19 (SplashViewModel), so opening the splash screen can be what first creates the
     * EtnDataBase.
     */
    private WalkThroughStatusUseCaseImpl provideWalkThroughUseCase() {
      return new WalkThroughStatusUseCaseImpl(providePreferencesRepository(), new DeviceRepositoryImpl(), new RegisterInfoRepositoryImpl(), new StatusRepositoryImpl(), etnDataBaseProvider.get());
    }

    /**
     * Returns a StatusUseCaseImpl over a new status repository. Many view models call it; id 7
     * calls it twice and so receives two distinct instances.
     */
    private StatusUseCaseImpl provideSplashUseCase() {
      return new StatusUseCaseImpl(new StatusRepositoryImpl());
    }

    /**
     * Four repositories go into every tracker. Three are built new on each call, and only the
     * FirebaseAnalyticsRepository comes from the cached provider, so every TrackerUseCaseImpl
     * shares that one object while keeping its own remote-config repository and the other two
     * repositories.
     */
    private TrackerUseCaseImpl provideAnalyticsUseCase() {
      return new TrackerUseCaseImpl(provideRemoteConfigRepository(), firebaseAnalyticsRepositoryProvider.get(), provideAppSettingsRepository(), provideProbanceRepository());
    }

    /**
     * Wraps a new preferences repository. MainApplication injection is its only caller.
     */
    private UserUseCaseImpl provideUserUseCase() {
      return new UserUseCaseImpl(providePreferencesRepository());
    }

    /**
     * Builds the walk-through repository over its own preferences repository. provideWishUseCase
     * is its only caller.
     */
    private WalkThroughRepositoryImpl provideWalkThroughRepository() {
      return new WalkThroughRepositoryImpl(providePreferencesRepository());
    }

    /**
     * Builds a WalkThroughUseCaseImpl whose second and third arguments each contain a preferences
     * repository, so one instance holds two separate PreferencesRepositoryImpl objects. View
     * models 14, 22, 23, 24 and 25 call it.
     */
    private WalkThroughUseCaseImpl provideWishUseCase() {
      return new WalkThroughUseCaseImpl(new ImageRepositoryImpl(), providePreferencesRepository(), provideWalkThroughRepository(), new StatusRepositoryImpl());
    }

    /**
     * Returns a WebViewUseCaseImpl over new device, badge, error-log and preferences repositories.
     * View model id 25 is its only caller.
     */
    private WebViewUseCaseImpl provideSpotlightRepository() {
      return new WebViewUseCaseImpl(new DeviceRepositoryImpl(), new BadgeRepositoryImpl(), new WebViewErrorLogRepositoryImpl(), providePreferencesRepository());
    }

    /**
     * Public entry point for the application object. It returns nothing; the fields are set in
     * place on the instance passed in.
     */
    @Override
    public void inject(MainApplication mainApplication) {
      injectMainApplication(mainApplication);
    }

    /**
     * Public entry point for the notification receiver. Each call builds a fresh presenter for the
     * instance passed in.
     */
    @Override
    public void injectReceiver(CwEtnNotificationReceiver receiver) {
      injectNotificationReceiver(receiver);
    }

    /**
     * Public entry point for the widget provider. It sets only the tracker field.
     */
    @Override
    public void inject(SpotlightWidgetProvider spotlightWidgetProvider) {
      injectSpotlightWidgetProvider(spotlightWidgetProvider);
    }

    /**
     * Returns an empty immutable set on every call, and the raw Set type carries no element type.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call, bound to this root. The caller must set a SavedStateHandleHolder
     * before build(), or build() throws IllegalStateException.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder2(appComponent);
    }

    /**
     * A new builder on each call. The caller must pass the Service before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder2(appComponent);
    }

    /**
     * Builds service components. service(...) is required before build(), and the builder may be
     * built more than once, each time giving a new component.
     */
    private static final class ServiceComponentBuilder2 implements MainApplication_HiltComponents$ServiceC.Builder {
      private final AppComponentImpl appComponent;

      private Service service;

      private ServiceComponentBuilder2(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ServiceComponentBuilder2 service(Service service) {
        // Rejects null with NullPointerException at the point of the call, and a later call
        // replaces the stored service.
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public MainApplication_HiltComponents$ServiceC build() {
        // Throws IllegalStateException if service(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(appComponent, service);
      }
    }

    /**
     * Builds the retained component that every activity and view-model component below it takes as
     * its parent.
     */
    private static final class ActivityRetainedComponentBuilder2 implements MainApplication_HiltComponents$ActivityRetainedC.Builder {
      private final AppComponentImpl appComponent;

      /**
       * Holds the SavedStateHandleHolder passed to savedStateHandleHolder(); build() refuses to
       * run while it is still null.
       */
      private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedComponentManager;

      private ActivityRetainedComponentBuilder2(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ActivityRetainedComponentBuilder2 savedStateHandleHolder(
          dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle) {
        // Null is rejected here with NullPointerException rather than later in build().
        this.activityRetainedComponentManager = dagger.internal.Preconditions.checkNotNull(retainedLifecycle);
        return this;
      }

      @Override
      public MainApplication_HiltComponents$ActivityRetainedC build() {
        // Throws IllegalStateException if no holder was set. A value that was set is passed to the
        // constructor unchanged.
        dagger.internal.Preconditions.checkBuilderRequirement(activityRetainedComponentManager, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(appComponent, activityRetainedComponentManager);
      }
    }

    /**
     * Service-level component. It keeps only the root reference, and each injectService call
     * builds a new presenter from the root's provide methods.
     */
    private static final class ServiceComponentImpl extends MainApplication_HiltComponents$ServiceC {
      private final AppComponentImpl appComponent;

      private final ServiceComponentImpl serviceComponent = this;

      private ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
        this.appComponent = appComponent;
      }

      /**
       * A new CwEtnFirebaseMessagingPresenter per call. Its notification use case and its third
       * argument each carry their own TrackerUseCaseImpl, and both trackers share the cached
       * FirebaseAnalyticsRepository.
       */
      private CwEtnFirebaseMessagingPresenter createPresenter() {
        return new CwEtnFirebaseMessagingPresenter(appComponent.provideDeviceRepositoryUseCase(), appComponent.provideNotificationUseCase(), appComponent.provideAnalyticsUseCase());
      }

      /**
       * Sets the presenter field through the members injector and returns the same service
       * instance.
       */
      private CwEtnFirebaseMessagingService injectService2(CwEtnFirebaseMessagingService instance) {
        CwEtnFirebaseMessagingService_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
      }

      @Override
      public void injectService(CwEtnFirebaseMessagingService cwEtnFirebaseMessagingService) {
        injectService2(cwEtnFirebaseMessagingService);
      }
    }

    /**
     * Retained component. Its only binding is the ActivityRetainedLifecycle, and it is passed as
     * the parent to each ActivityComponentImpl and ViewModelComponentImpl made from it.
     */
    private static final class ActivityRetainedComponentImpl extends MainApplication_HiltComponents$ActivityRetainedC {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent = this;

      private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

      private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
          dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedComponentManager) {
        this.appComponent = appComponent;
        initialize(activityRetainedComponentManager);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedComponentManager) {
        // This provider is made once per retained component, so repeated getActivityRetainedLifecycle() calls go through the
        // same object.
        this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
      }

      /**
       * A new activity builder on each call. Activities created under this retained component
       * share it as their parent through the builder.
       */
      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder2(appComponent, activityRetainedComponent);
      }

      /**
       * Returns the same ActivityRetainedLifecycle object on every call, because the DoubleCheck
       * wrapper runs case 0 of ActivityRetainedProvider only once.
       */
      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycleProvider.get();
      }

      /**
       * Builds an activity component. activity(...) is required, and the builder passes the
       * retained parent and the root along unchanged.
       */
      private static final class ActivityComponentBuilder2 implements MainApplication_HiltComponents$ActivityC.Builder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private Activity activity;

        private ActivityComponentBuilder2(AppComponentImpl appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder2 activity(Activity activity) {
          // Null is rejected with NullPointerException, and a later call replaces the stored
          // activity.
          this.activity = dagger.internal.Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public MainApplication_HiltComponents$ActivityC build() {
          // Throws IllegalStateException if activity(...) was never called, so an
          // ActivityComponentImpl always holds a non-null activity.
          dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
      }

      /**
       * Numbered provider for retained bindings. Id 0 is the only case, and any other id throws
       * AssertionError carrying that id.
       */
      private static final class ActivityRetainedProvider<T> implements Provider<T> {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final int id;

        ActivityRetainedProvider(AppComponentImpl appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, int id) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // dagger.hilt.android.ActivityRetainedLifecycle
            // Delegates to Hilt's lifecycle module factory. The DoubleCheck wrapper made in
            // initialize stores the result, so this branch runs at most once per retained
            // component.
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Activity-level component. It holds the activity, its retained parent and the root, and it
     * passes itself to the fragment and view builders so they can reach onSnackbarListener().
     */
    private static final class ActivityComponentImpl extends MainApplication_HiltComponents$ActivityC {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent = this;

      private final Activity activity;

      private ActivityComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activityParam;
      }

      /**
       * Sets ExternalLinkActivity's notification use case. It is the only activity injection here
       * that assigns a field.
       */
      private ExternalLinkActivity injectExternalLinkActivity(ExternalLinkActivity instance) {
        ExternalLinkActivityMembersInjector.injectNotificationUseCase(instance, appComponent.provideNotificationUseCase());
        return instance;
      }

      /**
       * Not cached: every fragment injection calls this and gets whatever SnackbarListenerFactory
       * returns for the stored activity. Fragments of one activity therefore each trigger their
       * own factory call.
       */
      private OnSnackbarListener onSnackbarListener() {
        return SnackbarListenerFactory.provideSnackbarListener(activity);
      }

      @Override
      public void inject(ExternalLinkActivity externalLinkActivity) {
        injectExternalLinkActivity(externalLinkActivity);
      }

      /**
       * Body is empty: no field of the activity is set. The same holds for the other empty
       * activity overloads below, so changing one of them to inject something means adding a
       * private injector like injectExternalLinkActivity.
       */
      @Override
      public void inject(BaseActivity baseActivity) {
      }

      @Override
      public void inject(SplashActivity splashActivity) {
      }

      @Override
      public void inject(SignInFromWalkThroughMemberRegisterActivity signInFromWalkThroughMemberRegisterActivity) {
      }

      @Override
      public void inject(MainActivity mainActivity) {
      }

      @Override
      public void inject(WalkThroughTopActivity walkThroughTopActivity) {
      }

      @Override
      public void inject(DesiredConditionSelectActivity desiredConditionSelectActivity) {
      }

      @Override
      public void inject(JobDetailActivity jobDetailActivity) {
      }

      @Override
      public void inject(WebViewActivity webViewActivity) {
      }

      @Override
      public void inject(SignInActivity signInActivity) {
      }

      @Override
      public void inject(WalkThroughWishActivity walkThroughWishActivity) {
      }

      @Override
      public void inject(WalkThroughProfileActivity walkThroughProfileActivity) {
      }

      @Override
      public void inject(WalkThroughProfileBreakingActivity walkThroughProfileBreakingActivity) {
      }

      /**
       * A new fragment builder on each call, bound to this activity component, so fragment
       * injections reach this activity's snackbar listener.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder2(appComponent, activityRetainedComponent, activityComponent);
      }

      /**
       * A new view builder on each call. Views built from it hold this activity component as their
       * parent.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder2(appComponent, activityRetainedComponent, activityComponent);
      }

      /**
       * Builds a new factory-factory on each call from a freshly built key map and a fresh
       * ViewModelComponentBuilder2. That builder is given the root and the retained parent only,
       * so the view models it creates never receive the activity.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(appComponent, activityRetainedComponent));
      }

      /**
       * A new view-model builder on each call, tied to the retained parent rather than to this
       * activity.
       */
      @Override
      public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder2(appComponent, activityRetainedComponent);
      }

      /**
       * The raw Map comes from LazyClassKeyMap.of, which wraps the string-keyed map so that it can
       * be queried with class keys matched by class name.
       */
      @Override
      public Map getViewModelKeys() {
        // The 26 entries pair each view model key with the result of its flag call at the moment
        // this map is built. ActivityComponentImpl.getHiltInternalFactoryFactory() rebuilds the map on every call, so a flag
        // that changes is seen by the next factory handed out. Each key string must stay equal to
        // the matching one in ViewModelComponentImpl.ViewModelKeys, or the two maps stop
        // describing the same view models.
        return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26)
        .put(ActivityViewModelKeys.agentViewModel, AgentFlags.isAgentEnabled())
        .put(ActivityViewModelKeys.baseLiveDataViewModel, BaseActivityFlags.isEnabled())
        .put(ActivityViewModelKeys.contributionCategoryViewModel, ContributionFlags.isContributionEnabled())
        .put(ActivityViewModelKeys.desiredCategoryViewModel, DesiredFlags.isDesiredEnabled())
        .put(ActivityViewModelKeys.desiredConditionSelectViewModel, DesiredConditionFlags.isEnabled())
        .put(ActivityViewModelKeys.homeCategoryViewModel, HomeCategoryFlags.isEnabled())
        .put(ActivityViewModelKeys.interestedViewModel, InterestedFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.jobDetailViewModel, JobDetailFlags.isEnabled())
        .put(ActivityViewModelKeys.jobListContributionViewModel, JobListContributionFlags.isEnabled())
        .put(ActivityViewModelKeys.jobListNewArrivalViewModel, NewArrivalFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.jobListNormalViewModel, NormalFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.jobListSpecialViewModel, SpecialFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.jobRepeatDisplayViewModel, JobRepeatDisplayFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.homeTabViewModel, FeatureToggles.isEnabled())
        .put(ActivityViewModelKeys.mainViewModel, ExperimentFlags.isEnabled())
        .put(ActivityViewModelKeys.newArrivalCategoryViewModel, NewArrivalCategoryFlags.isEnabled())
        .put(ActivityViewModelKeys.scoutViewModel, ScoutFeatureToggles.isEnabled())
        .put(ActivityViewModelKeys.signInViewModel, SignInFeatureFlags.isEnabled())
        .put(ActivityViewModelKeys.specialCategoryViewModel, SpecialCategoryFlags.isEnabled())
        .put(ActivityViewModelKeys.splashViewModel, SplashFlags.isSplashEnabled())
        .put(ActivityViewModelKeys.spotlightCategoryViewModel, SpotlightCategoryFlags.isEnabled())
        .put(ActivityViewModelKeys.walkThroughMemberRegisterViewModel, RegisterFragmentUtil.isSupported())
        .put(ActivityViewModelKeys.walkThroughProfileViewModel, WalkThroughProfileFeatureToggles.isEnabled())
        .put(ActivityViewModelKeys.walkThroughTopViewModel, WalkThroughTopGate.isEnabled())
        .put(ActivityViewModelKeys.walkThroughWishViewModel, WalkThroughWishGate.isEnabled())
        .put(ActivityViewModelKeys.webViewViewModel, WebViewGate.isEnabled())
        .build());
      }

      /**
       * Fully qualified class names used as map keys. Each must be spelled exactly like the class
       * built under the same number in ViewModelFactoryProvider; a typo still compiles and fails
       * only when the key is looked up.
       */
      private abstract static class ActivityViewModelKeys {
        static String agentViewModel = "com.dralara.employment.ui.tabs.agent.AgentViewModel";

        static String baseLiveDataViewModel = "com.dralara.employment.ui.common.base.BaseLiveDataViewModel";

        static String contributionCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryViewModel";

        static String desiredCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel";

        static String desiredConditionSelectViewModel = "com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel";

        static String homeCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel";

        static String interestedViewModel = "com.dralara.employment.ui.tabs.interested.InterestedViewModel";

        static String jobDetailViewModel = "com.dralara.employment.ui.jobdetail.JobDetailViewModel";

        static String jobListContributionViewModel = "com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel";

        static String jobListNewArrivalViewModel = "com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel";

        static String jobListNormalViewModel = "com.dralara.employment.ui.joblist.normal.JobListNormalViewModel";

        static String jobListSpecialViewModel = "com.dralara.employment.ui.joblist.special.JobListSpecialViewModel";

        static String jobRepeatDisplayViewModel = "com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayViewModel";

        /**
         * Keep this string identical to ViewModelKeys.homeTabViewModel. Its provider (id 13)
         * builds com.dralara.employment.ui.HomeTabViewModel.
         */
        static String homeTabViewModel = "com.dralara.employment.ui.HomeTabViewModel";

        static String mainViewModel = "com.dralara.employment.ui.MainViewModel";

        static String newArrivalCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel";

        /**
         * Keep this string identical to ViewModelKeys.scoutViewModel. Its provider (id 16) builds
         * com.dralara.employment.ui.tabs.scout.ScoutViewModel.
         */
        static String scoutViewModel = "com.dralara.employment.ui.tabs.scout.ScoutViewModel";

        static String signInViewModel = "com.dralara.employment.ui.signin.SignInViewModel";

        static String specialCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryViewModel";

        static String splashViewModel = "com.dralara.employment.ui.splash.SplashViewModel";

        static String spotlightCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryViewModel";

        static String walkThroughMemberRegisterViewModel = "com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel";

        static String walkThroughProfileViewModel = "com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel";

        static String walkThroughTopViewModel = "com.dralara.employment.ui.walkthrough.top.WalkThroughTopViewModel";

        static String walkThroughWishViewModel = "com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel";

        static String webViewViewModel = "com.dralara.employment.ui.webview.WebViewViewModel";
      }
    }

    /**
     * Builds fragment components. fragment(...) is required, and all three parent references are
     * passed along unchanged.
     */
    private static final class FragmentComponentBuilder2 implements MainApplication_HiltComponents$FragmentC.Builder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private Fragment fragment;

      private FragmentComponentBuilder2(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public FragmentComponentBuilder2 fragment(Fragment fragment) {
        // Null is rejected with NullPointerException, and a later call replaces the stored
        // fragment.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public MainApplication_HiltComponents$FragmentC build() {
        // Throws IllegalStateException if fragment(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
      }
    }

    /**
     * Builds view components under an activity. view(...) is required before build().
     */
    private static final class ViewComponentBuilder2 implements MainApplication_HiltComponents$ViewC.Builder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private View view;

      private ViewComponentBuilder2(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public ViewComponentBuilder2 view(View view) {
        // Null is rejected with NullPointerException before anything is stored.
        this.view = dagger.internal.Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public MainApplication_HiltComponents$ViewC build() {
        // Throws IllegalStateException if view(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
      }
    }

    /**
     * View-level component. InterestImageView is the only view type it injects.
     */
    private static final class ViewComponentImpl extends MainApplication_HiltComponents$ViewC {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final ViewComponentImpl viewComponent = this;

      private ViewComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, View viewParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
      }

      /**
       * Sets the AB-test use case on the view. Each injected view gets its own
       * FetchABTestParamsUseCaseImpl, built straight from the root.
       */
      private InterestImageView injectInterestImageView(InterestImageView instance) {
        InterestImageView_MembersInjector.injectFetchAbTestParams(instance, appComponent.provideFetchABTestParamsUseCase());
        return instance;
      }

      @Override
      public void inject(InterestImageView interestImageView) {
        injectInterestImageView(interestImageView);
      }
    }

    /**
     * Fragment-level component. Every non-empty injection sets a snackbar listener obtained from
     * the parent activity component, so a fragment's listener depends on the activity it is
     * attached to.
     */
    private static final class FragmentComponentImpl extends MainApplication_HiltComponents$FragmentC {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent = this;

      private FragmentComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, Fragment fragmentParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
      }

      /**
       * Category fragments share one injector, CategoriesBaseFragmentMembersInjector, so the same
       * snackbar setter serves the contribution, desired, home, new-arrival, special and spotlight
       * category fragments.
       */
      private ContributionCategoryFragment injectContributionCategoryFragment(
          ContributionCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private DesiredCategoryFragment injectDesiredCategoryFragment(
          DesiredCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private HomeCategoryFragment injectHomeCategoryFragment(HomeCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      /**
       * Uses InterestedFragmentMembersInjector, whose setter is named injectOnSnackbarListener
       * rather than injectSnackbarListener.
       */
      private InterestedFragment injectInterestedFragment(InterestedFragment instance) {
        InterestedFragmentMembersInjector.injectOnSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      /**
       * Gives the job-detail spotlight fragment a listener from its activity component, taken
       * through onSnackbarListener() at the moment of injection.
       */
      private JobDetailSpotLightFragment injectJobDetailSpotLightFragment(
          JobDetailSpotLightFragment instance) {
        JobDetailSpotLightFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      /**
       * Each job-list fragment (contribution here, then new-arrival, normal and special) has its
       * own injector class but receives the same kind of activity-derived listener.
       */
      private JobListContributionFragment injectJobListContributionFragment(
          JobListContributionFragment instance) {
        JobListContributionFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private JobListNewArrivalFragment injectJobListNewArrivalFragment(
          JobListNewArrivalFragment instance) {
        JobListNewArrivalFragment_MembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private JobListNormalFragment injectJobListNormalFragment(JobListNormalFragment instance) {
        JobListNormalFragment_MembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private JobListSpecialFragment injectJobListSpecialFragment(JobListSpecialFragment instance) {
        JobListSpecialFragment_MembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private NewArrivalCategoryFragment injectNewArrivalCategoryFragment(
          NewArrivalCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private SpecialCategoryFragment injectSpecialCategoryFragment(
          SpecialCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      private SpotlightCategoryFragment injectSpotlightCategoryFragment(
          SpotlightCategoryFragment instance) {
        CategoriesBaseFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      /**
       * The only walk-through fragment that receives a field, and the field is the activity's
       * snackbar listener.
       */
      private WalkThroughAddressPassRegisterFragment injectWalkThroughAddressPassRegisterFragment(
          WalkThroughAddressPassRegisterFragment instance) {
        WalkThroughAddressPassRegisterFragmentMembersInjector.injectSnackbarListener(instance, activityComponent.onSnackbarListener());
        return instance;
      }

      /**
       * Public overloads start here. Those with a body delegate to a private injector, and the
       * rest leave the fragment as it is.
       */
      @Override
      public void inject(JobListContributionFragment jobListContributionFragment) {
        injectJobListContributionFragment(jobListContributionFragment);
      }

      @Override
      public void inject(DesiredCategoryFragment desiredCategoryFragment) {
        injectDesiredCategoryFragment(desiredCategoryFragment);
      }

      @Override
      public void inject(WalkThroughAddressPassRegisterFragment walkThroughAddressPassRegisterFragment) {
        injectWalkThroughAddressPassRegisterFragment(walkThroughAddressPassRegisterFragment);
      }

      @Override
      public void inject(ContributionCategoryFragment contributionCategoryFragment) {
        injectContributionCategoryFragment(contributionCategoryFragment);
      }

      @Override
      public void inject(HomeCategoryFragment homeCategoryFragment) {
        injectHomeCategoryFragment(homeCategoryFragment);
      }

      @Override
      public void inject(NewArrivalCategoryFragment newArrivalCategoryFragment) {
        injectNewArrivalCategoryFragment(newArrivalCategoryFragment);
      }

      @Override
      public void inject(SpotlightCategoryFragment spotlightCategoryFragment) {
        injectSpotlightCategoryFragment(spotlightCategoryFragment);
      }

      /**
       * Body is empty: the fragment is left untouched. The same is true of every other empty
       * fragment and dialog overload in this component.
       */
      @Override
      public void inject(WalkThroughAddMoreOccupationFragment walkThroughAddMoreOccupationFragment) {
      }

      @Override
      public void inject(WalkThroughOccupationFragment walkThroughOccupationFragment) {
      }

      @Override
      public void inject(WalkThroughBirthdayFragment walkThroughBirthdayFragment) {
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
      }

      @Override
      public void inject(JobDetailSpotLightFragment jobDetailSpotLightFragment) {
        injectJobDetailSpotLightFragment(jobDetailSpotLightFragment);
      }

      @Override
      public void inject(WalkThroughMiniOccupationFragment walkThroughMiniOccupationFragment) {
      }

      @Override
      public void inject(JobListSpecialFragment jobListSpecialFragment) {
        injectJobListSpecialFragment(jobListSpecialFragment);
      }

      @Override
      public void inject(InterestedFragment interestedFragment) {
        injectInterestedFragment(interestedFragment);
      }

      @Override
      public void inject(SpecialCategoryFragment specialCategoryFragment) {
        injectSpecialCategoryFragment(specialCategoryFragment);
      }

      @Override
      public void inject(WalkThroughSeiMeiRegisterFragment walkThroughSeiMeiRegisterFragment) {
      }

      @Override
      public void inject(JobListNewArrivalFragment jobListNewArrivalFragment) {
        injectJobListNewArrivalFragment(jobListNewArrivalFragment);
      }

      @Override
      public void inject(ScoutFragment scoutFragment) {
      }

      @Override
      public void inject(DesiredTopConditionSelectFragment desiredTopConditionSelectFragment) {
      }

      @Override
      public void inject(JobListNormalFragment jobListNormalFragment) {
        injectJobListNormalFragment(jobListNormalFragment);
      }

      @Override
      public void inject(WalkThroughSubPrefectureFragment walkThroughSubPrefectureFragment) {
      }

      @Override
      public void inject(WalkThroughYearsFragment walkThroughYearsFragment) {
      }

      @Override
      public void inject(AgentPermissionDialog agentPermissionDialog) {
      }

      @Override
      public void inject(WalkThroughPrefectureFragment walkThroughPrefectureFragment) {
      }

      @Override
      public void inject(WalkThroughSalaryFragment walkThroughSalaryFragment) {
      }

      @Override
      public void inject(WalkThroughSchoolFragment walkThroughSchoolFragment) {
      }

      @Override
      public void inject(JobRepeatDisplayDialog jobRepeatDisplayDialog) {
      }

      /**
       * A new builder on each call, bound to this fragment component and its three parents.
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilder2(appComponent, activityRetainedComponent, activityComponent, fragmentComponent);
      }

      /**
       * Defers to the parent activity component, so fragment-level requests use the same key map
       * and retained parent as the activity, and each call still yields a new factory-factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
      }
    }

    /**
     * Builds view components that sit under a fragment. view(...) is required before build().
     */
    private static final class ViewWithFragmentComponentBuilder2 implements MainApplication_HiltComponents$ViewWithFragmentC.Builder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent;

      private View view;

      private ViewWithFragmentComponentBuilder2(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
      }

      @Override
      public ViewWithFragmentComponentBuilder2 view(View view) {
        // Null is rejected with NullPointerException before anything is stored.
        this.view = dagger.internal.Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public MainApplication_HiltComponents$ViewWithFragmentC build() {
        // Throws IllegalStateException if view(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
      }
    }

    /**
     * Defines no injection methods of its own; it records the chain of four parent components.
     */
    private static final class ViewWithFragmentComponentImpl extends MainApplication_HiltComponents$ViewWithFragmentC {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent;

      private final ViewWithFragmentComponentImpl viewWithFragmentComponentSelf = this;

      private ViewWithFragmentComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
          View viewParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
      }
    }
  }

  /**
   * One instance exists per ViewModelComponentBuilder2.build() call. It holds 26 provider objects,
   * none of which keeps the view model it builds.
   */
  private static final class ViewModelComponentImpl extends MainApplication_HiltComponents$ViewModelC {
    private final AppComponentImpl appComponent;

    private final AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent;

    private final ViewModelComponentImpl viewModelComponent = this;

    /**
     * Each provider field is assigned in initialize under a fixed number. The field's type
     * parameter only sets the cast applied to what get() returns.
     */
    private Provider<AgentViewModel> agentViewModelProvider;

    private Provider<BaseLiveDataViewModel> baseLiveDataViewModelProvider;

    private Provider<ContributionCategoryViewModel> contributionCategoryViewModelProvider;

    private Provider<DesiredCategoryViewModel> desiredCategoryViewModelProvider;

    private Provider<DesiredConditionSelectViewModel> desiredConditionSelectViewModelProvider;

    private Provider<HomeCategoryViewModel> homeCategoryViewModelProvider;

    private Provider<InterestedViewModel> interestedViewModelProvider;

    private Provider<JobDetailViewModel> jobDetailViewModelProvider;

    private Provider<JobListContributionViewModel> jobListContributionViewModelProvider;

    private Provider<JobListNewArrivalViewModel> jobListNewArrivalViewModelProvider;

    private Provider<JobListNormalViewModel> jobListNormalViewModelProvider;

    private Provider<JobListSpecialViewModel> jobListSpecialViewModelProvider;

    private Provider<JobRepeatDisplayViewModel> jobRepeatDisplayViewModelProvider;

    private Provider<com.dralara.employment.ui.HomeTabViewModel> homeTabViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewArrivalCategoryViewModel> newArrivalCategoryViewModelProvider;

    private Provider<com.dralara.employment.ui.tabs.scout.ScoutViewModel> scoutViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SpecialCategoryViewModel> specialCategoryViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SpotlightCategoryViewModel> spotlightCategoryViewModelProvider;

    private Provider<WalkThroughMemberRegisterViewModel> walkThroughMemberRegisterViewModelProvider;

    private Provider<WalkThroughProfileViewModel> walkThroughProfileViewModelProvider;

    private Provider<WalkThroughTopViewModel> walkThroughTopViewModelProvider;

    private Provider<WalkThroughWishViewModel> walkThroughWishViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * None of the view models created by the switch in ViewModelFactoryProvider takes a
     * SavedStateHandle or a ViewModelLifecycle argument, even though both reach this constructor
     * and initialize.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponent,
        AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent,
        androidx.lifecycle.SavedStateHandle savedStateParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      initialize(savedStateParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final androidx.lifecycle.SavedStateHandle savedStateParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The numbers 0 through 25 follow the key order in getHiltViewModelMap() and in getViewModelKeys. These
      // providers hold no instance. Every get() builds a new view model, and with it a new set of
      // use cases and repositories.
      this.agentViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 0);
      this.baseLiveDataViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 1);
      this.contributionCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 2);
      this.desiredCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 3);
      this.desiredConditionSelectViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 4);
      this.homeCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 5);
      this.interestedViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 6);
      this.jobDetailViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 7);
      this.jobListContributionViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 8);
      this.jobListNewArrivalViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 9);
      this.jobListNormalViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 10);
      this.jobListSpecialViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 11);
      this.jobRepeatDisplayViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 12);
      this.homeTabViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 13);
      this.mainViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 14);
      this.newArrivalCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 15);
      this.scoutViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 16);
      this.signInViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 17);
      this.specialCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 18);
      this.splashViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 19);
      this.spotlightCategoryViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 20);
      this.walkThroughMemberRegisterViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 21);
      this.walkThroughProfileViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 22);
      this.walkThroughTopViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 23);
      this.walkThroughWishViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 24);
      this.webViewViewModelProvider = new ViewModelFactoryProvider(appComponent, activityRetainedComponent, viewModelComponent, 25);
    }

    /**
     * Always empty: no entry here uses assisted creation, so every view model is looked up through
     * getHiltViewModelMap().
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Built anew on each call, but its values are the provider fields, so repeated calls return
     * maps holding the same 26 provider objects. A view model is created only when a provider's
     * get() runs.
     */
    @Override
    public Map getHiltViewModelMap() {
      return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(26)
      .put(ViewModelKeys.agentViewModel, agentViewModelProvider)
      .put(ViewModelKeys.baseLiveDataViewModel, baseLiveDataViewModelProvider)
      .put(ViewModelKeys.contributionCategoryViewModel, contributionCategoryViewModelProvider)
      .put(ViewModelKeys.desiredCategoryViewModel, desiredCategoryViewModelProvider)
      .put(ViewModelKeys.desiredConditionSelectViewModel, desiredConditionSelectViewModelProvider)
      .put(ViewModelKeys.homeCategoryViewModel, homeCategoryViewModelProvider)
      .put(ViewModelKeys.interestedViewModel, interestedViewModelProvider)
      .put(ViewModelKeys.jobDetailViewModel, jobDetailViewModelProvider)
      .put(ViewModelKeys.jobListContributionViewModel, jobListContributionViewModelProvider)
      .put(ViewModelKeys.jobListNewArrivalViewModel, jobListNewArrivalViewModelProvider)
      .put(ViewModelKeys.jobListNormalViewModel, jobListNormalViewModelProvider)
      .put(ViewModelKeys.jobListSpecialViewModel, jobListSpecialViewModelProvider)
      .put(ViewModelKeys.jobRepeatDisplayViewModel, jobRepeatDisplayViewModelProvider)
      .put(ViewModelKeys.homeTabViewModel, homeTabViewModelProvider)
      .put(ViewModelKeys.mainViewModel, mainViewModelProvider)
      .put(ViewModelKeys.newArrivalCategoryViewModel, newArrivalCategoryViewModelProvider)
      .put(ViewModelKeys.scoutViewModel, scoutViewModelProvider)
      .put(ViewModelKeys.signInViewModel, signInViewModelProvider)
      .put(ViewModelKeys.specialCategoryViewModel, specialCategoryViewModelProvider)
      .put(ViewModelKeys.splashViewModel, splashViewModelProvider)
      .put(ViewModelKeys.spotlightCategoryViewModel, spotlightCategoryViewModelProvider)
      .put(ViewModelKeys.walkThroughMemberRegisterViewModel, walkThroughMemberRegisterViewModelProvider)
      .put(ViewModelKeys.walkThroughProfileViewModel, walkThroughProfileViewModelProvider)
      .put(ViewModelKeys.walkThroughTopViewModel, walkThroughTopViewModelProvider)
      .put(ViewModelKeys.walkThroughWishViewModel, walkThroughWishViewModelProvider)
      .put(ViewModelKeys.webViewViewModel, webViewViewModelProvider)
      .build());
    }

    /**
     * One class serves all 26 providers. The int fixed at construction decides inside get() which
     * view model to build and which root provide methods to call.
     */
    private static final class ViewModelFactoryProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      /**
       * Fixed at construction; initialize only assigns values from 0 to 25.
       */
      private final int id;

      ViewModelFactoryProvider(AppComponentImpl appComponent,
          AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each id here must equal the number given to the same view model in initialize and the
        // key it is stored under in getHiltViewModelMap(). For example, id 7 builds a JobDetailViewModel and id 13
        // builds a com.dralara.employment.ui.HomeTabViewModel. An id with no case ends in AssertionError, so
        // adding a view model takes four matching changes: a case here, a line in initialize, an
        // entry in getHiltViewModelMap() and an entry in the activity map.
        switch (id) {
          case 0: // com.dralara.employment.ui.tabs.agent.AgentViewModel
          // Builds two fresh dependencies: an AgentUseCaseImpl, with its own agent and preferences
          // repositories, and a tracker.
          return (T) new AgentViewModel(appComponent.provideFetchAppSettingsUseCase(), appComponent.provideAnalyticsUseCase());

          case 1: // com.dralara.employment.ui.common.base.BaseLiveDataViewModel
          return (T) new BaseLiveDataViewModel(appComponent.provideDeviceUseCase(), appComponent.provideAnalyticsUseCase());

          case 2: // com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryViewModel
          return (T) new ContributionCategoryViewModel(appComponent.provideABTestUseCase(), appComponent.provideAnalyticsUseCase());

          case 3: // com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel
          // One get() for id 3 creates a SpotLightUseCaseImpl with its own job-list, desired and
          // preferences repositories, plus a SalaryUseCaseImpl, a TrackerUseCaseImpl, a
          // FetchABTestParamsUseCaseImpl and a StatusUseCaseImpl. The only object it shares with
          // other view models is the cached FirebaseAnalyticsRepository inside the tracker.
          return (T) new DesiredCategoryViewModel(appComponent.provideSpotLightUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 4: // com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel
          // Takes a HomeUseCaseImpl from provideHomeCategoryRepository and a tracker.
          return (T) new DesiredConditionSelectViewModel(appComponent.provideHomeCategoryRepository(), appComponent.provideAnalyticsUseCase());

          case 5: // com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel
          // Same five-argument shape as id 3, but the first argument is a JobListNormalUseCaseImpl
          // instead of a spotlight use case.
          return (T) new HomeCategoryViewModel(appComponent.provideJobListUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 6: // com.dralara.employment.ui.tabs.interested.InterestedViewModel
          // Three arguments: salary, tracker and status use cases, with no AB-test use case.
          return (T) new InterestedViewModel(appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideSplashUseCase());

          case 7: // com.dralara.employment.ui.jobdetail.JobDetailViewModel
          // provideSplashUseCase is called in the third and sixth positions, so this view model
          // receives two distinct StatusUseCaseImpl objects. provideDataBaseUseCase reaches the
          // cached EtnDataBase and creates it if no earlier caller has.
          return (T) new JobDetailViewModel(appComponent.provideDataBaseUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideSplashUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 8: // com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel
          // Ids 8, 9 and 10 take identical arguments in the same order: category, salary, tracker,
          // AB-test and status use cases.
          return (T) new JobListContributionViewModel(appComponent.provideCategoryUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 9: // com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel
          return (T) new JobListNewArrivalViewModel(appComponent.provideCategoryUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 10: // com.dralara.employment.ui.joblist.normal.JobListNormalViewModel
          return (T) new JobListNormalViewModel(appComponent.provideCategoryUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase(), appComponent.provideSplashUseCase());

          case 11: // com.dralara.employment.ui.joblist.special.JobListSpecialViewModel
          // Unlike ids 8 to 10, this constructor takes four arguments and no AB-test use case.
          return (T) new JobListSpecialViewModel(appComponent.provideCategoryUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideSplashUseCase());

          case 12: // com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayViewModel
          // Same three-argument shape as id 6: salary, tracker and status use cases.
          return (T) new JobRepeatDisplayViewModel(appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideSplashUseCase());

          case 13: // com.dralara.employment.ui.HomeTabViewModel
          // The only view model built from a single dependency, a HomeTabUseCaseImpl.
          return (T) new com.dralara.employment.ui.HomeTabViewModel(appComponent.provideHomeCategoryUseCase());

          case 14: // com.dralara.employment.ui.MainViewModel
          // Five arguments, and the WalkThroughUseCaseImpl among them carries two preferences
          // repositories of its own, so one get() creates at least three PreferencesRepositoryImpl
          // objects.
          return (T) new MainViewModel(appComponent.provideHomeCategoryRepository(), appComponent.provideHomeCategoryUseCase(), appComponent.provideRecommendUseCase(), appComponent.provideWishUseCase(), appComponent.provideAnalyticsUseCase());

          case 15: // com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel
          // Takes a SearchNewArrivalUseCaseImpl together with salary, tracker and status use
          // cases.
          return (T) new NewArrivalCategoryViewModel(appComponent.provideSearchNewArrivalUseCase(), appComponent.provideSalaryUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideSplashUseCase());

          case 16: // com.dralara.employment.ui.tabs.scout.ScoutViewModel
          // Two arguments only: a tracker and an AB-test use case.
          return (T) new com.dralara.employment.ui.tabs.scout.ScoutViewModel(appComponent.provideAnalyticsUseCase(), appComponent.provideFetchABTestParamsUseCase());

          case 17: // com.dralara.employment.ui.signin.SignInViewModel
          // SignInViewModel and WebViewViewModel (id 25) are the only view models given the
          // ApplicationContextModule_ProvideContextFactory.provideContext result directly. The repositories here make the same call on the same module.
          return (T) new SignInViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.provideSignInUseCase(), appComponent.provideSplashUseCase(), appComponent.provideRecommendUseCase(), appComponent.provideAnalyticsUseCase(), appComponent.provideRecaptchaUseCase());

          case 18: // com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryViewModel
          // Takes the special job-list use case and a tracker.
          return (T) new SpecialCategoryViewModel(appComponent.provideJobListSpecialUseCase(), appComponent.provideAnalyticsUseCase());

          case 19: // com.dralara.employment.ui.splash.SplashViewModel
          // provideWalkThroughUseCase passes the cached database, so creating this view model can
          // be what first creates the EtnDataBase.
          return (T) new SplashViewModel(appComponent.provideWalkThroughUseCase(), appComponent.provideSplashUseCase(), appComponent.provideAnalyticsUseCase());

          case 20: // com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryViewModel
          // Takes a DesiredUseCaseImpl and a tracker.
          return (T) new SpotlightCategoryViewModel(appComponent.provideDesiredUseCase(), appComponent.provideAnalyticsUseCase());

          case 21: // com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
          // Takes a tracker and a SignUpUseCaseImpl, in that order.
          return (T) new WalkThroughMemberRegisterViewModel(appComponent.provideAnalyticsUseCase(), appComponent.provideSignUpUseCase());

          case 22: // com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
          // Ids 22 and 24 take the same two arguments: a wish use case and a tracker.
          return (T) new WalkThroughProfileViewModel(appComponent.provideWishUseCase(), appComponent.provideAnalyticsUseCase());

          case 23: // com.dralara.employment.ui.walkthrough.top.WalkThroughTopViewModel
          // Four arguments: wish, recommend, status and tracker use cases.
          return (T) new WalkThroughTopViewModel(appComponent.provideWishUseCase(), appComponent.provideRecommendUseCase(), appComponent.provideSplashUseCase(), appComponent.provideAnalyticsUseCase());

          case 24: // com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel
          return (T) new WalkThroughWishViewModel(appComponent.provideWishUseCase(), appComponent.provideAnalyticsUseCase());

          case 25: // com.dralara.employment.ui.webview.WebViewViewModel
          // The widest constructor here at six arguments, with the application context first. It
          // takes new sign-in, recommend and wish use cases besides the WebViewUseCaseImpl and a
          // tracker.
          return (T) new WebViewViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.provideSpotlightRepository(), appComponent.provideAnalyticsUseCase(), appComponent.provideSignInUseCase(), appComponent.provideRecommendUseCase(), appComponent.provideWishUseCase());

          // Reached only by an id outside 0 to 25, and the AssertionError message is that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * These keys must match ActivityViewModelKeys exactly. Each names the view model whose
     * provider is stored under it in getHiltViewModelMap().
     */
    private abstract static class ViewModelKeys {
      static String agentViewModel = "com.dralara.employment.ui.tabs.agent.AgentViewModel";

      static String baseLiveDataViewModel = "com.dralara.employment.ui.common.base.BaseLiveDataViewModel";

      static String contributionCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryViewModel";

      static String desiredCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel";

      static String desiredConditionSelectViewModel = "com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel";

      static String homeCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel";

      static String interestedViewModel = "com.dralara.employment.ui.tabs.interested.InterestedViewModel";

      static String jobDetailViewModel = "com.dralara.employment.ui.jobdetail.JobDetailViewModel";

      static String jobListContributionViewModel = "com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel";

      static String jobListNewArrivalViewModel = "com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel";

      static String jobListNormalViewModel = "com.dralara.employment.ui.joblist.normal.JobListNormalViewModel";

      static String jobListSpecialViewModel = "com.dralara.employment.ui.joblist.special.JobListSpecialViewModel";

      static String jobRepeatDisplayViewModel = "com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayViewModel";

      static String homeTabViewModel = "com.dralara.employment.ui.HomeTabViewModel";

      static String mainViewModel = "com.dralara.employment.ui.MainViewModel";

      static String newArrivalCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel";

      static String scoutViewModel = "com.dralara.employment.ui.tabs.scout.ScoutViewModel";

      static String signInViewModel = "com.dralara.employment.ui.signin.SignInViewModel";

      static String specialCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryViewModel";

      static String splashViewModel = "com.dralara.employment.ui.splash.SplashViewModel";

      static String spotlightCategoryViewModel = "com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryViewModel";

      static String walkThroughMemberRegisterViewModel = "com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel";

      static String walkThroughProfileViewModel = "com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel";

      static String walkThroughTopViewModel = "com.dralara.employment.ui.walkthrough.top.WalkThroughTopViewModel";

      static String walkThroughWishViewModel = "com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel";

      static String webViewViewModel = "com.dralara.employment.ui.webview.WebViewViewModel";
    }
  }

  /**
   * This builder stores a saved-state value through savedStateHandle() and a ViewModelLifecycle through viewModelLifecycle(), then
   * hands both to build().
   */
  private static final class ViewModelComponentBuilder2 implements MainApplication_HiltComponents$ViewModelC.Builder {
    /**
     * Root reference passed through to every ViewModelComponentImpl this builder makes.
     */
    private final AppComponentImpl appComponent;

    private final AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Required; build() fails with IllegalStateException while it is null.
     */
    private androidx.lifecycle.SavedStateHandle savedState;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2(AppComponentImpl appComponent,
        AppComponentImpl.ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(androidx.lifecycle.SavedStateHandle savedState) {
      // Null is rejected with NullPointerException, and a later call replaces the stored handle.
      this.savedState = dagger.internal.Preconditions.checkNotNull(savedState);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is rejected with NullPointerException, and a later call replaces the stored
      // lifecycle.
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The SavedStateHandle is checked before the lifecycle, so when both are missing the
     * IllegalStateException names SavedStateHandle.
     */
    @Override
    public MainApplication_HiltComponents$ViewModelC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedState, androidx.lifecycle.SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedState, viewModelLifecycle);
    }
  }

  /**
   * Numbered provider for the two application singletons. It does no caching itself, so it must
   * stay wrapped in DoubleCheck as in AppComponentImpl.initialize; otherwise each get() would
   * create a new repository or a new database.
   */
  private static final class AppComponentProvider<T> implements Provider<T> {
    private final AppComponentImpl appComponent;

    private final int id;

    AppComponentProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.dralara.employment.infra.repository.firebaseanalytics.FirebaseAnalyticsRepository
        // Reads repositoryModule from the root at call time. The constructor always assigns it
        // before any provider can run, so it is non-null here.
        return (T) RepositoryModuleFactory.provideFirebaseAnalyticsRepository(appComponent.repositoryModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 1: // com.dralara.employment.infra.db.EtnDataBase
        // Runs at most once per root component, when provideDataBaseUseCase or
        // provideWalkThroughUseCase first needs the database, and it uses the DatabaseProvider
        // that build() created.
        return (T) EtnDataBaseFactory.provideEtnDataBase(appComponent.databaseProvider, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Reached only if a provider is built with an id other than 0 or 1, and the error carries
        // that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
