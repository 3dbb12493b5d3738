/*
 * Loads the spotlight tab data and publishes it through spotlightEvent, reporting progress and
 * failures through events inherited from BaseViewModel. loadSpotlight raises the progress flag,
 * calls the use case through callApiDirect, publishes either the result or an error event chosen
 * by status, and then clears the flag.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.usecase.home.search.spotlight.HomeSearchSpotlightUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightTabModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import kotlinx.coroutines.launch

class SpotlightCategoryViewModel(
    private val homeSearchSpotlightUseCase: HomeSearchSpotlightUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    /* API */
    val spotlightEvent = BaseLiveDataEvent<SpotLightTabModel>()

    /* API */
    private fun showApiError(it: BaseApiModel) {
        if (it.apiStatus != ApiStatus.SUCCESS) {
            // Maintenance and forced version-up each have their own event, and any other
            // non-success status falls through to termsEvent. The whole model goes to whichever
            // event is chosen.
            when (it.apiStatus) {
                ApiStatus.MAINTENANCE -> maintenanceEvent
                ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent
                else -> termsEvent
            }.setValue(it)
        }
    }

    fun loadSpotlight() {
        viewModelScope.launch {
            progressEvent.setValue(true)
            val response =
                callApiDirect { homeSearchSpotlightUseCase.getSpotlightCall() }
            // Anything other than Success is cast to Error, and that response's apiStatus decides
            // which error event fires.
            when (response) {
                is ApiResult.Success -> spotlightEvent.setValue(response.value)
                else -> showApiError((response as ApiResult.Error<SpotLightTabModel>).response)
            }
            // The flag is cleared on both branches once the result is handled.
            progressEvent.setValue(false)
        }
    }

    fun trackEvent(trackerId: Int, params: Map<String, Any>? = null) {
        trackerUseCase.trackEvent(trackerId, params)
    }
}
