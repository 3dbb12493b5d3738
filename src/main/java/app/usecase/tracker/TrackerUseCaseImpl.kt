package app.usecase.tracker

import android.os.Bundle
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IProbanceTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproViewContentTrackEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.repository.adjust.AdjustEventRepository
import com.dralara.employment.infra.repository.firebaseanalytics.FirebaseAnalyticsRepository
import com.dralara.employment.infra.repository.probance.ProbanceRepository
import com.dralara.employment.infra.repository.repro.ReproEventRepository

class TrackerUseCaseImpl(private val reproEventRepository: ReproEventRepository,
                         private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                         private val adjustEventRepository: AdjustEventRepository,
                         private val probanceRepository: ProbanceRepository) : TrackerUseCase {

    /**
     * Only the Repro repository is flushed; the other backends get no flush here.
     */
    override fun flushEvents() {
        reproEventRepository.flush()
    }

    override fun trackEvent(eventId: Int, params: Map<*, *>?) {
        reproEventRepository.track(eventId, params)
    }

    override fun setUserAttribute(attrName: String, attrValue: String) {
        reproEventRepository.setUserAttribute(attrName, attrValue)
    }

    /**
     * The checks are independent, not else-if, so an event implementing several interfaces is sent
     * to each matching backend in one call.
     */
    override fun track(event: ITrackEvent) {
        if (event is IFirebaseTrackEvent) {
            val (eventId, bundle) = event.firebaseParams
            trackWithBundle(eventId, bundle)
        }
        if (event is IReproTrackEvent) {
            val (eventId, params) = event.reproEvent
            trackEvent(eventId, params)
        }
        if (event is IReproViewContentTrackEvent) {
            val (eventId, params) = event.reproViewContentEvent
            // View-content events go through trackOnce rather than track, unlike the plain Repro
            // branch above.
            sendReproViewContentEvent(eventId, params)
        }
        if (event is IAdjustTrackEvent) {
            val (eventId, params, extraParams) = event.adjustParams
            // Adjust is skipped when the event carries no id, while the other backends always
            // send.
            eventId?.let { sendAdjustEvent(it, params, extraParams) }
        }
        if (event is IProbanceTrackEvent) {
            val (eventName, eventValue, eventLabel) = event.probanceParams
            probanceRepository.sendEvent(eventName, eventValue, eventLabel)
        }
    }

    override fun trackWithBundle(eventId: Int, bundle: Bundle) {
        firebaseAnalyticsRepository.logEvent(eventId, bundle)
    }

    private fun sendAdjustEvent(eventId: Int, params: Map<*, *>?, extraParams: Map<*, *>?) {
        adjustEventRepository.trackEvent(eventId, params, extraParams)
    }

    fun sendReproViewContentEvent(eventId: Int, params: Map<*, *>?) {
        reproEventRepository.trackOnce(eventId, params)
    }
}
