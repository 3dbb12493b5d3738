/*
 * Helpers that an activity or context calls to open this app's notification settings, ask for the
 * notification permission, run the Play in-app review and sign out. Each function stands alone and
 * keeps no state between calls. Review and sign-out finish asynchronously and report through Bus
 * events: StoreReviewOrderedEvent after a review flow, and SignInEvent with NOT_SIGNIN before
 * returning to the walkthrough top screen.
 */
package com.dralara.employment.extension

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.eventbus.StoreReviewOrderedEvent
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The system screen with this app's notification settings
 */
fun notificationSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

/**
 * The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context passed here should be an Activity;
 * starting it from an application context needs that flag.
 */
fun openNotificationSettings(context: Context) {
    context.startActivity(notificationSettingsIntent(context))
}

/**
 * 通知権限をリクエストする（Android 13以降のみ）
 */
fun ComponentActivity.requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions there is
    // nothing to request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

    val permissionGranted = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

    if (permissionGranted) return
    // When the system says a rationale should be shown, this returns without asking, and no
    // rationale is shown here.
    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) return

    // registerForActivityResult must run before the activity reaches STARTED, so call this early,
    // for example from onCreate; the callback ignores the result.
    registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }.launch(
        Manifest.permission.POST_NOTIFICATIONS
    )
}

/**
 * アプリ内レビューのフローを開始し、レビュー完了後にイベントを投稿する
 */
fun ComponentActivity.requestInAppReview() {
    val manager = ReviewManagerFactory.create(this)
    // The review is launched only if the ReviewInfo request succeeds. The event is posted whenever
    // the launched flow completes, because the listener does not check its outcome.
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(this, request.result)
                .addOnCompleteListener { flow ->
                    Bus.post(StoreReviewOrderedEvent)
                }
        } else {
            Logger.logVerbose("AppReview Error " + request.exception)
        }
    }
}

/**
 * Cookie を全削除してサインアウトし、未サインイン状態の Top 画面へ遷移する
 */
fun signOut(activity: ComponentActivity?) {
    // Clearing cookies is asynchronous, and its flag is true only when some cookie was removed.
    // With no cookies stored, or with a null activity, no event is posted and no navigation
    // happens.
    CookieManager.getInstance().removeAllCookies { isSuccess ->
        if (isSuccess && activity != null) {
            Bus.post(SignInEvent(SignInStatus.NOT_SIGNIN))
            val intent = WalkThroughTopActivity
                .createIntent(
                    activity,
                    UserStatusType.NOT_SIGNIN,
                    ScreenModel(
                        tabType = BottomNaviTabType.HOME
                    )
                )
                .apply {
                    // Clearing the task removes the signed-in screens from the back stack, so Back
                    // cannot return to them.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

/**
 * Both signOut functions would compile to the same static JVM signature in this file class, so the
 * extension form gets a separate JVM name.
 */
@JvmName("signOutActivity")
fun ComponentActivity?.signOut() = signOut(this)
