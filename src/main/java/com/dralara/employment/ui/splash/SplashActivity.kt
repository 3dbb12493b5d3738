/*
 * Shows the launch screen, records tracking attributes and reads the screen-type and push-origin
 * extras from the launch intent, then listens to the view model's LiveData streams to decide where
 * to go. onCreate sets up tracking and first-launch handling, reads the intent, then subscribes.
 * The subscribing step also resets local data and registers the push token when no session is
 * stored, and finally calls initialize. A Status event picks MainActivity or
 * WalkThroughTopActivity using screenModel and isFromPush, then finishes this activity. The other
 * streams show maintenance, force-update or dialog screens instead.
 */
package com.dralara.employment.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import appaccess.ActivityTracker
import appaccess.IntentExtras
import app.errorhandling.AppNavigator
import app.tracking2.AdjustEventY
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.util.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 表示：スプラッシュ画面
 */
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    companion object

    // 遷移画面種別
    private var screenModel: ScreenModel = ScreenModel()
    // PUSHからの起動か
    private var isFromPush: Boolean = false

    // viewModelを遅延初期化
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // フォアグラウンド状態を設定
        ActivityTracker.getApplication(applicationContext).isInitialized = true
        viewModel.setTrackingAttribute("OS", "Android")
        val isOsPushNotificationPermissionEnabled = NotificationHelper.areNotificationsEnabled(this)

        viewModel.setTrackingAttribute("OS側のPUSH通知許諾", if (isOsPushNotificationPermissionEnabled) "ON" else "OFF")
        // フラグが未設定の場合のみイベントを送信する
        if (viewModel.isFirstLaunch().not()) {
            // Push is set enabled before the event is tracked, and both happen only when
            // isFirstLaunch() returns false.
            viewModel.setPushEnabled(true)
            viewModel.trackEvent(AdjustEventY.INSTANCE)
        }
        // The intent is read before observers are attached, so screenModel and isFromPush are
        // already set when initialize, called inside observeViewModel, can lead to a Status event.
        viewModel.deleteExpiredJobRepeatData()
        // Intentの読み取り
        readIntentExtras()
        // ViewModelのLiveDataを監視
        observeViewModel()
    }

    /**
     * The stored intent is replaced so that readIntentExtras reads the new one. Extras are re-read
     * only for the push notification action, so other intents leave screenModel and isFromPush
     * unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intent更新
        this.intent = intent
        // アプリが起動している状態でPUSH通知からアプリを起動した場合はここにくる
        if (intent.action == "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY") {
            // 受信したPUSH通知に設定された値を読み取る
            readIntentExtras()
        }
    }

    /**
     * Intentに設定された遷移画面種別とPUSH通知からの起動かを読み取る
     */
    private fun readIntentExtras() {
        // With no screen model extra, screenModel keeps its default ScreenModel(). With no push
        // flag, isFromPush keeps its previous value, which is false on first creation.
        intent?.let {
            // スクリーンモデル更新
            if (it.hasExtra("MOVE_SCREEN_TYPE_KEY") && it.getScreenModelExtra() != null) {
                // The check above guarantees that readMoveScreenTypes will not throw here.
                intent.readMoveScreenTypes()
            }
            // PUSH通知で起動かを判定
            if (it.hasExtra("FROM_PUSH_NOTIFICATION")) {
                isFromPush = IntentExtras.getBoolean(it, "FROM_PUSH_NOTIFICATION")
            }
        }
    }

    /**
     * ViewModelから発行されるLiveDataを監視
     */
    private fun observeViewModel() {
        viewModel.run {

            liveEvent.observeNonNull(this@SplashActivity) { event ->
                when (event) {
                    is SplashEvent.Proceed -> {
                        // Proceed starts the user status check. The retry dialog below calls the
                        // same method.
                        viewModel.checkUserStatus()
                    }

                    is SplashEvent.Status -> {
                        // ユーザーステータスを保持
                        ActivityTracker.getApplication(applicationContext).signInState.updateUserStatus(event.type)
                        // トラッキングアプリ属性をセット
                        viewModel.setTrackingAttribute("ログイン状態", if (event.type.isLogin) "ON" else "OFF")
                        // 取得したステータスに応じて画面遷移を行う
                        when (event.type) {
                            // For example, TEMP_SIGNIN with isFromPush false and screenType SIGNIN
                            // goes to WalkThroughTopActivity, which is handed the status type.
                            // With isFromPush true, the screen type is not checked and
                            // MainActivity gets a notification intent.
                            UserStatusType.TEMP_SIGNIN -> {
                                // 仮登録の場合メイン画面へ遷移
                                if (isFromPush) {
                                    // PUSH通知の処理を持たせるため、PUSH用のintentを生成
                                    startActivity(MainActivity.createNotificationIntent(this@SplashActivity, screenModel))
                                } else {
                                    if (screenModel.screenType == MoveScreenType.SIGNIN) {
                                        // PUSHではなく、ログイン画面が欲しい場合は、WT画面のステータス遷移でログイン画面にリダイレクトする
                                        startActivity(WalkThroughTopActivity.createIntent(this@SplashActivity, event.type, screenModel))
                                    } else {
                                        // 上記以外そのままMainActivityへ遷移する。
                                        startActivity(MainActivity.createIntent(this@SplashActivity, screenModel))
                                    }
                                }
                            }

                            // Registered users who finished the walkthrough go to MainActivity
                            // even when launched from push, because isFromPush is not consulted in
                            // this branch.
                            UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH -> {
                                // 本登録かつウォークスルー済みの場合メイン画面へ遷移
                                startActivity(MainActivity.createIntent(this@SplashActivity, screenModel))
                            }

                            else -> {
                                // 上記以外の場合、ウォークスルー画面へ遷移する。
                                if (isFromPush) {
                                    // PUSH通知の処理を持たせるため、PUSH用のintentを生成
                                    startActivity(WalkThroughTopActivity.createIntentFromPush(this@SplashActivity, event.type, screenModel))
                                } else {
                                    // ウォークスルー開始
                                    startActivity(WalkThroughTopActivity.createIntent(this@SplashActivity, event.type, screenModel))
                                }
                            }
                        }
                        // 自画面を終了
                        this@SplashActivity.finish()
                    }

                    is SplashEvent.PostError -> {
                        // APIのステータスに応じて処理分岐を行う
                        when (event.baseApiModel.apiStatus) {
                            // No other API status leads to navigation here. Unlike the
                            // maintenanceEvent handler below, this branch never calls finish, so
                            // the splash stays underneath.
                            ApiStatus.MAINTENANCE -> AppNavigator.showMaintenance(this@SplashActivity, event.baseApiModel)
                            ApiStatus.FORCE_VERSION_UP -> AppNavigator.showForceUpdate(this@SplashActivity)
                            else -> { }
                        }
                    }
                }
            }

            // LiveData: メンテナンス情報
            maintenanceEvent.observeNonNull(this@SplashActivity) { apiModel ->
                // メンテナンス情報画面へ遷移
                AppNavigator.showMaintenance(this@SplashActivity, apiModel as BaseApiModel)
                // 自画面を削除
                this@SplashActivity.finish()
            }

            // LiveData: アップデート画面
            forceVersionUpEvent.observeNonNull(this@SplashActivity) {
                // アップデート画面へ遷移
                AppNavigator.showForceUpdate(this@SplashActivity)
            }

            // LiveData: エラー表示（ボタン押下で再度ステータス確認）
            loadingEvent.observeNonNull(this@SplashActivity) {
                // The content must be UiEvent.MessageText.StringRes, or the cast throws. Retry runs
                // checkUserStatus again, so the Status flow resumes.
                CmnDialog.show(
                    this@SplashActivity,
                    CmnDialogModel(
                        messageResId = ((it as UiEvent).content as UiEvent.MessageText.StringRes).value,
                        positiveBtResId = R.string.dialog_button_retry
                    ),
                    onPositive = {
                        viewModel.checkUserStatus()
                    }
                )
            }

            // LiveData: 予期せぬエラー表示
            splashEvent.observeNonNull(this@SplashActivity) {
                // The message joins the resolved text, a blank line, the error-code label and the
                // code. The cast requires MessageText.Unexpected. No positive callback is passed,
                // so closing the dialog triggers no retry or navigation.
                CmnDialog.show(
                    this@SplashActivity,
                    CmnDialogModel(
                        messageString = "${getString(((it as UiEvent).content as UiEvent.MessageText.Unexpected).value)}\n\n${getString(
                            R.string.error_code_label
                        )}${((it as UiEvent).content as UiEvent.MessageText.Unexpected).errorCode}",
                        positiveBtResId = R.string.dialog_button_close
                    )
                )
            }

            // 現状のセッションが保存されていない場合
            if (!viewModel.hasStoredSession()) {
                // This runs before initialize, so a launch without a stored session starts with
                // local data reset and token registration requested.
                viewModel.resetLocalData()
                viewModel.registerFcmToken(this@SplashActivity)
            }
            // 初期化処理を実行
            viewModel.initialize()
        }
    }

    /**
     * インテントに保存された遷移画面種別を取得する
     */
    private fun Intent.readMoveScreenTypes() {
        // Throws IllegalArgumentException when the extra is missing or yields null. The only
        // caller checks the same condition first.
        if (!hasExtra("MOVE_SCREEN_TYPE_KEY") || getScreenModelExtra() == null) {
            throw IllegalArgumentException("MOVE_SCREEN_TYPE_KEY must not null")
        }
        screenModel = getScreenModelExtra()!!
    }

    /**
     * OSバージョンに応じた方法でインテントから遷移画面種別を読み出す
     */
    private fun Intent.getScreenModelExtra(): ScreenModel? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the typed overload is used. Older versions use the deprecated
            // untyped call, where the nullable cast gives null for a missing key but throws for a
            // value of another type.
            getSerializableExtra("MOVE_SCREEN_TYPE_KEY", ScreenModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra("MOVE_SCREEN_TYPE_KEY") as ScreenModel?
        }
}
