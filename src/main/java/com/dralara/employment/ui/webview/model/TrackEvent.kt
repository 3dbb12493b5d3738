package com.dralara.employment.ui.webview.model

import com.dralara.employment.domain.model.trackingevents.ITrackEvent

/**
 * Represents a mapping between an [okhttp3.HttpUrl] and one or more tracking
 * events.
 */
data class TrackEvent(val events: List<ITrackEvent>) : WebViewAction() {
    /**
     * An empty companion lets extension functions be declared on TrackEvent.Companion.
     */
    companion object
}
