/*
 * Same logout steps as its sibling: the login-state user property is set to off first, then
 * signOut runs on the given activity.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dralara.employment.extension.signOut

internal class LogoutLambda2(private val fragment: HomeCategoryFragment, private val activity: FragmentActivity) :
    (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        fragment.homeViewModel.setUserProperty("ログイン状態", "OFF")
        signOut(activity)
    }
}
