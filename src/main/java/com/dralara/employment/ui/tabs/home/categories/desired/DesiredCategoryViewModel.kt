/*
 * Drives the desired-condition job search section of the home tab. It loads pages of results
 * through HomeSearchDesiredUseCase, keeps the merged list and grid items in searchResultEvent, and
 * reports each load, interest toggle or condition save through resultEvent for the fragment to act
 * on. getDesiredTab either replays the cached state or calls fetchAndUpdateData, which skips a
 * repeat of the url and offset already in flight and appends or replaces items after filtering
 * them with CompanyListFilter. Interest toggles pass from onGridInterestToggled or
 * onListInterestToggled to interested, which calls the API and then posts tracking events. The
 * remaining methods track analytics and keep the stored date of the ALL tab job offer entry.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.DesiredConditionSaveErrorEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.home.search.desired.HomeSearchDesiredUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.CompanyListFilter
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.Bus
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import kotlinx.coroutines.launch
import app.tracking2.InterestedEngageFinishedTrackEvent
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent
import app.tracking2.ReproEventJ4
import app.tracking2.ReproEventL4
import java.util.Calendar

/**
 * ViewModel for the "Desired Category" section.
 *
 * Handles fetching, filtering, interest toggling, and tracking for both grid and list views.
 */
class DesiredCategoryViewModel(
    private val homeSearchDesiredUseCase: HomeSearchDesiredUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    private val statusUseCase: StatusUseCase
) : BaseViewModel(trackerUseCase) {


    var hasCachedResult: Boolean? = null
    var isFirstPageLoaded = false
    /** The keyword that the search screen opens with. */
    var searchUrl = ""

    // duplicate request guard.
    private var lastRequest: Pair<String, Int>? = null

    // Offset after the last page received from the server, before filtering.
    private var lastNextOffset: Int? = null

    /**
     * Represents the current state of the search result (list or grid).
     */
    val searchResultEvent = BaseLiveDataEvent<HomeSearchDesiredModel?>()

    /**
     * Read once when the ViewModel is constructed, so every filter call for the lifetime of this
     * instance uses the same A/B flag, even if the remote parameters change later.
     */
    private val isAbTestEnabled =
        fetchABTestParamsUseCase.invoke().isShowSimilarEngageJobOffer

    // Sends the Probance interest event for main members only
    private fun eventTrackForProbance(workId: String, isInterested: Boolean) {
        // Runs in its own coroutine with a separate status request, so the Probance event is sent
        // after the interest result has already been posted. It is skipped when the status call
        // yields no data or a status other than "1".
        viewModelScope.launch {
            val status = callApiDirect { statusUseCase.fetchStatus() }.data
            if (status?.status == "1") {
                trackerUseCase.track(InterestedProbanceTrackEvent(workId, isInterested))
            }
        }
    }

    /**
     * Reads the current LiveData value, so it returns an empty list both before the first load and
     * when a load produced no list items.
     */
    private fun getListInfoOrEmpty() = searchResultEvent.value?.listInfo.orEmpty()

    private fun getNavigationBarInfo() = searchResultEvent.value?.navigationBarInfo

    /**
     * The optional param map is passed through unchanged, including null.
     */
    fun trackEventMap(trackingID: Int, param: Map<String, Any>? = null) {
        trackerUseCase.trackEvent(trackingID, param)
    }

    /**
     * Rebuilds both lists, changing only items whose workId matches and writing the flag as "1" or
     * "0". A workId that is not present leaves both lists equal to before, but a new state is
     * still emitted. With no current state nothing happens.
     */
    fun updateWorkInterested(workId: String, isInterested: Boolean) {
        searchResultEvent.value?.let { state ->
            val updatedList = state.listInfo.map { model ->
                if (model.workId == workId) model.copy(alreadyInterestedFlg = if (isInterested) "1" else "0")
                else model
            }
            val updatedGrid = state.gridInfo.map { model ->
                if (model.workId == workId) model.copy(alreadyInterestedFlg = if (isInterested) "1" else "0")
                else model
            }
            // isScrollTop is forced to false so a flag change is not treated as a first load.
            searchResultEvent.value = HomeSearchDesiredModel(
                isScrollTop = false,
                navigationBarInfo = state.navigationBarInfo,
                listInfo = updatedList,
                gridInfo = updatedGrid
            )
        }
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    fun trackWithBundle(id: Int, bundle: Bundle) {
        trackerUseCase.trackWithBundle(id, bundle)
    }

    val resultEvent = BaseLiveDataEvent<DesiredResult>()
    val uiStateEvent = BaseLiveDataEvent<DesiredUIState>()

    /**
     * Each call creates a new mapped LiveData that emits the url for MoveScreen states and null
     * for any other DesiredUIState.
     */
    fun moveScreenUrl() = uiStateEvent.map { (it as? DesiredUIState.MoveScreen)?.url }

    /**
     * Same pattern as moveScreenUrl: only ScrollTop states give a value, and every other state
     * maps to null.
     */
    fun scrollTop() = uiStateEvent.map { (it as? DesiredUIState.ScrollTop)?.isScrollTop }

    val loadingEvent2 = BaseLiveDataEvent<Boolean>()

    /**
     * Stores the last selected button state.
     */
    var lastButtonState: DesiredCategoryFragment.LastButtonState =
        DesiredCategoryFragment.LastButtonState.NONE

    /**
     * While true, further interest toggles from list or grid cards are ignored.
     */
    private var isActionInProgress = false

    /**
     * Nothing in this class clears isActionInProgress after a toggle completes. The caller must
     * pass false here, or every later grid and list toggle is ignored.
     */
    fun updateActionInProgress(inProgress: Boolean) {
        isActionInProgress = inProgress
    }

    /**
     * Fetch desired category page from API.
     *
     * @param offset Current page offset
     * @param url API URL
     * @param isFirstLoad Whether this is the first load
     * @param urlState URL state for fetching logic
     */
    fun getDesiredTab(
        offset: Int,
        url: String,
        isFirstLoad: Boolean,
        urlState: DesiredCategoryFragment.URLState
    ) {
        // The progress indicator is raised only for the first page (offset 0). Paging requests for
        // later pages load without it.
        viewModelScope.launch {
            Logger.logVerbose("### getDesiredTab url:[$url] ###")
            if (offset == 0) progressEvent.setValue(true)

            val navigationBarInfo = getNavigationBarInfo()
            val listInfo = getListInfoOrEmpty()

            // A network fetch is needed when there is no cached navigation bar, no cached list
            // items, or when the caller asks to keep or drop the previous data. For example,
            // returning to the tab with NONE-like states and a cached list replays the cache
            // instead of calling the API.
            if (navigationBarInfo == null || listInfo.isEmpty() || isRemoveOrKeep(urlState)) {
                fetchAndUpdateData(url, offset, isFirstLoad, urlState)
            } else {
                // Emits loading with the first-load flag before the state is re-emitted, which
                // matches the order used on the network success path.
                loadingEvent2.value = isFirstLoad

                // Re-posting a copy makes observers receive the cached lists again, with
                // isScrollTop updated to this call's first-load flag.
                searchResultEvent.value?.let { currentState ->
                    searchResultEvent.value = currentState.copy(
                        isScrollTop = isFirstLoad,
                        navigationBarInfo = currentState.navigationBarInfo,
                        listInfo = currentState.listInfo,
                        gridInfo = currentState.gridInfo
                    )
                }

                // The cached path sends an empty DesiredConditionTabModel and takes nextIndex from
                // the last server offset, falling back to the cached list size.
                resultEvent.setValue(
                    DesiredResult.DesiredLoaded(
                        count = listInfo.size,
                        apiModel = DesiredConditionTabModel(),
                        isFirstLoad = isFirstLoad,
                        wishConditionName = navigationBarInfo.wishConditionName,
                        wishListAllUrl = navigationBarInfo.wishListAllUrl,
                        wishListNewUrl = navigationBarInfo.wishListNewUrl,
                        wishListSoonUrl = navigationBarInfo.wishListSoonUrl,
                        wishFromUrl = navigationBarInfo.wishFromUrl,
                        pagingModel = navigationBarInfo.paging,
                        newOffset = lastNextOffset ?: listInfo.size
                    )
                )
            }
        }
    }

    /**
     * Helper function to check if the URL state is REMOVE_PREV_DATA or KEEP_PREVIOUS_DATA.
     */
    private fun isRemoveOrKeep(urlState: DesiredCategoryFragment.URLState): Boolean {
        // Both states force a fetch in getDesiredTab. They differ only later, in
        // fetchAndUpdateData, where REMOVE_PREV_DATA discards the old items and KEEP_PREVIOUS_DATA
        // appends to them.
        return urlState == DesiredCategoryFragment.URLState.KEEP_PREVIOUS_DATA ||
                urlState == DesiredCategoryFragment.URLState.REMOVE_PREV_DATA
    }

    /**
     * Fetch and update the data from the API and update the UI state.
     *
     * With REMOVE_PREV_DATA the previous list and grid items are dropped,
     * otherwise the new items are appended to them.
     * The data is set to [searchResultEvent] and the result to [resultEvent].
     * Also reset the last request.
     */

    private suspend fun fetchAndUpdateData(
        url: String,
        offset: Int,
        isFirstLoad: Boolean,
        urlState: DesiredCategoryFragment.URLState
    ) {
        // The url and offset pair identifies a page request. A second call with the same pair
        // while the first is still awaiting the API returns without fetching.
        val request = url to offset
        if (lastRequest == request) return
        lastRequest = request

        // Suspends until the page request finishes. A Success or an Error result selects which
        // DesiredLoaded event is posted below.
        val apiResponse = callApiDirect {
            homeSearchDesiredUseCase.fetchDesiredPage(
                offset,
                url
            )
        }
        when (apiResponse) {
            is ApiResult.Success -> {
                val response = apiResponse.value
                // Set only on success. The error branch leaves loadingEvent2 unchanged.
                loadingEvent2.value = isFirstLoad

                // With an existing state the navigation bar is replaced by the new response, while
                // list and grid items are either reset or appended. With no state yet, a fresh
                // model is built from the response alone.
                searchResultEvent.value = searchResultEvent.value?.let { currentState ->
                    currentState.copy(
                        isScrollTop = isFirstLoad,
                        navigationBarInfo = DesiredModelMapper.toNavigationBarModel(response),
                        listInfo = (if (urlState == DesiredCategoryFragment.URLState.REMOVE_PREV_DATA) {
                            emptyList()
                        } else {
                            currentState.listInfo
                        }) + CompanyListFilter.filterDesiredListModels(DesiredModelMapper.toListModels(response), isAbTestEnabled),
                        gridInfo = (if (urlState == DesiredCategoryFragment.URLState.REMOVE_PREV_DATA) {
                            emptyList()
                        } else {
                            currentState.gridInfo
                        }) + CompanyListFilter.filterDesiredGridModels(DesiredModelMapper.toGridModels(response), isAbTestEnabled)
                    )
                } ?: HomeSearchDesiredModel(
                    isScrollTop = isFirstLoad,
                    navigationBarInfo = DesiredModelMapper.toNavigationBarModel(response),
                    listInfo = CompanyListFilter.filterDesiredListModels(DesiredModelMapper.toListModels(response), isAbTestEnabled),
                    gridInfo = CompanyListFilter.filterDesiredGridModels(DesiredModelMapper.toGridModels(response), isAbTestEnabled)
                )

                // The next offset counts raw server items, not the filtered ones. For example,
                // offset 20 with 20 items returned, of which 3 are filtered out, gives nextIndex
                // 40 while the list grows by only 17.
                val nextIndex = response.workListSearch.size + offset
                lastNextOffset = nextIndex
                // count is the size of the merged, filtered list after this page, so it can differ
                // from nextIndex.
                resultEvent.setValue(
                    DesiredResult.DesiredLoaded(
                        count = searchResultEvent.value?.listInfo?.size ?: 0,
                        apiModel = response,
                        isFirstLoad = isFirstLoad,
                        wishConditionName = response.wishConditionName,
                        wishListAllUrl = response.wishListAllUrl,
                        wishListNewUrl = response.wishListNewUrl,
                        wishListSoonUrl = response.wishListSoonUrl,
                        wishFromUrl = response.wishFormUrl,
                        pagingModel = response.paging,
                        newOffset = nextIndex
                    )
                )
            }

            is ApiResult.Error -> {
                // On error, every URL field is empty and newOffset is 0. Only the paging model and
                // the error response itself are taken from the API.
                Logger.logVerbose("### DesiredTab Api error ${apiResponse.response.errorData}###")
                resultEvent.setValue(
                    DesiredResult.DesiredLoaded(
                        count = 0,
                        apiModel = apiResponse.response,
                        isFirstLoad = isFirstLoad,
                        wishConditionName = "",
                        wishListAllUrl = "",
                        wishListNewUrl = "",
                        wishListSoonUrl = "",
                        wishFromUrl = "",
                        pagingModel = apiResponse.response.paging,
                        newOffset = 0
                    )
                )
            }
        }

        // Cleared after either result, so the same url and offset can be requested again, for
        // example as a retry after an error.
        lastRequest = null
    }

    /**
     * Set or unset interest for a work item.
     */
    fun interested(isInterested: Boolean, workId: String, folderAddApiUrl: String, siteId: Int) {
        viewModelScope.launch {
            val apiResponse = callApiDirect {
                interestedUseCase.createInterestedCall(isInterested, workId, folderAddApiUrl)
            }

            // Both outcomes yield a BaseApiModel, so InterestToggled always carries a response for
            // the observer.
            val response: BaseApiModel = if (apiResponse is ApiResult.Success) {
                apiResponse.value
            } else {
                (apiResponse as ApiResult.Error<BaseApiModel>).response
            }

            Logger.logVerbose("### response:[$response] ###")
            // Tracking happens only after a successful API call. A failed toggle posts its result
            // without any events.
            if (apiResponse is ApiResult.Success) {
                if (isInterested) {
                    // Site ids other than TENSHOKU and ENGAGE get no site-specific event, but
                    // InterestedFinishedTrackEvent is still sent.
                    when (siteId) {
                        SiteIdType.TENSHOKU.id -> trackEvent(InterestedEnFinishedTrackEvent(workId))
                        SiteIdType.ENGAGE.id -> trackEvent(InterestedEngageFinishedTrackEvent(workId))
                    }
                    trackEvent(InterestedFinishedTrackEvent(workId))
                }

                // Sent for both adding and removing interest, unlike the finished events above,
                // which only fire when interest is added.
                eventTrackForProbance(workId, isInterested)
            }

            // Posted for success and error alike. The observer must inspect apiModel to tell them
            // apart.
            resultEvent.setValue(
                DesiredResult.InterestToggled(
                    workId = workId,
                    isInterested = isInterested,
                    apiModel = response
                )
            )
        }
    }

    /**
     * Handles interest toggle for items in **grid** view.
     * Will update API, UI state, and track events if user clicks interested.
     */
    fun onGridInterestToggled(model: DesiredGridModel) {
        // Only one toggle is accepted until updateActionInProgress(false) is called. Taps in
        // between are dropped silently.
        if (isActionInProgress) return
        isActionInProgress = true

        // interested launches a coroutine and returns at once, so the tracking below runs at tap
        // time, before the API result is known.
        interested(
            isInterested = !model.isInterested,
            workId = model.workId,
            folderAddApiUrl = model.folderAddApiUrl,
            siteId = model.siteId
        )

        // A model that is not yet interested means the user is adding interest. Only that
        // direction sends InterestedTrackEvent, regardless of whether the API call later succeeds.
        if (!model.isInterested) {
            // Track event for interested user.
            trackerUseCase.track(
                InterestedTrackEvent(
                    workId = model.workId,
                    siteId = model.siteId,
                    companyName = model.companyName,
                    occupationCategoryName = model.occupationCategoryName,
                    employmentTypeList = model.employmentTypeList,
                    topicsDataList = model.topicsDataList,
                    firebaseSearchParameter = "\u5e0c\u671b\u6761\u4ef6\u691c\u7d22_\u30b0\u30ea\u30c3\u30c9",
                    workArea = null, // no homeWorkArea
                    salary = model.salary
                )
            )
            // The grid path sends both the J4 and L4 Repro events, while the list path sends only
            // L4.
            trackerUseCase.track(ReproEventJ4.INSTANCE)
            trackerUseCase.track(ReproEventL4.INSTANCE)
        }
    }

    /**
     * Handles interest toggle for items in **list** view.
     *
     */
    fun onListInterestToggled(model: DesiredListModel) {
        // Same guard as the grid path, shared through the one isActionInProgress flag, so a
        // pending grid toggle also blocks list toggles.
        if (isActionInProgress) return
        isActionInProgress = true

        interested(
            isInterested = !model.isInterested,
            workId = model.workId,
            folderAddApiUrl = model.folderAddApiUrl,
            siteId = model.siteId
        )

        // Unlike the grid path, this passes the list model's homeWorkArea as workArea and uses a
        // different search parameter string.
        if (!model.isInterested) {
            // Track event for interested user.
            trackerUseCase.track(
                InterestedTrackEvent(
                    workId = model.workId,
                    siteId = model.siteId,
                    companyName = model.companyName,
                    occupationCategoryName = model.occupationCategoryName,
                    employmentTypeList = model.employmentTypeList,
                    topicsDataList = model.topicsDataList,
                    firebaseSearchParameter = "\u5e0c\u671b\u6761\u4ef6\u691c\u7d22_\u30ea\u30b9\u30c8",
                    workArea = model.homeWorkArea,
                    salary = model.salary
                )
            )
            trackerUseCase.track(ReproEventL4.INSTANCE)
        }
    }

    /**
     * Store a single user attribute
     */
    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * Saves the desired condition at the given URL and posts the result.
     */
    fun saveDesiredCondition(url: String) {
        viewModelScope.launch {
            // The save is done through fetchDesiredList with the given url. Its response is posted
            // as SaveCondition whether it succeeds or fails.
            val apiResponse = callApiDirect {
                homeSearchDesiredUseCase.fetchDesiredList(url)
            }
            when (apiResponse) {
                is ApiResult.Success -> {
                    resultEvent.setValue(
                        DesiredResult.SaveCondition(apiResponse.value)
                    )
                }

                else -> {
                    val error = apiResponse as ApiResult.Error<BaseApiModel>
                    resultEvent.setValue(
                        DesiredResult.SaveCondition(error.response)
                    )
                    // On failure the error is also broadcast on the Bus, so listeners outside this
                    // ViewModel receive DesiredConditionSaveErrorEvent.
                    Bus.post(
                        DesiredConditionSaveErrorEvent(
                            error.response
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks the stored date of the "ALL tab" job offer against the current date conditions.
     */
    fun isSameDateForAllTab(): Boolean {
        // Returns true only when all three DateUtils checks pass: isBeforeDayStart now,
        // isAfterDayStart for the stored ALL tab entry's date, and isMondayOrThursday. With no
        // stored ALL tab entry the result is false.
        val isSameDate = DateUtils.isBeforeDayStart()
        if (isSameDate) {
            val jobOfferList = homeSearchDesiredUseCase.getJobOfferTypes().toMutableList()
            val jobOfferType =
                jobOfferList.find { it.screenType == MoveScreenType.DESIRED_CONDITION_ALL_TAB }
            jobOfferType?.let {
                // The isSameDay value is only logged and does not affect the return value.
                Logger.logVerbose("###Is same date: ${DateUtils.isSameDay(it.date)} ###")
                if (DateUtils.isAfterDayStart(it.date) && DateUtils.isMondayOrThursday()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Tracks the selected format type.
     */
    fun selectFormat(format: String) {
        // Sends a single "format" key with the given value under the select-format event id.
        val bundle = bundleOf("format" to format)
        trackWithBundle(R.string.event_select_format, bundle)
    }

    /**
     * Tracks the selected sort type.
     */
    fun selectSort(sort: String) {
        // Sends a single "sort" key with the given value under the select-sort event id.
        val bundle = bundleOf("sort" to sort)
        trackWithBundle(R.string.event_select_sort, bundle)
    }

    /**
     * Updates the stored date of the ALL tab job offer to the current time.
     */
    fun updateOfferDate() {
        // Copies the stored list into a mutable list so a new entry can be added before saving.
        val jobOfferList = homeSearchDesiredUseCase.getJobOfferTypes().toMutableList()
        Logger.logVerbose("###Old list: $jobOfferList ###")
        val jobOfferType =
            jobOfferList.find { it.screenType == MoveScreenType.DESIRED_CONDITION_ALL_TAB }
        // An existing ALL tab entry has its date overwritten in place on the found object.
        // Otherwise a new entry stamped with the current time is added, so the list holds at most
        // one ALL tab entry written by this method.
        if (jobOfferType != null) {
            jobOfferType.date = Calendar.getInstance().time
        } else {
            jobOfferList.add(
                JobOfferType(
                    screenType = MoveScreenType.DESIRED_CONDITION_ALL_TAB,
                    date = Calendar.getInstance().time
                )
            )
        }
        Logger.logVerbose("###New list: $jobOfferList ###")
        // The whole list, including entries for other screen types, is written back through the
        // use case.
        homeSearchDesiredUseCase.saveJobOfferTypes(jobOfferList)
    }
}
