package tracking

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

/**
 * The temporary-login screen of the scout tab was shown.
 */
object ScoutTempLoginViewEvent : IReproTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, Any>?> = R.string.repro_scout_temp_login_view to null
}
