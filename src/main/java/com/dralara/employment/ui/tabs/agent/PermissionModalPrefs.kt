/*
 * Keeps the agent permission modal flags as cookies through CookieStore2. The modal shows only
 * when the display flag is "1" and the suppress flag is not "1".
 */
package com.dralara.employment.ui.tabs.agent

import android.content.Context
import android.icu.util.Calendar
import com.dralara.employment.util.CookieStore2

object PermissionModalPrefs {
    /**
     * A missing value never equals "1", so a missing display flag hides the modal while a missing
     * suppress flag does not block it.
     */
    fun shouldShowPermissionModal(context: Context): Boolean =
        CookieStore2(context).getCookieValue("display_agent_permission_modal") == "1" &&
        CookieStore2(context).getCookieValue("not_display_agent_permission_modal") != "1"

    fun suppressPermissionModal(context: Context) {
        CookieStore2(context).setCookie("not_display_agent_permission_modal", "1")
    }

    /**
     * The value "0" also passes the not-"1" check, so the modal is no longer suppressed.
     */
    fun resetPermissionModal(context: Context) {
        val now: Long = Calendar.getInstance().timeInMillis
        // An expiry in the past drops the suppression value right away
        val expiry: Long = now - 1L

        CookieStore2(context).setCookieWithExpiry(
            "not_display_agent_permission_modal",
            "0",
            expiry
        )
    }
}
