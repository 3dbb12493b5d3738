package analytics

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * A job was added to the interested list from the search results in grid format.
 */
object GridInterestedTrackEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_grid_interested to null
}
