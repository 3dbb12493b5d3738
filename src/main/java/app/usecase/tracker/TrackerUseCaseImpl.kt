/*
 * Routes tracking events from the domain layer to the Repro, Firebase Analytics, Adjust and
 * Probance repositories. track() checks the event against each tracker interface in turn, so an
 * event implementing several is sent to each matching service, in the order Firebase, Repro, Repro
 * view content, Adjust, Probance. The other public methods call one repository directly;
 * flushEvents flushes only Repro.
 */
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

    override fun flushEvents() {
        reproEventRepository.flush()
    }

    /**
     * The cast is unchecked at runtime, so the key and value types of the map are not verified
     * here.
     */
    override fun trackEvent(eventId: Int, params: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        reproEventRepository.track(eventId, params as Map<String, Any>?)
    }

    override fun setUserAttribute(attrName: String, attrValue: String) {
        reproEventRepository.setUserAttribute(attrName, attrValue)
    }

    /**
     * Each value pulled from the event is cast: a wrong type, or null where a non-null Int or
     * String is expected, throws and stops the remaining dispatches for that event.
     */
    override fun track(event: ITrackEvent) {
        if (event is IFirebaseTrackEvent) {
            val (eventId, bundle) = event.getFirebaseParams()
            trackWithBundle(eventId as Int, bundle as Bundle)
        }
        if (event is IReproTrackEvent) {
            val (eventId, params) = event.getReproEvent()
            trackEvent(eventId as Int, params as Map<*, *>?)
        }
        if (event is IReproViewContentTrackEvent) {
            val (eventId, params) = event.getReproViewContentEvent()
            sendReproViewContentEvent(eventId as Int, params as Map<*, *>?)
        }
        // The Adjust event is skipped when its event id is null.
        if (event is IAdjustTrackEvent) {
            val (eventId, params, extraParams) = event.getAdjustParams()
            (eventId as Int?)?.let { sendAdjustEvent(it, params as Map<*, *>?, extraParams as Map<*, *>?) }
        }
        if (event is IProbanceTrackEvent) {
            val (eventName, eventValue, eventLabel) = event.getProbanceParams()
            probanceRepository.sendEvent(eventName as String, eventValue as Int, eventLabel as String?)
        }
    }

    override fun trackWithBundle(eventId: Int, bundle: Bundle) {
        firebaseAnalyticsRepository.logEvent(eventId, bundle)
    }

    /**
     * These casts do not check the key and value types of either map; Adjust receives them as
     * String maps.
     */
    private fun sendAdjustEvent(eventId: Int, params: Map<*, *>?, extraParams: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        adjustEventRepository.trackEvent(eventId, params as Map<String, String>?, extraParams as Map<String, String>?)
    }

    /**
     * Sends through trackOnce rather than track, which trackEvent uses.
     */
    fun sendReproViewContentEvent(eventId: Int, params: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        reproEventRepository.trackOnce(eventId, params as Map<String, Any>?)
    }
}
