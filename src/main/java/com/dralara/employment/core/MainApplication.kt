/*
 * Sets up process-wide services when the app process starts, then tracks which activity is in
 * front. onCreate loads the stored user id and restores persisted cookies into the WebView cookie
 * store. It then configures attribution, crash reporting, notifications, remote config and image
 * loading. It also subscribes to bus events that may ask the current activity for an in-app store
 * review. Activity start, stop and destroy callbacks maintain the started list, the stack and
 * currentActivity, which the review code reads; process start and stop switch the lifecycle
 * status.
 */
package com.dralara.employment.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dralara.employment.R
import com.dralara.employment.domain.model.ab.ABTestParams
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.eventbus.StoreReviewByApplyEvent
import com.dralara.employment.domain.model.eventbus.StoreReviewOrderedEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.user.UserUseCase
import com.dralara.employment.extension.requestInAppReview
import com.dralara.employment.ui.common.constant.LifecycleStatusType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.external.ExternalLinkActivity
import com.dralara.employment.util.ABTestAppReviewUtil
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.dralara.employment.util.WebCookieManager
import com.dralara.employment.util.bindSubscriber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import event.AppForegroundEvent
import io.repro.android.Repro
import java.io.IOException
import java.net.CookieHandler
import java.net.CookiePolicy
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkMonitor
import tracking.AppTracking

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), LifecycleCallbacks.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {
    /**
     * Every assignment, null included, is also persisted through userUseCase, so the setter can
     * only be used after injection has filled userUseCase.
     */
    var userId: String? = null
        set(value) {
            field = value
            userUseCase.saveUserId(value)
        }

    var isSignedIn = false

    companion object {
        /**
         * getTimeZone returns GMT, with rawOffset 0, for an ID it doesn't know, so a zero offset
         * means the next ID is tried; if all three fail the result is GMT.
         */
        val japanTimeZone: TimeZone = run {
            var timeZone = TimeZone.getTimeZone("Japan")
            if (timeZone.rawOffset == 0) timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            if (timeZone.rawOffset == 0) timeZone = TimeZone.getTimeZone("JST")
            timeZone
        }
        /**
         * Rises in onComponentStarted and falls in onComponentStopped; reaching 0 on a stop marks
         * the app as in background.
         */
        private var activityStartCount = 0
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var userAgent: String
        var inBackground = false
    }

    var isPushHandled = false
    /** Set by SplashActivity; a screen created without it restarts from the splash. */
    var isInitialized = false
    var isExternalLaunch = false
    var isSearchUrlUpdated = false
    var isFacebookSignIn = false
    var canShowAwsForm = false
    @Inject
    lateinit var trackerUseCase: TrackerUseCase
    @Inject
    lateinit var fetchABTestParamsUseCase: FetchABTestParamsUseCase
    @Inject
    lateinit var userUseCase: UserUseCase
    var reviewShown = false
    var currentActivity: ComponentActivity? = null
        private set
    var reviewRequested = false
    /**
     * Activities between start and stop, in start order; the last entry becomes currentActivity
     * when another one stops.
     */
    private val startedActivities = mutableListOf<ComponentActivity>()
    /**
     * Unlike startedActivities, keeps an activity from its first start until it is destroyed,
     * stopped ones included.
     */
    val activityStack = mutableListOf<ComponentActivity>()
    private var _lifecycleStatusType = LifecycleStatusType.NONE
    val lifecycleStatusType get() = _lifecycleStatusType
    val signInState: BadgeViewModel = BadgeViewModel()
    /**
     * Screen name a push notification asked for; empty means none is pending.
     */
    var pushScreen =""
    var currentScreen : String = "HomeSearchHomeFragment"

    val navigationHistory :ArrayList<String> = arrayListOf<String>()
    /**
     *@Description：与推送画面一致时清空，返回是否已无待处理画面
     */
    fun checkPushScreen(pushScreen:String):Boolean{
        Logger.logVerbose("### checkPushScreen this:["+this.pushScreen+"] pushScreen:["+pushScreen+"] ###")
        // With pushScreen "Detail", a call with "Detail" clears it and returns true, a call with
        // "Home" keeps "Detail" and returns false, and with nothing pending any argument returns
        // true.
        if (this.pushScreen == pushScreen){
            this.pushScreen=""
        }
        Logger.logVerbose("### checkPushScreen after this:["+this.pushScreen+"] ###")
        return this.pushScreen.isNullOrEmpty()
    }

    /**
     * Runs during construction after the property initializers above it, so signInState already
     * exists; placing this block before that declaration would hit a null field.
     */
    init {
        initStoreReviewState()
    }

    override fun onCreate() {
        // Hilt fills the @Inject fields in this call, so the use cases may only be touched after
        // it.
        super<Hilt_MainApplication>.onCreate()
        // separate WebView data directory for non-main processes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, processes may not share one WebView data directory, and the suffix
            // must be set before any WebView exists, so this has to precede the WebView created
            // below.
            val processName = Application.getProcessName()
            if (packageName != processName) WebView.setDataDirectorySuffix(
                processName
            )
        }
        // A WebView is built only to read its default user agent, to which an app suffix is
        // appended.
        userAgent =
            WebView(this).settings.userAgentString + " enApp/2.37.0"
        NetworkMonitor.initialize(this)
        // The stored id is loaded first; restoreCookies may replace it with an id from a cookie,
        // and initCrashlytics runs after both so it sees the final value.
        userId = userUseCase.getUserId()
        Logger.logVerbose("### userId: $userId ###")
        initAdjust()
        initLifecycleCallbacks()
        restoreCookies()
        initCrashlytics()
        createNotificationChannels()
        initRepro()
        initAppTracking()
        initImageLoader()
        with(Bus) {
            // All four subscriptions share one binding key. An apply event asks for a review only
            // when the A/B parameters say it is due, and nothing happens when no activity is
            // current.
            getEventStream<StoreReviewByApplyEvent>()?.subscribe({
                if (fetchABTestParamsUseCase.isApplyReviewDue()) {
                    currentActivity?.requestInAppReview()
                }
            })?.bindSubscriber("GLOBAL_APP_REVIEW_EVENT_KEY")

            // Events with isInterested false are ignored; otherwise the review parameters are
            // reset before the due check, and the review is recorded as shown only after it is
            // requested.
            getEventStream<InterestedEvent>()?.subscribe({
                if (it.isInterested) {
                    fetchABTestParamsUseCase.resetStoreReviewParams()
                    if (fetchABTestParamsUseCase.isInterestedReviewDue() &&
                        ABTestAppReviewUtil.canShowReviewPrompt(currentActivity)
                    ) {
                        currentActivity?.requestInAppReview()
                        fetchABTestParamsUseCase.markStoreReviewShown()
                    }
                }
            })?.bindSubscriber("GLOBAL_APP_REVIEW_EVENT_KEY")

            // Only records a tracking event; no review is requested here.
            getEventStream<StoreReviewOrderedEvent>()?.subscribe({
                trackerUseCase.trackEvent(R.string.ga_screen_store_review_by_apply, null)

            })?.bindSubscriber("GLOBAL_APP_REVIEW_EVENT_KEY")

            // Only a sign-out status clears the id; every other status leaves userId unchanged.
            getEventStream<SignInEvent>()?.subscribe({
                when(it.signInStatus){
                    SignInStatus.NOT_SIGNIN ->{
                        userId = null
                        userUseCase.saveUserId(null)
                    }
                    else -> {}
                }
            })?.bindSubscriber("GLOBAL_APP_REVIEW_EVENT_KEY")
        }

    }

    private fun initAdjust() {
        val yourAppToken = resources.getString(R.string.env_adjust_token)
        // The environment is fixed to production and logging is set to verbose.
        val environment = "production"
        val config = AdjustConfig(
            applicationContext,
            yourAppToken,
            environment
        )
        config.setLogLevel(LogLevel.VERBOSE)

        Adjust.initSdk(config)

    }

    private fun initStoreReviewState() {
        signInState.loginStatus.value = false
    }

    private fun initImageLoader() {
        val imageLoader = ImageLoader(applicationContext)
            .newBuilder()
        // SVG decoding on every version; animated images go through ImageDecoder on P and later,
        // and through GifDecoder below that.
        val componentRegistry = ComponentRegistry.Builder()
            .add(SvgDecoder.Factory())
            .add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
            .build()
        // Installs the built loader as Coil's process-wide default.
        Coil.setImageLoader( // wtf I have to manipulate the singleton
            imageLoader.components(componentRegistry)
                .build()
        )
    }

    private fun restoreCookies() {
        val cookies = CookieStore2(applicationContext).readPersistedCookies()
        if (cookies != null) {
            for (cookie in cookies) {
                try {
                    // Each stored cookie becomes a one-entry Set-Cookie map that feeds both user
                    // id extraction and the WebView store. If several cookies carry an id, the
                    // last one wins. An IOException skips only that cookie, and with nothing
                    // persisted the handler below is still installed.
                    val headers = HashMap<String, List<String>>()
                    headers["Set-Cookie"] = cookie.nameAndValueList
                    CookieStore2(applicationContext).extractUserId(headers)?.let {
                        userId = it
                    }
                    storeCookies(headers)
                } catch (e: IOException) {
                    Logger.logException(e)
                }
            }
        }
        // From here on, java.net connections handle cookies through WebCookieManager, accepting
        // all of them.
        CookieHandler.setDefault(WebCookieManager(CookiePolicy.ACCEPT_ALL))
    }

    private fun initCrashlytics() {
        // Collection is always on; the user id is attached only when one is known.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        userId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }

    private fun initLifecycleCallbacks() {
        // This object receives the onComponent callbacks and also observes the whole process
        // lifecycle.
        val callbacks = LifecycleCallbacks()
        callbacks.setListener(this)
        registerActivityLifecycleCallbacks(callbacks)
        val process: LifecycleOwner = ProcessLifecycleOwner.get()
        process.lifecycle.addObserver(this)
        // The block reruns each time the process enters STARTED, i.e. on every return to
        // foreground. Unless the current activity is the walkthrough, it counts the launch and may
        // trigger a review.
        process.lifecycleScope.launch {
            process.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (ABTestAppReviewUtil.isWalkThroughActivity(currentActivity)) {
                    return@repeatOnLifecycle
                }
                fetchABTestParamsUseCase.countStartAppForStoreReview()
                checkReviewAfterLaunch()
            }
        }
    }

    private fun createNotificationChannels() {
        // Channels exist only from Android O, and re-creating them with the same IDs on later
        // launches does not duplicate them. The group is created before the channel that refers to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            val channelGroup = NotificationChannelGroup(
                getString(R.string.notification_channel_group_color_id),
                getString(R.string.notification_channel_group_color_name)
            )
            val channel = NotificationChannel(
                getString(R.string.notification_channel_message_id),
                getString(R.string.notification_channel_message_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.group = channelGroup.id
            notificationManager.createNotificationChannelGroups(listOf(channelGroup))
            notificationManager.createNotificationChannels(listOf(channel))
        }
    }

    private fun initRepro() {
        Repro.disableInAppMessagesOnForegroundTransition()
        Repro.getRemoteConfig().setDefaultsFromMap(ABTestParams.getDefaults())
        Repro.setup(this, resources.getString(R.string.repro_app_id))
        Repro.enablePushNotification()
    }

    private fun initAppTracking() {
        AppTracking.initialize(this)
    }

    private fun checkReviewAfterLaunch() {
        // Passes only when the usage review is due and reviewRequested is false; onPause resets
        // the flag.
        if (fetchABTestParamsUseCase.isUseReviewDue() && !reviewRequested) {
            ABTestAppReviewUtil.triggerReview()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Forwarded for every activity, external ones included.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }
    private fun storeCookies(responseHeaders: Map<String, List<String?>>) {
        // A map without Set-Cookie is ignored; each value is stored for one fixed site URL, and
        // flush writes the store to disk.
        responseHeaders["Set-Cookie"]?.let { cookies ->
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                cookies.forEach {
                    setCookie("https://recruit.example", it)
                }
                flush()
            }
        }
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Dispatched once for the whole process, not per activity; each return to foreground is
        // tracked.
        _lifecycleStatusType = LifecycleStatusType.FOREGROUND
        trackerUseCase.track(AppForegroundEvent)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        _lifecycleStatusType = LifecycleStatusType.BACKGROUND

    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        reviewRequested = false

    }
    override fun onComponentStarted(activity: ComponentActivity) {
        // External link activities are skipped here and in the stop and destroy callbacks, so they
        // never become currentActivity and the start count stays balanced.
        if (activity is ExternalLinkActivity) return
        currentActivity = activity
        // The contains checks keep both lists free of duplicates if the same activity starts
        // again.
        if (!startedActivities.contains(currentActivity)) {
            currentActivity?.let {
                startedActivities.add(it)
                if (!activityStack.contains(it)) activityStack.add(it)
            }
        }
        val logger = Logger
        logger.logVerbose("### onActivityStarted $startedActivities ###")
        if (activityStartCount == 0) logger.logVerbose("### App in foreground ###")
        ++activityStartCount
        activity.lifecycle.addObserver(ABTestAppReviewUtil.LifecycleObserver())
    }

    override fun onComponentStopped(activity: ComponentActivity) {
        if (activity is ExternalLinkActivity) return
        if (startedActivities.isNotEmpty()) {
            startedActivities.remove(activity)
        }
        if (startedActivities.isNotEmpty()) {
            // When the last started activity stops, the list is empty and currentActivity keeps
            // pointing to it.
            currentActivity = startedActivities.last()
        }
        val logger = Logger
        logger.logVerbose("### onActivityStopped $startedActivities ###")
        // For example, A starts (count 1) and B starts (count 2, current B). B stops, leaving [A]
        // with current A (count 1). A stops, leaving count 0 with inBackground true.
        --activityStartCount
        if (activityStartCount == 0) {
            logger.logVerbose("### App in background ###")
            inBackground = true
        }
    }

    override fun onComponentDestroyed(activity: ComponentActivity) {
        if (activity is ExternalLinkActivity) return
        if (activityStack.isNotEmpty()) {
            // Only destruction removes an activity from activityStack.
            activityStack.remove(activity)
        }
    }
}
