package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * The gender input screen was shown; the event name depends on whether the user is signed in.
 */
class GenderInputScreenEvent(
    private val userStatusType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        val eventResId = if (userStatusType == UserStatusType.NOT_SIGNIN) {
            R.string.repro_gender_input_screen_not_signin
        } else {
            R.string.repro_gender_input_screen_member
        }
        return eventResId to params
    }
}
