package a2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The search results were shown in grid format.
 */
object SearchResultGridScreen : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_search_result_grid_screen to null
}
