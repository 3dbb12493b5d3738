/*
 * Adds a job to the interested folder and reports tracking events. addInterested checks
 * connectivity, shows progress around the API call and routes failures to the base class's error
 * events by API status. On success it sends tracking events and posts the workId to eventLiveData.
 * Probance events pass through trackEvent, which first fetches login status.
 */
package com.dralara.employment.ui.tabs.jobrepeatdisplay

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.trackingevents.IProbanceTrackEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import kotlinx.coroutines.launch
import network.NetworkMonitor
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.JobRepeatDisplayTapInterestedAdjustTrackEvent
import app.tracking2.JobRepeatDisplayTapInterestedTrackEvent
import app.tracking2.ReproEventT5

class JobRepeatDisplayViewModel(
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val loginStatusUseCase: StatusUseCase
) : BaseViewModel(
    trackerUseCase
) {

    /**
     * Carries the workId of a successful add, and observers reach it through getEventLiveData.
     */
    private val eventLiveData = BaseLiveDataEvent<Any?>()

    fun trackEvent(event: ITrackEvent) {
        if (event !is IProbanceTrackEvent) {
            trackerUseCase.track(event)
        } else {
            // Probance events are only sent when the login status is "1"
            viewModelScope.launch {
                // When result.data is null the comparison is false, so the event is not sent.
                val result = callApiDirect { loginStatusUseCase.fetchStatus() }
                if (result.data?.status == "1") {
                    trackerUseCase.track(event)
                }
            }
        }
    }

    fun getEventLiveData() : BaseLiveDataEvent<Any?> {
        return eventLiveData
    }

    fun addInterested(workId: String, folderAddApiUrl: String, siteId: Int) {
        viewModelScope.launch {
            // When offline, no request is made and termsEvent receives a NETWORK_ERROR model.
            if (NetworkMonitor.isConnected()) {
                progressEvent.value = true
                val result = callApiDirect {
                    interestedUseCase.createInterestedCall(isInterested = true, workId = workId, folderAddApiUrl = folderAddApiUrl)
                }
                // Progress is cleared before branching so that it hides on both success and
                // failure.
                progressEvent.value = false
                if (result is ApiResult.Error) {
                    // The in-projection lets any of these events accept the response. For example,
                    // SHORT_COOKIE_ERROR goes to navigationEvent, and any status not listed goes
                    // to termsEvent.
                    val errorEvent: BaseLiveDataEvent<in BaseApiModel> = when (result.response.apiStatus) {
                        ApiStatus.MAINTENANCE -> maintenanceEvent
                        ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent
                        ApiStatus.SHORT_COOKIE_ERROR -> navigationEvent
                        else -> termsEvent
                    }
                    errorEvent.value = result.response
                } else {
                    // The Probance event goes through the login-status check in its own coroutine,
                    // so it may be sent after the other three.
                    trackEvent(ReproEventT5.INSTANCE)
                    trackEvent(JobRepeatDisplayTapInterestedTrackEvent(workId, siteId))
                    trackEvent(JobRepeatDisplayTapInterestedAdjustTrackEvent(workId, siteId))
                    trackEvent(InterestedProbanceTrackEvent(workId, true))

                    getEventLiveData().setValue(workId)
                }
            } else {
                termsEvent.value = BaseApiModel(ApiStatus.NETWORK_ERROR)
            }
        }
    }
}
