/*
 * Reports whether the app's notifications are enabled by asking NotificationManagerCompat for the
 * given context.
 */
package com.dralara.employment.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {

    /**
     * ユーザーが通知許可を出しているか確認
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return  notificationManagerCompat.areNotificationsEnabled()
    }
}
