package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Tap on the AI work banner of the home feed when it leads to a tenshoku job.
 */
object AiWorkTenshokuTapEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_ai_work_tenshoku_tap to null
}
