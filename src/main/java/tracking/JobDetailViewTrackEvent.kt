package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IProbanceTrackEvent

/**
 * A job detail was viewed; sent to Probance with no status.
 */
data class JobDetailViewTrackEvent(private val workId: String) : IProbanceTrackEvent {
    override fun getProbanceParams(): Triple<String, Int, String?> =
        Triple(workId, R.string.probance_job_detail_view, null)
}
