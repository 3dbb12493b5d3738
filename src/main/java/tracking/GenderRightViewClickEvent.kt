/*
 * Builds the Repro event for the right-hand button tap. It picks one of two event names from the
 * user's status and passes the optional params through unchanged.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * Tap on the right-hand button of the gender input screen.
 */
class GenderRightViewClickEvent(
    private val userStatusType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        // Only NOT_SIGNIN selects the not-signin name; every other UserStatusType falls to the
        // member name.
        val eventResId = if (userStatusType == UserStatusType.NOT_SIGNIN) {
            R.string.repro_gender_right_view_click_not_signin
        } else {
            R.string.repro_gender_right_view_click_member
        }
        return eventResId to params
    }
}
