/*
 * Routes a notification tap based on the user's state. If no activity is tracked, it starts the
 * app through SplashActivity. Otherwise it asks the presenter for login status and then
 * walk-through status, and opens WalkThroughTopActivity while either flag is "0". done() runs only
 * when login status is "2" or neither flag is "0". Any result that is not a Success ends the
 * function with no navigation and no done().
 */
package com.dralara.employment.receiver

import android.content.Context
import android.content.Intent
import appaccess.ActivityTracker
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.util.Logger

/**
 *
 * User status check for Walk Through
 */
internal suspend fun checkWalkThroughStatus(
    context: Context,
    moveToSearchScreenModel: ScreenModel,
    presenter: CwEtnNotificationPresenter,
    done: () -> Unit,
    model: ScreenModel
) {
    val activityTracker = ActivityTracker.getApplication(context)
    // A null current activity is the only test for whether the app is running. In that case
    // neither request is made.
    if (activityTracker.currentActivity == null) {
        // アプリが起動していない場合は起動させてから移動させる
        Logger.logVerbose("### アプリが起動していないので起動させてから[$moveToSearchScreenModel]に移動させる ###")
        // This splash intent carries model, not moveToSearchScreenModel, plus a flag marking the
        // launch as coming from a push notification.
        val i = Intent(context, SplashActivity::class.java)
        i.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
        // NEW_TASK lets startActivity work from a non-Activity context.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        i.putExtra("MOVE_SCREEN_TYPE_KEY", model)
        i.putExtra("FROM_PUSH_NOTIFICATION", true)
        context.startActivity(i)
        return
    }

    val loginStatusResponse = presenter.requestApi("/app/api/v2/login/status") {
        loginStatusResult(presenter)
    }
    // A result that is not a Success stops here silently, without calling done().
    if (loginStatusResponse !is ApiResult.Success) return

    val loginStatusModel = loginStatusResponse.value
    // Status "2" skips the walk-through check and hands control to done().
    if (loginStatusModel.status == "2") {
        done()
        return
    }

    val walkThroughStatusResponse = presenter.requestWalkThroughStatus {
        walkThroughStatusResult(presenter)
    }

    if (walkThroughStatusResponse !is ApiResult.Success) return

    val walkThroughStatusModel = walkThroughStatusResponse.value
    Logger.logVerbose("### walkThroughStatus:[$walkThroughStatusModel] ###")

    // The three checks map wishFlg/profFlg pairs to a UserStatusType: 0/0 gives
    // MAIN_SIGNIN_NOT_WALK_THROUGH, 0/1 gives NOT_WISH and 1/0 gives NOT_PROFILE. Each passes
    // moveToSearchScreenModel as the destination.
    if (walkThroughStatusModel.wishFlg == "0" && walkThroughStatusModel.profFlg == "0") {
        // どちらの登録もできていない場合walkthrough遷移
        val intent = WalkThroughTopActivity.createNotificationIntent(
            context,
            UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH,
            moveToSearchScreenModel
        )
        context.startActivity(intent)
        return
    }

    if (walkThroughStatusModel.wishFlg == "0" && walkThroughStatusModel.profFlg == "1") {
        // プロフィール登録のみ完了している場合walkthrough遷移
        val intent = WalkThroughTopActivity.createNotificationIntent(
            context,
            UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,
            moveToSearchScreenModel
        )
        context.startActivity(intent)
        return
    }

    if (walkThroughStatusModel.wishFlg == "1" && walkThroughStatusModel.profFlg == "0") {
        // こだわり登録のみ済んでいる場合walkthrough遷移
        val intent = WalkThroughTopActivity.createNotificationIntent(
            context,
            UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,
            moveToSearchScreenModel
        )
        context.startActivity(intent)
        return
    }

    // This is reached when neither flag is "0", for example 1/1, or when a flag holds some other
    // value.
    done()
}
