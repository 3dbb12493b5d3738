/*
 * Track event yielding a star-projected pair whose element types are unchecked.
 */
package com.dralara.employment.domain.model.trackingevents

interface IReproTrackEvent : ITrackEvent {
    fun getReproEvent(): Pair<*, *>
}
