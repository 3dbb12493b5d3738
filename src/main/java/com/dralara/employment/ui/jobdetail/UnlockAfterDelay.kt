package com.dralara.employment.ui.jobdetail

import kotlinx.coroutines.delay

//release the click lock after three seconds
internal suspend fun unlockAfterDelay(activity: JobDetailActivity) {
    delay(3000)
    // If the coroutine is cancelled during the delay, this line never runs and the click lock
    // stays set.
    activity.setClickLocked(false)
}
