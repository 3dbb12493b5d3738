/*
 * Supplies the Repro event for the repeat-display dialog as a string resource id paired with null
 * params.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The repeat-display dialog was shown.
 */
object JobRepeatDisplayShowTrackEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_job_repeat_display_show to null
}
