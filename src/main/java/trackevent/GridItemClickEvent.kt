package trackevent

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Tap on a job of the desired-condition results in grid format.
 */
object GridItemClickEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_grid_item_click to null
}
