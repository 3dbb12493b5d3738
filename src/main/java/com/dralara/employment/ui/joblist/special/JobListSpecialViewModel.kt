/*
 * Backs a paged job list screen: it loads the first page, appends later pages, toggles the
 * interested flag on single items and sends tracking events. All screen state lives in one
 * immutable JobListSpecialUiState inside a MutableLiveData, and every method publishes a changed
 * copy rather than editing it in place. load starts the list again from offset 0, while fetchNext
 * appends using the current item count as its offset, and both return early while either load is
 * running. Successful interested toggles are posted on Bus, and the subscription made in init
 * applies them to the matching item, so changes made here and changes posted by other senders take
 * the same path.
 */
package com.dralara.employment.ui.joblist.special

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.joblist.JobListUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.PagingModel
import com.dralara.employment.infra.api.model.joblist.SearchSpecialResultModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import kotlinx.coroutines.launch
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent

class JobListSpecialViewModel(
    private val jobListUseCase: JobListUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val loginStatusUseCase: StatusUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * LOADING belongs to load and NEXT_PAGE_LOADING to fetchNext; INTERESTED_ERROR comes only from
     * a failed toggle, and handleInterestedEvent turns it and NEXT_PAGE_LOAD_ERROR back into
     * LOADED.
     */
    enum class LoadState {
        SHOULD_LOAD,
        LOADING,
        NEXT_PAGE_LOADING,
        LOADED,
        LOAD_ERROR,
        NEXT_PAGE_LOAD_ERROR,
        INTERESTED_ERROR
    }

    /**
     * Every derived value below is computed from the constructor fields, so each copy recomputes
     * them.
     */
    data class JobListSpecialUiState(
        val loadState: LoadState,
        val response: SearchSpecialResultModel?,
        val paging: PagingModel?,
        val errorResponse: BaseApiModel?,
        val isSetLayoutScrollFlags: Boolean,
        val isScrollTop: Boolean
    ) {
        /**
         * LOAD_ERROR is not counted here, so a failed first load is not treated as an error state
         * by isRetryable or isCanLoadMore.
         */
        val isErrorState: Boolean
            get() = loadState == LoadState.NEXT_PAGE_LOAD_ERROR || loadState == LoadState.INTERESTED_ERROR

        /**
         * An error response wins over the last good response, so after a failed page the status
         * reflects the failure even though the old list is still shown.
         */
        val apiStatus: ApiStatus?
            get() = errorResponse?.apiStatus
                ?: response?.apiStatus

        /**
         * A stored property computed once per instance; for example LOADED with a SUCCESS status
         * gives true, and LOADING gives false whatever the status.
         */
        val isRetryable: Boolean =
            loadState != LoadState.SHOULD_LOAD
                    && loadState != LoadState.LOADING
                    && (apiStatus == ApiStatus.SUCCESS || isErrorState)

        /**
         * True only when a status exists, it is not SUCCESS, and the state is not one of the two
         * error states of isErrorState.
         */
        val isCanLoadMore: Boolean =
            apiStatus != null && apiStatus != ApiStatus.SUCCESS && !isErrorState

        val hasNext: Boolean = paging?.hasNext ?: false

        /**
         * Both paging numbers fall back to 0 when no page has been received yet.
         */
        val offset: Int = paging?.offset?.toInt() ?: 0

        val total: Int = paging?.total?.toInt() ?: 0

        /**
         * fetchNext uses this count as the offset of the next request.
         */
        val workCount: Int = response?.workListSearches?.size ?: 0

        val workList: List<JobListSpecialListProperty> =
            response?.let { it.toListItems() } ?: emptyList()

        /**
         * Sets alreadyInterestedFlg to "1" or "0" on every item whose workId matches and keeps all
         * other items as they are; with no response the state is returned unchanged.
         */
        fun withInterested(workId: String, isInterested: Boolean): JobListSpecialUiState {
            val updatedResponse = response?.copy(
                workListSearches = response.workListSearches?.map { item ->
                    if (item.workId == workId) {
                        item.copy(
                            alreadyInterestedFlg = if (isInterested) "1" else "0",
                            workAreaSorted = item.workAreaSorted
                        )
                    } else {
                        item
                    }
                }
            )
            return copy(response = updatedResponse)
        }

        /**
         * Joins the old items and the new ones while taking every other field, paging included,
         * from the new page; for example 50 loaded items plus 50 new ones give 100, so the next
         * offset becomes 100.
         */
        fun appendResponse(newResponse: SearchSpecialResultModel): JobListSpecialUiState {
            val existingList = response?.workListSearches ?: emptyList()
            val newList = newResponse.workListSearches ?: emptyList()
            val mergedResponse = newResponse.copy(
                workListSearches = existingList + newList
            )
            return copy(
                response = mergedResponse,
                paging = newResponse.paging,
                errorResponse = null
            )
        }

        companion object {
            val initial = JobListSpecialUiState(
                loadState = LoadState.SHOULD_LOAD,
                response = null,
                paging = null,
                errorResponse = null,
                isSetLayoutScrollFlags = false,
                isScrollTop = false
            )
        }
    }

    /**
     * Starts at initial and is never set to null, which the !! reads throughout rely on.
     */
    private val mutableUiState = MutableLiveData(JobListSpecialUiState.initial)

    val uiState: LiveData<JobListSpecialUiState> = mutableUiState

    /**
     * The subscription is passed to bindSubscriber with this view model; every InterestedEvent on
     * the bus reaches the handler, whichever screen type it carries.
     */
    init {
        val disposable = Bus.busSubject
            .ofType(InterestedEvent::class.java)
            .subscribe { interestedEvent ->
                handleInterestedEvent(interestedEvent)
            }
        disposable.bindSubscriber(this)
    }

    /**
     * After applying the flag it clears the page and toggle error states and the error response,
     * so an error shown earlier goes away once any toggle succeeds.
     */
    private fun handleInterestedEvent(interestedEvent: InterestedEvent) {
        val updatedState = mutableUiState.value!!.withInterested(
            workId = interestedEvent.workId,
            isInterested = interestedEvent.isInterested
        )

        mutableUiState.value = updatedState.copy(
            loadState = when (updatedState.loadState) {
                LoadState.INTERESTED_ERROR,
                LoadState.NEXT_PAGE_LOAD_ERROR -> LoadState.LOADED
                else -> updatedState.loadState
            },
            errorResponse = null,
            isSetLayoutScrollFlags = false,
            isScrollTop = false
        )
    }

    /**
     * A second request checks the status first; the probance event is tracked only when the
     * returned status is "1", and nothing is tracked when the call yields no data.
     */
    private fun eventTrackForProbance(workId: String, isInterested: Boolean) {
        viewModelScope.launch {
            val apiResult = callApiDirect { loginStatusUseCase.fetchStatus() }
            if (apiResult.data?.status == "1") {
                trackerUseCase.track(InterestedProbanceTrackEvent(workId, isInterested))
            }
        }
    }

    /**
     * The guard runs before launch, and the state switch to LOADING happens inside it;
     * viewModelScope starts on the main dispatcher at once, so a second call from the main thread
     * sees LOADING.
     */
    fun load(url: String, isScrollTop: Boolean = false) {
        val loadState = mutableUiState.value!!.loadState
        if (loadState == LoadState.LOADING) return
        if (loadState == LoadState.NEXT_PAGE_LOADING) return

        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value!!.copy(
                loadState = LoadState.LOADING,
                errorResponse = null
            )

            // Always the first page of 50, so a reload replaces the list instead of adding to it.
            val result = callApiDirect {
                jobListUseCase.fetchJobListPaged(
                    offset = 0,
                    limit = 50,
                    url = url
                )
            }

            // On error the previous response and paging stay, so the old list remains visible
            // under LOAD_ERROR; both branches then set isSetLayoutScrollFlags to true.
            mutableUiState.value = when (result) {
                is ApiResult.Success -> mutableUiState.value!!.copy(
                    loadState = LoadState.LOADED,
                    response = result.data,
                    paging = result.data.paging,
                    errorResponse = null,
                    isScrollTop = isScrollTop
                )
                is ApiResult.Error -> mutableUiState.value!!.copy(
                    loadState = LoadState.LOAD_ERROR,
                    errorResponse = result.response
                )
            }.copy(isSetLayoutScrollFlags = true)
        }
    }

    /**
     * With no paging yet, hasNext is false, so nothing is fetched before load has succeeded.
     */
    fun fetchNext(url: String) {
        if (!mutableUiState.value!!.hasNext) return

        val loadState = mutableUiState.value!!.loadState
        if (loadState == LoadState.LOADING) return
        if (loadState == LoadState.NEXT_PAGE_LOADING) return

        viewModelScope.launch {
            // This copy keeps the response, so the workCount read for the offset below is still
            // the number of items already shown.
            mutableUiState.value = mutableUiState.value!!.copy(
                loadState = LoadState.NEXT_PAGE_LOADING,
                errorResponse = null,
                isScrollTop = false
            )

            val result = callApiDirect {
                jobListUseCase.fetchJobListPaged(
                    // the next page starts after the items already loaded
                    offset = mutableUiState.value!!.workCount,
                    limit = 50,
                    url = url
                )
            }

            // Success merges pages and returns to LOADED; on error the loaded items stay and only
            // the error state and response change.
            mutableUiState.value = when (result) {
                is ApiResult.Success -> mutableUiState.value!!.appendResponse(result.data).copy(
                    loadState = LoadState.LOADED
                )
                is ApiResult.Error -> mutableUiState.value!!.copy(
                    loadState = LoadState.NEXT_PAGE_LOAD_ERROR,
                    errorResponse = result.response
                )
            }.copy(isSetLayoutScrollFlags = false)
        }
    }

    /**
     * The request asks for the opposite of the item's current flag, and that same negated value is
     * posted and tracked.
     */
    fun interested(entity: JobListSpecialListProperty) {
        viewModelScope.launch {
            val result = callApiDirect {
                interestedUseCase.createInterestedCall(
                    isInterested = !entity.isAlreadyInterested,
                    workId = entity.workId,
                    folderAddApiUrl = entity.folderAddApiUrl
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    // The list itself is not changed here; the item is updated when
                    // handleInterestedEvent receives this event.
                    Bus.post(
                        InterestedEvent(
                            MoveScreenType.JOBLIST_SPECIAL,
                            !entity.isAlreadyInterested,
                            entity.workId
                        )
                    )

                    // These events are sent only when an item becomes interested, never when it is
                    // removed, and the extra event only when siteId equals SiteIdType.TENSHOKU.id.
                    if (!entity.isAlreadyInterested) {
                        trackerUseCase.track(InterestedTrackEvent.fromSpecial(entity))
                        if (entity.siteId == SiteIdType.TENSHOKU.id) {
                            trackerUseCase.track(InterestedEnFinishedTrackEvent(entity.workId))
                        }
                        trackerUseCase.track(InterestedFinishedTrackEvent(entity.workId))
                    }

                    // Runs in both directions and launches its own coroutine for the status check.
                    eventTrackForProbance(entity.workId, !entity.isAlreadyInterested)
                }
                is ApiResult.Error -> {
                    Logger.logVerbose("### errorText:[${AppSupportUtils.toUtf8(result.response.errorText.toString())}] ###")
                    Logger.logVerbose("### errorData:[${AppSupportUtils.toUtf8(result.response.errorData.toString())}] ###")

                    // The item keeps its old flag, since no event is posted on failure.
                    mutableUiState.value = mutableUiState.value!!.copy(
                        loadState = LoadState.INTERESTED_ERROR,
                        errorResponse = result.response,
                        isSetLayoutScrollFlags = false,
                        isScrollTop = false
                    )
                }
            }
        }
    }

    /**
     * Passes the pair straight to trackerUseCase without any checks.
     */
    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }
}
