package com.dralara.employment.ui.walkthrough.top

import android.graphics.Bitmap
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.ui.common.constant.UserStatusType

typealias ITopEvent = WalkThroughTopEvent

sealed class WalkThroughTopEvent {

    /**
     * The bitmap may be null, so handlers must cope with no background image.
     */
    data class Background(val bitmap: Bitmap?) : WalkThroughTopEvent()
    data class CheckWalkThroughStatus(val type: UserStatusType) : WalkThroughTopEvent()
    data class CheckLoginStatus(val type: UserStatusType) : WalkThroughTopEvent()
    data class CheckMemberRegistStatus(val type: UserStatusType) : WalkThroughTopEvent()
    data class WalkThroughInfo(val isWishComplete: Boolean, val allMaster: AllMasterModel) :
        WalkThroughTopEvent()

    /**
     * Placeholder for when there is no event to handle.
     */
    object Empty : WalkThroughTopEvent()
}
