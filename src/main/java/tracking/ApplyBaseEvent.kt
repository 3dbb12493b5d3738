package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * An application finished in the web view (aroute 17), whatever the list format.
 */
object ApplyBaseEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_apply_base to null
}
