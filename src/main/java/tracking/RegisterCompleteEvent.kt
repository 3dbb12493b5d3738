/*
 * Hands Adjust the registration-complete resource id together with two empty LinkedHashMaps, newly
 * built on each call, so neither parameter map carries any entries.
 */
package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent

/**
 * Adjust conversion for a completed member registration.
 */
object RegisterCompleteEvent : IAdjustTrackEvent {
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> =
        Triple(R.string.adjust_register_complete, LinkedHashMap<String, String>(), LinkedHashMap<String, String>())
}
