/*
 * Handles launches from outside the app: a notification intent that carries a serialized
 * NotificationModel, or an external intent that carries an rpr_url extra or a data URI. It first
 * flags the application's ActivityTracker as externally launched. A URL is then wrapped in a
 * NotificationModel; with no URL, it returns to the tracked current activity, or to SplashActivity
 * if there is none. Every model goes through NotificationUseCase.saveNotification in a coroutine.
 * If that call returns an intent, the intent is started, and this activity finishes in either
 * case.
 */
package com.dralara.employment.ui.external

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.domain.usecase.notification.NotificationUseCase
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import appaccess.ActivityTracker

@AndroidEntryPoint
class ExternalLinkActivity : Hilt_ExternalLinkActivity() {

    companion object {
        private const val NOTIFICATION_MODEL_KEY = "notification_model_key"

        fun createIntent(context: Context) = Intent(context, ExternalLinkActivity::class.java)

        fun createNotificationIntent(
            context: Context,
            notificationModel: NotificationModel
        ) = Intent(context, ExternalLinkActivity::class.java).apply {
            // Stored as a Serializable extra under the same key that onCreate reads back with
            // getSerializable.
            putExtra(NOTIFICATION_MODEL_KEY, notificationModel)
        }
    }

    @Inject
    lateinit var usecase: NotificationUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set on every launch, before the intent is examined, whichever path is taken afterwards.
        ActivityTracker
            .getApplication(applicationContext)
            .isExternalLaunch = true

        try {
            // 縦画面固定向きに設定する
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ignore: IllegalStateException) {
            // 向きを固定できない場合は無視する
        }

        // Intent.extrasからNotificationModelを取得する
        val notificationModel: Any? = intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later, the typed overload yields null when the stored value is not
                // a NotificationModel; the older overload returns any stored object, which the
                // is-check below filters out.
                bundle.getSerializable(
                    NOTIFICATION_MODEL_KEY,
                    NotificationModel::class.java
                )
            } else {
                bundle.getSerializable(
                    NOTIFICATION_MODEL_KEY
                )
            }
        }

        // NotificationModelがあれば通知として処理する
        if (notificationModel is NotificationModel) {
            handleNotificationModel(notificationModel)
        } else {
            handleExternalIntent()
        }
    }

    private fun handleNotificationModel(notificationModel: NotificationModel) {
        lifecycleScope.launch {
            // A null intent from saveNotification starts nothing, but finish still runs
            // afterwards.
            usecase.saveNotification(notificationModel)?.let(::startActivity)

            finish()
        }
    }

    private fun handleExternalIntent() {
        // rpr_urlまたはIntent.dataがあればその遷移先へ進み、なければ遷移元のActivityに戻る
        val rprUrl: String? = intent?.extras?.getString("rpr_url")
        val data: Uri? = intent?.data
        Logger.logVerbose("### rprUrl:[$rprUrl] data:[$data] ###")

        // rpr_url wins over the data URI when an intent carries both, and the URL always goes in
        // the fifth constructor argument with the other four left empty.
        val notificationModel = when {
            rprUrl != null -> {
                NotificationModel("", "", "", "", rprUrl)
            }
            data != null -> {
                NotificationModel("", "", "", "", data.toString())
            }
            else -> {
                // 遷移元のActivityに戻る。取得できない場合はスプラッシュから起動する
                val intent = ActivityTracker.getApplication(applicationContext).currentActivity?.intent
                    ?: Intent(this, SplashActivity::class.java)

                // CLEAR_TOP clears any activities above an existing instance of the target in its
                // task; the flags are set directly on the reused intent object.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)

                finish()
                // Returning here stops handleNotificationModel from running after this activity
                // has already finished.
                return
            }
        }
        handleNotificationModel(notificationModel)
    }
}
