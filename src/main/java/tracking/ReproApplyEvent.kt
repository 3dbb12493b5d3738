/*
 * A stateless singleton returning the Repro apply event's resource id with null params.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Repro-only application event of aroute 912.
 */
object ReproApplyEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_apply to null
}
