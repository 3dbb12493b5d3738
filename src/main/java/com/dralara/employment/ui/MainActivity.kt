/*
 * Runs the app's bottom-tab shell. Each tab's root fragment lives in its own container, is created
 * the first time the tab is selected, and can have job lists, the menu or the version screen
 * stacked on top of it. Launch, push, restart and version intents are parsed into screenModel, and
 * handleScreenMove then turns that model into a category page, an overlay fragment, a web view
 * activity or a sign-in request, followed by a tab switch. Sign-in and web view activities report
 * back through three launchers registered at construction, and handleResultIntent finishes the
 * move they interrupted. Login state, badge counts and user-status events come through the shared
 * sign-in view model, the event bus and MainViewModel, and can rebuild the home tab or send the
 * user to the walk-through. A custom back handler pops child stacks, removes overlays or switches
 * tabs, and only finishes the task from the bare home tab.
 */
package com.dralara.employment.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.distinctUntilChanged
import apierror.ApiError
import appaccess.ActivityTracker
import appaccess.IntentExtras
import com.dralara.employment.R
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.BadgeEvent
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeIgnoreFirst
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.openNotificationSettings
import com.dralara.employment.extension.requestNotificationPermission
import com.dralara.employment.extension.showErrorSnackbar
import com.dralara.employment.extension.showSnackbar
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.UpperNaviType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.joblist.JobListContract
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragment
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.tabs.agent.AgentFragment
import com.dralara.employment.ui.tabs.agent.AgentPermissionDialog
import com.dralara.employment.ui.tabs.agent.AgentViewModel
import com.dralara.employment.ui.tabs.agent.PermissionModalPrefs
import com.dralara.employment.ui.tabs.home.categories.CategoriesFragment
import com.dralara.employment.ui.tabs.home.categories.CategoriesInfinitePagerAdapter
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment
import com.dralara.employment.ui.tabs.interested.InterestedFragment
import com.dralara.employment.ui.tabs.scout.ScoutFragment
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.ui.webview.WebViewContract
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeCategoriesBinding
import app.errorhandling.AppNavigator
import io.repro.android.Repro
import java.util.regex.Pattern
import app.mymenu.MyMenuFragment
import app.search.webview.SearchWebViewFragment
import app.tracking2.FirebaseGridEvent
import app.tracking2.FirebaseListEvent
import tracking.ScoutTabEvent
import version.VersionFragment

@AndroidEntryPoint
class MainActivity : MainActivityBase(),
    JobListContract.ScreenTransition,
    WebViewContract.ScreenTransition,
    WebViewContract.WebViewLogOutTransition,
    CategoriesFragment.ScreenTransition,
    OnSnackbarListener,
    HomeCategoryFragment.SecretScoutBannerListener,
    AgentPermissionDialog.RegisterPermissionListener {

    /**
     * Shared sign-in state taken from the application tracker in onCreate; it must be assigned
     * before the binding setup and subscribeApiErrorEvents read it.
     */
    private lateinit var appViewModel: BadgeViewModel

    private val navViewModel: HomeTabViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val agentViewModel: AgentViewModel by viewModels()

    /**
     * The first access inflates the layout and makes it the content view, so touching any view
     * triggers it; onCreate first touches it right after super.onCreate.
     */
    private val binding: HomeCategoriesBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    private lateinit var startForResultForSignIn: ActivityResultLauncher<Intent>
    private lateinit var startForWebViewResult: ActivityResultLauncher<Intent>
    private lateinit var startForFacebookResult: ActivityResultLauncher<Intent>
    /**
     * Target of the external-browser confirmation; moveToBrowser stores it before showing the
     * dialog.
     */
    private var externalBrowserUrl: String = ""
    /**
     * URL from the logout request ("a1"), read back inside the cookie-removal callback after the
     * user confirms.
     */
    private var currentUrl: String = ""
    /**
     * Gate toggled by enableSaveCondition and disableSaveCondition; while false,
     * showSaveConditionIfReady and hideSaveConditionAnimation do nothing.
     */
    private var canShowSaveCondition = true
    /**
     * Stays false while the save-button animation from completeSaveDesiredConditionAnimation is
     * running, which makes restore and hide calls skip until the listener reports the end.
     */
    private var isSaveConditionAnimationDone = true

    /**
     * The launchers are registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    init {
        registerActivityResultLaunchers()
    }


    /**
     * The pending navigation request. handleLaunchIntent and onNewIntent replace it;
     * handleScreenMove, the URL builders, backToHomeTab and handleResultIntent read it, so after a
     * sign-in detour the same model decides what to reopen.
     */
    private var screenModel: ScreenModel = ScreenModel()
    /**
     * Set from intent extras and read in onCreate; openVersionScreen clears it, so the version
     * screen opens at most once per request.
     */
    private var shouldOpenVersionScreen: Boolean = false

    /**
     * The caller's action becomes the save button's click handler; the view decides between
     * calling it and reporting the failure.
     */
    fun setButtonClickListener(onClickButton: () -> Unit) {
        // Without a network connection the tap is reported as a network error.
        binding.conditionButtonView.setOnSaveClickListener(
            onClickButton = {
                onClickButton()
            },
            onShowApiSnackbar = {
                onError(ApiError.Network)
            }
        )
    }

    /**
     * The listener receives true when the animation ends, and that value is stored in
     * isSaveConditionAnimationDone.
     */
    fun completeSaveDesiredConditionAnimation() {
        binding.conditionButtonView.showSaveConditionButton(
            onAnimationListener = { isEnd ->
                isSaveConditionAnimationDone = isEnd
            }
        )
    }

    /**
     * Applies action to every HomeCategoryFragment child of the home categories fragment, not only
     * the visible page. It returns silently until that fragment's binding is ready. The cast needs
     * the home root to exist, which onCreate guarantees with commitNow.
     */
    private fun forEachHomeCategory(action: (HomeCategoryFragment) -> Unit) {
        val categoriesFragment =
            supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        if (!categoriesFragment.isBindingReady()) {
            return
        }

        Logger.logVerbose("### current upper tab ${categoriesFragment.upperNaviType()} ####")

        categoriesFragment.childFragmentManager.fragments.filterIsInstance<HomeCategoryFragment>()
            .forEach { fragment ->
                action(fragment)
            }
    }

    companion object {
        /**
         * Lets code in the same module reach this activity's MainViewModel instance.
         */
        internal fun getMainViewModelStatic(activity: MainActivity): MainViewModel = activity.mainViewModel

        /**
         * The restart intent carries MOVE_TO_ORIG_SCREEN, which handleLaunchIntent and onNewIntent
         * use to keep the tab that is currently selected.
         */
        fun startMain(activity: AppCompatActivity) {
            val intent = createRestartIntent(activity)
            activity.startActivity(intent)
        }

        /**
         * CLEAR_TOP removes activities stacked above an existing MainActivity in the task; the
         * model travels under MOVE_SCREEN_TYPE_KEY.
         */
        fun createIntent(context: Context, model: ScreenModel) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("MOVE_SCREEN_TYPE_KEY", model)
            }

        /**
         * The custom action lets onNewIntent recognise a push tap and rerun handleLaunchIntent and
         * handleScreenMove. NEW_TASK is needed when starting an activity from a non-activity
         * context, such as a notification receiver.
         */
        fun createNotificationIntent(context: Context, model: ScreenModel) =
            Intent(context, MainActivity::class.java).apply {
                action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("MOVE_SCREEN_TYPE_KEY", model)
            }

        /**
         * Uses the SHOULD_OPEN_VERSION_SCREEN key, which is handled by the last branch of
         * onNewIntent. It is not the _KEY variant that handleLaunchIntent reads.
         */
        fun createVersionScreenIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("SHOULD_OPEN_VERSION_SCREEN", true)
            }

        /**
         * Sets no flags. The model plus the SHOULD_OPEN_VERSION_SCREEN_KEY boolean is read by
         * handleLaunchIntent on create and by the middle branch of onNewIntent; moveToNative "s8"
         * uses it with the current tab.
         */
        fun createMoveScreenIntent(
            context: Context,
            model: ScreenModel,
            isVersionScreen: Boolean = false
        ) =
            Intent(context, MainActivity::class.java).apply {
                putExtra("MOVE_SCREEN_TYPE_KEY", model)
                putExtra("SHOULD_OPEN_VERSION_SCREEN_KEY", isVersionScreen)
            }

        private fun createRestartIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("MOVE_TO_ORIG_SCREEN", true)
            }
    }

    /**
     * Removes every fragment that shares the tab root's container except the root itself.
     * executePendingTransactions after each commit makes every removal finish before the caller
     * opens the next screen. Does nothing if that tab was never created.
     */
    private fun removeOtherTabFragments(tabType: BottomNaviTabType) {
        val currentFragment = supportFragmentManager.findFragmentByTag(tabType.tagName)
        currentFragment?.let { current ->
            supportFragmentManager.fragments
                .filter { it.id == current.id && it != current }
                .forEach {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                    supportFragmentManager.executePendingTransactions()
                }
        }
    }

    // 現在のタブと同じコンテナにある他の Fragment を取り除く
    private fun removeOtherFragmentsOfCurrentTab() {
        // Unlike removeOtherTabFragments, these commits are not executed right away. Commits run
        // in order, so a fragment added afterwards still lands after the removals.
        val currentFragment = supportFragmentManager.findFragmentByTag(navViewModel.selectedTab.tagName)
        currentFragment?.let { current ->
            supportFragmentManager.fragments
                .filter { it.id == current.id && it != current }
                .forEach {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
        }
    }

    /**
     * Sends a screen-view event for the tab being shown. INTERESTED tracks directly, HOME
     * delegates to refreshSearchScreen, and every other tab sends nothing.
     */
    private fun refreshCurrentTab() {
        when (navViewModel.selectedTab) {
            BottomNaviTabType.INTERESTED -> {
                Logger.logVerbose("### 【画面】気になる求人リスト ###")
                mainViewModel.trackEvent(R.string.X4)
            }
            BottomNaviTabType.HOME -> {
                refreshSearchScreen()
            }
            else -> {
                // 他のタブの場合は何もしない
            }
        }
    }

    /**
     * The shared dialog is tagged with its class's simple name; if none is showing, the safe cast
     * yields null and nothing happens.
     */
    private fun dismissCmnDialog() {
        val cmnDialog =
            supportFragmentManager.findFragmentByTag(CmnDialog::class.java.simpleName) as? DialogFragment
        cmnDialog?.dismiss()
    }

    /**
     * Picks the tracking event from ActivityTracker.currentScreen, the name of the last recorded
     * home screen. Names not listed send nothing.
     */
    private fun refreshSearchScreen() {
        val tracker = ActivityTracker.getApplication(applicationContext)
        when (tracker.currentScreen) {
            "HomeSearchSpecialFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_特集 (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.C5)
            }
            "HomeSearchGridDesiredFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_希望条件（画像） (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.F4)
            }
            "HomeSearchNewArrivalFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_新着 (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.v5)
            }
            "HomeSearchSpotlightFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_今日の注目 (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.E5)
            }
            "HomeSearchContributionFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_働きがい (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.y4)
            }
            "HomeSearchListDesiredFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_希望条件（標準） (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.G4)
            }
            "HomeSearchHomeFragment" -> {
                Logger.logVerbose("### 【画面】求人検索_ホーム (HomeMainActivity) ###")
                mainViewModel.trackEvent(R.string.Q4)
            }
        }
    }

    /**
     * The tag only confirms that the menu exists. popBackStackImmediate pops the newest
     * activity-level back-stack entry synchronously, so the navigation that follows works on the
     * screen underneath.
     */
    private fun popMyMenuIfShown() {
        val myMenuFragment =
            supportFragmentManager.findFragmentByTag(MoveScreenType.MY_MENU.tagName)
        if (myMenuFragment != null) {
            // My Menu 画面が表示されていればバックスタックから戻す
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * The button names give only the position; each handler decides which tab it opens.
     */
    private fun setupTabClickListeners() {
        binding.secondTabButton.setOnClickListener { view -> onHomeTabClick(view) }
        binding.fifthTabButton.setOnClickListener { view -> onSearchTabClick(view) }
        binding.thirdTabButton.setOnClickListener { view -> onInterestedTabClick(view) }
        binding.fourthTabButton.setOnClickListener { view -> onScoutTabClick(view) }
        binding.firstTabButton.setOnClickListener { view -> onAgentTabClick(view) }
    }

    private fun onHomeTabClick(view: View) {
        // Checked before switching: when the home categories page is already on HOME_TAB, its
        // scroll listeners are reattached. The bottom tab shown before the tap does not matter.
        if (isUpperTabSelected(UpperNaviType.HOME_TAB)) {
            refreshHomeSecretScout()
        }
        selectTab(BottomNaviTabType.HOME)
        // The permission dialog check runs after home, search, interested and scout taps; the
        // agent tab itself never triggers it.
        checkAgentPermission()
    }

    private fun onSearchTabClick(view: View) {
        showJobListTitle()
        selectTab(BottomNaviTabType.SEARCH)
        checkAgentPermission()
    }

    private fun onInterestedTabClick(view: View) {
        selectTab(BottomNaviTabType.INTERESTED)
        checkAgentPermission()
    }

    private fun onScoutTabClick(view: View) {
        selectTab(BottomNaviTabType.SCOUT)
        checkAgentPermission()
    }

    private fun onAgentTabClick(view: View) {
        selectTab(BottomNaviTabType.AGENT)
    }

    private fun checkAgentPermission() {
        // An expired modal record is reset first, so shouldShowPermissionModal judges the current
        // state.
        agentViewModel.resetPermissionModalIfExpired(this)
        if (PermissionModalPrefs.shouldShowPermissionModal(this)) {
            AgentPermissionDialog.show(this)
        }
    }

    // タブを切り替える。未作成のタブは Fragment を追加し、作成済みのタブは内容を更新する
    private fun selectTab(tabType: BottomNaviTabType) {
        // A missing tag means the tab has never been created, so its root is added. Otherwise the
        // existing root is refreshed according to the tab type.
        if (supportFragmentManager.findFragmentByTag(tabType.tagName) == null) {
            when (tabType) {
                BottomNaviTabType.SEARCH -> {
                    supportFragmentManager.beginTransaction()
                        .add(
                            getTabContainerId(BottomNaviTabType.SEARCH),
                            SearchWebViewFragment.createInstance(),
                            BottomNaviTabType.SEARCH.tagName
                        )
                        .commit()
                }
                BottomNaviTabType.SCOUT -> {
                    supportFragmentManager.beginTransaction()
                        .add(
                            getTabContainerId(BottomNaviTabType.SCOUT),
                            ScoutFragment.newInstance(),
                            BottomNaviTabType.SCOUT.tagName
                        )
                        .commit()
                }
                BottomNaviTabType.INTERESTED -> {
                    Logger.logVerbose("### 気になる画面作成 (HomeMainActivity) ###")
                    supportFragmentManager.beginTransaction()
                        .add(
                            getTabContainerId(BottomNaviTabType.INTERESTED),
                            InterestedFragment.newInstance(),
                            BottomNaviTabType.INTERESTED.tagName
                        )
                        .commit()
                }
                BottomNaviTabType.AGENT -> {
                    // buildAgentUrl returns null unless screenModel.url is an agent deep link, so
                    // a plain first visit passes null.
                    supportFragmentManager.beginTransaction()
                        .add(
                            getTabContainerId(BottomNaviTabType.AGENT),
                            AgentFragment.newInstance(buildAgentUrl()),
                            BottomNaviTabType.AGENT.tagName
                        )
                        .commit()
                }
                BottomNaviTabType.HOME -> {
                    // The home root starts on the category page named by screenModel.screenType.
                    supportFragmentManager.beginTransaction()
                        .add(
                            getTabContainerId(BottomNaviTabType.HOME),
                            CategoriesFragment.newInstance(screenModel.screenType),
                            BottomNaviTabType.HOME.tagName
                        )
                        .commit()
                }
            }
        } else {
            when (tabType) {
                BottomNaviTabType.SCOUT -> {
                    // An existing scout tab only sends a tracking event; its content is left as
                    // is.
                    mainViewModel.sendTrackEvent(ScoutTabEvent)
                }
                BottomNaviTabType.INTERESTED -> {
                    if (navViewModel.selectedTab != tabType) {
                        refreshCurrentTabContent()
                    }
                    // Clears the refresh flag that handleScreenMove raises for HOME_TAB moves.
                    mainViewModel.setShouldRefresh(false)
                }
                BottomNaviTabType.AGENT -> {
                    // Reselecting AGENT resumes the visible home category page, just as
                    // reselecting HOME does.
                    refreshHomeUpperTab()
                }
                BottomNaviTabType.HOME -> {
                    refreshHomeUpperTab()
                    mainViewModel.setShouldRefresh(false)
                }
                else -> {
                }
            }
        }
        // The selection is stored after the branches so they can compare against the old tab;
        // everything below reads the new one. The save-condition button appears only on the home
        // desired page.
        navViewModel.selectTab(tabType)
        if (isDesiredTabSelected()) {
            showSaveConditionIfReady()
        } else {
            hideSaveConditionView()
        }
        // isNotOnHomeTab is true unless both the bottom tab is HOME and the upper tab is HOME_TAB,
        // so the banner also hides on the other home pages.
        if (isNotOnHomeTab()) {
            binding.secretScoutBanner.hideWithAnimation()
        }
    }

    /**
     * タブ種別に対応するコンテナービューの resId を返す。
     */
    private fun getTabContainerId(tabType: BottomNaviTabType): Int {
        // The when over the enum is exhaustive, and each tab has its own container. Overlays for a
        // tab are added to that tab's container, which is how findFragmentById and the back
        // handler find them.
        return when (tabType) {
            BottomNaviTabType.AGENT -> R.id.R1
            BottomNaviTabType.HOME -> R.id.S1
            BottomNaviTabType.INTERESTED -> R.id.T1
            BottomNaviTabType.SCOUT -> R.id.U1
            BottomNaviTabType.SEARCH -> R.id.V1
        }
    }

    // UIのビューIDから、対応するFragmentを取得
    private fun findFragmentById(fragmentId: Int): Fragment {
        // 指定されたIDに基づいてFragmentを検索
        return supportFragmentManager.fragments.last { fragment ->
            fragment.id == fragmentId
        }
    }

    private fun isNotOnHomeTab(): Boolean {
        // Delegates to isHomeUpperTabSelected, so this is true both on other bottom tabs and on
        // non-home pages of the home tab.
        return !isHomeUpperTabSelected(UpperNaviType.HOME_TAB)
    }

    fun isHomeTabSelected(): Boolean{
        return navViewModel.selectedTab == BottomNaviTabType.HOME
    }

    /**
     * Reads the upper tab from the home categories fragment and reports false while its binding is
     * not ready. The bottom tab is not checked here.
     */
    private fun isUpperTabSelected(tab: UpperNaviType): Boolean{
        val categoriesFragment =
            supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        if (!categoriesFragment.isBindingReady()) {
            return false
        }

        return categoriesFragment.upperNaviType() == tab
    }

    private fun isHomeUpperTabSelected(tab: UpperNaviType): Boolean{
        // Requiring HOME first means an upper tab remembered on a hidden home fragment does not
        // count.
        if(navViewModel.selectedTab != BottomNaviTabType.HOME){
            return false
        }
        return isUpperTabSelected(tab)
    }

    fun isDesiredTabSelected(): Boolean {
        return isHomeUpperTabSelected(UpperNaviType.DESIRED_TAB)
    }

    /**
     * Copies the current intent into screenModel and shouldOpenVersionScreen. It runs in onCreate
     * and in the push branch of onNewIntent, always before handleScreenMove consumes the model.
     */
    private fun handleLaunchIntent() {
        intent?.let { intent ->

            intent.extras?.let { bundle ->
                // Repro に通知を開いたことを送る
                if (bundle.containsKey("repro")) {
                    // Reports the notification open to the Repro SDK with the payload stored under
                    // "repro".
                    Repro.trackNotificationOpened(bundle.getString("repro"))
                }
            }

            if (intent.hasExtra("MOVE_SCREEN_TYPE_KEY") &&
                intent.getSerializableScreenModel("MOVE_SCREEN_TYPE_KEY") != null
            ) {
                // The model has just been checked for null, so requireNotNull cannot fail here.
                screenModel =
                    requireNotNull(intent.getSerializableScreenModel("MOVE_SCREEN_TYPE_KEY")) {
                        "MOVE_SCREEN_TYPE_KEY must not null"
                    }

                if (intent.hasExtra("SHOULD_OPEN_VERSION_SCREEN_KEY")) {
                    shouldOpenVersionScreen =
                        IntentExtras.getBoolean(intent, "SHOULD_OPEN_VERSION_SCREEN_KEY")
                    // The home root exists here only when this runs again from onNewIntent. On
                    // first launch onCreate adds home later and opens the version screen itself.
                    if (shouldOpenVersionScreen &&
                        supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) != null
                    ) {
                        selectTab(screenModel.tabType ?: BottomNaviTabType.HOME)
                        openVersionScreen()
                    }
                }

                Logger.logVerbose("### model:[$screenModel] ###")
            }

            // Checked after the model block, so a restart wins. For example, a restart while on
            // SCOUT yields ScreenModel(HOME_TAB, SCOUT).
            if (intent.hasExtra("MOVE_TO_ORIG_SCREEN")) {
                screenModel = ScreenModel(
                    screenType = MoveScreenType.HOME_TAB,
                    tabType = navViewModel.selectedTab
                )
                Logger.logVerbose("### Model: $screenModel ###")
            }
        }
    }

    /**
     * API 33 and later use the typed overload; older releases use the deprecated call plus a cast.
     * A null receiver or a missing extra gives null, and on the old path an extra of another type
     * makes the cast throw ClassCastException.
     */
    private fun Intent?.getSerializableScreenModel(key: String): ScreenModel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getSerializableExtra(
                key,
                ScreenModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this?.getSerializableExtra(key) as ScreenModel?
        }
    }

    /**
     * Carries out screenModel in two stages: screenType picks the screen, then tabType picks the
     * bottom tab. The dialog and menu close first so the target is visible. Login status comes
     * from global state, and only a value of true counts as signed in.
     */
    private fun handleScreenMove() {
        dismissCmnDialog()
        popMyMenuIfShown()

        val tracker = ActivityTracker.getApplication(applicationContext)
        val loginStatus = tracker.signInState.loginStatus.value
        when (screenModel.screenType) {
            MoveScreenType.HOME_TAB -> {
                // Only when a move type is already recorded is it reset to HOME_TAB and a refresh
                // flagged, and selectTab later clears that flag.
                if (mainViewModel.currentMoveScreenType() != null) {
                    mainViewModel.updateMoveScreenType(MoveScreenType.HOME_TAB)
                    mainViewModel.setShouldRefresh(true)
                }
                moveToScreen(screenModel.screenType, "")
            }
            MoveScreenType.SPOTLIGHT_TAB,
            MoveScreenType.NEW_ARRIVAL_TAB,
            MoveScreenType.CONTRIBUTION_TAB,
            MoveScreenType.DESIRED_CONDITION_ALL_TAB,
            MoveScreenType.DESIRED_CONDITION_NEW_TAB,
            MoveScreenType.DESIRED_CONDITION_CLOSE_TAB,
            MoveScreenType.SPECIAL_TAB -> {
                moveToScreen(screenModel.screenType, "")
            }
            MoveScreenType.JOBLIST_NORMAL,
            MoveScreenType.JOBLIST_NEW_ARRIVAL,
            MoveScreenType.JOBLIST_SPECIAL,
            MoveScreenType.JOBLIST_CONTRIBUTION -> {
                // Only the view model's selection changes here, without selectTab, so
                // openTabScreen puts the list into that tab's container; the second when switches
                // the visible tab afterwards.
                screenModel.tabType?.let { tabType ->
                    navViewModel.selectTab(tabType)
                }

                removeOtherFragmentsOfCurrentTab()
                openTabScreen(screenModel.screenType, buildJobListUrl())
            }
            MoveScreenType.JOB_DETAIL -> {
                removeOtherFragmentsOfCurrentTab()
                // buildJobDetailUrl turns the deep link into a site URL, and the detail opens as
                // its own activity.
                openUrl(buildJobDetailUrl(screenModel.url))
            }
            MoveScreenType.WEBVIEW_SPOTLIGHT -> {
                removeOtherFragmentsOfCurrentTab()
                // buildAbsoluteUrl appends every digit run of the model URL to the path prefix.
                startWebView(true, getString(R.string.F7), buildAbsoluteUrl("/spotlight/", screenModel.url))
            }
            MoveScreenType.WEBVIEW_SPECIAL -> {
                removeOtherFragmentsOfCurrentTab()
                startWebView(true, getString(R.string.E7), buildAbsoluteUrl("/special/", screenModel.url))
            }
            MoveScreenType.WEBVIEW_INTERVIEW -> {
                // A signed-out user goes to sign-in with screenModel attached; after result code
                // 1002, handleResultIntent reopens this page from the same screenType.
                if (loginStatus == true) {
                    removeOtherTabFragments(BottomNaviTabType.HOME)
                    startWebView(true, getString(R.string.x7), "https://jobs.example/mensetsu/")
                } else {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                }
            }
            MoveScreenType.WEBVIEW_RECENT -> {
                removeOtherTabFragments(BottomNaviTabType.HOME)
                startWebView(true, getString(R.string.A7), "https://jobs.example/search/recent/")
            }
            MoveScreenType.WEBVIEW_ENTRY -> {
                if (loginStatus == true) {
                    removeOtherTabFragments(BottomNaviTabType.HOME)
                    openWebViewOfMessage()
                } else {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                }
            }
            MoveScreenType.WEBVIEW_RESUME -> {
                if (loginStatus == true) {
                    removeOtherTabFragments(BottomNaviTabType.HOME)
                    startWebView(true, getString(R.string.H7), "https://jobs.example/webresume/webresume_profile/")
                } else {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                }
            }
            MoveScreenType.WEBVIEW_SIGNUP -> {
                // Signup opens only when signed out, for a result that onWebViewResult handles; a
                // signed-in user gets a status snackbar instead.
                if (loginStatus != true) {
                    openWebViewForResult(
                        false,
                        getString(R.string.D7),
                        "https://jobs.example/signup/signup_mail/",
                        false
                    )
                } else {
                    showStatusText(R.string.I0)
                }
            }
            MoveScreenType.WEBVIEW_SEARCH2 -> {
                // isFromSearch is passed through. onWebViewResult releases the search tab's web
                // view when the result carries IS_FROM_SEARCH_KEY true.
                openWebViewForResult(
                    false,
                    getString(R.string.C7),
                    "https://jobs.example/app/webview/v2/search/search_form2/",
                    true
                )
            }
            MoveScreenType.SIGNIN -> {
                if (loginStatus != true) {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                } else {
                    showStatusText(R.string.H0)
                }
            }
            MoveScreenType.APP_SETTING_NOTIFICATION -> {
                openNotificationSettings(this)
            }
            MoveScreenType.WEBVIEW_SCOUT_SECRET -> {
                if (loginStatus == true) {
                    val url = screenModel.url.substringAfter("//")
                    openWebPage(
                        true,
                        getString(R.string.B7),
                        "https://jobs.example/scout/$url"
                    )
                } else {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                }
            }
            MoveScreenType.MY_MENU -> {
                removeOtherTabFragments(BottomNaviTabType.HOME)
                moveToMyMenu()
            }
            MoveScreenType.AGENT_TAB -> {
                // A signed-in user gets no action here; the tabType stage below refreshes the
                // agent URL and selects the tab.
                if (loginStatus != true) {
                    startForResultForSignIn.launch(SignInActivity.createIntent(this, true, screenModel))
                }
            }
            else -> {
                // 未サポートの画面種別は何もしない
            }
        }

        // The second stage runs after every screenType branch, including those that started an
        // activity or a sign-in.
        when (screenModel.tabType) {
            BottomNaviTabType.SEARCH -> {
                removeOtherTabFragments(BottomNaviTabType.SEARCH)
                selectTab(BottomNaviTabType.SEARCH)
            }
            BottomNaviTabType.SCOUT -> {
                selectTab(BottomNaviTabType.SCOUT)
            }
            BottomNaviTabType.INTERESTED -> {
                removeOtherTabFragments(BottomNaviTabType.INTERESTED)
                selectTab(BottomNaviTabType.INTERESTED)
            }
            BottomNaviTabType.AGENT -> {
                // The agent tab is selected only when signed in, and its URL is updated first so a
                // deep link is shown.
                if (loginStatus == true) {
                    updateAgentTabUrl()
                    selectTab(BottomNaviTabType.AGENT)
                }
            }
            else -> {
                // HOME is selected this way; a null tabType leaves the current tab untouched.
                screenModel.tabType?.let { tabType ->
                    selectTab(tabType)
                }
            }
        }
    }

    /**
     * The message shows on the divider anchor, then the current tab's screen-view event is sent
     * again.
     */
    private fun showStatusText(statusResId: Int) {
        val statusText = getString(statusResId)
        onMessage(statusText)
        refreshCurrentTab()
    }

    /**
     * Also used by handleResultIntent to finish an entry move after sign-in.
     */
    override fun openWebViewOfMessage() {
        startWebView(true, getString(R.string.v7), "https://jobs.example/message/")
    }

    private fun subscribeApiErrorEvents() {

        // Both subscriptions are tied to this activity's lifecycle through bindSubscriber. A
        // sign-in event sets login status and rebinds the layout variable.
        Bus.busSubject.ofType(SignInEvent::class.java)
            ?.subscribe {
                appViewModel.loginStatus.postValue(it.signInStatus == SignInStatus.MAIN_SIGNIN)
                binding.setSearchCondition(appViewModel)
            }
            ?.bindSubscriber(this)

        Bus.busSubject.ofType(BadgeEvent::class.java)
            ?.subscribe {
                // Hopping to the UI thread makes badge updates apply on the main thread whatever
                // thread the bus emits on.
                runOnUiThread { appViewModel.setBadgeCount(it.badgeType, it.count) }
            }
            ?.bindSubscriber(this)

        // ログイン状態の変化を監視
        appViewModel.loginStatus.distinctUntilChanged().observeIgnoreFirst(this) {
            // ログイン状態が変化したときに実行される処理

            if (it == true) {
                // サインイン後に最新化
                resetHomeTab()
                // distinctUntilChanged drops repeated equal values, so only a real change to true
                // rebuilds home, refreshes the agent tab and reloads an open menu.
                updateAgentTab()
                val myMenuFragment =
                    supportFragmentManager.findFragmentByTag(MoveScreenType.MY_MENU.tagName) as? MyMenuFragment
                myMenuFragment?.reloadMenu()
            }
        }
    }

    /**
     * With no agent deep link, the URL is null and the existing fragment just shows its web view;
     * otherwise that URL is loaded. The cast assumes the fragment under the agent tag is an
     * AgentFragment.
     */
    private fun updateAgentTab() {
        val agentTab =
            supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)
        agentTab?.let {
            val url = buildAgentUrl()
            val agentFragment = it as AgentFragment
            if (url == null) {
                agentFragment.showWebView()
            } else {
                agentFragment.updateUrl(url)
            }
        }
    }

    /**
     * Unlike updateAgentTab, a null URL leaves the fragment untouched.
     */
    private fun updateAgentTabUrl() {
        val agentTab =
            supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)
        agentTab?.let {
            val url = buildAgentUrl()
            if (url != null) {
                (it as AgentFragment).updateUrl(url)
            }
        }
    }

    /**
     * All observers are registered before retryMasterInfo at the end, so any event that the
     * request produces is already observed.
     */
    private fun observeViewModelEvents() {
        mainViewModel.apply {
            // The isFinishing guard stops a second emission from stacking screens once the
            // activity is closing; maintenance also finishes this activity.
            maintenanceEvent.observeNonNull(this@MainActivity) { model ->
                if (!isFinishing) {
                    AppNavigator.showMaintenance(this@MainActivity, model!!)
                    finish()
                }
            }
            forceVersionUpEvent.observeNonNull(this@MainActivity) {
                if (!isFinishing) {
                    AppNavigator.showForceUpdate(this@MainActivity)
                }
            }
            redirectEvent.observeNonNull(this@MainActivity) {
                if (!isFinishing) {
                    // Cookies are cleared before the dialog appears. The positive button and
                    // cancel both call retryMasterInfo, so the master request repeats after every
                    // redirect event.
                    clearCookie(this@MainActivity)
                    CmnDialog.showForActivity(
                        this@MainActivity,
                        CmnDialogModel(
                            messageResId = R.string.t0,
                            positiveBtResId = R.string.Y
                        ),
                        { retryMasterInfo() },
                        onCancel = { retryMasterInfo() }
                    )
                }
            }
            // Only Status states act. Each of the three walk-through cases starts the walk-through
            // with NEW_TASK and CLEAR_TASK, which empties the task, then finishes. NOT_SIGNIN
            // first posts a sign-out event and logs out of Facebook. Other types are ignored.
            userStatusEvent.observeNonNull(this@MainActivity) { state ->
                if (state is MainViewState.Status) {
                    when (state.type) {
                        UserStatusType.NOT_SIGNIN -> {
                            Bus.post(SignInEvent(SignInStatus.NOT_SIGNIN))
                            logoutFacebook()

                            val intent = WalkThroughTopActivity.createIntent(
                                this@MainActivity,
                                UserStatusType.NOT_SIGNIN,
                                ScreenModel(tabType = BottomNaviTabType.HOME)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }

                        UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> {
                            val intent = WalkThroughTopActivity.createIntent(
                                this@MainActivity,
                                UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,
                                ScreenModel(tabType = BottomNaviTabType.AGENT)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }

                        UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH -> {
                            val intent = WalkThroughTopActivity.createIntent(
                                this@MainActivity,
                                UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,
                                ScreenModel(tabType = BottomNaviTabType.AGENT)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }

                        else -> {
                            // サインイン済みの場合は何もしない
                        }
                    }
                }
            }
        }
        mainViewModel.retryMasterInfo()
    }

    private fun logoutFacebook() {
        val tracker = ActivityTracker.getApplication(applicationContext)
        // The app-wide login flag is cleared even when no Facebook token exists; the SDK logout
        // runs only when one does.
        tracker.signInState.loginStatus.value = false
        Logger.logVerbose("### Facebook logout ###")
        if (AccessToken.getCurrentAccessToken() != null) {
            Logger.logVerbose("### Facebook remove user ###")
            LoginManager.getInstance().logOut()
        }
    }

    private fun buildJobListUrl(): String {
        return when (screenModel.screenType) {
            MoveScreenType.JOBLIST_SPECIAL,
            MoveScreenType.JOBLIST_CONTRIBUTION -> {
                "https://jobs.example/" + screenModel.url.substringAfter("//")
            }

            else -> {
                "https://jobs.example/search/search_list/?" + screenModel.url.substringAfter("?")
            }
        }
    }

    private fun buildJobDetailUrl(parameterUrl: String): String {
        val matcher = Pattern.compile("[0-9]{1,100}/\\?.*").matcher(parameterUrl)
        var url = if (parameterUrl.matches("entenshoku://desc_eng_[0-9]{1,100}/".toRegex())) {
            "/desc_eng_"
        } else {
            "/desc_"
        }
        while (matcher.find()) {
            url += matcher.group()
        }
        return if (url == "/desc_" || url == "/desc_eng_") {
            buildAbsoluteUrl(url, parameterUrl)
        } else {
            "https://jobs.example$url"
        }
    }

    private fun buildAgentUrl(): String? {

        // Returns a URL only for the app scheme's agent link, optionally with favorite/ or
        // progress/ and a query; for example "<scheme>://agent/progress/?id=5" gives host +
        // "/agent/progress/?id=5". Anything else returns null, which callers treat as "just show
        // the agent page".
        return if (screenModel.url.matches("entenshoku://agent/(favorite/|progress/)?(\\?.*)?$".toRegex())) {
            "https://jobs.example/" + screenModel.url.substringAfter("//")
        } else {
            null
        }
    }

    private fun buildAbsoluteUrl(parameter1: String, parameter2: String): String {
        val matcher = Pattern.compile("[0-9]+").matcher(parameter2)

        var url = parameter1
        while (matcher.find()) {
            url += matcher.group()
        }
        return "https://jobs.example$url"
    }

    override fun moveScreen(moveScreenType: MoveScreenType, url: String) {
        // openTabScreen throws IllegalArgumentException for any type other than the four job-list
        // screens.
        openTabScreen(moveScreenType, url)
    }

    override fun moveToTopScreen(
        type: UserStatusType,
        allMaster: AllMasterModel,
        isFromTop: Boolean
    ) {

    }

    override fun logOutFromBack(isFromBack: Boolean) {}
    override fun logOutWithFlags(wishFlg: String?, profFlg: String?, isFromBack: Boolean) {}

    override fun moveToSignIn(type: UserStatusType, allMaster: AllMasterModel) {

    }

    override fun openMailer(mailAddress: String) {
        processMailer(mailAddress, binding.divider)
    }

    override fun moveToBrowser(
        externalBrowserUrl: String,
        openAlert: Boolean
    ) {
        this.externalBrowserUrl = externalBrowserUrl
        // The browser opens only from the positive button; dismissing the dialog leaves the user
        // in the app.
        CmnDialog.showForActivity(
            this,
            CmnDialogModel(
                titleResId = R.string.z0,
                messageResId = R.string.p0,
                positiveBtResId = R.string.Y,
                negativeBtResId = R.string.V
            ),
            {
                openBrowser(externalBrowserUrl, binding.divider)
            }
        )
    }

    override fun moveToNative(screenId: String, url: String, isFromBack: Boolean) {
        // Dispatches native-screen requests from web content by screen id; ids not listed are
        // ignored.
        when (screenId) {
            "s1" -> {
                mainViewModel.checkWalkThroughStatus()
            }
            "s2" -> {
                // The model's tab is forced to HOME before sign-in, so handleResultIntent lands on
                // home afterwards.
                screenModel.tabType = BottomNaviTabType.HOME
                this.startForResultForSignIn.launch(
                    SignInActivity.createIntent(
                        this,
                        true,
                        screenModel
                    )
                )
            }
            "s3" -> {
                backToHomeTab()
            }
            "s4" -> {
                openTab(BottomNaviTabType.INTERESTED)
            }
            "s6" -> {
                moveToScreen(url, MoveScreenType.JOBLIST_NORMAL)
            }
            "s7" -> {
                moveToScreen(url, MoveScreenType.JOBLIST_SPECIAL)
            }
            "s8" -> {
                // Sends this activity an intent with the current tab and the version flag set; the
                // middle branch of onNewIntent opens the version screen.
                this.startActivity(createMoveScreenIntent(this, ScreenModel(tabType = navViewModel.selectedTab), true))
            }
            "a1" -> {
                currentUrl = url
                CmnDialog.showForActivity(
                    this,
                    CmnDialogModel(
                        messageResId = R.string.q0,
                        positiveBtResId = R.string.Y,
                        negativeBtResId = R.string.V
                    ),
                    {
                        // After confirmation, the user property, stored cookies and the Facebook
                        // session are cleared before the WebView cookie jar is wiped.
                        mainViewModel.setUserProperty("ログイン状態", "OFF")
                        mainViewModel.clearCookie(this@MainActivity)
                        logoutFacebook()
                        val cookieManager = CookieManager.getInstance()
                        // removeAllCookies reports asynchronously; the restart on the HOME tab
                        // happens only when cookies were actually removed.
                        cookieManager.removeAllCookies { removed ->
                            if (removed) {
                                cookieManager.setCookie(currentUrl, cookieManager.getCookie(currentUrl))
                                cookieManager.flush()
                                restartWithTab(BottomNaviTabType.HOME)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun close2() {
        // Routed through the back dispatcher, so the custom back rules in onCreate decide what
        // closes.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun restartWithTab(tabType: BottomNaviTabType) {
        // Restarts through createIntent with only a tab, so screenType stays at the model's
        // default.
        startActivity(createIntent(this, ScreenModel(tabType = tabType)))
    }

    override fun finish2(resultCode: Int, intent: Intent?) {
        // The resultCode and intent are not used; this acts like a back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun loadInitialData() {
        mainViewModel.registerToken()
    }

    override fun showBanner() {
        // isBannerVisible is true only on the home bottom tab, so the banner never animates in
        // elsewhere.
        if(isBannerVisible()) {
            binding.secretScoutBanner.showAnimated()
        }
    }

    override fun showBannerWithUrl(
        url: String,
        onClickListener: View.OnClickListener,
    ) {
        // On a banner tap the caller's listener runs first, then the scout tab is selected and the
        // page opens for a result.
        binding.secretScoutBanner.setOnClickBannerLister { view ->
            onClickListener.onClick(view)
            selectTab(BottomNaviTabType.SCOUT)
            openWebPage(
                true,
                getString(R.string.B7),
                url
            )
        }
    }

    override fun setOnCloseListener(onClickListener: View.OnClickListener) {
        binding.secretScoutBanner.setOnClickCloseButtonLister(onClickListener)
    }

    override fun hideBanner() {
        binding.secretScoutBanner.hideBanner()
    }

    override fun pauseBanner() {
        binding.secretScoutBanner.hideWithAnimation()
    }

    override fun isBannerVisible(): Boolean {
        // Reports whether the banner may show, which depends only on the selected bottom tab, not
        // on the view's state.
        return navViewModel.selectedTab == BottomNaviTabType.HOME
    }

    override fun onRegistered() {
        // After permission registration the agent tab is opened, and its topmost fragment shows
        // the web view only if it is the AgentFragment itself rather than an overlay.
        openTab(BottomNaviTabType.AGENT)
        val agentFragment = supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)
        agentFragment?.let { fragment ->
            val currentTab = findFragmentById(fragment.id) as? AgentFragment
            currentTab?.showWebView()
        }
    }

    fun showSaveConditionIfReady() {
        // Both flags must hold: showing is allowed and no save animation is running.
        if (canShowSaveCondition) {
            if (isSaveConditionAnimationDone) {
                binding.conditionButtonView.restoreSaveConditionButton()
            }
        }
    }

    fun hideSaveConditionView() {
        binding.conditionButtonView.hideAllButtons()
    }

    fun resetSaveConditionView() {
        binding.conditionButtonView.resetSaveButtonState()
    }

    private fun backToHomeTab() {
        // The home root is rebuilt on screenModel's category page, then selected.
        replaceHomeCategory(screenModel.screenType)
        openTab(BottomNaviTabType.HOME)
    }

    private fun showJobListTitle() {
        val tracker = ActivityTracker.getApplication(applicationContext)
        // Uses the last navigation history entry; empty history sends nothing. Normal list and
        // grid share one event, told apart by the format bundle.
        if (tracker.navigationHistory.size > 0) {
            val currentFragment = ActivityTracker.getApplication(applicationContext).navigationHistory.last()
            when (currentFragment) {
                "JobListListNormalFragment" -> {
                    mainViewModel.sendTrackEventWithBundle(R.string.p4, bundleOf("format" to "リスト"))
                    mainViewModel.trackEvent(R.string.o5)
                }
                "JobListContributionFragment" -> {
                    mainViewModel.trackEvent(R.string.i5)
                }
                "JobListNewArrivalFragment" -> {
                    mainViewModel.trackEvent(R.string.n5)
                }
                "JobListSpecialFragment" -> {
                    mainViewModel.trackEvent(R.string.p5)
                }
                "JobListGridNormalFragment" -> {
                    mainViewModel.sendTrackEventWithBundle(R.string.p4, bundleOf("format" to "グリッド"))
                    mainViewModel.trackEvent(R.string.l5)
                }
            }
        }
    }

    private fun replaceHomeCategory(moveScreenType: MoveScreenType) {
        // The page index and recorded move type are reset, then the root is removed and re-added
        // with commitNow, so a tag lookup right after finds the new instance. The cast needs an
        // existing home root.
        mainViewModel.screenIndex = 0
        mainViewModel.updateMoveScreenType(null)
        val fragmentManager = supportFragmentManager
        val homeFragment =
            fragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        fragmentManager.beginTransaction().remove(homeFragment).commitNow()
        fragmentManager.beginTransaction()
            .add(getTabContainerId(BottomNaviTabType.HOME), CategoriesFragment.newInstance(moveScreenType), BottomNaviTabType.HOME.tagName)
            .commitNow()
    }

    override fun moveToMyMenu(webViewModel: WebViewModel?) {
        // The menu goes into the shared V3 container above all tabs with a back-stack entry;
        // popping it triggers the listener set up in onCreate.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.V3,
            MyMenuFragment.newInstance(webViewModel),
            MoveScreenType.MY_MENU.tagName,
        )
            .addToBackStack(null)
        transaction.commit()
    }

    private fun handleResultIntent(data: Intent?) {
        // Runs after sign-in or a Facebook signup. It first restores a tab from the returned
        // model, then reopens the page that screenModel requested before sign-in.
        mainViewModel.isResumed = true
        if (data != null && data.hasExtra("BOTTOM_NAVI_TYPE")) {
            val model = requireNotNull(data.getSerializableScreenModel("BOTTOM_NAVI_TYPE")) {
                "BOTTOM_NAVI_TYPE must not null"
            }
            model.tabType?.let { tabType ->
                val nextTab = if (tabType != BottomNaviTabType.HOME) {
                    screenModel.tabType ?: BottomNaviTabType.HOME
                } else {
                    tabType
                }
                selectTab(nextTab)
                if (model.screenType.isNotDesiredScreen()) {
                    hideSaveConditionView()
                }
            }

            // Only interview, resume and secret scout reopen a web view; entry opens the message
            // page itself and returns, and every other type stops here.
            val url = when (screenModel.screenType) {
                MoveScreenType.WEBVIEW_INTERVIEW -> {
                    getString(R.string.x7) to "https://jobs.example/mensetsu/"
                }
                MoveScreenType.WEBVIEW_ENTRY -> {
                    openWebViewOfMessage()
                    return
                }
                MoveScreenType.WEBVIEW_RESUME -> {
                    getString(R.string.H7) to "https://jobs.example/webresume/webresume_profile/"
                }
                MoveScreenType.WEBVIEW_SCOUT_SECRET -> {
                    val path = screenModel.url.substringAfter("//")
                    getString(R.string.B7) to "https://jobs.example/scout/$path"
                }
                else -> return
            }
            startWebView(true, url.first, url.second)
        }
    }

    private fun resetHomeTab() {
        replaceHomeCategory(MoveScreenType.HOME_TAB)
    }

    // 検索画面の遷移履歴から最後の画面名を取り除き、戻り先の画面を計測する
    private fun popSearchFragmentName() {
        Logger.logVerbose("### searchFragmentNames before:[${ActivityTracker.getApplication(applicationContext).navigationHistory}] ###")
        // With more than two entries only the last is dropped. With exactly two, the last is
        // dropped and the new last is tracked as a job list. With one or none, the history is
        // emptied and home or interested is tracked from homeTabTitle.
        if (ActivityTracker.getApplication(applicationContext).navigationHistory.size > 2) {
            val lastIndex = ActivityTracker.getApplication(applicationContext).navigationHistory.size - 1
            ActivityTracker.getApplication(applicationContext).navigationHistory.removeAt(lastIndex)
            Logger.logVerbose("### searchFragmentNames after:[${ActivityTracker.getApplication(applicationContext).navigationHistory}] ###")
        } else if (ActivityTracker.getApplication(applicationContext).navigationHistory.size > 1) {
            val lastIndex = ActivityTracker.getApplication(applicationContext).navigationHistory.size - 1
            ActivityTracker.getApplication(applicationContext).navigationHistory.removeAt(lastIndex)
            Logger.logVerbose("### searchFragmentNames after:[${ActivityTracker.getApplication(applicationContext).navigationHistory}] ###")
            showJobListTitle()
        } else {
            if (ActivityTracker.getApplication(applicationContext).navigationHistory.size == 1) {
                ActivityTracker.getApplication(applicationContext).navigationHistory.removeAt(0)
            }
            val fragmentNames = ActivityTracker.getApplication(applicationContext).navigationHistory
            val selectTabName = mainViewModel.homeTabTitle
            Logger.logVerbose("### searchFragmentNames after:[$fragmentNames] selectTabName:[$selectTabName] ###")
            if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                refreshSearchScreen()
            }
            if (mainViewModel.homeTabTitle == BottomNaviTabType.INTERESTED.tagName) {
                Logger.logVerbose("### 【画面】気になる求人リスト（onBackPressed） ###")
                mainViewModel.trackEvent(R.string.X4)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appViewModel is assigned before the binding variables use it and before
        // subscribeApiErrorEvents observes it.
        val tracker = ActivityTracker.getApplication(applicationContext)
        appViewModel = tracker.signInState
        binding.lifecycleOwner = this
        binding.setSearchCondition(appViewModel)
        binding.setSearchOption(navViewModel)

        // MainViewModel is added as a lifecycle observer of this activity.
        lifecycle.addObserver(mainViewModel)

        // The intent is parsed before the home root is created, so screenModel.screenType chooses
        // the first category page.
        handleLaunchIntent()
        subscribeApiErrorEvents()

        // Homeタブで初期化
        supportFragmentManager.beginTransaction()
            .add(getTabContainerId(BottomNaviTabType.HOME), CategoriesFragment.newInstance(screenModel.screenType), BottomNaviTabType.HOME.tagName)
            .commitNow()

        // The home root was committed synchronously just above, so selectTab and openVersionScreen
        // can find it by tag.
        if (shouldOpenVersionScreen) {
            selectTab(screenModel.tabType ?: BottomNaviTabType.HOME)
            openVersionScreen()
        }

        // Only popping a MyMenuFragment off the activity back stack trims navigation history and
        // re-sends the desired-page tracking.
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                if (fragment is MyMenuFragment && pop) {
                    popSearchFragmentName()
                    updateHomeSearchTrack()
                }
            }

            override fun onBackStackChanged() {}
        })

        // When the model names a tab, signed-out users always land on HOME; signed-in users get
        // the model's tab plus a walk-through status check.
        if (screenModel.tabType != null) {
            if (appViewModel.loginStatus.value != true) {
                Logger.logVerbose("### タブを変更 未ログイン状態 [BottomNaviTabType.HOME] ###")
                openTab(BottomNaviTabType.HOME)
            } else {
                Logger.logVerbose("### タブを変更 ログイン状態 [${screenModel.tabType}] ###")
                openTab(screenModel.tabType ?: BottomNaviTabType.HOME)
                mainViewModel.checkWalkThroughStatus()
            }
        }

        // handleScreenMove runs after the initial tab is open, so its overlays land in the right
        // container; observers and the master request follow.
        handleScreenMove()
        setupTabClickListeners()
        observeViewModelEvents()

        loadInitialData()
        requestNotificationPermission()

        // 戻るボタンの処理
        this.onBackPressedDispatcher.addCallback(this) {
            // An enabled callback consumes the back press, so when the selected tab has no root
            // yet, back simply does nothing.
            val currentFragment =
                supportFragmentManager.findFragmentByTag(navViewModel.selectedTab.tagName)
                    ?: return@addCallback

            val fragment = findFragmentById(currentFragment.id)
            // When the tab root is on top, its own child back stack is popped first; the tab-level
            // rules apply only when that stack is empty.
            if (fragment == currentFragment) {
                val fm = fragment.childFragmentManager
                if (fm.backStackEntryCount <= 0) {
                    val tabType = navViewModel.selectedTab
                    when (tabType) {
                        BottomNaviTabType.HOME -> {
                            // On HOME the activity-level stack (menu or version screen) pops
                            // before the app leaves through finishAffinity.
                            if(supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStackImmediate()
                                return@addCallback
                            }
                            finishAffinity()
                            return@addCallback
                        }
                        BottomNaviTabType.INTERESTED -> {
                            openTab(BottomNaviTabType.HOME)
                            return@addCallback
                        }
                        BottomNaviTabType.SCOUT -> {
                            // SCOUT returns home only for signed-out users; SEARCH and AGENT
                            // consume back without acting.
                            if (ActivityTracker.getApplication(applicationContext).signInState.loginStatus.value != true) {
                                openTab(BottomNaviTabType.HOME)
                            }
                            return@addCallback
                        }
                        else -> {
                            return@addCallback
                        }
                    }
                } else {
                    fm.popBackStackImmediate()
                    return@addCallback
                }
            } else {
                // An overlay is on top: it is removed and the removal executed right away, so
                // findFragmentById below returns the screen that is now visible.
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .remove(fragment)
                    .commit()

                supportFragmentManager.executePendingTransactions()

                handleBackPressedForFragment(findFragmentById(currentFragment.id))
                // When the tab root is the search web view, its WebView fragment is released as
                // the overlay closes.
                if (currentFragment is SearchWebViewFragment) {
                    currentFragment.releaseWebViewFragment()
                }

                popSearchFragmentName()
            }
        }
    }

    private fun handleBackPressedForFragment(fragment: Fragment) {

        // Resumes the category child that matches the recorded move type; return leaves the whole
        // method at the first match, and other children are skipped.
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            when (mainViewModel.currentMoveScreenType()) {
                MoveScreenType.HOME_TAB,
                null -> {
                    if (childFragment is HomeCategoryFragment) {
                        Logger.logVerbose("### backPressed HOME_TAB or null ###")
                        childFragment.onResume()
                        return
                    }
                    return@forEach
                }
                MoveScreenType.DESIRED_CONDITION_ALL_TAB,
                MoveScreenType.DESIRED_CONDITION_NEW_TAB,
                MoveScreenType.DESIRED_CONDITION_CLOSE_TAB -> {
                    if (childFragment is DesiredCategoryFragment) {
                        Logger.logVerbose("### backPressed DESIRED_CONDITION_ALL_TAB ###")
                        childFragment.onResume()
                        showSaveConditionIfReady()
                        return
                    }
                    return@forEach
                }

                MoveScreenType.NEW_ARRIVAL_TAB -> {
                    if (childFragment is NewArrivalCategoryFragment) {
                        Logger.logVerbose("### backPressed NEW_ARRIVAL_TAB ###")
                        childFragment.onResume()
                        return
                    }
                    return@forEach
                }
                MoveScreenType.CONTRIBUTION_TAB -> {
                    if (childFragment is ContributionCategoryFragment) {
                        Logger.logVerbose("### backPressed CONTRIBUTION_TAB ###")
                        // The contribution page uses refreshIfNeeded instead of onResume.
                        childFragment.refreshIfNeeded()
                        return
                    }
                    return@forEach
                }
                else -> return@forEach
            }

        }
    }

    override fun onDestroy() {
        // Bus subscriptions for this activity are unregistered before the superclass tears down.
        Bus.unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes handleLaunchIntent read this intent rather than the one that created the
        // activity.
        setIntent(intent)
        Logger.logVerbose("### onNewIntent call ###")
        if (intent.action == "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY") {
            handleLaunchIntent()
            handleScreenMove()

        } else if (intent.action == "com.dralara.employment.ui.receiver.push.NOTIFICATION_NO_INTENT_HANDLE_KEY") {
            // A push that carries nothing to open only reloads home, and only while the home tab
            // shows its home page or no move type is recorded.
            if (navViewModel.selectedTab == BottomNaviTabType.HOME &&
                (
                    mainViewModel.currentMoveScreenType() == MoveScreenType.HOME_TAB ||
                    mainViewModel.currentMoveScreenType() == null
                    )
            ) {
                refreshHomeOnPush()
            }
        } else {
            dismissCmnDialog()
            // A model with the version flag reselects the model's tab and opens the version screen
            // if the flag is true; without a model nothing happens.
            if (intent.hasExtra("SHOULD_OPEN_VERSION_SCREEN_KEY")) {
                intent.extras?.let { extras ->
                    val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable("MOVE_SCREEN_TYPE_KEY", ScreenModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable("MOVE_SCREEN_TYPE_KEY") as ScreenModel?
                    }
                    if (model != null) {
                        screenModel = model
                        shouldOpenVersionScreen = IntentExtras.getBoolean(intent, "SHOULD_OPEN_VERSION_SCREEN_KEY")
                        selectTab(screenModel.tabType ?: BottomNaviTabType.HOME)
                        if (shouldOpenVersionScreen) {
                            openVersionScreen()
                        }
                    }
                }
            } else {
                // The plain version key resets the tracked screen to home. A false value stops
                // here; a true value falls through to backToHomeTab.
                if (intent.hasExtra("SHOULD_OPEN_VERSION_SCREEN")) {
                    val tracker = ActivityTracker.getApplication(applicationContext)
                    tracker.currentScreen = "HomeSearchHomeFragment"
                    if (!IntentExtras.getBoolean(intent, "SHOULD_OPEN_VERSION_SCREEN")) {
                        return
                    }
                } else {
                    // On the home tab the home page is refreshed, a restart intent also closes the
                    // menu, and handling ends.
                    if (navViewModel.selectedTab == BottomNaviTabType.HOME) {
                        if (mainViewModel.currentMoveScreenType() == MoveScreenType.HOME_TAB ||
                            mainViewModel.currentMoveScreenType() == null
                        ) {
                            refreshHomeOnPush()
                        }
                        if (intent.hasExtra("MOVE_TO_ORIG_SCREEN")) {
                            popMyMenuIfShown()
                        }
                        return
                    }
                    if (intent.hasExtra("MOVE_TO_ORIG_SCREEN")) {
                        // 現在の画面を再度表示
                        Logger.logVerbose("### MOVE_TO_ORIG_SCREEN ${navViewModel.selectedTab} ###")
                        // A restart on another tab reselects that tab, which refreshes its
                        // content.
                        selectTab(navViewModel.selectedTab)
                        return
                    }
                }
                // Every other intent rebuilds home on screenModel's page and selects it.
                backToHomeTab()
            }
        }
    }

    private fun updateHomeSearchTrack() {
        val tracker = ActivityTracker.getApplication(applicationContext)
        // Only the two desired home screens send an event after the menu closes.
        when (tracker.currentScreen) {
            "HomeSearchGridDesiredFragment" -> {
                mainViewModel.sendTrackEvent(FirebaseGridEvent.INSTANCE)
            }
            "HomeSearchListDesiredFragment" -> {
                mainViewModel.sendTrackEvent(FirebaseListEvent.INSTANCE)
            }
        }
    }

    override fun onStop() {
        // Cookies are written out each time the activity stops.
        CookieStore2(applicationContext).writeCookies()
        super.onStop()
    }
    private fun refreshHomeOnPush() {
        // プッシュからきた場合のホームの再読み込み
        forEachHomeCategory { homeCategoryFragment ->
            homeCategoryFragment.refreshOnEtnPush()
        }
    }

    /**
     * Resumes the home child that matches the visible upper tab; upper tab types not listed fall
     * back to the spotlight page. Nothing happens before the binding is ready.
     */
    private fun refreshHomeUpperTab() {
        val categoriesFragment =
            supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment

        if (!categoriesFragment.isBindingReady()) {
            return
        }

        Logger.logVerbose("### current upper tab ${categoriesFragment.upperNaviType()} ####")

        val fragments = categoriesFragment.childFragmentManager.fragments
        val homeCategoryFragment = when (categoriesFragment.upperNaviType()) {
            UpperNaviType.HOME_TAB -> {
                fragments.firstOrNull { f -> f is HomeCategoryFragment }
            }
            UpperNaviType.DESIRED_TAB -> {
                fragments.firstOrNull { f -> f is DesiredCategoryFragment }
            }
            UpperNaviType.NEW_ARRIVALS_TAB -> {
                fragments.firstOrNull { f -> f is NewArrivalCategoryFragment }
            }
            UpperNaviType.SPECIAL_TAB -> {
                fragments.firstOrNull { f -> f is SpecialCategoryFragment }
            }
            UpperNaviType.CONTRIBUTION_TAB -> {
                fragments.firstOrNull { f -> f is ContributionCategoryFragment }
            }
            else -> {
                fragments.firstOrNull { f -> f is SpotlightCategoryFragment }
            }
        }

        // onResume is called directly as a refresh trigger, so the fragment reloads without a
        // lifecycle change.
        homeCategoryFragment?.onResume()
    }

    private fun refreshHomeSecretScout() {
        // Homeカテゴリタブのシークレットスカウトを再読み込み
        forEachHomeCategory { homeCategoryFragment ->
            homeCategoryFragment.attachScrollListener()
        }
    }

    private fun refreshCurrentTabContent() {
        // The interested list reloads only when InterestedFragment is on top of its container, not
        // when an overlay covers it.
        val fragment = supportFragmentManager.findFragmentByTag(BottomNaviTabType.INTERESTED.tagName)
        fragment?.let { frag ->
            val interestedFragment = findFragmentById(frag.id)
            if (interestedFragment is InterestedFragment) {
                interestedFragment.onResume()
                interestedFragment.reloadList()
            }
        }
    }

    fun moveToScreen(moveScreenType: MoveScreenType, url: String) {
        // The category branch always works on the home tab container.
        val tabType = BottomNaviTabType.HOME
        when (moveScreenType) {
            MoveScreenType.HOME_TAB,
            MoveScreenType.SPOTLIGHT_TAB,
            MoveScreenType.NEW_ARRIVAL_TAB,
            MoveScreenType.CONTRIBUTION_TAB,
            MoveScreenType.DESIRED_CONDITION_ALL_TAB,
            MoveScreenType.DESIRED_CONDITION_NEW_TAB,
            MoveScreenType.DESIRED_CONDITION_CLOSE_TAB,
            MoveScreenType.SPECIAL_TAB -> {
                val fragmentManager = supportFragmentManager
                val currentFragment =
                    fragmentManager.findFragmentByTag(
                        tabType.tagName
                    )
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putSerializable("moveScreenType", moveScreenType)
                // The transaction either adds a new categories fragment carrying the url and type
                // bundle, or shows the existing one after it has switched pages. The single commit
                // below finishes either case.
                val homeCategoriesFragment = if (currentFragment == null) {
                    fragmentManager.beginTransaction().add(
                        getTabContainerId(tabType),
                        CategoriesFragment.newInstance(moveScreenType, bundle),
                        tabType.tagName
                    )
                } else {
                    (currentFragment as CategoriesFragment).let {
                        // Any overlays in the Home container are removed so the category screen is
                        // visible once moveToScreen switches its page.
                        fragmentManager.fragments
                            .filter { fragment -> fragment.id == it.id }
                            .forEach { fragment ->
                                if (currentFragment != fragment) {
                                    supportFragmentManager.beginTransaction().remove(fragment)
                                        .commit()
                                }
                            }
                        it.moveToScreen(moveScreenType,
                            bundle)
                    }
                    fragmentManager.beginTransaction().show(currentFragment)
                }
                homeCategoriesFragment.commit()
            }
            MoveScreenType.JOBLIST_NORMAL,
            MoveScreenType.JOBLIST_NEW_ARRIVAL,
            MoveScreenType.JOBLIST_SPECIAL,
            MoveScreenType.JOBLIST_CONTRIBUTION -> {
                // 表示中の求人一覧があればその画面で検索し直し、なければ新しく開く
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is JobListNewArrivalFragment) {
                        fragment.loadUrl(url)
                        return
                    } else if (fragment is JobListSpecialFragment) {
                        fragment.reloadWithUrl(url)
                        return
                    } else if (fragment is JobListNormalFragment) {
                        fragment.performSearch(url)
                        return
                    }
                }
                openTabScreen(moveScreenType, url)
            }
            else -> {
                TODO("not implemented")
            }
        }
    }

    private fun openTabScreen(moveScreenType: MoveScreenType, url: String) {
        // The save button is hidden, and the list is added into the selected tab's container,
        // tagged by its move type, with a back-stack entry so back removes it.
        hideSaveConditionView()
        val fragmentManager = supportFragmentManager.beginTransaction()
        val tabType = navViewModel.selectedTab
        fragmentManager.add(
            getTabContainerId(tabType),
            when (moveScreenType) {
                MoveScreenType.JOBLIST_NORMAL -> {
                    JobListNormalFragment.newInstance(url)
                }
                MoveScreenType.JOBLIST_NEW_ARRIVAL -> {
                    JobListNewArrivalFragment.newInstance(url)
                }
                MoveScreenType.JOBLIST_SPECIAL -> {
                    JobListSpecialFragment.newInstance(url)
                }
                MoveScreenType.JOBLIST_CONTRIBUTION -> {
                    JobListContributionFragment.newInstance(url)
                }
                else -> {
                    throw IllegalArgumentException("Not JobList Screen")
                }
            },
            moveScreenType.tagName

        ).addToBackStack(null).commit()
    }

    override fun moveToScreen(url: String, type: MoveScreenType) {
        // Job detail opens as an activity; the two list types are added untagged into the selected
        // tab's container with a back-stack entry.
        if (type == MoveScreenType.JOB_DETAIL) {
            openUrl(url)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            when (type) {
                MoveScreenType.JOBLIST_NORMAL -> {
                    transaction.add(
                        getTabContainerId(navViewModel.selectedTab),
                        JobListNormalFragment.newInstance(url)
                    )
                }
                MoveScreenType.JOBLIST_SPECIAL -> {
                    transaction.add(
                        getTabContainerId(navViewModel.selectedTab),
                        JobListSpecialFragment.newInstance(url)
                    )
                }
                else -> {
                }
            }
            transaction.addToBackStack(null).commit()
        }
    }

    private fun openTab(tabType: BottomNaviTabType) {
        // Same as selectTab.
        selectTab(tabType)
    }

    /**
     * Returns the activity's fragment manager after ensuring home exists. A missing root is
     * created on the page that toMoveScreenType maps from value; an existing one is shown and
     * moved to that page index.
     */
    fun showHomeCategory(value: Int): FragmentManager =
        supportFragmentManager.also { manager ->
            val tabType = BottomNaviTabType.HOME
            val fragment = manager.findFragmentByTag(tabType.tagName)
            if (fragment == null) {
                manager.beginTransaction()
                    .add(
                        getTabContainerId(tabType),
                        CategoriesFragment.newInstance(CategoriesInfinitePagerAdapter.toMoveScreenType(value)),
                        tabType.tagName
                    )
                    .commit()
            } else {
                val categoriesFragment = fragment as CategoriesFragment
                manager.beginTransaction().show(fragment).commit()
                categoriesFragment.setCurrentPage(value)
            }
        }

    override fun onApiError(apiStatus: ApiStatus, errorCode: String?) {
        // API and error snackbars use the same anchor choice as onSnackbar.
        showStatusSnackbar(currentSnackbarView(), apiStatus, errorCode)
    }

    override fun onError(error: ApiError) {
        showErrorSnackbar(currentSnackbarView(), error)
    }

    override fun onMessage(message: String) {
        // Plain messages always anchor to the divider, whatever is floating above it.
        showSnackbar(binding.divider, message)
    }

    override fun onSnackbar(snackbar: Snackbar) {
        // Anchoring keeps the snackbar above whichever floating view is showing.
        snackbar.anchorView = currentSnackbarView()
        snackbar.show()
    }

    private fun currentSnackbarView(): View {
        // Checked in order: a visible save button wins, then the visible banner, else the divider.
        return when {
            binding.conditionButtonView.isSaveConditionButtonVisible() -> {
                binding.conditionButtonView.getSaveConditionButtonView()
            }

            binding.secretScoutBanner.isBannerVisible() -> {
                binding.secretScoutBanner
            }

            else -> binding.divider
        }
    }

    /**
     * Returns true whenever the save-condition button is not visible.
     */
    fun isBottomNavigationHidden(): Boolean = !binding.conditionButtonView.isSaveConditionButtonVisible()

    fun openSearch() {
        selectTab(BottomNaviTabType.SEARCH)
    }

    fun enableSaveCondition() {
        canShowSaveCondition = true
    }

    fun disableSaveCondition() {
        canShowSaveCondition = false
    }

    fun hideSaveConditionAnimation() {
        // Uses the same two flags as showSaveConditionIfReady, so a running animation is never
        // interrupted.
        if (canShowSaveCondition) {
            if (isSaveConditionAnimationDone) {
                binding.conditionButtonView.hideSaveConditionButton()
            }
        }
    }

    override fun openWebPage(isPushTrans: Boolean, title: String, url: String) {
        openWebViewForResult(isPushTrans, title, url)
    }

    /**
     * Starts the web view without expecting a result; openWebViewForResult goes through
     * startForWebViewResult instead.
     */
    private fun startWebView(isPushTrans: Boolean, title: String, url: String) {
        startActivity(
            WebViewActivity.createIntent(
                this,
                isPushTrans,
                title,
                url
            )
        )
    }
    private fun openWebViewForResult(
        isPushTrans: Boolean,
        title: String,
        url: String,
        isFromSearch: Boolean = false
    ) {
        startForWebViewResult.launch(
            WebViewActivity.createIntent(
                this,
                isPushTrans,
                title,
                url,
                isFromSearch = isFromSearch
            )
        )
    }

    private fun registerActivityResultLaunchers() {
        // Each launcher sends its result to one handler: sign-in, web view, or Facebook signup.
        startForResultForSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onSignInResult(result)
        }
        startForWebViewResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onWebViewResult(result)
        }
        startForFacebookResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onFacebookSignUpResult(result)
        }
    }


    private fun onFacebookSignUpResult(result: ActivityResult) {
        Logger.logVerbose("### Facebook SIGNUP_REQUEST_CODE ###")
        // Result 1004 reopens home. Result 1002 sends a default ScreenModel, so that model's
        // tabType decides whether any tab is selected. Both mark sign-in as completed.
        if (result.resultCode == 1004) {
            val data = Intent().putExtra(
                "BOTTOM_NAVI_TYPE",
                ScreenModel(tabType = BottomNaviTabType.HOME)
            )
            mainViewModel.setSignInCompleted(true)
            handleResultIntent(data)
        }

        if (result.resultCode == 1002) {
            Logger.logVerbose("### Facebook MOVE_TO_HOME_CODE ###")
            mainViewModel.setSignInCompleted(true)
            val data = Intent().putExtra("BOTTOM_NAVI_TYPE", ScreenModel())
            handleResultIntent(data)
        }
    }

    private fun onWebViewResult(result: ActivityResult) {
        Logger.logVerbose("#### result: " + result.resultCode + " data:" + result.data)
        // 1008 opens a normal job list from SEARCH_URL (empty if absent). 1006 launches the web
        // view with FB_URL for a result. 1004 pops one back-stack entry and goes home unless on
        // AGENT. Anything else only releases the search web view when flagged.
        when (result.resultCode) {
            1008 -> {
                result.data?.extras?.let { extras ->
                    val url = extras.getString("SEARCH_URL") ?: ""
                    moveScreen(MoveScreenType.JOBLIST_NORMAL, url)
                }
            }
            1006 -> {
                Logger.logVerbose("### Facebook アカウントで会員登録を行ったのでWebViewを開く ###")
                result.data?.extras?.let { extras ->
                    val url = extras.getString("FB_URL") ?: ""
                    startForFacebookResult.launch(
                        WebViewActivity.createIntent(
                            this,
                            false,
                            getString(R.string.D7),
                            url,
                            false
                        )
                    )
                }
            }
            1004 -> {
                popBackStackIfNeeded()
                if (navViewModel.selectedTab != BottomNaviTabType.AGENT) {
                    selectTab(BottomNaviTabType.HOME)
                }
                this.mainViewModel.setSignInCompleted(true)
            }
            else -> {
                if (result.data?.extras?.getBoolean("IS_FROM_SEARCH_KEY") == true) {
                    val tabType = BottomNaviTabType.SEARCH
                    val currentFragment = supportFragmentManager.findFragmentByTag(tabType.tagName)
                    (currentFragment as? SearchWebViewFragment)?.releaseWebViewFragment()
                }
            }
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        Logger.logVerbose("#### result: " + result.resultCode + " data:" + result.data)
        // Only result 1002 counts as success: the back stack is popped once, sign-in is marked
        // complete, and the returned data resumes the requested move.
        if (result.resultCode == 1002) {
            popBackStackIfNeeded()
            this.mainViewModel.setSignInCompleted(true)
            handleResultIntent(result.data)
        }
    }

    private fun popBackStackIfNeeded() {
        val fm = supportFragmentManager
        // Pops a single activity-level entry synchronously, and only when one exists.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStackImmediate()
        }
    }

    override fun openUrl(url: String) {
        // Every job detail opens as a separate JobDetailActivity.
        this.startActivity(JobDetailActivity.createIntent(this, url))
    }

    fun openVersionScreen() {
        // The flag is cleared first, so a later onCreate or intent does not reopen the screen. The
        // version screen goes into the tab's own z0 container when its view has one, otherwise
        // into the shared V3 container, with a back-stack entry named by its tag.
        shouldOpenVersionScreen = false
        val fm = supportFragmentManager

        val tabType = screenModel.tabType
        val homeTab = fm.findFragmentByTag(tabType?.tagName)
        homeTab?.let {

            val hasContainer = it.view?.findViewById<View>(R.id.z0) != null
            val tabFilter = if (hasContainer) {
                it.childFragmentManager
            } else {
                supportFragmentManager
            }

            tabFilter.beginTransaction()
                .add(
                    if (hasContainer) {
                        R.id.z0
                    } else R.id.V3,

                    VersionFragment.newInstance(),
                    MoveScreenType.VERSION_SCREEN.tagName
                )
                .addToBackStack(MoveScreenType.VERSION_SCREEN.tagName)
                .commit()
        }
    }
}
