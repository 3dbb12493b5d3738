/*
 * Backs a screen for choosing desired job conditions. It fetches live counts through HomeUseCase
 * and broadcasts them as events on a Bus, so listeners must subscribe to the bus rather than
 * observe LiveData. desiredConditionReSearch posts a work count tagged with both the query id sent
 * and the one returned, which lets receivers tell which query a count belongs to. getCategoryCount
 * stores the category counts, marks loadState LOADED and posts them. Maintenance and forced-update
 * errors go to the base class's events instead of the bus.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.CategoryCountEvent
import com.dralara.employment.domain.model.eventbus.RealTimeWorkCountEvent
import com.dralara.employment.domain.model.home.DesiredMasters
import com.dralara.employment.domain.usecase.home.HomeUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel
import com.dralara.employment.infra.api.model.desired.DesiredWorkCountModel
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.util.Bus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DesiredConditionSelectViewModel(
    private val homeUseCase: HomeUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    var categoryCountModel: DesiredCategoryCountModel? = null
    var masters: DesiredMasters = DesiredMasters()
    /**
     * Starts as SHOULD_LOAD through postValue, so the first observer is told to load;
     * getCategoryCount later sets LOADED.
     */
    val loadState = BaseLiveDataEvent<LoadState>().apply { postValue(LoadState.SHOULD_LOAD) }
    /**
     * Current condition query id, read when a re-search request is built and again when its result
     * event is posted.
     */
    var condition = ""

    fun trackEvent(eventCodeId: Int, bundle: Bundle = Bundle()) {
        trackerUseCase.trackWithBundle(eventCodeId, bundle)
    }

    fun trackEventWithParams(eventCodeId: Int, param: Map<String, String>? = null) {
        trackerUseCase.trackEvent(eventCodeId, param)
    }

    fun desiredConditionReSearch(
        url: String,
    ): Job = viewModelScope.launch {
        val response = callApiDirect { homeUseCase.fetchByUrlAndQuery(url = url, queryId = condition) }
        when (response) {
            is ApiResult.Success -> {
                response.value.let { result ->
                    Bus.instance.post(RealTimeWorkCountEvent(result.totalCount, requestQueryId = condition, responseQueryId = result.queryId))
                }
            }
            else -> {
                // Every non-success result is handled as an ApiResult.Error here.
                val error = (response as ApiResult.Error<DesiredWorkCountModel>).response
                when (error.apiStatus) {
                    ApiStatus.MAINTENANCE -> {
                        maintenanceEvent.value = error
                    }

                    ApiStatus.FORCE_VERSION_UP -> {
                        forceVersionUpEvent.value = error
                    }

                    else -> {
                        // Other failures post a count of -1, with both ids set to the current
                        // condition so the failure matches the query in flight.
                        Bus.instance.post(RealTimeWorkCountEvent(-1, requestQueryId = condition, responseQueryId = condition))
                    }
                }
            }
        }
    }

    fun getCategoryCount(): Job = viewModelScope.launch {
        val response = callApiDirect { homeUseCase.fetchHomeInfo() }
        // Stays null on any error, so a failed fetch clears categoryCountModel and the posted
        // event carries null.
        var count : DesiredCategoryCountModel? = null
        when (response) {
            is ApiResult.Success -> {
                count = response.value
            }
            is ApiResult.Error -> {
                when (response.response.apiStatus) {
                    ApiStatus.MAINTENANCE -> {
                        maintenanceEvent.value = response.response
                    }
                    ApiStatus.FORCE_VERSION_UP -> {
                        forceVersionUpEvent.value = response.response
                    }
                    else -> {}
                }
            }
        }
        categoryCountModel = count
        // LOADED is set whether or not the fetch succeeded.
        loadState.setValue(LoadState.LOADED)
        Bus.instance.post(CategoryCountEvent(categoryCountModel))
    }

    fun trackCondition(condition: String) {
        trackEvent(R.string.g4, bundleOf("condition" to condition))
    }

    /**
     * Only SHOULD_LOAD and LOADED are assigned within this class.
     */
    enum class LoadState {
        SHOULD_LOAD,
        LOADED,
        LOADING,
        LOAD_ERROR
    }
}
