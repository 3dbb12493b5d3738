package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent

/**
 * Adjust conversion for an application finished from the list.
 */
object ApplyCompleteEvent : IAdjustTrackEvent {
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> =
        Triple(R.string.adjust_apply_complete, LinkedHashMap<String, String>(), LinkedHashMap<String, String>())
}
