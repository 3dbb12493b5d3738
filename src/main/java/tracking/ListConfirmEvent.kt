package tracking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent

/**
 * An application confirmed from the list; same event id as GridConfirmEvent.
 */
object ListConfirmEvent : IFirebaseTrackEvent {
    override fun getFirebaseParams(): Pair<Int, Bundle> =
        R.string.firebase_apply_confirm to bundleOf("format" to "リスト")
}
