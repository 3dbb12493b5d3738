/*
 * Loads contribution tab data through the use case, caches a successful result and publishes it on
 * contributionEvent, with progress events before and after. Failed calls go to the maintenance,
 * forced update or terms events according to their API status. It also forwards tracking events
 * and keeps a stored visit time for the contribution tab in the saved job offer type list, which
 * decides whether the tab shows today.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.usecase.home.search.contribution.HomeSearchContributionUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.home.search.contribution.ContributionTabModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import java.util.Calendar
import kotlinx.coroutines.launch

class ContributionCategoryViewModel(
    private val contributionUseCase: HomeSearchContributionUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * Handle general API status.
     * @param model: contains api status
     */
    private fun handleApiStatus(model: BaseApiModel) {
        // A success raises no event, and any status other than maintenance or forced update raises
        // the terms event.
        if (model.apiStatus != ApiStatus.SUCCESS) {
            when (model.apiStatus) {
                ApiStatus.MAINTENANCE -> maintenanceEvent.value = model
                ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.value = model
                else -> termsEvent.value = model
            }
        }
    }

    val contributionEvent = BaseLiveDataEvent<ContributionTabModel>()
    /**
     * Holds only a successful result, so a failed load is not reused and the next load calls the
     * API again.
     */
    private var contributionResult: ApiResult<ContributionTabModel>? = null

    private suspend fun fetchContribution(): ApiResult<ContributionTabModel> {
        return callApiDirect { contributionUseCase.getContributionCall() }.also {
            // The safe cast stores null on failure, which clears any earlier cached success.
            contributionResult = (it as? ApiResult.Success)
        }
    }

    fun loadContributionTab(reloadFromTop: Boolean) {
        // Clearing the cache forces a new API call, and otherwise a cached success is published
        // again without a request.
        if (reloadFromTop) {
            contributionResult = null
        }
        viewModelScope.launch {
            progressEvent.value = true

            val contribution = contributionResult ?: fetchContribution()

            if (contribution is ApiResult.Success) {
                contributionEvent.value = contribution.value
            } else {
                // Anything other than Success must be a ApiResult.Error here, or this cast
                // throws.
                handleApiStatus((contribution as ApiResult.Error).response)
            }
            progressEvent.value = false
        }
    }

    fun trackEvent(eventAction: Int, args: Map<String, Any>? = null) {
        trackerUseCase.trackEvent(eventAction, args)
    }

    /**
     * True only when isBeforeDayStart holds, a contribution tab entry with a date exists, that
     * date passes isAfterDayStart, and today is Monday or Thursday. A missing entry or a null date
     * gives false.
     */
    fun isContributionTabShownToday(): Boolean {
        return (DateUtils.isBeforeDayStart() && contributionUseCase.getJobOfferTypes().toMutableList().firstOrNull { it.screenType == MoveScreenType.CONTRIBUTION_TAB }?.apply {
            Logger.logVerbose("###Is same date: ${DateUtils.isSameDay(this.date)} ###")
        }?.date?.let {
            DateUtils.isAfterDayStart(it) && DateUtils.isMondayOrThursday()
        } ?: false
                )
    }

    fun markContributionTabVisited() {
        // Sets an existing entry's date to now, or adds a new entry if there is none, then saves
        // the whole list back.
        contributionUseCase.getJobOfferTypes().toMutableList().apply {
            firstOrNull { it.screenType == MoveScreenType.CONTRIBUTION_TAB }?.let {
                it.date = Calendar.getInstance().time
            } ?: add(
                JobOfferType(
                    MoveScreenType.CONTRIBUTION_TAB,
                    Calendar.getInstance().time
                )
            )

        }.run {
            contributionUseCase.saveJobOfferTypes(this)
        }
    }
}
