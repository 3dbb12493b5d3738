/*
 * Entry point for FCM messages and token refreshes. Incoming messages are dropped if they are
 * uninstall-detection payloads, pushes that Repro says the app should not handle, or pushes Repro
 * has already seen. A message that passes these checks is marked as received with Repro and mapped
 * from its data keys into a NotificationModel. That model goes to the presenter for display. A new
 * token is sent to Repro and Adjust, and then to the presenter for server registration with
 * retries.
 */
package com.dralara.employment.service

import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.util.Logger
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.repro.android.Repro
import javax.inject.Inject

@AndroidEntryPoint
class CwEtnFirebaseMessagingService : Hilt_CwEtnFirebaseMessagingService() {

    @Inject
    internal lateinit var presenter: CwEtnFirebaseMessagingPresenter

    /**
     * FCM PUSHメッセージ受信時の監視用
     *
     * @param message RemoteMessage
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // アンインストール測定のDetectionの対象のため、処理を終了
        if (message.data.containsKey("af-uinstall-tracking") ||
            //受信パラメーターがアンイストールに関するもの
            Util.isAdjustUninstallDetectionPayload(message.data)
        ) {
            // Either the "af-uinstall-tracking" key or Adjust's own payload check makes the
            // message count as uninstall detection, so no notification is built.
            Logger.logVerbose("### Uninstall Notification ${message.data} ####")
            return
        }

        if (!Repro.applicationShouldHandlePushNotification(
                this,
                message.data
            )
        ) {
            Logger
                .logVerbose("### Repro ApplicationShouldHandlePushNotification ${message.data} ####")
            return
        }

        /**
         * 多重受信防止のための呼び出し
         */
        if (Repro.isAlreadyReceivedPushNotification(this, message.data)) {
            Logger
                .logVerbose("### Repro IsAlreadyReceivedPushNotification ${message.data} ####")
            // The duplicate check has to run before the mark that follows it. Otherwise every
            // message would look already received, while here a repeated payload is dropped.
            return
        }

        /**
         * 多重配信防止のための呼び出し
         */
        Repro.markPushNotificationReceived(this, message.data)
        Logger
            .logVerbose("### Repro markPushNotificationReceived ${message.data} ###")

        /**
         * PUSH情報
         */
        val data = message.data
        Logger.logVerbose("### RemoteMessage Data:[$data] ###")
        data.let {
            /**
             * 通知情報生成
             */
            //メッセージ
            val messageText = it["message"] ?: ""
            // Any missing key becomes an empty string, so NotificationModel always gets five
            // non-null values.
            val category = it["t"] ?: ""
            val action = it["a"] ?: ""
            // The constructor arguments are positional: label from "d" goes third and action from
            // "a" goes fourth, which is not the order they are read in here.
            val label = it["d"] ?: ""
            //URL
            val url = it["url"] ?: ""
            /**
             * 通知モデル
             */
            val notification = NotificationModel(
                messageText,
                category,
                label,
                action,
                url
            )
            /**
             * 通知を表示
             */
            presenter.handleNotification(notification)
        }
    }

    /**
     * onNewToken
     *
     * トークンリフレッシュ時のコールバック.
     * リフレッシュされたトークンごとロジック実行しAPIにトークンを登録する
     *
     * @param token Token
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is written to the log only as a placeholder, never as its actual value.
        Logger.logVerbose("### token:[<redacted>] ###")
        /**
         * ReProに最新のトークンを送信
         */
        Repro.setPushRegistrationID(token)
        /**
         * ADJに最新のトークンを送信
         */
        Adjust.setPushToken(token, applicationContext)
        /**
         * 更新・リトライ付きで処理を行う
         */
        presenter.updateFcmToken(token)
    }
}
