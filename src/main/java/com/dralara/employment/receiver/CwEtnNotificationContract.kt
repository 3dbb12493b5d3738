/*
 * Groups a Presenter interface that handles one NotificationModel, given an Android Context, into
 * a single contract.
 */
package com.dralara.employment.receiver

import android.content.Context
import com.dralara.employment.domain.model.notification.NotificationModel

interface CwEtnNotificationContract {
    interface Presenter {
        fun handleNotification(context: Context, notificationModel: NotificationModel)
    }
}
