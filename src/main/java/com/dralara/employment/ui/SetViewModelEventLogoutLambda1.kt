/*
 * A logout callback that ignores its Bundle, sets the "ログイン状態" user property to "OFF" through the
 * main view model, then signs the activity out.
 */
package com.dralara.employment.ui

import android.os.Bundle
import com.dralara.employment.extension.signOut

internal class SetViewModelEventLogoutLambda1(private val activity: MainActivity) : Function1<Bundle, Unit> {
    override fun invoke(it: Bundle) {
        MainActivity.getMainViewModelStatic(activity).setUserProperty("ログイン状態", "OFF")
        activity.signOut()
    }
}
