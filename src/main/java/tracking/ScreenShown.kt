package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The address and password registration screen was shown.
 */
object ScreenShown : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_address_pass_screen_shown to null
}
