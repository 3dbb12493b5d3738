/*
 * Sealed set of events for the walkthrough top screen, so a `when` over ITopEvent can cover every
 * case: a nullable background bitmap, user-status checks, walkthrough info with wish completion
 * and master data, and a payload-free Empty.
 */
package com.dralara.employment.ui.walkthrough.top

import android.graphics.Bitmap
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.ui.common.constant.UserStatusType

sealed class ITopEvent {

    data class Background(val bitmap: Bitmap?) : ITopEvent()
    data class CheckWalkThroughStatus(val type: UserStatusType) : ITopEvent()
    data class CheckLoginStatus(val type: UserStatusType) : ITopEvent()
    data class CheckMemberRegistStatus(val type: UserStatusType) : ITopEvent()
    data class WalkThroughInfo(val isWishComplete: Boolean, val allMaster: AllMasterModel) :
        ITopEvent()

    object Empty : ITopEvent()
}
