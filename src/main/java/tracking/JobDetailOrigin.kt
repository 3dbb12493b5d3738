package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Added to the web view events when the web view was opened from a job detail.
 */
object JobDetailOrigin : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_origin_job_detail to null
}
