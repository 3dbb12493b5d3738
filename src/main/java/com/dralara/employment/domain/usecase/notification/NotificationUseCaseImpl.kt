/*
 * Posts app notifications and, when a notification is handled, works out which screen to open.
 * showNotification builds a high-priority notification whose tap intent comes from
 * ExternalLinkActivity. saveNotification calls getUserStatusType, which runs the login-status call
 * and sometimes the walkthrough-status call through apiCall. It passes that status, the
 * notification URL and the tracked foreground activity to NotificationAction.create, then maps the
 * resulting action to an Intent or to null. All branches share the application object from
 * ActivityTracker: this class writes pushScreen and reads currentActivity and activityStack, and
 * some branches also dismiss dialogs on the current BaseActivity before returning.
 */
package com.dralara.employment.domain.usecase.notification

import appaccess.ActivityTracker
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dralara.employment.R
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.domain.model.notification.NotificationTopActivityType
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.await
import com.dralara.employment.extension.isWalkThroughScreen
import com.dralara.employment.extension.notificationSettingsIntent
import com.dralara.employment.extension.showMessage
import com.dralara.employment.extension.toApiErrorResult
import com.dralara.employment.extension.toApiResponseResult
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.infra.repository.status.StatusRepository
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.BaseActivity
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CustomViewDialog
import com.dralara.employment.ui.external.ExternalLinkActivity
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.webview.WebViewFragment
import com.dralara.employment.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.util.UUID
import notificationaction.ExternalAction
import notificationaction.HomeAction
import notificationaction.JobDetailAction
import notificationaction.LaunchMainAction
import notificationaction.MessageAction
import notificationaction.NoActionResult
import notificationaction.NotificationAction
import notificationaction.NotificationReturnAction
import notificationaction.SignInAction
import notificationaction.SplashAction
import notificationaction.WalkThroughAction

/**
 * 通知関連のユースケース実装.
 */
class NotificationUseCaseImpl(
    val context: Context,
    private val statusRepository: StatusRepository,
    private val trackerUseCase: TrackerUseCase
) : NotificationUseCase {

    /**
     * 通知を表示する
     * @param model 通知を表すデータ。詳細は [NotificationModel] を参照。
     */
    override fun showNotification(model: NotificationModel) {
        val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is chosen in createNotificationBuilder. BigTextStyle lets the expanded
        // notification show the whole message, while setContentText supplies the collapsed
        // one-line text.
        val notify = createNotificationBuilder()
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.message))
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.app_green))
            .setContentText(model.message)

        // Priority governs heads-up display on devices before Android O; from O onward the
        // channel's importance decides instead.
        notify.setPriority(NotificationCompat.PRIORITY_MAX)

        // The intent is built and the notification posted inside a new main-thread coroutine, so
        // posting happens after showNotification has returned. This scope is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            val intent = ExternalLinkActivity.createNotificationIntent(context, model)

            val pendingIntent = createActivityPendingIntent(intent)
            
            notify.setContentIntent(pendingIntent)

            // A random id per notification makes successive notifications stack instead of
            // replacing one another; only a hash collision would replace an older one.
            val randomNotifyId = UUID.randomUUID().hashCode()
            notifyManager.notify(randomNotifyId, notify.build())
        }
    }

    /**
     * ウォークスルー登録状況を取得するAPIコールを返す
     */
    override suspend fun fetchNotifications(): Call<WalkThroughStatusModel> {
        // Returns the unexecuted Call; apiCall executes it and converts the response.
        return statusRepository.fetchWalkthrough()
    }

    /**
     * ログイン状態を取得するAPIコールを返す
     */
    override suspend fun clearNotifications(): Call<LoginStatusModel> {
        // Returns the unexecuted Call; getUserStatusType uses it as the login-status source.
        return statusRepository.fetchStatus()
    }

    /**
     * 通知の内容から遷移先のIntentを生成します
     * @param model 通知を表すデータ
     */
    override suspend fun saveNotification(model: NotificationModel): Intent? {
        // The push screen name is stored first, so it is recorded even when the resolved action
        // later returns null.
        ActivityTracker.getApplication(context).pushScreen = model.pushScreenName
        // Suspends for one or two network calls; the action cannot be chosen until the status is
        // known.
        val userStatusType = getUserStatusType()
        // currentActivity may be null when no activity is tracked, and fromActivity receives it as
        // is.
        val action = NotificationAction.create(
            model.completeUrl,
            userStatusType,
            NotificationTopActivityType.fromActivity(ActivityTracker.getApplication(context).currentActivity)
        )
        Logger.logInfo(
            "### saveNotification userStatusType:[$userStatusType] " +
                "completeUrl:[${model.completeUrl}] action:[$action] ###"
        )
        // A null result means the caller launches nothing.
        return when (action) {
            is NoActionResult -> {
                dismissDialogs()
                // If an activity is already tracked, the app is left on its current screen.
                if (ActivityTracker.getApplication(context).currentActivity != null) {
                    null
                } else {
                    // With no tracked activity, Splash is started with its own action string so it
                    // can tell this case apart from a normal push launch.
                    Intent(context, SplashActivity::class.java).apply {
                        this.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_NO_INTENT_HANDLE_KEY"
                        // NEW_TASK is needed because context need not be an Activity; CLEAR_TOP
                        // removes activities above an existing SplashActivity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
            }
            is SplashAction -> {
                createSplashIntent(model.screenModel, userStatusType)
            }
            is WalkThroughAction -> {
                // The screen is picked in two steps, and the sign-in screen overrides both.
                // Example: isSearchScreen true and isSignInScreen false gives searchScreenModel;
                // isSignInScreen true always gives signInScreenModel.
                val screenModel = if (action.isSearchScreen) {
                    model.searchScreenModel
                } else {
                    model.screenModel
                }
                val signInScreenModel = if (action.isSignInScreen) {
                    model.signInScreenModel
                } else {
                    screenModel
                }
                WalkThroughTopActivity.createIntent(context, userStatusType, signInScreenModel)
            }
            is SignInAction -> {
                // Dialogs are closed and any WebViewFragment is sent back before sign-in opens on
                // top.
                dismissDialogsAndRefreshWebView()
                val screenModel = if (action.isSearchScreen) {
                    model.searchScreenModel
                } else {
                    model.screenModel
                }
                // The second argument is true only when the context is not on the walkthrough
                // screen.
                SignInActivity.createWalkThroughIntent(
                    context,
                    !context.isWalkThroughScreen(),
                    screenModel,
                    isFromWalkThrough = action.signInExtra,
                    signUpParameter = action.signInOption
                ).apply {
                    this.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            is LaunchMainAction -> {
                // Which activity this opens depends on the current activity and the back stack;
                // see createMainIntent.
                createMainIntent(model.screenModel)
            }
            is JobDetailAction -> {
                dismissDialogs()
                // A signed-in context uses signInScreenModel; otherwise the plain screenModel goes
                // to MainActivity.
                val screenModel = if (action.isSignInScreen) {
                    model.signInScreenModel
                } else {
                    model.screenModel
                }
                MainActivity.createIntent(context, screenModel)
            }
            is HomeAction -> {
                dismissDialogsAndRefreshWebView()
                MainActivity.createIntent(context, model.screenModel)
            }
            is MessageAction -> {
                // The message is shown on the current activity and nothing is launched; with no
                // tracked activity the message is dropped.
                ActivityTracker.getApplication(context).currentActivity?.let { activity ->
                    activity.showMessage(context.getString(action.messageResId))
                }
                null
            }
            is ExternalAction -> {
                // If an activity is alive, the notification settings intent opens; otherwise the
                // app starts from Splash with the normal push extras.
                if (ActivityTracker.getApplication(context).currentActivity != null) {
                    notificationSettingsIntent(context)
                } else {
                    createSplashIntent(model.screenModel, userStatusType)
                }
            }
            is NotificationReturnAction -> {
                // Resets dialogs and web view state like HomeAction, then opens MainActivity.
                dismissDialogsAndRefreshWebView()
                MainActivity.createIntent(context, model.screenModel)
            }
        }
    }

    /**
     * Does nothing unless the current activity is a BaseActivity, which includes the null case.
     */
    private fun dismissDialogs() {
        ActivityTracker.getApplication(context).currentActivity.let { act ->
            if (act is BaseActivity) {
                // Besides dismissing visible dialogs now, the activity is asked to dismiss dialogs
                // again on resume.
                act.requestDialogDismissOnResume()
                // toList copies the fragment list, so dismissing fragments during the loop does
                // not change the list being iterated.
                act.supportFragmentManager.fragments.toList().forEach {
                    if (it is CmnDialog && it.isAdded()) {
                        it.dismiss()
                    }
                    if (it is CustomViewDialog && it.isAdded()) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Same as dismissDialogs, but each WebViewFragment found also gets handleBackPressed.
     */
    private fun dismissDialogsAndRefreshWebView() {
        ActivityTracker.getApplication(context).currentActivity.let { act ->
            if (act is BaseActivity) {
                act.requestDialogDismissOnResume()
                act.supportFragmentManager.fragments.toList().forEach {
                    if (it is CmnDialog && it.isAdded()) {
                        it.dismiss()
                    }
                    if (it is CustomViewDialog && it.isAdded()) {
                        it.dismiss()
                    }
                    if (it is WebViewFragment) {
                        it.handleBackPressed()
                    }
                }
            }
        }
    }

    private fun createActivityPendingIntent(intent: Intent): PendingIntent {
        // Each notification gets its own request code, so with FLAG_UPDATE_CURRENT a new intent
        // that matches an older one by Intent.filterEquals does not replace the extras of the
        // older notification's pending intent.
        val notificationRequestCode = UUID.randomUUID().hashCode()
        // FLAG_IMMUTABLE declares the mutability that Android 12 and later require;
        // FLAG_UPDATE_CURRENT refreshes extras if a matching PendingIntent already exists.
        return PendingIntent.getActivity(
            context,
            notificationRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        // Channels exist only from Android O, so the configured channel id is used there.
        val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
        } else {
            NotificationCompat.Builder(context, "")
        }
        return builder
    }

    private fun createMainIntent(screenModel: ScreenModel): Intent? {
        dismissDialogs()
        val currentActivity = ActivityTracker.getApplication(context).currentActivity
        // From SignInActivity the user is sent back to the screen below it. Example: stack [Main,
        // JobDetail, SignIn] has size 3, so index 1 holds JobDetail and the push intent reopens
        // job detail.
        return if (currentActivity is SignInActivity) {
            ActivityTracker.getApplication(context).activityStack.let { list ->
                // 一つ前の画面が求人詳細なら求人詳細へ戻す
                val index = list.size - 2
                // A stack holding only SignInActivity gives index -1, so null is returned and
                // nothing is launched.
                if (index >= 0) {
                    when (list[index]) {
                        is JobDetailActivity -> {
                            JobDetailActivity.createPushIntent(
                                context,
                                screenModel
                            )
                        }
                        else -> {
                            MainActivity.createIntent(context, screenModel)
                        }
                    }
                } else {
                    null
                }
            }
        } else {
            // Outside sign-in, a user already on job detail stays in job detail; every other
            // screen goes to MainActivity.
            when (currentActivity) {
                is JobDetailActivity -> {
                    JobDetailActivity.createPushIntent(
                        context,
                        screenModel
                    )
                }
                else -> {
                    MainActivity.createIntent(context, screenModel)
                }
            }
        }
    }

    private fun createSplashIntent(screenModel: ScreenModel?, userStatusType: UserStatusType): Intent {
        return Intent(context, SplashActivity::class.java).apply {
            action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
            // NEW_TASK plus CLEAR_TOP lets Splash start from a non-Activity context and drop any
            // activities above an existing Splash.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (screenModel != null) {
                // The extra is added only when a screen model exists, so Splash must handle its
                // absence.
                putExtra("MOVE_SCREEN_TYPE_KEY", screenModel)
            }
            // Only users who are not signed in or only temporarily signed in get the push-origin
            // flag.
            if (userStatusType == UserStatusType.NOT_SIGNIN ||
                userStatusType == UserStatusType.TEMP_SIGNIN
            ) {
                putExtra("FROM_PUSH_NOTIFICATION", true)
            }
        }
    }

    /**
     * Mapping: status "0" gives NOT_SIGNIN, "2" gives TEMP_SIGNIN, and "1" looks at the
     * walkthrough flags. Any other status, or a failed login call, falls back to NOT_SIGNIN.
     */
    private suspend fun getUserStatusType(): UserStatusType {
        val loginStatusResult = apiCall(
            apiEndpoint = "/app/api/v2/login/status",
            apiCall = { clearNotifications() }
        )
        Logger.logInfo("### loginStatusResult:[$loginStatusResult] ###")
        if (loginStatusResult is ApiResult.Success) {
            // Casting the value to LoginStatusModel relies on a Success from the login call always
            // carrying that type.
            return when ((loginStatusResult.value as LoginStatusModel).status) {
                "0" -> {
                    UserStatusType.NOT_SIGNIN
                }
                "1" -> {
                    // The second call runs only for status "1". Example: wishFlg "1" and profFlg
                    // "0" give MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH.
                    val walkThroughStatusResult = apiCall(
                        apiEndpoint = "/app/api/v2/walkthrough/user/regist_status",
                        apiCall = { fetchNotifications() }
                    )
                    if (walkThroughStatusResult is ApiResult.Success) {
                        val wishProfileData = walkThroughStatusResult.value as WalkThroughStatusModel
                        if (wishProfileData.wishFlg == "0" &&
                            wishProfileData.profFlg == "0"
                        ) {
                            return UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH
                        }
                        if (wishProfileData.wishFlg == "1" &&
                            wishProfileData.profFlg == "0"
                        ) {
                            return UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
                        }
                        if (wishProfileData.wishFlg == "0" &&
                            wishProfileData.profFlg == "1"
                        ) {
                            return UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
                        }
                        if (wishProfileData.wishFlg == "1" &&
                            wishProfileData.profFlg == "1"
                        ) {
                            return UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH
                        }
                    }
                    // This is reached when the walkthrough call fails or the flags are not both
                    // "0"/"1", and it falls back to NOT_SIGNIN.
                    UserStatusType.NOT_SIGNIN
                }
                "2" -> {
                    UserStatusType.TEMP_SIGNIN
                }
                else -> {
                    UserStatusType.NOT_SIGNIN
                }
            }
        }
        return UserStatusType.NOT_SIGNIN
    }

    /**
     * APIコールを実行
     * @param apiEndpoint APIエンドポイントのパス
     * @param apiCall APIコール
     * @return APIコールの結果 (例外発生時はエラー結果)
     */
    suspend fun <T> apiCall(apiEndpoint: String, apiCall: suspend () -> Call<T>) : ApiResult<T> {
        try {
            // Only the creation of the Call runs on the IO dispatcher; await then suspends until
            // the HTTP response arrives.
            val callResult = withContext(Dispatchers.IO) {
                apiCall.invoke()
            }
            // HTTPレスポンスをApiResultに変換
            return callResult.await().toApiResponseResult(trackerUseCase, apiEndpoint)
        } catch (e: Exception) {
            // Any exception from creating or awaiting the call becomes an error result tagged with
            // the endpoint, so callers receive an ApiResult instead of an exception.
            return e.toApiErrorResult(trackerUseCase, apiEndpoint)
        }
    }

    companion object
}
