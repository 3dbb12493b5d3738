/*
 * Two helpers that open a full-screen notice activity from a nullable Context. Each builds that
 * activity's intent, sets FLAG_ACTIVITY_CLEAR_TOP and starts it, and does nothing when the
 * receiver is null.
 */
package com.dralara.employment.extension

import android.content.Context
import android.content.Intent
import com.dralara.employment.ui.maintenance.MaintenanceActivity
import com.dralara.employment.ui.update.ForceUpdateActivity

fun Context?.startForceUpdate() {
    this?.let { context ->
        ForceUpdateActivity.launcher.createIntent(context, blockFinish = false).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also {
            context.startActivity(it)
        }
    }
}

/**
 * The two date strings are handed unchanged to MaintenanceActivity's intent builder and are not
 * parsed here.
 */
fun Context?.startMaintenance(maintenanceStartDateTime: String, maintenanceEndDateTime: String) {
    this?.let { context ->
        MaintenanceActivity.createIntentWithDates(
            context = context,
            maintenanceStartDateTime = maintenanceStartDateTime,
            maintenanceEndDateTime = maintenanceEndDateTime
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also {
            context.startActivity(it)
        }
    }
}
