/*
 * Empty marker interface that each tracking-event interface here extends.
 */
package com.dralara.employment.domain.model.trackingevents

interface ITrackEvent
