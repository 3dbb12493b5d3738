/*
 * Hosts a WebView that loads the page described by a serialized WebViewModel argument and turns
 * its navigations into native actions: screen transitions, sign-in updates, an apply-completion
 * overlay or a Facebook login. onCreateView wires a WebViewUrlLoadListener into the client built
 * by WebViewSetup, so page-start, error, override and finish events drive shared boolean flags
 * such as hasError, isApplyDone, isDoneRedirectPending and the registration-finished flags. The
 * close button, back key and error button read those flags later to pick a result code or a
 * behavior. LiveData events observed in onViewCreated turn API results into dialogs, maintenance
 * or update screens, badge posts on the Bus and sign-in transitions. File uploads go through an
 * activity-result launcher that copies the picked content into the cache directory and passes its
 * file Uri back to the page.
 */
package com.dralara.employment.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import auth.ClientConfig
import com.adjust.sdk.webbridge.AdjustBridge
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.BadgeEvent
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.eventbus.StoreReviewByApplyEvent
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.extension.copyToFile
import com.dralara.employment.extension.closeFragmentSoftInput
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.sendLoginCompleteBroadcast
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.setupSettings
import com.dralara.employment.extension.truncate
import com.dralara.employment.extension.formatCompactTimestamp
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.ErrorData
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.AppConstants
import com.dralara.employment.ui.common.constant.BadgeType
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CustomViewDialog
import com.dralara.employment.ui.common.facebook.FacebookManager
import com.dralara.employment.ui.webview.listener.WebViewUrlLoadListener
import com.dralara.employment.ui.webview.model.ExternalBrowser
import com.dralara.employment.ui.webview.model.FacebookLogin
import com.dralara.employment.ui.webview.model.FacebookSignUp
import com.dralara.employment.ui.webview.model.LoadWebView
import com.dralara.employment.ui.webview.model.MailSignUp
import com.dralara.employment.ui.webview.model.NormalPage
import com.dralara.employment.ui.webview.model.RegistrationComplete
import com.dralara.employment.ui.webview.model.ScreenId
import com.dralara.employment.ui.webview.model.ToJobDescription
import com.dralara.employment.ui.webview.model.ToNative
import com.dralara.employment.ui.webview.model.ToSearchList
import com.dralara.employment.ui.webview.model.TrackEvent
import com.dralara.employment.ui.webview.model.WebViewAction
import com.dralara.employment.ui.webview.model.WebViewNavi
import com.dralara.employment.ui.webview.model.WishRegistered
import com.dralara.employment.util.AnalyticsInterface
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import config.ApiConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import helper.ScreenTransitionFactory
import io.repro.android.Repro
import java.io.File
import java.io.FileNotFoundException
import app.errorhandling.AppNavigator
import com.dralara.employment.infra.api.model.base.BaseApiModel
import network.NetworkMonitor
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.threeten.bp.LocalDateTime
import app.signup.addSignUpFields
import com.dralara.employment.extension.WebViewSetup

/**
 * Implements FacebookManager.OnGraphRequestListener, so a Facebook token, a request error or an
 * expired session started by startFacebookLogin comes back through onTokenReceived, onRequestError
 * or onSessionExpired.
 */
@AndroidEntryPoint
class WebViewFragment : WebViewInjectingFragment(), FacebookManager.OnGraphRequestListener {
    /**
     * Scoped to this fragment through viewModels(); onCreateView also registers it as a lifecycle
     * observer.
     */
    private val viewModel: WebViewViewModel by viewModels()
    /**
     * Both transitions are resolved in onAttach from the attaching context, so any use before
     * onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var screenTransition: WebViewContract.ScreenTransition
    private lateinit var webViewLogOutTransition: WebViewContract.WebViewLogOutTransition
    private lateinit var binding: WebViewBinding
    /**
     * Set by receivedError, showNetworkError and failed uploads; onClose applies it to the layout
     * and then resets it, so each finished page starts without an error.
     */
    private var hasError = false
    /**
     * Set when handleBackPressed runs while the fragment is not resumed; onResume then dismisses
     * the CmnDialog found by tag and clears the flag.
     */
    private var shouldDismissDialog = false
    /**
     * Computed in onClose from the finished URL; setupErrorButton reads it to choose between a
     * back button and a reload button.
     */
    private var isHomeTabMode = false
    /**
     * Recomputed by handleUri from each URL it inspects; while it is true, an ExternalBrowser
     * action shows the done overlay instead of recomputing.
     */
    private var isApplyDone = false
    /**
     * Copied from isApplyDone when a ToNative or ToJobDescription action leaves the page; the next
     * handleUri call shows the done overlay once and clears it.
     */
    private var isDoneRedirectPending = false
    /**
     * Set when a FacebookSignUp action is seen; onFinishClick uses it to decide whether closing
     * records a sign-in.
     */
    private var isFacebookSignUpFinished = false
    private lateinit var fbCallbackManager: CallbackManager
    private lateinit var fbLoginManager: LoginManager
    private var isLoggingIn = false
    /**
     * Both registration flags are set in isUrlHandled, read by onFinishClick and exposed through
     * the two getter methods.
     */
    private var isWishRegFinished = false
    private var isProfileRegFinished = false
    /**
     * Set by onReload; once it is true, onBackKeyPressed consumes every key event and sends the
     * user to the walk-through home tab.
     */
    private var isRetryMode = false
    /**
     * Held between onShowFileChooser and onFilePicked; every branch of onFilePicked hands it one
     * value, or null, and then clears it, so the page is never left waiting on a stale callback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The sign-in subscription starts at attach time and is tied to this fragment through
     * bindSubscriber.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenTransition = ScreenTransitionFactory.get(WebViewContract.ScreenTransition::class.java, context)
        webViewLogOutTransition = ScreenTransitionFactory.get(WebViewContract.WebViewLogOutTransition::class.java, context)
        subscribeSignInEvents()
    }

    /**
     * Read lazily on first use; it throws if arguments are missing, if MODEL_KEY is absent or if
     * the stored value is null. API 33 and later use the typed getSerializable; older releases use
     * the deprecated untyped call and a cast.
     */
    private val webViewModel: WebViewModel by lazy {
        val bundle = arguments!!
        require(bundle.containsKey(MODEL_KEY)) { "$MODEL_KEY must not null" }
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(MODEL_KEY, WebViewModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(MODEL_KEY) as WebViewModel?
        }
        checkNotNull(serializable)
    }

    /**
     * False when the flag was not passed; newInstance always writes it.
     */
    private val isFromWalkThrough: Boolean by lazy {
        ArgumentReader.readBoolean(arguments, IS_FROM_WALKTHROUGH_KEY)
    }


    /**
     * The token from the Facebook graph request goes to the view model, and the outcome returns
     * later as a SignInState or SignInFacebookState on liveDataEvent.
     */
    override fun onTokenReceived(token: String) {
        viewModel.logFacebookIn(token)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, so a FacebookLogin action handled later in
        // isUrlHandled can use both managers.
        initFacebookManagers()
    }

    /**
     * Decides in isUrlHandled whether a ToSearchList action returns a result or moves the host
     * screen to the job list.
     */
    private val isFromSearch: Boolean by lazy {
        ArgumentReader.readBoolean(arguments, IS_FROM_SEARCH_KEY)
    }

    /**
     * WebView ファイルチューザーのランチャ
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFilePicked(result)
    }

    /**
     * Builds the chrome client and the load listener, hands the listener to the client from
     * WebViewSetup, registers tracking and the JavaScript interface, then loads the model URL,
     * adding a Basic auth header only when both credentials are non-empty.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = WebViewBinding.inflate(inflater, container, false)
        // Registered on the fragment lifecycle, so the view model receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        val webChromeClient = object : WebChromeClient() {
            /**
             * WebView 内のファイルチューザーが起動されたら呼ばれるコールバック
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored so onFilePicked can deliver the chosen file; returning true below tells
                // the WebView that this callback will be invoked.
                this@WebViewFragment.filePathCallback = filePathCallback

                // The wildcard type lets EXTRA_MIME_TYPES from the page's accept list narrow the
                // choice, and CATEGORY_OPENABLE limits results to content that openInputStream in
                // onFilePicked can read.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                val chooserIntent = Intent.createChooser(intent, "ファイルの選択")
                fileChooserLauncher.launch(chooserIntent)
                return true
            }
        }

        val callback = object : WebViewUrlLoadListener {
            override fun onPageStarted(url: Uri) {
                // The loading placeholder appears only for http(s) URLs classified as NormalPage;
                // runOnUiThread makes the view change run on the main thread whatever thread
                // delivers the callback.
                if (isHttpUrl(url) && WebViewAction.getAppActions(url, webViewModel) == NormalPage) {
                    activity?.runOnUiThread {
                        binding.emptyState.root.visibility = View.VISIBLE
                    }
                }
            }

            // Every HTTP error is logged to the view model, but a 404 leaves the page visible; a
            // 500, for example, switches to the error layout with code "500".
            override fun onErrorLogged(errorLog: WebViewErrorLogPostModel) {
                Logger.logInfo("### http error: $errorLog ###")
                binding.emptyState.root.visibility = View.GONE
                viewModel.logWebViewError(errorLog)
                if (errorLog.response.statusCode != 404) {
                    showNetworkError(errorLog.response.statusCode.toString())
                }
            }

            override fun shouldOverrideUrl(url: Uri): Boolean {
                // The first pass only runs side effects: RegistrationComplete starts sign-in
                // handling and TrackEvent forwards each of its events. The navigation decision
                // follows below.
                when (val action = WebViewAction.getAppActions(url, webViewModel)) {
                    is RegistrationComplete -> onLoginStarted()
                    is TrackEvent -> {
                        action.events.forEach { event ->
                            viewModel.trackEvent(event)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }

                // For http(s) URLs, isUrlHandled performs any native transition itself; on true,
                // handleUri still updates the done overlay and returning true cancels the WebView
                // load. Otherwise the placeholder is shown and the WebView loads the URL.
                if (isHttpUrl(url)) {
                    if (isUrlHandled(url)) {
                        handleUri(url)
                        return true
                    }
                    handleUri(url)
                    binding.emptyState.root.visibility = View.VISIBLE
                } else if (url.toString().startsWith("mailto:")) {
                    // メール連携呼び出し
                    screenTransition.openMailer(url.toString().replace("mailto:", ""))
                    return true
                }
                // Any other scheme, and any http URL not taken over natively, returns false so the
                // WebView loads it itself.
                return false
            }

            // Hides the placeholder first so the error layout set up by receivedError is not
            // covered.
            override fun onReceivedError(request: WebResourceRequest, error: WebResourceError) {
                Logger.logInfo("### error ###")
                binding.emptyState.root.visibility = View.GONE
                receivedError(request, error)
            }

            // isUrlHandled is called here for its result, but it also performs the native
            // transition for handled URLs, so this callback can navigate.
            override fun onExternalUrl(url: Uri) {
                Logger.logInfo("### onPageStarted call ###")

                // ネイティブ側で対応できるURLかどうか
                if (isHttpUrl(url) && isUrlHandled(url).not()) {
                    binding.emptyState.root.visibility = View.VISIBLE
                }
            }

            // Records a completed site sign-in: it clears the tracker, persists cookies through
            // CookieStore2 and posts MAIN_SIGNIN, which subscribeSignInEvents turns into
            // loginStatus true. It then sets the tracker attribute and broadcasts login
            // completion.
            override fun onBackPressed() {
                // サイトログイン
                isLoggingIn = false
                viewModel.clearTracker()
                CookieStore2(requireContext()).writeCookies()
                Bus.post(SignInEvent(SignInStatus.MAIN_SIGNIN))
                viewModel.setTrackerAttribute("ログイン状態", "ON")
                context?.sendLoginCompleteBroadcast()

            }

            // Sign-out path: it enters retry mode, hides the back button, marks the tracker as
            // signed out, clears the stored cookies, logs out the hosting WebViewActivity when
            // there is one, and then wipes the WebView's own cookies.
            override fun onReload() {
                Logger.logInfo("### activity:[$activity] ###")
                isRetryMode = true
                binding.backBtn.setVisibleOrGone(false)
                viewModel.setTrackerAttribute("ログイン状態", "OFF")
                viewModel.clearCookie(requireContext())

                (activity as? WebViewActivity)?.logout()

                val cookieManager = CookieManager.getInstance()
                // removeAllCookies runs asynchronously and reports whether anything was removed;
                // flush then writes the cookie store to persistent storage.
                cookieManager.removeAllCookies { removed ->
                    if (removed) {
                        cookieManager.setCookie(webViewModel.url, cookieManager.getCookie(webViewModel.url))
                        cookieManager.flush()
                    }
                }
            }

            // Runs when a page finishes: badges are refreshed, the layout shows the error state if
            // any error was recorded during this load, and only then is hasError reset.
            override fun onClose() {
                Logger.logInfo("### onPageFinished url:[${webViewModel.url}] ###")
                viewModel.updateBadges()
                binding.setIsError(hasError)
                binding.webView.setVisibleOrGone(!hasError)
                binding.emptyState.root.visibility = View.GONE
                hasError = false

                // Case-insensitive substring match of the current URL against the form paths. The
                // result decides whether the error button goes back or reloads.
                isHomeTabMode = AppConstants.INSTANCE.formPaths.any { target ->
                    binding.webView.url?.contains(target as String, ignoreCase = true) == true
                }

            }

            // The push token is registered at most once: only while the member-registered flag is unset.
            private fun onLoginStarted() {
                if (!viewModel.isSignedIn()) {
                    viewModel.registerToken()
                }
                // The signed-in state is set on every RegistrationComplete, whether or not a token
                // was registered.
                viewModel.updateSignInState(true)
            }
        }
        // Null credentials reach the client as empty strings, while the load below checks for null
        // or empty to decide whether to send an Authorization header.
        val username = ApiConfig.basicUser
        val password = ApiConfig.basicPassword

        val client = WebViewSetup().createClient(
            callback,
            ClientConfig(
                basicUser = username.orEmpty(),
                basicPass = password.orEmpty(),
            )
        )

        binding.webView.webViewClient = client
        binding.webView.webChromeClient = webChromeClient

        // WebViewにReproのトラッキング機能を登録
        Repro.startWebViewTracking(binding.webView, client)

        // Pages can call the methods of AnalyticsInterface through the JavaScript object named
        // AnalyticsWebInterface.
        binding.webView.addJavascriptInterface(
            AnalyticsInterface(requireContext()), "AnalyticsWebInterface"
        )
        // The placeholder stays visible until onClose or an error handler hides it.
        binding.emptyState.root.visibility = View.VISIBLE
        Logger.logInfo("### url:[$webViewModel.url] ###")

        binding.setCloseClickListener { onFinishClick(it) }
        binding.setBackClickListener { onNavigationBackClick(it) }
        // Key events on the WebView go to onBackKeyPressed, which decides whether back navigates
        // history, finishes the screen or goes to the walk-through.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            onBackKeyPressed(binding, v, keyCode, event)
        }

        // Settings are applied before loadUrl, so the first load already uses them.
        binding.webView.setupSettings()

        // Header controls follow the model: back and close buttons, the recruitment header and the
        // title text.
        binding.backBtn.setVisibleOrGone(webViewModel.isBackVisible)
        binding.wantedInfoHeaderText.setVisibleOrGone(webViewModel.isRecruitmentInfoVisible(binding.wantedInfoHeaderText.context))
        binding.closeBtn.setVisibleOrGone(webViewModel.isCloseVisible)
        binding.titleBar.text = webViewModel.title

        when {
            username.isNullOrEmpty() || password.isNullOrEmpty() -> {
                binding.webView.loadUrl(webViewModel.url)
            }

            else -> {
                // Standard Basic auth: a user "u" with password "p" gives "Basic dTpw". NO_WRAP
                // keeps the encoded value on one line, so the header contains no newline.
                val credential =
                    Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)
                val header = hashMapOf("Authorization" to "Basic $credential")

                binding.webView.loadUrl(webViewModel.url, header)
            }
        }

        return binding.root
    }

    /**
     * Maps the WebView error code to a title and message in the error layout. Any code outside the
     * listed ones shows the general error and, when an error object exists, sets code A9999 and
     * sends an analytics event.
     */
    private fun receivedError(request: WebResourceRequest?, error: WebResourceError?) {
        hasError = true
        binding.webView.setVisibleOrGone(false)
        val errorCode = error?.errorCode
        Logger.logInfo("### error:[$errorCode] ###")
        val messageView: TextView
        val messageRes: Int
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_UNKNOWN,
            WebViewClient.ERROR_IO, WebViewClient.ERROR_CONNECT -> {
                binding.errorLayout.titleText.setText(R.string.error_network_title)
                messageView = binding.errorLayout.messageText
                messageRes = R.string.error_network_message
            }

            WebViewClient.ERROR_TIMEOUT -> {
                binding.errorLayout.titleText.setText(R.string.error_timeout_title)
                messageView = binding.errorLayout.messageText
                messageRes = R.string.error_timeout_message
            }

            WebViewClient.ERROR_FILE_NOT_FOUND -> {
                binding.errorLayout.titleText.setText(R.string.error_file_not_found_title)
                messageView = binding.errorLayout.messageText
                messageRes = R.string.error_file_not_found_message
            }

            else -> {
                if (error != null) {
                    binding.errorLayout.setApiStatus(ApiStatus.ERROR)
                    binding.errorLayout.setErrorCode("A9999")
                    val now = LocalDateTime.now().formatCompactTimestamp()
                    val sdkInt = Build.VERSION.SDK_INT
                    // Both descriptions are shortened by truncate(); description2 has the form
                    // "<timestamp>_<sdkInt>_<url>", for example "<timestamp>_33_" when the request
                    // URL is unknown.
                    val description = "${now}_${error.description}".truncate()
                    val url = request?.url
                    val description2 = "${now}_${sdkInt}_${url ?: ""}".truncate()
                    viewModel.trackEventWithBundle(
                        R.string.event_webview_error,
                        Bundle().apply {
                            putString("description", description)
                            putString("description2", description2)
                        }
                    )
                }
                binding.errorLayout.titleText.setText(R.string.error_general_title)
                messageView = binding.errorLayout.messageText
                messageRes = R.string.error_general_message
            }
        }
        // Every branch assigns messageView and messageRes, which satisfies Kotlin's
        // definite-assignment check for the vals declared above.
        messageView.setText(messageRes)
        binding.setIsError(true)
        // The button behavior depends on isHomeTabMode from the last finished page.
        setupErrorButton()
    }

    /**
     * The order of checks matters. First, an ExternalBrowser action after an apply-done page keeps
     * the overlay; second, a pending redirect shows it once; third, the done state is recomputed
     * from the path or the query.
     */
    private fun handleUri(uri: Uri?) {
        if (uri == null) {
            return
        }
        val action = WebViewAction.getAppActions(uri, webViewModel)
        // Returns before isApplyDone is recomputed, so an external link on the done page keeps the
        // overlay up.
        if (isApplyDone && action is ExternalBrowser) {
            binding.applyDoneLayout.root.setVisibleOrGone(true)
            binding.setApplyDoneClickListener { screenTransition.navigateBack() }
            return
        }
        // Consumes the flag set in isUrlHandled, so coming back from a native screen after
        // applying shows the overlay exactly once.
        if (isDoneRedirectPending) {
            binding.applyDoneLayout.root.setVisibleOrGone(true)
            binding.setApplyDoneClickListener { screenTransition.navigateBack() }
            isDoneRedirectPending = false
            return
        }
        val path = uri.path
        // A path such as "/apply/done_message" or a query containing "eaApplyDone=1" marks
        // completion; a null path can still match through the query.
        val isDone = (path != null && (path.contains("apply/done_message")
                || path.contains("apply_eng/done")
                || path.contains("apply_secret/done_message")))
                || uri.query?.contains("eaApplyDone=1") == true
        // Overwritten on each call that gets this far, so a later URL that is not a done page
        // clears the flag and hides the overlay.
        isApplyDone = isDone
        binding.applyDoneLayout.root.setVisibleOrGone(isDone)
        if (isDone) {
            // Only done pages post StoreReviewByApplyEvent and refresh badges.
            Bus.post(StoreReviewByApplyEvent)
            viewModel.updateBadges()
        }
        binding.setApplyDoneClickListener { screenTransition.navigateBack() }
    }

    /**
     * Not a pure check: each action that returns true performs its own navigation here.
     * WishRegistered and FacebookSignUp only set flags and return false, so the WebView still
     * loads those URLs.
     */
    private fun isUrlHandled(uri: Uri?): Boolean {
        Logger.logInfo("### uri:[$uri] ###")
        val action = WebViewAction.getAppActions(uri, webViewModel)
        Logger.logInfo("### action:[$action] ###")
        return when (action) {
            is LoadWebView -> {
                screenTransition.openWebPage(action.webviewNavi == WebViewNavi.PUSH, action.webviewTitle, action.webviewUrl)
                true
            }

            is RegistrationComplete -> {
                isProfileRegFinished = true
                // Result code 1004 is the same one onFinishClick and the SignInState branch use.
                screenTransition.finish2(1004, Intent())
                true
            }

            is WishRegistered -> {
                isWishRegFinished = true
                // Clears the tracker and persists cookies, the same steps the sign-in callback
                // takes.
                viewModel.clearTracker()
                CookieStore2(requireContext()).writeCookies()
                isWishRegFinished = true
                false
            }

            is ExternalBrowser -> {
                screenTransition.moveToBrowser(action.externalBrowserUrl)
                true
            }

            is ToNative -> {
                // Remembers an apply-done state so handleUri shows the overlay when the user
                // returns.
                isDoneRedirectPending = isApplyDone
                // Everything after the first "screenId" in the URL; "...?screenId=S5&x=1" gives
                // "=S5&x=1".
                val screenIdParam = uri.toString().substringAfter("screenId")
                when (action.screenId) {
                    // S1 does not leave directly; checkWalkThroughStatus(false) answers later with
                    // a WalkThrough state on liveDataEvent.
                    ScreenId.S1 -> viewModel.checkWalkThroughStatus(false)
                    else -> screenTransition.moveToNative(action.screenId.raw, screenIdParam)
                }
                true
            }

            is ToSearchList -> {
                // Outside search, the URL is returned to the caller with result 1003. From search,
                // the application flag is set, focus and the keyboard are dropped, and the host
                // activity type chooses the route.
                if (!isFromSearch) {
                    val intent = Intent().putExtra("WEBVIEW_URL_KEY", action.searchResultUrl)
                    activity?.setResult(1003, intent)
                    screenTransition.finish2(1003, intent)
                    true
                } else {
                    ActivityTracker.getApplication(requireContext()).isSearchUrlUpdated = true
                    // Returns true even with no attached activity, so the WebView still drops the
                    // load.
                    val currentActivity = activity ?: return true
                    binding.webView.clearFocus()
                    closeFragmentSoftInput()
                    when (currentActivity) {
                        is MainActivity -> currentActivity.moveScreen(MoveScreenType.JOBLIST_NORMAL, action.searchResultUrl)
                        is WebViewActivity -> screenTransition.finish2(1008, Intent().putExtra("SEARCH_URL", action.searchResultUrl))
                    }
                    true
                }
            }

            is ToJobDescription -> {
                isDoneRedirectPending = isApplyDone
                screenTransition.moveToScreen(action.descUrl, MoveScreenType.JOB_DETAIL)
                true
            }

            is FacebookLogin -> {
                startFacebookLogin()
                true
            }

            is FacebookSignUp -> {
                isFacebookSignUpFinished = true
                false
            }

            is MailSignUp -> {
                // Loads the action's URL in place of the intercepted one and cancels the original.
                binding.webView.loadUrl(action.urlString)
                true
            }

            // The remaining action cases, including a null classification, let the WebView load
            // the URL normally.
            NormalPage, is TrackEvent, null -> false
        }
    }

    /**
     * An empty user message is replaced by a fixed placeholder text. The error code and message
     * travel in the dialog args, which the inquiry button uses to build the inquiry URL.
     */
    private fun showFacebookErrorDialog(errorCode: Int, errorTitleResId: Int, contentResId: Int, errorUserMessage: String?) {
        val message = if (errorUserMessage.isNullOrEmpty()) "なし" else errorUserMessage
        val args = Bundle().apply {
            putString(ERROR_CODE_KEY, errorCode.toString())
            putString(ERROR_CODE_TEXT_KEY, message)
        }
        CustomViewDialog.showForFragment(
            this,
            resources.getString(errorTitleResId),
            resources.getString(contentResId),
            R.string.button_inquiry,
            R.string.button_close,
            args,
            { openInquiryForm(this) }
        )
    }

    /**
     * Falls back to code "9999" and an empty text when the bundle lacks them, and to signed-out
     * when loginStatus has no value. Uri.Builder encodes the report built by AppSupportUtils as a
     * query parameter.
     */
    private fun openInquiryForm(bundle: Bundle) {
        val errorCode = bundle.getString(ERROR_CODE_KEY) ?: "9999"
        val errorText = bundle.getString(ERROR_CODE_TEXT_KEY) ?: ""
        val isSignedIn = ActivityTracker.getApplication(requireActivity()).signInState.loginStatus.value ?: false
        val url = Uri.Builder()
            .scheme("https")
            .authority("inquiry.example")
            .appendPath("informations")
            .appendPath("request")
            .appendQueryParameter("inquiry", AppSupportUtils.buildErrorReport(errorCode, errorText, isSignedIn))
            .build()
            .toString()
        Logger.logInfo("### Facebook error url:$url ###")
        screenTransition.moveToBrowser(url, false)
    }

    /**
     * Does nothing without an attached activity. A new FacebookManager wraps the shared callback
     * manager and reports the token or errors to this fragment through the listener.
     */
    private fun startFacebookLogin() {
        val currentActivity = activity ?: return
        fbLoginManager.logInWithReadPermissions(currentActivity, fbCallbackManager, listOf("email", "user_birthday", "user_location"))
        val facebookManager = FacebookManager(fbCallbackManager, fbLoginManager)
        facebookManager.setOnGraphRequestListener(this)
        facebookManager.registerLoginCallback()
    }

    /**
     * Generic error screen with UNEXPECTED_ERROR status; a null code is shown as A9999.
     */
    private fun showNetworkError(errorCode: String?) {
        hasError = true
        binding.webView.setVisibleOrGone(false)
        binding.setIsError(true)
        binding.errorLayout.titleText.setText(R.string.error_general_title)
        binding.errorLayout.messageText.setText(R.string.error_general_message)
        binding.errorLayout.setApiStatus(ApiStatus.UNEXPECTED_ERROR)
        binding.errorLayout.setErrorCode(errorCode ?: "A9999")
        setupErrorButton()
    }

    /**
     * The callback manager is created fresh per fragment, while LoginManager is the SDK's shared
     * instance.
     */
    private fun initFacebookManagers() {
        fbCallbackManager = CallbackManager.Factory.create()
        fbLoginManager = LoginManager.getInstance()
    }

    private fun isHttpUrl(uri: Uri?): Boolean {
        val url = uri?.toString() ?: return false
        return url.contains("http://") || url.contains("https://")
    }

    /**
     * In retry mode every key is consumed. With an empty or unknown back stack, the back key is
     * consumed on both down and up, but only ACTION_UP acts: it goes back in WebView history or
     * finishes with RESULT_OK. With fragments on the back stack it returns false, so the activity
     * handles back.
     */
    private fun onBackKeyPressed(webViewBinding: WebViewBinding, view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (isRetryMode) {
            (activity as? WebViewActivity)?.navigateToWalkThrough(BottomNaviTabType.HOME)
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val backStackCount = activity?.supportFragmentManager?.backStackEntryCount
            if (backStackCount == null || backStackCount <= 0) {
                if (event.action == KeyEvent.ACTION_UP) {
                    Logger.logInfo("### WebView 履歴情報の有無:[${webViewBinding.webView.canGoBack()}] ###")
                    if (webViewBinding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return true
                    }
                    screenTransition.finish2(Activity.RESULT_OK)
                }
                return true
            }
        }
        return false
    }

    private fun onNavigationBackClick(view: View) {
        // The header back button ignores WebView history and always finishes with RESULT_OK.
        screenTransition.finish2(Activity.RESULT_OK)
    }

    /**
     * Worked case: from walk-through with the profile finished, the first two branches fail and
     * the third finishes with 1004. From walk-through with neither registration finished, the
     * walk-through status is checked. A Facebook sign-up alone, outside walk-through, records the
     * sign-in and finishes with 1007.
     */
    private fun onFinishClick(view: View) {
        Logger.logInfo(
            "### close isFromWalkThrough:$isFromWalkThrough\u3000isProfileRegFinished:$isProfileRegFinished" +
                " isWishRegFinished:$isWishRegFinished isFacebookSignUpFinished:$isFacebookSignUpFinished ###"
        )
        if (isFromWalkThrough && !isWishRegFinished && !isProfileRegFinished) {
            viewModel.checkWalkThroughStatus(true)
        } else if (!isFromWalkThrough && isWishRegFinished && !isProfileRegFinished) {
            screenTransition.finish2(1007)
        } else if (!isFacebookSignUpFinished || isWishRegFinished || isProfileRegFinished || isFromWalkThrough) {
            screenTransition.finish2(
                if (isFromWalkThrough && (isWishRegFinished || isProfileRegFinished)) 1004 else Activity.RESULT_OK
            )
        } else {
            viewModel.clearTracker()
            CookieStore2(requireContext()).writeCookies()
            Bus.post(SignInEvent(SignInStatus.MAIN_SIGNIN))
            screenTransition.finish2(1007)
        }
    }

    /**
     * Any SignInEvent on the Bus, including those this fragment posts, sets loginStatus to true
     * for MAIN_SIGNIN and to false otherwise.
     */
    private fun subscribeSignInEvents() {
        Bus.busSubject.ofType(SignInEvent::class.java).subscribe {
            ActivityTracker.getApplication(requireContext()).signInState.loginStatus.value =
                it.signInStatus == SignInStatus.MAIN_SIGNIN
        }.bindSubscriber(this)
    }

    /**
     * Called after the error layout is filled, so the button matches the page: a form page gets
     * back, any other page gets reload.
     */
    private fun setupErrorButton() {
        if (isHomeTabMode) {
            binding.errorLayout.retryButton.setText(R.string.button_back)
            binding.setRetryClickListener { onErrorBackClick(it) }
        } else {
            binding.errorLayout.retryButton.setText(R.string.button_reload)
            binding.setRetryClickListener { onRetryClick(it) }
        }
    }

    /**
     * Goes back in WebView history when possible, otherwise finishes; in both cases it clears the
     * error layout.
     */
    private fun onErrorBackClick(view: View) {
        Logger.logInfo("### WebView 履歴情報の有無:[${binding.webView.canGoBack()}] ###")
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            screenTransition.finish2(Activity.RESULT_OK)
        }
        binding.setIsError(false)
    }

    /**
     * Reloads the current URL with the same auth logic as the first load, then hides the error
     * layout.
     */
    private fun onRetryClick(view: View) {
        reloadPage()
        binding.setIsError(false)
    }

    /**
     * Cancelled, non-OK, offline and missing-data results deliver null to the page and clear the
     * callback. Offline additionally shows the network error layout so the page is not silently
     * stuck.
     */
    private fun onFilePicked(result: ActivityResult) {
        Logger.logInfo("画像選択 ${result.resultCode} ${result.data}")
        if (result.resultCode == Activity.RESULT_CANCELED) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        if (result.resultCode != Activity.RESULT_OK) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        if (!NetworkMonitor.isConnected()) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            hasError = true
            binding.webView.setVisibleOrGone(false)
            binding.errorLayout.titleText.setText(R.string.error_network_title)
            binding.errorLayout.messageText.setText(R.string.error_network_message)
            binding.setIsError(true)
            setupErrorButton()
            return
        }
        val dataString = result.data?.dataString ?: run {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        var fileName: String? = null
        // The "_display_name" column supplies the file name; when there is no cursor, no row or a
        // column error, the default file name is used.
        val cursor = context?.contentResolver?.query(Uri.parse(dataString), null, null, null, null)
        if (cursor != null) {
            fileName = if (cursor.moveToFirst()) {
                try {
                    cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                } catch (e: Exception) {
                    getString(R.string.default_file_name)
                }
            } else {
                getString(R.string.default_file_name)
            }
            cursor.close()
        }
        if (fileName == null) {
            fileName = getString(R.string.default_file_name)
        }
        try {
            val stream = context?.contentResolver?.openInputStream(Uri.parse(dataString))
            // 表示名のパス部分は使わず、キャッシュディレクトリ直下に保存する
            val file = File(context?.cacheDir, File(fileName).name)
            // Deleting first means a second upload with the same name replaces the cached copy
            // rather than reusing old content.
            if (file.exists()) {
                file.delete()
            }
            stream?.copyToFile(file)
            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here; it delivers null and shows the network
            // error layout.
            filePathCallback?.onReceiveValue(null)
            hasError = true
            binding.webView.setVisibleOrGone(false)
            binding.errorLayout.titleText.setText(R.string.error_network_title)
            binding.errorLayout.messageText.setText(R.string.error_network_message)
            binding.setIsError(true)
            setupErrorButton()
        } finally {
            // Runs on success and on the caught failure, so each chooser session delivers at most
            // once.
            filePathCallback = null
        }
    }

    /**
     * The Adjust bridge and the WebView are torn down only when the view was created, because
     * binding is lateinit.
     */
    override fun onDestroyView() {
        Bus.unregister(this)
        if (::binding.isInitialized) {
            AdjustBridge.unregister()
            binding.webView.stopLoading()
            binding.webView.destroy()
        }
        super.onDestroyView()
    }

    /**
     * Shows a simple OK dialog with the connection error message.
     */
    override fun onConnectionFailed() {
        CmnDialog.showForFragment(
            fragment = this,
            cmnDialogModel = CmnDialogModel(
                messageResId = R.string.dialog_connection_error,
                positiveBtResId = R.string.button_ok
            )
        )
    }

    /**
     * WebViewのバックボタン実行
     */
    fun handleBackPressed() : Boolean {
        // Remembers that a dialog opened while paused must be dismissed in onResume.
        if (!isResumed) {
            shouldDismissDialog = true
        }
        // Back is consumed only when the close button is visible; otherwise false lets the caller
        // handle it.
        if (webViewModel.isCloseVisible) {
            screenTransition.finish2(Activity.RESULT_OK)
            return true
        }
        return false
    }

    /**
     * Lets code outside the fragment read the flags set by isUrlHandled.
     */
    fun isProfileRegFinishedFlag(): Boolean {
        return isProfileRegFinished
    }

    fun isWishRegFinishedFlag(): Boolean {
        return isWishRegFinished
    }

    /**
     * The request id is shown as the error code in the dialog; the errorCode argument is only
     * logged.
     */
    override fun onRequestError(id: Int, message: String?, errorCode: String?) {
        Logger.logInfo("### Facebook SDK id:$id errorCode:$errorCode message:$message ###")
        showFacebookErrorDialog(id, R.string.facebook_error_title, R.string.facebook_error_message, message)
    }

    /**
     * An expired session simply restarts the Facebook login flow.
     */
    override fun onSessionExpired() {
        startFacebookLogin()
    }

    /**
     * Loads without an Authorization header, unlike reloadPage, and requires the view to exist.
     */
    fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }


    /**
     * Registers the Adjust bridge on each resume against the current WebView; onDestroyView
     * unregisters it.
     */
    override fun onResume() {
        super.onResume()
        val application = ActivityTracker.getApplication(requireContext())
        AdjustBridge.registerAndGetInstance(application, binding.webView)
        AdjustBridge.setWebView(binding.webView)

        if (shouldDismissDialog) {
            val dialogFragment = (activity?.supportFragmentManager?.findFragmentByTag(
                CmnDialog::class.java.simpleName
            ) as? DialogFragment)
            dialogFragment?.dismiss()
            shouldDismissDialog = false
        }
    }

    /**
     * Reloads the current WebView URL; when the URL is null, only the placeholder is shown.
     * Base64.encode followed by String produces the same header text as encodeToString in
     * onCreateView.
     */
    fun reloadPage() {
        binding.emptyState.root.visibility = View.VISIBLE
        val username = ApiConfig.basicUser
        val password = ApiConfig.basicPassword
        when {
            username.isNullOrEmpty() || password.isNullOrEmpty() -> {
                binding.webView.url?.let { binding.webView.loadUrl(it) }
            }
            else -> {
                val credential =
                    String(Base64.encode("$username:$password".toByteArray(), Base64.NO_WRAP))
                val header = hashMapOf("Authorization" to "Basic $credential")

                binding.webView.url?.let { binding.webView.loadUrl(it, header) }
            }
        }
    }

    /**
     * Observers use the fragment as lifecycle owner and translate view-model events into dialogs,
     * navigation and Bus posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            sessionEvent.observeNonNull(this@WebViewFragment) {
                val errorData = (it as BaseApiModel).errorData as? ErrorData.ErrorDetail
                Logger.logInfo("### 200のエラーが出ました、Title:${errorData?.errorTitle} Content:${errorData?.errorContent} ###")
                // Literal two-character "\n" sequences from the API become real line breaks, so
                // "A\nB" shows as two lines.
                val errorTitle = errorData?.errorTitle?.replace("\\n", System.getProperty("line.separator") ?: "")
                val errorContent = errorData?.errorContent?.replace("\\n", System.getProperty("line.separator") ?: "")
                val args = Bundle().apply {
                    putString(ERROR_CODE_KEY, it.errorCode)
                    putString(ERROR_CODE_TEXT_KEY, errorTitle)
                }
                CustomViewDialog.showForFragment(
                    this@WebViewFragment,
                    errorTitle,
                    errorContent,
                    R.string.button_inquiry,
                    R.string.button_close,
                    args,
                    this@WebViewFragment::openInquiryForm
                )
            }
            // Unexpected messages are shown as "<message>\n\n<label><code>"; any other content is
            // treated as a StringRes message.
            loadingEvent.observeNonNull(this@WebViewFragment) {
                if ((it as UiEvent).content is UiEvent.MessageText.Unexpected) {
                    val message = run {

                        val message1 = getString(((it as UiEvent).content as UiEvent.MessageText.Unexpected).value)
                        val message2 = getString(R.string.error_code_label)
                        "$message1\n\n$message2${((it as UiEvent).content as UiEvent.MessageText.Unexpected).errorCode}"
                    }


                    CmnDialog.showForFragment(
                        fragment = this@WebViewFragment,
                        cmnDialogModel = CmnDialogModel(
                            messageString = message,
                            positiveBtResId = R.string.button_ok,
                        )
                    )
                } else {
                    CmnDialog.showForFragment(
                        fragment = this@WebViewFragment,
                        cmnDialogModel = CmnDialogModel(
                            messageResId = ((it as UiEvent).content as UiEvent.MessageText.StringRes).value,
                            positiveBtResId = R.string.button_ok,
                        )
                    )
                }
            }
            // A maintenance screen replaces this one and the host activity is finished; nothing
            // happens without an activity.
            errorEvent.observeNonNull(this@WebViewFragment) {
                binding.emptyState.root.visibility = View.GONE
                val currentActivity: Activity = activity ?: return@observeNonNull
                AppNavigator.showMaintenance(currentActivity, it as BaseApiModel)
                currentActivity.finish()
            }
            forceVersionUpEvent.observeNonNull(this@WebViewFragment) {
                binding.emptyState.root.visibility = View.GONE
                val currentActivity: Activity = activity ?: return@observeNonNull
                AppNavigator.showForceUpdate(currentActivity)
            }
            // Shows the same force-update screen as forceVersionUpEvent, also without finishing
            // the host.
            redirectEvent.observeNonNull(this@WebViewFragment) {
                binding.emptyState.root.visibility = View.GONE
                val currentActivity: Activity = activity ?: return@observeNonNull
                AppNavigator.showForceUpdate(currentActivity)
            }
            liveDataEvent.observeNonNull(this@WebViewFragment) { data ->
                when (data) {
                    is WebViewState.WalkThroughSuccessState -> {
                        // The walk-through result decides the logout transition, passing the wish
                        // and profile flags and whether it came from the back path.
                        webViewLogOutTransition.logOutWithFlags(
                            wishFlg = data.wishFlag,
                            profFlg = data.profileFlag,
                            isFromBack = data.isFromBack
                        )
                    }

                    is WebViewState.WalkThroughErrorState -> {
                        webViewLogOutTransition.logOutFromBack(data.isFromBack)
                    }

                    is WebViewState.BadgeCounts -> {
                        // Each count is posted as its own BadgeEvent; the agent flag is sent as
                        // "1" when true and "0" otherwise.
                        Logger.logInfo("### Folder: ${data.folderCount} Scout: ${data.scoutCount} Message:${data.messageCount} ###")
                        Bus.post(BadgeEvent(BadgeType.INTERESTED_BADGE, data.folderCount))
                        Bus.post(BadgeEvent(BadgeType.SCOUT_BADGE, data.scoutCount))
                        Bus.post(BadgeEvent(BadgeType.MESSAGE_BADGE, data.messageCount))
                        Bus.post(
                            BadgeEvent(
                                BadgeType.AGENT_BADGE,
                                when (data.showAgent) {
                                    true -> "1"
                                    else -> "0"
                                }
                            )
                        )
                    }

                    is WebViewState.SignInState -> {
                        // The user status is stored before routing, so the next screen sees the
                        // new type.
                        val trackerUseCase = ActivityTracker.getApplication(requireActivity().applicationContext).signInState
                        trackerUseCase.updateUserStatus(data.type)

                        Logger.logInfo("### Facebook login type: ${data.type} ###")
                        when (data.type) {
                            UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH -> {
                                screenTransition.finish2(1004, Intent())
                            }

                            UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH, UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> {
                                screenTransition.moveToSignIn(
                                    type = data.type,
                                    allMaster = data.allMaster,
                                )
                            }

                            else -> {
                                screenTransition.moveToTopScreen(
                                    type = data.type,
                                    allMaster = data.allMaster,
                                    isFromTop = true
                                )
                            }
                        }
                    }

                    is WebViewState.SignInFacebookState -> {
                        // Posts the sign-in, appends the model's sign-up parameters to the
                        // returned URL and finishes with 1006 and the URL in FB_URL; OkHttp's
                        // toHttpUrl throws IllegalArgumentException for a malformed URL.
                        Logger.logInfo("### Facebook API error: 200 ###")
                        Bus.post(SignInEvent(SignInStatus.MAIN_SIGNIN))
                        val intent = Intent()
                        val urlBuilder = data.url.toHttpUrl().newBuilder()
                        webViewModel.signUpParameter?.let { signUpParameter ->
                            urlBuilder.addSignUpFields(signUpParameter)
                        }
                        intent.putExtra("FB_URL", urlBuilder.build().toString())
                        screenTransition.finish2(1006, intent)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Argument and dialog-bundle keys shared by newInstance, the lazy readers and the inquiry
     * flow.
     */
    companion object {
        private const val MODEL_KEY = "MODEL_KEY"
        private const val IS_FROM_WALKTHROUGH_KEY = "IS_FROM_WALKTHROUGH_KEY"
        private const val IS_FROM_SEARCH_KEY = "IS_FROM_SEARCH_KEY"
        private const val ERROR_CODE_KEY = "ERROR_CODE_KEY"
        private const val ERROR_CODE_TEXT_KEY = "ERROR_CODE_TEXT_KEY"

        /**
         * Gives code in the same module access to the private openInquiryForm.
         */
        internal fun forwardErrorReport(fragment: WebViewFragment, bundle: Bundle) = fragment.openInquiryForm(bundle)

        /**
         * Every argument the fragment reads lazily is written here; isFromSearch defaults to
         * false.
         */
        fun newInstance(
            webViewModel: WebViewModel,
            isFromWalkThrough: Boolean,
            isFromSearch: Boolean = false
        ): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(MODEL_KEY, webViewModel)
                putBoolean(IS_FROM_WALKTHROUGH_KEY, isFromWalkThrough)
                putBoolean(IS_FROM_SEARCH_KEY, isFromSearch)
            }
            return fragment
        }
    }
}
