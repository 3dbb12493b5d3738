/*
 * Returns a tracking event as a string resource id, picked by sign-in status, paired with the
 * given optional parameters.
 */
package app.tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.UserStatusType

class UserStatusEventA(
    private val userStatusType: UserStatusType,
    private val params: Map<String, Any>? = null
) : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> {
        // Only NOT_SIGNIN picks the first id; all other statuses get the second.
        val eventResId = if (userStatusType == UserStatusType.NOT_SIGNIN) {
            R.string.S5
        } else {
            R.string.T5
        }
        return Pair(eventResId, params)
    }
}
