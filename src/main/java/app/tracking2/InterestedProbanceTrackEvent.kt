/*
 * Wraps a work id and an interested status as the parameter triple for Probance.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IProbanceTrackEvent

data class InterestedProbanceTrackEvent(private val workId: String, private val status: Boolean) :
    IProbanceTrackEvent {
    /**
     * A true status is sent as "1" and false as "2".
     */
    override fun getProbanceParams(): Triple<String, Int, String> =
        Triple(workId, R.string.probance_interested, if (status) "1" else "2")
}
