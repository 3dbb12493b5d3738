/*
 * A stateless singleton giving Repro the scout tab resource id with null params.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The scout tab was selected.
 */
object ScoutTabEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_scout_tab to null
}
