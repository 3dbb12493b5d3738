package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent

/**
 * Adjust conversion for an application confirmed from the list.
 */
object ConfirmExtraEvent : IAdjustTrackEvent {
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> =
        Triple(R.string.adjust_apply_confirm, LinkedHashMap<String, String>(), LinkedHashMap<String, String>())
}
