/*
 * Sends an explicit broadcast with the login-complete action to SpotlightWidgetProvider, so only
 * that receiver gets it.
 */
package com.dralara.employment.extension

import android.content.Context
import android.content.Intent
import com.dralara.employment.widget.SpotlightWidgetProvider

fun Context.sendLoginCompleteBroadcast() {
    val intent = Intent(this, SpotlightWidgetProvider::class.java).apply {
        action = "com.dralara.employment.widget.login_complete"
    }
    sendBroadcast(intent)
}
