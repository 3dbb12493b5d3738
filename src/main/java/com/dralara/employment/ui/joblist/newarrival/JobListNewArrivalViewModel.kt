/*
 * Drives the new-arrival job list screen by holding one immutable UiState in LiveData and
 * replacing it with modified copies. reload fetches from offset zero and replaces the list,
 * fetchNext appends the following page, and interested toggles a job's saved mark through the API.
 * A successful toggle is not written to state directly: it is posted on Bus, and the subscription
 * set up in init applies it, so the same path also handles events posted by other screens. Each
 * write starts from the current LiveData value rather than a captured one.
 */
package com.dralara.employment.ui.joblist.newarrival

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.PagingModel
import com.dralara.employment.infra.api.model.joblist.SearchNewArrivalResultModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import kotlinx.coroutines.launch

class JobListNewArrivalViewModel(
    private val jobListUseCase: JobListUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    private val loginStatusUseCase: StatusUseCase,
) : BaseViewModel(trackerUseCase) {


    /**
     * The two error states other than LOAD_ERROR keep the loaded list on screen instead of
     * switching to a retry view.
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

    /**
     * Every derived property below is computed from the constructor values, so each copy
     * recomputes them.
     */
    data class UiState(
        val loadState: LoadState,
        val response: SearchNewArrivalResultModel?,
        val paging: PagingModel?,
        val errorResponse: BaseApiModel?,
        val isSetLayoutScrollFlags: Boolean,
        val isScrollTop: Boolean,
    ) {
        /**
         * An error response takes priority over the last good response, so after a failed page
         * fetch the status is the error's even though the earlier list is still held.
         */
        private val apiStatus: ApiStatus? = errorResponse?.apiStatus ?: response?.apiStatus

        /**
         * For example, LOADED with a SUCCESS status shows the list, and NEXT_PAGE_LOAD_ERROR with
         * a failed status also shows it because the items already loaded remain valid. SHOULD_LOAD
         * and LOADING hide it.
         */
        val isRecyclerViewVisible =
            loadState != LoadState.SHOULD_LOAD &&
            loadState != LoadState.LOADING &&
                (apiStatus == ApiStatus.SUCCESS ||
                loadState == LoadState.NEXT_PAGE_LOAD_ERROR ||
                loadState == LoadState.INTERESTED_ERROR)

        /**
         * True only for a failed status outside the paging and interested error states, so those
         * two failures leave the list visible and offer no full retry.
         */
        val isRetryable = apiStatus != null && apiStatus != ApiStatus.SUCCESS &&
                loadState != LoadState.NEXT_PAGE_LOAD_ERROR &&
                loadState != LoadState.INTERESTED_ERROR

        /**
         * Missing paging counts as no further pages, which also stops fetchNext.
         */
        val hasNext = paging?.hasNext ?: false
        private val offset = paging?.offset?.toInt() ?: 0
        val total = paging?.total?.toInt() ?: 0
        /**
         * Counts only workListHome. fetchNext uses this count as the next offset, so with 20 home
         * items loaded the next request starts at 20.
         */
        val workCount = response?.workListHome?.size ?: 0

        val works: List<JobListNewArrivalListProperty> =
            response?.let { it.toJobListProperties() } ?: emptyList()

        /**
         * Matches every item with this workId in both lists and writes "1" when interested,
         * otherwise "0", leaving other items unchanged. A null workAreaSorted on a matching search
         * item becomes an empty string in the same copy. Returns a new state that the caller must
         * publish.
         */
        fun updateInterested(workId: String, isInterested: Boolean): UiState {
            return copy(
                response = response?.let {
                    it.copy(
                        workListSearches = it.workListSearches?.map { item ->
                            if (item.workId == workId) item.copy(
                                alreadyInterestedFlg = if (isInterested) "1" else "0",
                                workAreaSorted = item.workAreaSorted ?: ""
                            ) else item
                        },
                        workListHome = it.workListHome?.map { item ->
                            if (item.workId == workId) item.copy(
                                alreadyInterestedFlg = if (isInterested) "1" else "0",
                            ) else item
                        },
                    )
                }
            )
        }

        /**
         * Appends the new page after the existing items in both lists, treating a missing list as
         * empty. Paging comes from the new page, so hasNext and total follow the latest response.
         * errorResponse is cleared so apiStatus falls back to the response.
         */
        fun appendResponse(newResponse: SearchNewArrivalResultModel): UiState {
            return copy(
                response = response?.copy(
                    workListSearches = (response.workListSearches ?: emptyList()) + (newResponse.workListSearches ?: emptyList()),
                    workListHome = (response.workListHome ?: emptyList()) + (newResponse.workListHome ?: emptyList())
                ),
                paging = newResponse.paging,
                errorResponse = null,
            )
        }

        companion object {
            /**
             * With no response and no error there is no status, so isRetryable is false and the
             * list is hidden until the first reload finishes.
             */
            val EMPTY = UiState(
                loadState = LoadState.SHOULD_LOAD,
                response = null,
                paging = null,
                errorResponse = null,
                isSetLayoutScrollFlags = false,
                isScrollTop = false,
            )
        }
    }

    /**
     * Seeded with EMPTY so the non-null reads below find a value.
     */
    private val _uiState = MutableLiveData<UiState>(UiState.EMPTY)
    val state: LiveData<UiState> = _uiState

    init {
        // Clears a pending paging or interested error back to LOADED, because the list now
        // reflects a successful change, and keeps any other load state. Scroll flags are reset so
        // the update does not move the list. The subscription is bound to this view model through
        // bindSubscriber.
        Bus.busSubject.ofType(InterestedEvent::class.java)?.subscribe {
            _uiState.value = _uiState.value!!.run {
                updateInterested(it.workId, it.isInterested)
                    .copy(
                        loadState = if (loadState == LoadState.INTERESTED_ERROR || loadState == LoadState.NEXT_PAGE_LOAD_ERROR) LoadState.LOADED else loadState,
                        errorResponse = null,
                        isSetLayoutScrollFlags = false,
                        isScrollTop = false,
                    )
            }
        }?.bindSubscriber(this)
    }

    fun reload(url: String, isScrollTop: Boolean = false) {
        // Ignores a reload while a full load is running, so repeated calls do not start duplicate
        // requests.
        if (_uiState.value?.loadState == LoadState.LOADING) return
        viewModelScope.launch {
            // LOADING hides the list, and clearing the previous error makes isRetryable false
            // until the result arrives.
            _uiState.value = _uiState.value!!.copy(
                loadState = LoadState.LOADING,
                errorResponse = null,
            )

            val result = callApiDirect {
                jobListUseCase.fetchJobListOffset(0, url)
            }

            // On error the previous response and paging are kept, but errorResponse now sets
            // apiStatus, so the retry view appears. isScrollTop changes only on success. Layout
            // scroll flags are switched on for either result.
            _uiState.value = _uiState.value!!.run {
                when (result) {
                    is ApiResult.Success -> {
                        copy(
                            loadState = LoadState.LOADED,
                            response = result.data,
                            paging = result.data.paging,
                            errorResponse = null,
                            isScrollTop = isScrollTop,
                        )
                    }

                    is ApiResult.Error -> {
                        copy(
                            loadState = LoadState.LOAD_ERROR,
                            errorResponse = result.response,
                        )
                    }
                }
            }.copy(isSetLayoutScrollFlags = true)
        }
    }

    /**
     * Fetches the next page only when paging reports more and no full or next-page load is
     * running.
     */
    fun fetchNext(url: String) {
        val oldState = _uiState.value ?: return
        if (!oldState.hasNext) return

        if (oldState.loadState != LoadState.LOADING &&
            oldState.loadState != LoadState.NEXT_PAGE_LOADING
        ) {
            viewModelScope.launch {
                // isScrollTop is reset so appending does not jump the list back to the top.
                _uiState.value = _uiState.value!!.copy(
                    loadState = LoadState.NEXT_PAGE_LOADING,
                    errorResponse = null,
                    isScrollTop = false,
                )

                val result = callApiDirect {
                    // The offset comes from oldState, read before the coroutine started.
                    jobListUseCase.fetchJobListOffset(oldState.workCount, url)
                }

                // Success appends the page. Failure keeps the held items and sets
                // NEXT_PAGE_LOAD_ERROR, which keeps the list visible and not retryable. Unlike
                // reload, every result here switches layout scroll flags off.
                _uiState.value = _uiState.value!!.run {
                    when (result) {
                        is ApiResult.Success -> {
                            appendResponse(result.data).copy(
                                loadState = LoadState.LOADED,
                                errorResponse = null,
                            )
                        }
                        is ApiResult.Error -> {
                            copy(
                                loadState = LoadState.NEXT_PAGE_LOAD_ERROR,
                                errorResponse = result.response,
                            )
                        }
                    }
                }.copy(isSetLayoutScrollFlags = false)
            }
        }
    }

    /**
     * The request asks for the opposite of the entity's current flag, so a saved job is removed
     * and an unsaved one is added. State changes only through the Bus event on success, or through
     * INTERESTED_ERROR on failure.
     */
    fun interested(entity: JobListNewArrivalListProperty) {
        viewModelScope.launch {

            val result = callApiDirect {
                interestedUseCase.createInterestedCall(
                    !entity.isAlreadyInterested(),
                    entity.workId,
                    entity.folderAddApiUrl
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    // トラッキング（ 新着一覧画面で追加を押し、登録に成功した場合のみ）
                    if (!entity.isAlreadyInterested()) {
                        trackEvent(InterestedTrackEvent.fromNewArrival(entity))
                        // Site-specific finished events are sent only for these two site ids; any
                        // other siteId gets only the generic events.
                        when (entity.siteId){
                            SiteIdType.TENSHOKU.id -> {
                                trackEvent(InterestedEnFinishedTrackEvent(entity.workId))
                            }
                            SiteIdType.ENGAGE.id -> {
                                trackEvent(InterestedEngageFinishedTrackEvent(entity.workId))
                            }
                        }
                        trackEvent(InterestedFinishedTrackEvent(entity.workId))
                    }
                    //プロバンストラッキング
                    eventTrackForProbance(entity.workId, !entity.isAlreadyInterested())

                    // The subscriber in init receives this event and updates both lists; the
                    // entity passed in is not modified.
                    Bus.post(
                        InterestedEvent(
                            screenType = MoveScreenType.JOBLIST_NEW_ARRIVAL,
                            isInterested = !entity.isAlreadyInterested(),
                            workId = entity.workId,
                        ),
                    )
                }
                is ApiResult.Error -> {
                    with(result.response) {
                        Logger.logVerbose("### errorText:" + "[" + AppSupportUtils.toUtf8(errorText.toString()) + "] ###")
                        Logger.logVerbose("### errorData:" + "[" + AppSupportUtils.toUtf8(errorData.toString()) + "] ###")
                    }
                    // Under INTERESTED_ERROR the list stays visible, and the next InterestedEvent
                    // returns the state to LOADED.
                    _uiState.value = _uiState.value!!.copy(
                        loadState = LoadState.INTERESTED_ERROR,
                        errorResponse = result.response,
                        isSetLayoutScrollFlags = false,
                        isScrollTop = false,
                    )
                }
            }
        }
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    /**
     * Runs in its own coroutine, so the status request does not delay the Bus post that follows.
     * The event is sent only when the fetched status equals "1"; null data sends nothing.
     */
    private fun eventTrackForProbance(workId: String, isInterested: Boolean){
        viewModelScope.launch {
            val isMainMember = callApiDirect {
                loginStatusUseCase.fetchStatus()
            }
            if (isMainMember.data?.status == "1") {
                trackEvent(InterestedProbanceTrackEvent(workId, isInterested))
            }
        }
    }
}
