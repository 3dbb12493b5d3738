package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Repro-only completion sent after ReproApplyEvent or ReproAltEvent.
 */
object ReproCompleteEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_complete to null
}
