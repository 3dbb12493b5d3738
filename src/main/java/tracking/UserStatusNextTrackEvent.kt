/*
 * Builds the Repro event for the next tap in the employment status step. It chooses the not-signin
 * or member name by user status and passes params through unchanged.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * Tap on next in the employment status step.
 */
class UserStatusNextTrackEvent(
    private val userType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        // Only NOT_SIGNIN maps to the not-signin resource; every other UserStatusType maps to
        // member.
        val eventResId = if (userType == UserStatusType.NOT_SIGNIN) {
            R.string.repro_user_status_next_not_signin
        } else {
            R.string.repro_user_status_next_member
        }
        return eventResId to params
    }
}
