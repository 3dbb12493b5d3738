package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * An application confirmed in the web view (aroute 913), whatever the list format.
 */
object ApplyConfirmEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_apply_confirm to null
}
