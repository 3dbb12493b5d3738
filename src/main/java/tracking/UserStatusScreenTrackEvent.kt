/*
 * Builds the Repro event for the employment status step by user status. It uses the same two
 * resource ids as UserStatusScreenEvent, and the optional params pass through unchanged.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * The employment status step was shown.
 */
class UserStatusScreenTrackEvent(
    private val userType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        // Only NOT_SIGNIN maps to the not-signin resource; every other status maps to member.
        val eventResId = if (userType == UserStatusType.NOT_SIGNIN) {
            R.string.repro_user_status_screen_not_signin
        } else {
            R.string.repro_user_status_screen_member
        }
        return eventResId to params
    }
}
