/*
 * Sorts the activity currently in front into one of four coarse groups: the main screen, any of
 * the walkthrough screens, some other activity, or no activity at all.
 */
package com.dralara.employment.domain.model.notification

import androidx.activity.ComponentActivity
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity

enum class NotificationTopActivityType {
    HomeMain,
    WalkThrough,
    Other,
    None,
    ;

    companion object {
        /**
         *  Activityから判定
         */
        fun fromActivity(activity: ComponentActivity?): NotificationTopActivityType {
            // An is-check is false for null, so a null activity passes the first two branches and
            // is caught by the explicit null test before else.
            return when {
                activity is MainActivity -> HomeMain
                activity is WalkThroughTopActivity ||
                        activity is WalkThroughWishActivity ||  // ウォークスルー
                        activity is WalkThroughProfileBreakingActivity ||
                        activity is WalkThroughProfileActivity -> WalkThrough
                activity == null -> None
                else -> Other
            }
        }
    }
}
