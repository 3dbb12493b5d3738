/*
 * Loads the Special tab listing through the search use case, keeps the last successful result in
 * memory, and publishes it as a SpecialTabState.SpecialTab on a LiveData event while toggling the
 * progress flag. loadSpecialTab is the entry point: it optionally clears the cache, then a
 * coroutine reuses the cache or fetches, and buildState maps the result into UI state. Separately,
 * the SPECIAL_TAB entry in the stored JobOfferType list holds a date, which updateSpecialTabDate
 * stamps with the current time and isSpecialTabUpdatedToday checks through DateUtils.
 */
package com.dralara.employment.ui.tabs.home.categories.special

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.usecase.home.search.special.HomeSearchSpecialUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.model.home.search.special.SpecialTabModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import kotlinx.coroutines.launch
import java.util.Calendar

class SpecialCategoryViewModel(
    private val searchUseCase: HomeSearchSpecialUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    // Emits the UI state of the Special tab
    private val event = BaseLiveDataEvent<SpecialTabState.SpecialTab>()

    /**
     * Null means the next load calls the API; an error result also leaves it null.
     */
    private var cachedResult: ApiResult<SpecialTabModel>? = null

    /**
     * Calls the use case and caches result (only success is cached).
     */
    private suspend fun fetchSpecial(): ApiResult<SpecialTabModel> {
        val result = callApiDirect { searchUseCase.getSpecialCall() }
        // The safe cast yields null for any non-success result, so a failed call also discards an
        // earlier cached success and the next load retries.
        cachedResult = result as? ApiResult.Success
        return result
    }

    /**
     * Converts API result into UI state.
     */
    private fun buildState(result: ApiResult<SpecialTabModel>): SpecialTabState.SpecialTab {
        val success = result as? ApiResult.Success
        return SpecialTabState.SpecialTab(
            count = success?.value?.special?.size ?: 0,
            response = success?.value ?: (result as ApiResult.Error<SpecialTabModel>).response,
            specials = success?.value?.special ?: emptyList()
        )
    }

    /**
     * Single method to trigger loading:
     * - Uses cached result if available
     * - Otherwise calls fetchSpecial()
     * - Updates event with new UI state
     */
    fun loadSpecialTab(reset: Boolean) {
        // Clearing before the launch makes the coroutine below always call the API.
        if (reset) cachedResult = null

        viewModelScope.launch {
            progressEvent.value = true

            val result = cachedResult ?: fetchSpecial()
            event.value = buildState(result)

            // Cleared only after the new state is posted, so the UI sees data before the spinner
            // stops.
            progressEvent.value = false
        }
    }

    /**
     * Returns [BaseLiveDataEvent] for UI observation.
     */
    fun currentEvent() = event

    /**
     * Pass-through for tracker event logging.
     */
    fun logEvent(trackerEvent: Int, bundle: Map<String, String>? = null) {
        trackerUseCase.trackEvent(trackerEvent, bundle)
    }

    fun isSpecialTabUpdatedToday(): Boolean {
        // Returns false at once, without reading the stored list, whenever
        // DateUtils.isBeforeDayStart() is false.
        if (!DateUtils.isBeforeDayStart()) return false

        val jobOfferTypes = searchUseCase.getJobOfferTypes().toMutableList()
        val specialTabItem = jobOfferTypes.find { it.screenType == MoveScreenType.SPECIAL_TAB }
        // True only when the SPECIAL_TAB entry exists, its date passes isAfterDayStart, and
        // isMondayOrThursday holds; with no entry the result is false.
        return if (specialTabItem != null) {
            Logger.logVerbose("###Is same date: ${DateUtils.isSameDay(specialTabItem.date)} ###")

            if (!DateUtils.isAfterDayStart(specialTabItem.date))
                false
            else {
                DateUtils.run { isMondayOrThursday() }
            }
        } else false
    }

    fun updateSpecialTabDate() {
        // A mutable copy, so a missing entry can be appended before saving.
        val jobOfferTypes = searchUseCase.getJobOfferTypes().toMutableList()
        Logger.logVerbose("###Old list: $jobOfferTypes ###")

        val specialTabItem = jobOfferTypes.find { it.screenType == MoveScreenType.SPECIAL_TAB }

        if (specialTabItem != null) {
            // Changes the found element in place; the whole list, including other screen types, is
            // saved below.
            specialTabItem.date = Calendar.getInstance().time
        } else {
            jobOfferTypes.add(JobOfferType(MoveScreenType.SPECIAL_TAB, Calendar.getInstance().time))
        }

        Logger.logVerbose("###New list: $jobOfferTypes ###")
        searchUseCase.saveJobOfferTypes(jobOfferTypes)
    }


}
