/*
 * Supplies the Repro registration-success event as a string resource id with a null parameter map.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * Member registration succeeded.
 */
object RegisterSuccessEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_register_success to null
}
