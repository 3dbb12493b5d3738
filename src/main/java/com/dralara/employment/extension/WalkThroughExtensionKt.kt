/*
 * Checks whether the app is showing a walkthrough screen. The screen comes either from an activity
 * passed in or from the current activity that ActivityTracker records for the application. Neither
 * function changes any state.
 */
package com.dralara.employment.extension

import android.content.Context
import androidx.activity.ComponentActivity
import appaccess.ActivityTracker
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity

/**
 * WalkThroughWishActivity の場合は hasDialogFragment() の結果を、それ以外は false を返す
 */
fun isWishActivityReady(activity: ComponentActivity?): Boolean {
    if (activity == null) return false
    // A null activity, or any activity other than WalkThroughWishActivity, gives false; otherwise
    // the result is what hasDialogFragment returns.
    return (activity as? WalkThroughWishActivity)?.hasDialogFragment() ?: false
}

/**
 * True only when the tracked current activity is one of the four walkthrough screens; a null
 * current activity gives false.
 */
fun Context.isWalkThroughScreen(): Boolean =
    ActivityTracker.getApplication(this).currentActivity is WalkThroughTopActivity ||
            ActivityTracker.getApplication(this).currentActivity is WalkThroughWishActivity ||
            ActivityTracker.getApplication(this).currentActivity is WalkThroughProfileBreakingActivity ||
            ActivityTracker.getApplication(this).currentActivity is WalkThroughProfileActivity
