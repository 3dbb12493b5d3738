/*
 * Hosts one WebViewFragment and serves as its navigation and session hub: the fragment calls the
 * contract methods here to open native screens, job-list fragments, the external browser or other
 * web pages, or to log out. Callers build the launch intent with createIntent, whose serialized
 * WebViewModel and boolean extras are read lazily and handed to the fragment in onCreate. Job
 * lists and the version screen are stacked over the web page in the same container using the back
 * stack, and the back callback pops them before finishing with a result. Sign-in state travels
 * over the app-wide Bus: logout paths post SignInEvent, and this activity's own subscription
 * writes it into the application's login status.
 */
package com.dralara.employment.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBindingBase
import com.dralara.employment.R
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewLaunchOrigin
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.extension.openNotificationSettings
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.showMessage
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.extension.showErrorSnackbar
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.BaseActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.RouteType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.joblist.JobListContract
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragment
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import appaccess.ActivityTracker
import appaccess.IntentExtras
import dagger.hilt.android.AndroidEntryPoint
import apierror.ApiError
import okhttp3.HttpUrl.Companion.toHttpUrl
import version.VersionFragment

@AndroidEntryPoint
class WebViewActivity :
    WebViewInjectingActivity(),
    WebViewContract.ScreenTransition,
    JobListContract.ScreenTransition,
    WebViewContract.WebViewLogOutTransition,
    OnSnackbarListener {
    /**
     * Assigned in init rather than onCreate because registerForActivityResult must be called
     * before the activity reaches STARTED; used for child launches whose result may close this
     * screen.
     */
    private lateinit var startForResultForWebView: ActivityResultLauncher<Intent>
    private lateinit var binding: FrameBindingBase
    /**
     * Used here for tracker attributes and cookie clearing during logout.
     */
    private val viewModel by viewModels<WebViewViewModel>()
    /**
     * Overwritten by moveToBrowser with the latest URL that was asked to open.
     */
    private var externalBrowserUrl = ""

    /**
     * Resolved on first access and then cached, so a missing or null MODEL_KEY extra throws
     * IllegalArgumentException at the first read, normally when onCreate builds the fragment.
     */
    private val webViewModel: WebViewModel by lazy {
        val intent = intent
        if (intent.hasExtra(MODEL_KEY)) {
            val model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; older releases fall back to the
                    // untyped call plus a nullable cast.
                    intent.getSerializableExtra(MODEL_KEY, WebViewModel::class.java)
                } else {
                    intent.getSerializableExtra(MODEL_KEY) as WebViewModel?
                }
            if (model != null) {
                return@lazy model
            }
        }
        throw IllegalArgumentException("$MODEL_KEY must not null")
    }

    /**
     * Both flags are read once from the launch intent; createIntent always writes them, defaulting
     * to false.
     */
    private val isFromWalkThrough by lazy {
        IntentExtras.getBoolean(intent, IS_FROM_WALKTHROUGH_KEY)
    }

    private val isFromSearch by lazy {
        IntentExtras.getBoolean(intent, IS_FROM_SEARCH_KEY)
    }

    // URLのクエリに含まれる流入経路がエージェントかどうか
    private val isFromAgent by lazy {
        // toHttpUrl throws IllegalArgumentException for a URL that is not http or https; a URL
        // with no query string makes this false without parsing.
        val query = webViewModel.url.toHttpUrl().query
        query != null && RouteType.findByRoute(SignUpParameter.parse(query).route) == RouteType.AGENT
    }

    init {
        startForResultForWebView =
            registerForActivityResult(StartActivityForResult()) { result ->
                Logger.instance.logVerbose("#### result: ${result.resultCode} data:${result.data}")
                // Only result code 1002 from a child launched through this launcher closes this
                // screen, and only when the page was reached through the agent route.
                if (result.resultCode == 1002 && isFromAgent) {
                    finish()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the fragment transaction so that R.id.fragment_container
        // exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        subscribeApiErrorEvents()

        // commitNow rather than commit, so the fragment is attached synchronously and the back
        // callback's findFragmentByTag(WEBVIEW_TAG) lookup and cast can rely on it.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                WebViewFragment.newInstance(webViewModel, isFromWalkThrough, isFromSearch),
                WEBVIEW_TAG,
            ).commitNow()

        // The null check limits this to the first creation, so a configuration change does not
        // reopen the notification settings.
        if (savedInstanceState == null && IntentExtras.getBoolean(intent, TO_NOTIFICATION_SETTINGS_KEY)) {
            openNotificationSettings(this)
        }

        onBackPressedDispatcher.addCallback(this) {
            // Fragments pushed by moveToScreen, moveScreen or moveToVersionInfoFragment are popped
            // one by one before the activity itself closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                val wishRegFinishFlag = (supportFragmentManager.findFragmentByTag(WEBVIEW_TAG) as WebViewFragment).isWishRegFinishedFlag()
                val profRegFinishFlag = (supportFragmentManager.findFragmentByTag(WEBVIEW_TAG) as WebViewFragment).isProfileRegFinishedFlag()
                // Example: opened from the walkthrough with only the profile flag set gives 1004;
                // opened from anywhere else gives RESULT_OK whatever the flags are.
                finish2(
                    if (isFromWalkThrough &&
                        (wishRegFinishFlag || profRegFinishFlag)
                    ) {
                        1004
                    } else {
                        RESULT_OK
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        // Unregisters this activity from the shared Bus as it is destroyed.
        Bus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * サインインイベントを購読し、メインサインイン状態を保存する。
     */
    private fun subscribeApiErrorEvents() {
        // Every SignInEvent updates the shared login status: MAIN_SIGNIN sets it to true, and any
        // other status, such as the NOT_SIGNIN posted by the logout paths, sets it to false.
        Bus.instance
            .busSubject
            .ofType(SignInEvent::class.java)
            ?.subscribe {
                val vm =
                    ActivityTracker.getApplication(applicationContext).signInState
                vm.loginStatus.value = it.signInStatus == SignInStatus.MAIN_SIGNIN
            }?.bindSubscriber(this)
    }

    override fun onApiError(
        apiStatus: ApiStatus,
        errorCode: String?,
    ) {
        showStatusSnackbar(apiStatus = apiStatus, errorCode = errorCode)
    }

    /**
     * Dispatches on the screen id the page sends; ids that match no branch are ignored.
     */
    override fun moveToNative(
        screenId: String,
        url: String,
        isFromBack: Boolean,
    ) {
        Logger.instance.logVerbose("### screenId:$screenId url:$url")
        when (screenId) {
            // ログアウト確認ダイアログ
            "a1" -> {
                val dialog =
                    CmnDialogModel(
                        null,
                        R.string.dialog_logout_message,
                        R.string.common_ok,
                        R.string.common_cancel,
                    )
                // Everything below runs only when the user confirms the dialog.
                CmnDialog.show(this, dialog, {
                    viewModel.setTrackerAttribute("ログイン状態", "OFF")
                    viewModel.clearCookie(this@WebViewActivity)
                    logout()

                    val cookieManager = CookieManager.getInstance()
                    // Cookie removal is asynchronous; the callback's flag is true only when
                    // cookies were actually removed, so navigation happens only in that case.
                    cookieManager.removeAllCookies {
                        if (it) {
                            // Writes back whatever cookie string the manager now returns for the
                            // page URL, then flushes to persistent storage before leaving.
                            cookieManager.setCookie(webViewModel.url, cookieManager.getCookie(webViewModel.url))
                            cookieManager.flush()
                            navigateToWalkThrough(BottomNaviTabType.HOME)
                        }
                    }
                })
            }

            "s2" ->
                runGuarded {
                    // Agent-route sign-in is started for a result so that a 1002 result can close
                    // this screen through the launcher registered in init.
                    if (isFromAgent) {
                        startForResultForWebView.launch(SignInActivity.createIntent(this, false, ScreenModel()))
                    } else {
                        startActivity(SignInActivity.createIntent(this, true, ScreenModel()))
                    }
                }

            "s3" -> {
                runGuarded { startActivity(MainActivity.createNotificationIntent(this, ScreenModel())) }
                // This activity finishes right after asking MainActivity to open, so it does not
                // stay behind it.
                finish2(RESULT_OK)
            }

            "s4" -> {
                runGuarded {
                    startActivity(
                        MainActivity.createIntent(
                            this,
                            ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.INTERESTED),
                        ),
                    )
                }
                finish2(RESULT_OK)
            }

            "s6" -> moveToScreen(url, MoveScreenType.JOBLIST_NORMAL)
            "s7" -> moveToScreen(url, MoveScreenType.JOBLIST_SPECIAL)
            "s8" -> moveToVersionInfoFragment()
            else -> {}
        }
    }

    /**
     * Stacks the version screen over the web page in the same container; the back callback pops
     * it.
     */
    fun moveToVersionInfoFragment() {
        val mainActivity = this
        mainActivity.runGuarded {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    VersionFragment.newInstance(),
                    MoveScreenType.VERSION_SCREEN.tagName,
                ).addToBackStack(null)
                .commit()
        }
    }

    /**
     * Creates a result intent when none is given and always adds IS_FROM_SEARCH_KEY, so the caller
     * can tell whether the page was opened from search.
     */
    override fun finish2(
        resultCode: Int,
        intent: Intent?,
    ) {
        Logger.instance.logVerbose("### Finish resultCode:$resultCode ###")
        val bundle = intent ?: Intent()
        bundle.putExtra(IS_FROM_SEARCH_KEY, isFromSearch)
        setResult(resultCode, bundle)
        finish()
    }

    override fun moveToBrowser(
        externalBrowserUrl: String,
        openAlert: Boolean,
    ) {
        this.externalBrowserUrl = externalBrowserUrl
        // With openAlert the browser opens only after the user confirms the dialog; otherwise it
        // opens at once.
        if (openAlert) {
            val dialog =
                CmnDialogModel(
                    R.string.dialog_external_browser_title,
                    R.string.dialog_external_browser_message,
                    R.string.common_ok,
                    R.string.common_cancel,
                )
            CmnDialog.show(this, dialog, {
                openBrowser(externalBrowserUrl, null)
            })
        } else {
            openBrowser(externalBrowserUrl, null)
        }
    }

    // region move screen transition
    override fun openWebPage(
        isPushTrans: Boolean,
        title: String,
        url: String,
    ) {
        // Opens another instance of this activity through the result launcher, so a 1002 result
        // from that child also closes this one when the agent route applies.
        runGuarded { startForResultForWebView.launch(createIntent(this, isPushTrans, title, url)) }
    }

    override fun openUrl(url: String) {
        runGuarded { startActivity(JobDetailActivity.createIntent(this, url)) }
    }

    private fun moveToHome() {
        runGuarded { MainActivity.startMain(this) }
    }

    /**
     * Back navigation and close both lead to the main screen.
     */
    override fun navigateBack() {
        moveToHome()
    }

    override fun close2() {
        moveToHome()
    }

    override fun logOutFromBack(isFromBack: Boolean) {
        // Despite its name this holds intent flags: a back-triggered logout adds only NEW_TASK,
        // while any other logout also clears the task so no earlier screens remain.
        val requestCode =
            if (isFromBack) {
                Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // Posting NOT_SIGNIN makes the subscription in subscribeApiErrorEvents set the shared
        // login status to false before the Facebook logout.
        Bus.instance.post(SignInEvent(SignInStatus.NOT_SIGNIN))
        logout()
        val intent =
            WalkThroughTopActivity.createIntent(this, UserStatusType.NOT_SIGNIN, ScreenModel(tabType = BottomNaviTabType.HOME))
        intent.addFlags(requestCode)
        startActivity(intent)
        finish()
    }

    /**
     * Both flags must be non-null and non-empty; each is compared to "0" and "1", so any other
     * value, or "1"/"1" without isFromBack, leaves the screen as it is.
     */
    override fun logOutWithFlags(
        wishFlg: String?,
        profFlg: String?,
        isFromBack: Boolean,
    ) {
        val requestCode =
            if (isFromBack) {
                Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // The four checks are separate ifs, but their value pairs exclude each other, so at most
        // one branch runs.
        if (!wishFlg.isNullOrEmpty() && !profFlg.isNullOrEmpty()) {
            // Example: wish "0" and profile "0" sign the user out fully and restart at the
            // walkthrough top as not signed in.
            if (wishFlg == "0" && profFlg == "0") {
                Bus.instance.post(SignInEvent(SignInStatus.NOT_SIGNIN))
                logout()
                val intent =
                    WalkThroughTopActivity.createIntent(this, UserStatusType.NOT_SIGNIN, ScreenModel(tabType = BottomNaviTabType.HOME))
                intent.addFlags(requestCode)
                startActivity(intent)
                finish()
            }
            // Wish "0" with profile "1" keeps the session and sends the user to the walkthrough
            // marked as missing the wish step.
            if (wishFlg == "0" && profFlg == "1") {
                val intent =
                    WalkThroughTopActivity.createIntent(
                        this,
                        UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,
                        ScreenModel(tabType = BottomNaviTabType.HOME),
                    )
                intent.addFlags(requestCode)
                startActivity(intent)
                finish()
            }
            // Wish "1" with profile "0" keeps the session and sends the user to the walkthrough
            // marked as missing the profile step.
            if (wishFlg == "1" && profFlg == "0") {
                val intent =
                    WalkThroughTopActivity.createIntent(
                        this,
                        UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,
                        ScreenModel(tabType = BottomNaviTabType.HOME),
                    )
                intent.addFlags(requestCode)
                startActivity(intent)
                finish()
            }
            // Only a back-triggered call with both flags set to "1" clears cookies and signs out.
            if (isFromBack && wishFlg == "1" && profFlg == "1") {
                Bus.instance.post(SignInEvent(SignInStatus.NOT_SIGNIN))
                viewModel.clearCookie(this)
                logout()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies {
                    // The callback runs later; the isFinishing check skips the navigation once the
                    // activity is already finishing.
                    if (it && !isFinishing) {
                        cookieManager.setCookie(webViewModel.url, cookieManager.getCookie(webViewModel.url))
                        cookieManager.flush()
                        navigateToWalkThrough(BottomNaviTabType.HOME)
                    }
                }
                val intent =
                    WalkThroughTopActivity.createIntent(this, UserStatusType.NOT_SIGNIN, ScreenModel(tabType = BottomNaviTabType.HOME))
                intent.addFlags(requestCode)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Starts WalkThroughProfileActivity with the given status and master data, then closes this
     * screen.
     */
    override fun moveToTopScreen(
        type: UserStatusType,
        allMaster: AllMasterModel,
        isFromTop: Boolean,
    ) {
        startActivity(
            WalkThroughProfileActivity.createIntent(
                this,
                type,
                allMaster,
                isFromTop,
            ),
        )
        finish()
    }

    /**
     * Starts WalkThroughWishActivity with the given status and master data, then closes this
     * screen.
     */
    override fun moveToSignIn(
        type: UserStatusType,
        allMaster: AllMasterModel,
    ) {
        startActivity(
            WalkThroughWishActivity.createIntent(this, type, allMaster),
        )
        finish()
    }

    override fun openMailer(mailAddress: String) {
        processMailer(mailAddress)
    }
    // endregion

    override fun onError(error: ApiError) {
        showErrorSnackbar(error = error)
    }

    override fun onMessage(message: String) {
        showMessage(message = message)
    }

    /**
     * Job detail opens as a separate activity; the two job-list types are added over the web page
     * without a tag and put on the back stack.
     */
    override fun moveToScreen(
        url: String,
        type: MoveScreenType,
    ) {
        if (type == MoveScreenType.JOB_DETAIL) {
            openUrl(url)
        } else {
            runGuarded {
                val transaction = supportFragmentManager.beginTransaction()
                when (type) {
                    MoveScreenType.JOBLIST_SPECIAL -> {
                        transaction.add(R.id.fragment_container, JobListSpecialFragment.newInstance(url))
                    }

                    MoveScreenType.JOBLIST_NORMAL -> {
                        transaction.add(R.id.fragment_container, JobListNormalFragment.newInstance(url))
                    }

                    else -> {}
                }
                transaction
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Unlike moveToScreen, this handles all four job-list types, tags each fragment with its
     * type's tagName and throws IllegalArgumentException for any other type.
     */
    override fun moveScreen(
        moveScreenType: MoveScreenType,
        url: String,
    ) {
        runGuarded {
            val fragment =
                when (moveScreenType) {
                    MoveScreenType.JOBLIST_NORMAL -> {
                        JobListNormalFragment.newInstance(url)
                    }

                    MoveScreenType.JOBLIST_SPECIAL -> {
                        JobListSpecialFragment.newInstance(url)
                    }

                    MoveScreenType.JOBLIST_NEW_ARRIVAL -> {
                        JobListNewArrivalFragment.newInstance(url)
                    }

                    MoveScreenType.JOBLIST_CONTRIBUTION -> {
                        JobListContributionFragment.newInstance(url)
                    }

                    else -> {
                        throw IllegalArgumentException("Not JobList Screen")
                    }
                }

            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, moveScreenType.tagName)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Clears the application's Facebook sign-in flag every time, but calls the Facebook SDK logout
     * only when a current access token exists.
     */
    fun logout() {
        ActivityTracker.getApplication(applicationContext).isFacebookSignIn = false
        Logger.instance.logVerbose("### Facebook logout ###")
        if (AccessToken.getCurrentAccessToken() != null) {
            Logger.instance.logVerbose("### Facebook remove user ###")
            LoginManager.getInstance().logOut()
        }
    }

    companion object {
        /**
         * MODEL_KEY, IS_FROM_WALKTHROUGH_KEY and TO_NOTIFICATION_SETTINGS_KEY are written only by
         * createIntent; IS_FROM_SEARCH_KEY is public because finish2 also puts it into the result
         * intent for the caller to read.
         */
        private const val MODEL_KEY = "MODEL_KEY"
        private const val IS_FROM_WALKTHROUGH_KEY = "IS_FROM_WALKTHROUGH_KEY"
        private const val TO_NOTIFICATION_SETTINGS_KEY = "TO_NOTIFICATION_SETTINGS_KEY"
        /**
         * The tag through which the back callback finds the web page fragment.
         */
        private const val WEBVIEW_TAG = "webview"
        const val IS_FROM_SEARCH_KEY = "IS_FROM_SEARCH_KEY"

        fun createIntent(
            context: Context,
            isPushTrans: Boolean,
            title: String,
            url: String,
            isFromWalkThrough: Boolean = false,
            signUpParameter: SignUpParameter? = null,
            isFromGrid: Boolean = false,
            toNotificationSettings: Boolean = false,
            isFromSearch: Boolean = false,
            launchOrigin: WebViewLaunchOrigin? = null,
            forceEmploymentDomain: Boolean = false,
        ): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                // The model records the calling context's class name and passes true as a fixed
                // argument; the activity reads it back lazily through webViewModel.
                putExtra(
                    MODEL_KEY,
                    WebViewModel(
                        title,
                        url,
                        context::class.java.name,
                        isPushTrans,
                        true,
                        signUpParameter,
                        isFromGrid,
                        launchOrigin,
                    ),
                )
                putExtra(IS_FROM_WALKTHROUGH_KEY, isFromWalkThrough)
                // Read once in onCreate to open the notification settings on first creation.
                putExtra(TO_NOTIFICATION_SETTINGS_KEY, toNotificationSettings)
                putExtra(IS_FROM_SEARCH_KEY, isFromSearch)
            }
    }
}
