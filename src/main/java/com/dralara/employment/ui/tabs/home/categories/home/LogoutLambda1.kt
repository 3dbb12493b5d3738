/*
 * Logs the user out: marks a login-state user property as off on the fragment's view model, then
 * signs out through the activity; the Bundle is ignored.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dralara.employment.extension.signOut

internal class LogoutLambda1(private val fragment: HomeCategoryFragment, private val activity: FragmentActivity) :
    (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        fragment.homeViewModel.setUserProperty("ログイン状態", "OFF")
        signOut(activity)
    }
}
