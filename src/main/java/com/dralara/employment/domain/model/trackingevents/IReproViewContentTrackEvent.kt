/*
 * Track event with its own untyped-pair accessor, so one class can implement both pair interfaces.
 */
package com.dralara.employment.domain.model.trackingevents

interface IReproViewContentTrackEvent : ITrackEvent {
    fun getReproViewContentEvent(): Pair<*, *>
}
