/*
 * Ignores its Bundle, sends a login-state attribute set to OFF through the view model, then signs
 * the activity out.
 */
package com.dralara.employment.ui.jobdetail

import android.os.Bundle
import com.dralara.employment.extension.signOut

class SettingLogoutCallback1(
    private val activity: JobDetailActivity,
) : Function1<Bundle, Unit> {

    override fun invoke(it: Bundle) {
        activity.viewModel.sendTrackAttribute("ログイン状態", "OFF")
        activity.signOut()
    }
}
