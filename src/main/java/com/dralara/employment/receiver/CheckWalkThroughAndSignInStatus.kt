/*
 * Decides where a push-notification tap leads. If no activity is current, the app is restarted
 * through SplashActivity with the model attached. Otherwise login status and then walk-through
 * status are requested in turn, and any non-Success result ends the flow silently. A logged-out
 * user either gets done (when MainActivity is in front) or goes to sign-in. A logged-in user with
 * unregistered wish conditions or profile goes to the walk-through. In every other case done is
 * called.
 */
package com.dralara.employment.receiver

import android.content.Context
import android.content.Intent
import appaccess.ActivityTracker
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.isWalkThroughScreen
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.util.Logger

// ＜共通処理＞プッシュ通知で、ウォークスルーの遷移判定が入った場合の共通処理 </br>
// ・アプリが起動していればログイン状態とウォークスルー状態を確認して遷移先を決める </br>
// ・アプリが未起動の場合はアプリを起動し、スプラッシュ画面から指定の画面へ遷移する
internal suspend fun CwEtnNotificationPresenter.checkWalkThroughAndSignInStatus(
    context: Context,
    model: ScreenModel,
    done: () -> Unit
) {
    // currentActivity comes from the application returned by ActivityTracker, and null is taken to
    // mean the app is not running.
    val mainApplication = ActivityTracker.getApplication(context)

    // アプリが起動していない場合、起動させてから指定の画面へ遷移する
    if (mainApplication.currentActivity == null) {
        Logger.logVerbose("### アプリが起動していないので起動させてから[" + model + "]に移動させる ###")
        // スプラッシュ画面へ遷移してから、指定の画面を表示させるため、ModelをIntentに入れる
        val intent = Intent(context, SplashActivity::class.java)
        // The action and the extra keys below are plain strings, so whatever reads them from this
        // intent must use exactly the same values.
        intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
        // NEW_TASK lets startActivity work when context is not an Activity, and CLEAR_TOP removes
        // activities stacked above an existing SplashActivity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("MOVE_SCREEN_TYPE_KEY", model)
        intent.putExtra("FROM_PUSH_NOTIFICATION", true)
        context.startActivity(intent)
        return
    }

    // ＜共通API＞ログイン状態確認
    val loginResult = requestApi("/app/api/v2/login/status") { checkWalkThroughAndSignInStatusLoginStatus() }
    // On failure the flow stops here, with no navigation and no call to done.
    if (loginResult !is ApiResult.Success) {
        // ApiResultがSuccess以外の場合は何もしない
        return
    }

    // STATUS "2":ログアウト状態
    if (loginResult.value.status == "2") {
        // Applicationのログイン状態初期化
        clearLoginState(mainApplication)

        if (mainApplication.currentActivity is MainActivity) {
            // アクティビティがMainActivityの場合は完了コールバックをコール
            done.invoke()
            return
        } else {
            // ウォークスルー画面以外の場合は右から左の遷移をしてもらう
            val isRightLeftAnimation = !context.isWalkThroughScreen()

            // The notification's model is passed on unchanged, isFromWalkThrough is false, and no
            // sign-up parameter is given.
            val intent = SignInActivity.createWalkThroughIntent(context, isRightLeftAnimation, model, isFromWalkThrough = false, signUpParameter = null)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }
    }

    // ログイン状態の場合

    // ＜共通API＞ウォークスルー状態確認
    val walkThroughResult = requestWalkThroughStatus { checkWalkThroughAndSignInStatusWalkThroughStatus() }
    if (walkThroughResult is ApiResult.Success) {
        val walkThroughModel = walkThroughResult.value

        // The flags are compared as the strings "0" and "1". For example, wishFlg "1" with profFlg
        // "1", or any other value, matches no branch and falls through to done.
        if (walkThroughModel.wishFlg == "0" && walkThroughModel.profFlg == "0") {
            // 希望条件とプロフィールが未登録の場合はウォークスルー画面に遷移する
            val intent = WalkThroughTopActivity.createNotificationIntent(context, UserStatusType.NOT_SIGNIN, model)
            context.startActivity(intent)
            return
        } else if (walkThroughModel.wishFlg == "0" && walkThroughModel.profFlg == "1") {
            // 希望条件が未登録の場合はウォークスルー画面に遷移する
            val intent = WalkThroughTopActivity.createNotificationIntent(
                context,
                UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,
                ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME)
            )
            context.startActivity(intent)
            return
        } else if (walkThroughModel.wishFlg == "1" && walkThroughModel.profFlg == "0") {
            // プロフィールが未登録の場合はウォークスルー画面に遷移する
            val intent = WalkThroughTopActivity.createNotificationIntent(
                context,
                UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,
                ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME)
            )
            context.startActivity(intent)
            return
        }
    } else {
        // ApiResultがSuccess以外の場合は何もしない
        return
    }

    // 条件がすべて満たされている場合は完了コールバックをコール
    done.invoke()
}
