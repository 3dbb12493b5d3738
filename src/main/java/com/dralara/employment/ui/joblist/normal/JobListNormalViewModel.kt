/*
 * Drives the normal job-search result screen: it loads a first page from a URL, appends further
 * pages by offset, toggles a job's interested flag through an API and reports tracking events. All
 * screen data lives in one immutable JobListNormalViewState inside a MutableLiveData, and each
 * operation replaces it with a copy, either by setting the value on the main thread or by
 * postValue from coroutines. fetch has to run before fetchNext can do anything, because hasNext
 * comes from the paging that fetch stores. A successful interested call posts an InterestedEvent
 * on Bus, and the subscription made in init feeds that event back into the state, so this screen's
 * own toggles reach the list only after a success result.
 */
package com.dralara.employment.ui.joblist.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.GridInterestedTrackEvent
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedEngageFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.joblist.JobListUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.CompanyListFilter
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.PagingModel
import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.INTERESTED_ERROR
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.LOADED
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.LOADING
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.LOAD_ERROR
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.NEXT_PAGE_LOADING
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.NEXT_PAGE_LOAD_ERROR
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.LoadState.SHOULD_LOAD
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.ViewMode.GRID
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.ViewMode.LIST
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The A/B flag is read once at construction, so a later change in those parameters has no effect
 * on this instance.
 */
class JobListNormalViewModel(
    private val jobListUseCase: JobListUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    private val loginStatusUseCase: StatusUseCase,
) : BaseViewModel(trackerUseCase) {

    /**
     * LOADING and NEXT_PAGE_LOADING act as guards against duplicate requests, while
     * NEXT_PAGE_LOAD_ERROR and INTERESTED_ERROR mark failures that leave an already shown list on
     * screen.
     */
    enum class LoadState {
        SHOULD_LOAD,
        LOADING,
        NEXT_PAGE_LOADING,
        LOADED,
        LOAD_ERROR,
        NEXT_PAGE_LOAD_ERROR,
        INTERESTED_ERROR,
    }

    enum class ViewMode {
        LIST,
        GRID
    }

    enum class FilterType {
        ALL,
        NEW,
        SOON
    }

    /**
     * nextOffset counts items the server returned, before CompanyListFilter drops any, so it can
     * differ from the shown list size; for example, a first page of 20 with 3 removed shows 17
     * rows but sets nextOffset to 20.
     */
    data class JobListNormalViewState(
        val loadState: LoadState,
        val viewMode: ViewMode,
        val filterType: FilterType,
        val response: SearchNormalResultModel?,
        val paging: PagingModel?,
        val nextOffset: Int,
        val errorResponse: BaseApiModel?,
        val isSetLayoutScrollFlags: Boolean,
        val isScrollTop: Boolean
    ) {
        companion object {
            /**
             * With paging null, hasNext is false, so fetchNext does nothing until a fetch
             * succeeds.
             */
            val DEFAULT = JobListNormalViewState(
                loadState = SHOULD_LOAD,
                viewMode = LIST,
                filterType = FilterType.ALL,
                response = null,
                paging = null,
                nextOffset = 0,
                errorResponse = null,
                isSetLayoutScrollFlags = false,
                isScrollTop = false
            )
        }

        /**
         * An error response takes precedence, so after a failure the status comes from it even
         * while an older successful response is still kept.
         */
        private val apiStatus get() = errorResponse?.apiStatus ?: response?.apiStatus
        /**
         * A failed next page or interested call keeps the list visible whatever status its error
         * carries; a failed full load shows it only if the resulting status is SUCCESS.
         */
        val isRecyclerViewVisible get() = loadState != SHOULD_LOAD && loadState != LOADING && (apiStatus == ApiStatus.SUCCESS || loadState == NEXT_PAGE_LOAD_ERROR || loadState == INTERESTED_ERROR)
        /**
         * True only for a non-success status from a full load; in DEFAULT the status is null, so
         * it is false.
         */
        val isLoadable get() = apiStatus.let { it != null && it != ApiStatus.SUCCESS && loadState != NEXT_PAGE_LOAD_ERROR && loadState != INTERESTED_ERROR }
        val hasNext get() = paging?.hasNext ?: false

        /**
         * Both fall back to 0 when nothing has been loaded.
         */
        val offset get() = paging?.offset?.toInt() ?: 0
        val totalCount get() = paging?.total?.toInt() ?: 0
        /**
         * Picks the URL that the last response supplied for the current filter, or an empty string
         * when there is no response or no URL; setFilterType and fetchNext rely on this.
         */
        val searchUrl get() = (when (filterType) {
            FilterType.ALL -> response?.searchListAllUrl
            FilterType.NEW -> response?.searchListNewUrl
            FilterType.SOON -> response?.searchListSoonUrl
        }).orEmpty()

        /**
         * Both lists are empty until a response exists.
         */
        val workListSearches get() = response?.let { it.toProperties() }.orEmpty()
        val workListHome get() = response?.let { it.toGridProperties() }.orEmpty()

        /**
         * Returns the same instance when nothing is loaded; otherwise every entry with a matching
         * workId in both lists gets its flag set to "1" or "0", and a search entry's null
         * workAreaSorted becomes an empty string.
         */
        fun withInterested(workId: String, isInterested: Boolean): JobListNormalViewState {
            val d = response ?: return this
            return copy(response = d.copy(
                workListHome = d.workListHome?.map { wlh ->
                    if (wlh.workId != workId) wlh
                    else wlh.copy(alreadyInterestedFlg = if (isInterested) "1" else "0")
                },
                workListSearches = d.workListSearches?.map { wls ->
                    if (wls.workId != workId) wls
                    else wls.copy(alreadyInterestedFlg = if (isInterested) "1" else "0", workAreaSorted = wls.workAreaSorted ?: "")
                })
            )
        }
    }

    /**
     * Never holds null: it starts at DEFAULT and every update below writes a copy.
     */
    private val stateLiveData = MutableLiveData(JobListNormalViewState.DEFAULT)
    val state: LiveData<JobListNormalViewState> = stateLiveData
    private val abTestEnabled: Boolean = fetchABTestParamsUseCase.invoke().isShowSimilarEngageJobOffer

    init {
        // Keep the interested flags of the loaded jobs in sync with InterestedEvent
        Bus.busSubject.ofType(InterestedEvent::class.java)
            .subscribe {
                // Queued on the main thread after any pending post; value is never null here
                // because the LiveData starts with DEFAULT and is only ever given copies.
                viewModelScope.launch(Dispatchers.Main) {
                    // Of the two error states that keep the list visible, each is turned back into
                    // LOADED; any other state stays as it is, and the scroll flags are cleared so
                    // the update does not scroll the list.
                    stateLiveData.value = stateLiveData.value!!.copy(
                        loadState = when(stateLiveData.value!!.loadState) {
                            INTERESTED_ERROR, NEXT_PAGE_LOAD_ERROR -> LOADED
                            else -> stateLiveData.value!!.loadState
                        },
                        errorResponse = null,
                        isSetLayoutScrollFlags = false,
                        isScrollTop = false
                    ).withInterested(it.workId, it.isInterested)
                }
            }
            .bindSubscriber(this)
    }

    /**
     * Runs in its own coroutine, so the interested flow does not wait for it; the event is tracked
     * only when the status call yields a model whose status equals "1".
     */
    private fun eventTrackForProbance(workId: String, isInterested: Boolean) {
        viewModelScope.launch {
            (callApiDirect { loginStatusUseCase.fetchStatus() }.data as LoginStatusModel?)
                ?.let {
                    val status: String? = it.status
                    if (status == "1") {
                        trackerUseCase.track(InterestedProbanceTrackEvent(workId, status = isInterested ))
                    }
                }
        }
    }

    fun track(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    fun fetch(url: String, isScrollTop: Boolean = false) {
        // Only a running full load blocks a new one; a fetch that starts during a next-page load
        // proceeds, and fetchNext then drops its own result.
        if (stateLiveData.value!!.loadState == LOADING) return
        viewModelScope.launch {
            // Clears the previous error so isRecyclerViewVisible and isLoadable are judged on the
            // new request.
            stateLiveData.postValue(stateLiveData.value!!.copy(loadState = LOADING, errorResponse = null))
            // A full load always starts at offset 0 and replaces the list.
            val result = callApiDirect { jobListUseCase.fetchJobListFrom(0, url) }
            // On success the response is stored with both lists filtered; on error the previous
            // response and paging are kept next to the error, and in both cases the layout scroll
            // flags are switched on.
            stateLiveData.postValue(stateLiveData.value!!.let {
                when(result) {
                    is ApiResult.Success -> it.copy(
                        loadState = LOADED,
                        response = result.value.copy(workListSearches = CompanyListFilter.filterWorkListSearchModels(result.value.workListSearches, abTestEnabled),
                                                workListHome = CompanyListFilter.filterWorkListHomeModels(result.value.formattedWorkListHome(), abTestEnabled)),
                        paging = result.value.paging,
                        nextOffset = result.value.workListHome?.size ?: 0,
                        errorResponse = null,
                        isScrollTop = isScrollTop
                    )
                    is ApiResult.Error -> it.copy(
                        loadState = LOAD_ERROR,
                        errorResponse = result.response
                    )
                }
            }.copy(
                isSetLayoutScrollFlags = true
            ))
        }
    }
    /**
     * Appends the next page to the loaded lists; the state read here is a snapshot that later
     * steps compare against.
     */
    fun fetchNext() {
        val state = stateLiveData.value ?: return
        if (!state.hasNext) return
        if (state.loadState == LOADING || state.loadState == NEXT_PAGE_LOADING) return

        viewModelScope.launch {
            stateLiveData.postValue(stateLiveData.value!!.copy(
                loadState = NEXT_PAGE_LOADING,
                errorResponse = null,
                isSetLayoutScrollFlags = false,
                isScrollTop = false
            ))
            // Offset and URL come from the snapshot, so the request continues the filter and page
            // that were current when it started.
            val result = callApiDirect { jobListUseCase.fetchJobListFrom(state.nextOffset, state.searchUrl) }
            stateLiveData.postValue(
                when(result) {
                    is ApiResult.Success -> {
                        // Returning from launch skips the post, leaving whatever state the newer
                        // load produced.
                        val t = stateLiveData.value ?: return@launch
                        // A page requested before a filter change or a newer full load is dropped.
                        if (t.filterType != state.filterType || t.paging !== state.paging) return@launch
                        // New rows are appended after the existing ones; with 17 rows shown and 18
                        // of a 20-item page left after filtering, the list grows to 35.
                        val alreadyLoadedJobList = t.response?.workListSearches.orEmpty()
                        val alreadyLoadedHomeList = t.response?.workListHome.orEmpty()
                        val filteredJobList = CompanyListFilter.filterWorkListSearchModels(result.value.workListSearches, abTestEnabled)
                        val filteredHomeList = CompanyListFilter.filterWorkListHomeModels(result.value.formattedWorkListHome(), abTestEnabled)

                        // nextOffset adds the raw size of the new page, so 20 plus a 20-item page
                        // gives 40, regardless of filtering.
                        t.copy(
                            loadState = LOADED,
                            response = result.value.copy(
                                workListSearches = alreadyLoadedJobList + filteredJobList,
                                workListHome = alreadyLoadedHomeList + filteredHomeList),
                            paging = result.value.paging,
                            nextOffset = (stateLiveData.value?.nextOffset ?: 0) + (result.value.workListHome?.size ?: 0),
                            errorResponse = null,
                            isScrollTop = false
                        )
                    }
                    is ApiResult.Error -> {
                        // Only the error text and data are logged; the kept state is built below.
                        Logger.logVerbose("### errorText:[" + AppSupportUtils.toUtf8(result.response.errorText.toString()) + "] ###")
                        Logger.logVerbose("### errorData:[" + AppSupportUtils.toUtf8(result.response.errorData.toString()) + "] ###")
                        // The loaded lists stay in place, and the next InterestedEvent turns this
                        // state back into LOADED.
                        stateLiveData.value!!.copy(
                            loadState = NEXT_PAGE_LOAD_ERROR,
                            errorResponse = result.response,
                        )
                    }
                }.copy(
                    isSetLayoutScrollFlags = false
                )
            )
        }
    }

    /**
     * isInterested is the toggled target state, and GridInterestedTrackEvent is sent only when a
     * job goes from not interested to interested and the API call succeeded.
     */
    fun interested(model: JobListNormalGridProperty) {
        viewModelScope.launch {
            val isInterested = !model.isAlreadyInterested
            val result = interested(
                model.workId,
                isInterested,
                model.folderAddApiUrl,
                model.siteId,
                model.companyName,
                model.occupationCategoryName,
                model.employmentTypeList,
                model.topicsDataList,
                salary = model.salary
            )

            //if already interested, nothing to do
            if(!model.isAlreadyInterested && result is ApiResult.Success) {
                track(GridInterestedTrackEvent)
            }
        }
    }

    /**
     * Same toggle as the grid variant, but it also passes the search work area and sends no extra
     * grid event.
     */
    fun interested(model: JobListNormalListProperty) {
        viewModelScope.launch {
            interested(
                workId = model.workId,
                alreadyInterestedFlg = !model.isAlreadyInterested,
                folderAddApiUrl = model.folderAddApiUrl,
                model.siteId,
                model.companyName,
                model.occupationCategoryName,
                model.employmentTypeList,
                model.topicsDataList,
                workArea = model.searchWorkArea,
                salary = model.salary
            )
        }
    }

    /**
     * alreadyInterestedFlg carries the target state computed by the callers, with true meaning
     * mark as interested; the state is not changed here on success, only through the Bus event.
     */
    private suspend fun interested(
        workId: String,
        alreadyInterestedFlg: Boolean,
        folderAddApiUrl: String,
        siteId: Int,
        companyName: String,
        occupationCategoryName: String,
        employmentTypeList: List<String>,
        topicsDataList: List<String>?,
        workArea: String? = null,
        salary: String,
    ): ApiResult<BaseApiModel?> {
        val result = callApiDirect { interestedUseCase.createInterestedCall(alreadyInterestedFlg, workId, folderAddApiUrl) }
        when(result) {
            is ApiResult.Success -> {
                // The list name joins a fixed prefix with a label chosen by the view mode; a null
                // state falls back to the list label.
                val listName = "通常検索_" + when (stateLiveData.value?.viewMode) {
                    GRID -> "グリッド"
                    else -> "リスト"
                }

                val interestedTrackEvent = InterestedTrackEvent(
                    workId,
                    siteId,
                    companyName,
                    occupationCategoryName,
                    employmentTypeList,
                    topicsDataList,
                    workArea,
                    salary,
                    listName)
                // Completion events go out only when marking as interested; siteId adds at most
                // one site-specific event, and the generic finished event always follows.
                if (alreadyInterestedFlg) {
                    trackerUseCase.track(interestedTrackEvent)
                    if (siteId == SiteIdType.TENSHOKU.id) {
                        trackerUseCase.track(InterestedEnFinishedTrackEvent(workId))
                    } else if (siteId == SiteIdType.ENGAGE.id) {
                        trackerUseCase.track(InterestedEngageFinishedTrackEvent(workId))
                    }
                    trackerUseCase.track(InterestedFinishedTrackEvent(workId))
                }
                // Tracked in both directions, with the target state as its status.
                eventTrackForProbance(workId, alreadyInterestedFlg)

                // The init subscriber turns this event into the flag change in both lists.
                Bus.post(
                    InterestedEvent(
                        MoveScreenType.JOBLIST_NORMAL,
                        alreadyInterestedFlg,
                        workId
                    )
                )
            }
            is ApiResult.Error -> {
                Logger.logVerbose("### errorText:[" + AppSupportUtils.toUtf8(result.response.errorText.toString()) + "] ###")
                Logger.logVerbose("### errorData:[" + AppSupportUtils.toUtf8(result.response.errorData.toString()) + "] ###")

                // INTERESTED_ERROR keeps the list visible, and the scroll flags are cleared so the
                // error does not move the list.
                stateLiveData.postValue(stateLiveData.value!!.copy(
                    loadState = INTERESTED_ERROR,
                    errorResponse = result.response,
                    isSetLayoutScrollFlags = false,
                    isScrollTop = false
                ))
            }
        }
        // Returned so the grid caller can decide whether to send its own event.
        return result
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }
    /**
     * The filter is stored first so that searchUrl resolves to the new filter's URL from the
     * current response; the reload then scrolls to the top, and with no response the URL is empty.
     */
    fun setFilterType(filterType: FilterType) {
        stateLiveData.value = stateLiveData.value!!.copy(filterType = filterType, errorResponse = null)
        fetch(stateLiveData.value!!.searchUrl, true)
    }
    /**
     * Keeps the error only when isLoadable, so a full-load error stays while a next-page or
     * interested error is dropped on a mode switch.
     */
    fun setViewMode(viewMode: ViewMode) {
        stateLiveData.value = stateLiveData.value!!.let { it.copy(
            viewMode = viewMode,
            errorResponse = if (it.isLoadable) it.errorResponse else null
        ) }
    }
}
