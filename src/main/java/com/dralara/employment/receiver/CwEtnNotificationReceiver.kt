/*
 * Handles broadcasts sent when a push notification is tapped. When the intent carries the
 * notification action and a context is present, it sets canShowAwsForm on the application from
 * ActivityTracker. It then reads a serialized NotificationModel from the extras and hands it, with
 * the context, to the injected presenter. A null intent, a different action or a null context is
 * ignored.
 */
package com.dralara.employment.receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import appaccess.ActivityTracker

@AndroidEntryPoint
class CwEtnNotificationReceiver : Hilt_CwEtnNotificationReceiver() {

    @Inject
    internal lateinit var presenter: CwEtnNotificationPresenter

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects presenter inside super.onReceive, so this call must come
        // first or reading presenter would fail as uninitialized.
        super.onReceive(context, intent)
        if (intent == null) return
        if (intent.action == "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY" && context != null) {
            // This flag is set before the extras are read, so it stays true even if no model is
            // found below.
            ActivityTracker.getApplication(context).canShowAwsForm = true
            intent.extras?.let { extras ->
                val notification: NotificationModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(
                        "com.dralara.employment.ui.receiver.push.NOTIFICATION_MODEL_KEY",
                        NotificationModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("com.dralara.employment.ui.receiver.push.NOTIFICATION_MODEL_KEY") as NotificationModel?
                }
                // A missing or null model stops the flow here, without logging and without calling
                // the presenter.
                notification?.let { model ->
                    Logger.logVerbose("### Push Tap Model:[$model] ###")
                    presenter.handleNotification(context, model)
                }
            }
        }
    }

    companion object
}
