/*
 * Returns a tracking event as a string resource id, picked by sign-in status, paired with the
 * given optional parameters.
 */
package app.tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

class UserStatusEventA0(
    private val userStatusType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        // Only NOT_SIGNIN picks the first id; all other statuses get the second.
        val eventResId = if (userStatusType == UserStatusType.NOT_SIGNIN) {
            R.string.w6
        } else {
            R.string.x6
        }
        return Pair(eventResId, params)
    }
}
