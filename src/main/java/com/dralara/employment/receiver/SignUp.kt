/*
 * Handles a sign-up notification tap in the same order as checkWalkThroughStatus, with some
 * differences. The cold-start intent has no push flag, the screen is tracked before requesting,
 * and both flags at "0" map to NOT_SIGNIN. When neither flag is "0", done() runs only if
 * MainActivity is current. Otherwise a message is shown and nothing else happens.
 */
package com.dralara.employment.receiver

import android.content.Context
import android.content.Intent
import appaccess.ActivityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.showMessage
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity

/**
 * サインアップ
 */
internal suspend fun signUp(
    context: Context,
    presenter: CwEtnNotificationPresenter,
    done: () -> Unit,
    model: ScreenModel
){
    val activityTracker = ActivityTracker.getApplication(context)
    // When no activity is tracked, the app starts through SplashActivity with model as the
    // destination, and no API call is made.
    if (activityTracker.currentActivity == null) {
        // アプリが起動していない場合は起動させてから移動させる
        val i = Intent(context, SplashActivity::class.java)
        i.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        i.putExtra("MOVE_SCREEN_TYPE_KEY", model)
        context.startActivity(i)
        return
    }

    // アプリが既に起動している場合
    presenter.trackScreen(activityTracker)
    val loginStatusResponse = presenter.requestApi("/app/api/v2/login/status") {
        presenter.notificationUseCase.clearNotifications()
    }
    // A login-status result that is not a Success ends the flow without calling done().
    if (loginStatusResponse !is ApiResult.Success) return

    val loginStatusModel = loginStatusResponse.value
    // Status "2" goes straight to done() before walk-through status is requested.
    if (loginStatusModel.status == "2") {
        done()
        return
    }

   val walkThroughStatusResponse = presenter.requestWalkThroughStatus {
        presenter.notificationUseCase.fetchNotifications()
    }

    if (walkThroughStatusResponse !is ApiResult.Success) return

    val walkThroughStatusModel = walkThroughStatusResponse.value
    // The when yields a walk-through type for an incomplete pair of flags, or null after done()
    // when MainActivity is current. In the null case, ?: return skips the launch. For example,
    // wishFlg "1" and profFlg "1" with MainActivity in front calls done() and opens nothing.
    val userStatus = when {
        walkThroughStatusModel.wishFlg == "0" && walkThroughStatusModel.profFlg == "0" -> UserStatusType.NOT_SIGNIN
        walkThroughStatusModel.wishFlg == "0" && walkThroughStatusModel.profFlg == "1" -> UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
        walkThroughStatusModel.wishFlg == "1" && walkThroughStatusModel.profFlg == "0" -> UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
        // それ以外の場合はwalkthroughを表示しない
        else -> {
            if (activityTracker.currentActivity is MainActivity) {
                done()
                null
            } else {
                val currentActivity = activityTracker.currentActivity
                // The ?.let skips the message if no activity is current by now.
                currentActivity?.let { activity ->
                    val message = context.getString(R.string.sign_up_status_message)
                    activity.showMessage(message)
                }
                // This return leaves the whole function, so neither done() nor the walk-through
                // launch happens.
                return
            }
        }
    } ?: return

    // walkthroughを表示
    val intent = WalkThroughTopActivity.createNotificationIntent(
        context,
        userStatus,
        model
    )
    // Unlike checkWalkThroughStatus, this passes model itself as the destination.
    context.startActivity(intent)
}
