/*
 * Supplies the Repro event for the new-arrival list screen as a string resource id paired with
 * null params.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The new-arrival job list was shown.
 */
object JobListNewArrivalScreenEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_job_list_new_arrival_screen to null
}
