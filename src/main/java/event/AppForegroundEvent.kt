package event

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The app came to the foreground.
 */
object AppForegroundEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_app_foreground to null
}
