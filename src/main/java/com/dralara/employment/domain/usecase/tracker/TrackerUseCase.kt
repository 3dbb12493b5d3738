package com.dralara.employment.domain.usecase.tracker

import android.os.Bundle
import com.dralara.employment.domain.model.trackingevents.ITrackEvent

/**
 * Defines the contract for tracker usecases.
 *
 * Provides methods for tracking events with a map or a bundle, setting user attributes,
 * tracking [ITrackEvent] models, and flushing events.
 */
interface TrackerUseCase {

    /**
     * Tracks the event identified by the given resource [nameRes] with a [value] map.
     *
     * @param nameRes the resource identifying the event.
     * @param value a map of key-value pairs to deliver as event parameters.
     */
    fun trackEvent(nameRes: Int, value: Map<*, *>?)

    /**
     * Tracks the event identified by the given resource [nameRes] using a [bundle] of parameters.
     *
     * @param nameRes the resource identifying the event.
     * @param bundle a [Bundle] containing event parameters.
     */
    fun trackWithBundle(nameRes: Int, bundle: Bundle)

    /**
     * Sets a user-level attribute on the tracking implementation.
     *
     * @param attrName the attribute name to set.
     * @param attrValue the attribute value to set.
     */
    fun setUserAttribute(attrName: String, attrValue: String)

    /**
     * Tracks a pre-built tracker event model [event].
     *
     * @param event the event model to track.
     */
    fun track(event: ITrackEvent)

    /**
     * Requests the tracker to flush events.
     */
    fun flushEvents()
}
