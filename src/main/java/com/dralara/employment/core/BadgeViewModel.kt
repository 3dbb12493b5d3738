/*
 * Holds observable state for the navigation badges and the login status. setBadgeCount parses the
 * count text and picks the badge by type. The interested, scout and message badges get both a
 * visibility flag and count text through updateBadge. The agent badge only gets a visibility flag.
 */
package com.dralara.employment.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dralara.employment.ui.common.constant.BadgeType
import com.dralara.employment.ui.common.constant.UserStatusType

class BadgeViewModel : ViewModel() {
    val loginStatus = MutableLiveData<Boolean>()

    val interestedVisible = MutableLiveData<Boolean>()
    val scoutVisible = MutableLiveData<Boolean>()
    val messageVisible = MutableLiveData<Boolean>()
    val agentVisible = MutableLiveData<Boolean>()

    val interestedCount = MutableLiveData<String>()
    val scoutCount = MutableLiveData<String>()
    val messageCount = MutableLiveData<String>()

    // Shows the badge for a positive count and caps the displayed count at 99
    private fun updateBadge(count: Int, visible: MutableLiveData<Boolean>, countData: MutableLiveData<String>) {
        visible.value = count > 0
        // For example, 150 gives visible true and text "99", and 0 gives visible false and text
        // "0".
        countData.value = (if (count > 99) 99 else count).toString()
    }

    fun setBadgeCount(type: BadgeType, badgeCount : String) {
        // Text that is not a valid integer, including an empty string, makes toInt throw
        // NumberFormatException before any LiveData changes.
        val count = badgeCount.toInt()

        when (type) {
            BadgeType.INTERESTED_BADGE -> updateBadge(count, interestedVisible, interestedCount)
            BadgeType.SCOUT_BADGE -> updateBadge(count, scoutVisible, scoutCount)
            BadgeType.MESSAGE_BADGE -> updateBadge(count, messageVisible, messageCount)
            // The agent badge has no count text, so only whether the count is positive is kept.
            BadgeType.AGENT_BADGE -> agentVisible.value = count > 0
            else -> {}
        }
    }

    fun updateUserStatus(type: UserStatusType) {
        // The login flag always mirrors isLogin of the given status type.
        loginStatus.value = type.isLogin
    }
}
