/*
 * Track event yielding a star-projected triple, so element types stay unchecked.
 */
package com.dralara.employment.domain.model.trackingevents

interface IProbanceTrackEvent : ITrackEvent {
    fun getProbanceParams(): Triple<*, *, *>
}
