/*
 * Holds the state of a paged list of interested works and exposes it as LiveData for the screen.
 * fetch loads the first page, fetchNext appends the following page and deleteInterested removes
 * one work after a server call. All three write one immutable UiState into uiStateFlow, and its
 * LOADING and NEXT_PAGE_LOADING states stop a second load from starting. Bus events set
 * pendingReload, which fetchIfPendingReload consumes, or retry a next page that failed.
 * nearEndFlow carries a count apart from the list state.
 */
package com.dralara.employment.ui.tabs.interested

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.PagingModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.tracking2.InterestedProbanceTrackEvent

class InterestedViewModel(
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val loginStatusUseCase: StatusUseCase,
) : BaseViewModel(trackerUseCase) {

    /**
     * Set from the bus and cleared only in fetchIfPendingReload, so a reload waits until the
     * screen asks for it.
     */
    private var pendingReload = false

    init {
        Bus.instance.busSubject
            .ofType(InterestedEvent::class.java)
            ?.subscribe {
                // Events posted by this screen, as deleteInterested does, are ignored because the
                // local state already shows the removal.
                if (it.screenType != MoveScreenType.INTERESTED) {
                    pendingReload = true
                }
            }?.bindSubscriber(this)
        // When the connection returns, only a next-page load that failed is retried, and
        // retryFailedNextPage checks for that.
        Bus.instance.busSubject.ofType(NetworkStateEvent::class.java)?.subscribe {
            if (it.isConnected) {
                retryFailedNextPage()
            }
        }?.bindSubscriber(this)
    }

    /**
     * Every change replaces the whole UiState through copy, so observers always get a complete new
     * snapshot.
     */
    private val uiStateFlow = MutableStateFlow(UiState.initial)
    val uiStateLiveData = uiStateFlow.asLiveData()

    private val nearEndFlow = MutableStateFlow(NearEndCount(""))
    val nearEndLiveData = nearEndFlow.asLiveData()

    /**
     * Tracks only when the status call yields data whose status is "1". A failed or empty status
     * call tracks nothing.
     */
    private fun eventTrackForProbance(workId: String) {
        viewModelScope.launch {
            val result = callApiDirect {
                loginStatusUseCase.fetchStatus()
            }
            // status "1" marks a main member
            if (result.data?.status == "1") {
                trackerUseCase.track(InterestedProbanceTrackEvent(workId, false))
            }
        }
    }

    private fun retryFailedNextPage() {
        // A failed page leaves itemCount unchanged, so fetchNext asks again from the same offset.
        if (uiStateFlow.value.loadState != LoadState.NEXT_PAGE_LOAD_ERROR) return
        Logger.instance.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
        fetchNext()
    }

    fun trackWithParams(
        labelId: Int,
        params: Map<String, Any>? = null,
    ) = trackerUseCase.trackEvent(labelId, params)

    fun resetNearEndCount() {
        nearEndFlow.value = NearEndCount("")
    }

    /**
     * On success the work is removed locally and allCount drops by one, with no list refetch.
     */
    fun deleteInterested(workId: String, siteId: Int?) {
        viewModelScope.launch {
            progressEvent.value = true
            when (val result =
                callApiDirect { interestedUseCase.createInterestedCall(false, workId, "") }) {
                is ApiResult.Success -> {
                    Bus.instance.post(InterestedEvent(MoveScreenType.INTERESTED, false, workId))
                    uiStateFlow.value = uiStateFlow.value.removeWork(workId).copy(
                        loadState = LoadState.LOADED,
                    )
                    // A null siteId also counts as not secret scout, so tracking runs for it.
                    if (siteId == null || siteId != SiteIdType.SECRET_SCOUT.id) {
                        eventTrackForProbance(workId)
                    }
                }

                is ApiResult.Error -> {
                    // The list is kept, and isRetryable excludes INTERESTED_ERROR, so the items
                    // stay visible instead of a retry view.
                    uiStateFlow.value = uiStateFlow.value.copy(
                        loadState = LoadState.INTERESTED_ERROR,
                        errorResponse = result.response,
                    )
                }
            }
        }
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    fun fetch() {
        // Calls made while either kind of load runs are dropped, not queued.
        if (uiStateFlow.value.loadState == LoadState.LOADING ||
            uiStateFlow.value.loadState == LoadState.NEXT_PAGE_LOADING
        ) return
        viewModelScope.launch {
            // With errorResponse cleared, UiState.apiStatus falls back to the previous response
            // while loading.
            uiStateFlow.value = uiStateFlow.value.copy(
                loadState = LoadState.LOADING,
                errorResponse = null,
            )

            when (
                val result = callApiDirect {
                    // The sort key is read when the request is made, so setSortType only takes
                    // effect on the next fetch.
                    interestedUseCase.getInterestedListCall(
                        0,
                        uiStateFlow.value.sortType.key,
                    )
                }
            ) {
                is ApiResult.Success -> {
                    uiStateFlow.value = uiStateFlow.value.copy(
                        response = result.data,
                        pagingModel = result.data.paging,
                        loadState = LoadState.LOADED,
                        errorResponse = null,
                    )
                    // Only positive counts are sent. With "0" the earlier value stays until
                    // resetNearEndCount.
                    if (result.data.nearEndCount.toInt() > 0) {
                        nearEndFlow.value = NearEndCount(result.data.nearEndCount)
                    }
                }

                is ApiResult.Error -> {
                    uiStateFlow.value = uiStateFlow.value.copy(
                        loadState = LoadState.LOAD_ERROR,
                        errorResponse = result.response,
                    )
                }
            }
        }
    }

    fun fetchNext() {
        // Needs hasNext from the last paging model. With nothing loaded yet pagingModel is null,
        // so this returns at once.
        if (!uiStateFlow.value.hasNext) return
        if (uiStateFlow.value.loadState == LoadState.LOADING ||
            uiStateFlow.value.loadState == LoadState.NEXT_PAGE_LOADING
        ) return

        viewModelScope.launch {
            uiStateFlow.value = uiStateFlow.value.copy(
                loadState = LoadState.NEXT_PAGE_LOADING,
                errorResponse = null,
            )

            when (val result = callApiDirect {
                // itemCount is the offset: with 20 works loaded, the request starts at 20.
                interestedUseCase.getInterestedListCall(
                    uiStateFlow.value.itemCount,
                    uiStateFlow.value.sortType.key,
                )
            }) {
                is ApiResult.Success -> {
                    // The works are appended, but every other response field, such as allCount,
                    // comes from the new page.
                    val oldList = uiStateFlow.value.response?.workListSearch ?: emptyList()
                    val newList = result.data.workListSearch ?: emptyList()
                    uiStateFlow.value = uiStateFlow.value.copy(
                        response = result.data.copy(
                            workListSearch = oldList + newList,
                        ),
                        pagingModel = result.data.paging,
                        loadState = LoadState.LOADED,
                        errorResponse = null,
                    )
                }

                is ApiResult.Error -> {
                    // The loaded items stay, and this state is the one retryFailedNextPage waits
                    // for.
                    uiStateFlow.value = uiStateFlow.value.copy(
                        loadState = LoadState.NEXT_PAGE_LOAD_ERROR,
                        errorResponse = result.response,
                    )
                }
            }
        }
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun fetchIfPendingReload() {
        if (pendingReload) {
            pendingReload = false
            fetch()
        }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        uiStateFlow.value = uiStateFlow.value.copy(isLoggedIn = loggedIn)
    }

    /**
     * Changes state only; the caller must call fetch to reload in the new order.
     */
    fun setSortType(sortType: SortType) {
        uiStateFlow.value = uiStateFlow.value.copy(sortType = sortType)
    }

    /**
     * Not a data class, so each new instance differs by identity and the StateFlow emits even when
     * the count repeats.
     */
    class NearEndCount(val count: String)

    enum class LoadState {
        SHOULD_LOAD,
        LOADING,
        NEXT_PAGE_LOADING,
        LOADED,
        LOAD_ERROR,
        NEXT_PAGE_LOAD_ERROR,
        INTERESTED_ERROR,
    }

    enum class SortType(val key: String) {
        /**
         * NORMAL sends an empty sort key.
         */
        NORMAL(""),
        FINAL("final"),
        NEW("new")
    }

    /**
     * The derived fields are computed once when the object is built, and copy builds a new one, so
     * they always match the constructor values.
     */
    data class UiState(
        val response: InterestedListModel?,
        val pagingModel: PagingModel?,
        val loadState: LoadState,
        val errorResponse: BaseApiModel?,
        val sortType: SortType,
        val isLoggedIn: Boolean,
    ) {
        val itemCount: Int = response?.workListSearch?.size ?: 0
        val hasNext: Boolean = pagingModel?.hasNext ?: false
        val isLoading: Boolean = LoadState.LOADING == loadState
        /**
         * An error's status wins over the status of the response that is still held.
         */
        private val apiStatus = errorResponse?.apiStatus ?: response?.apiStatus
        /**
         * A failed first load gives a non-success status and LOAD_ERROR, so it is retryable.
         * Errors from paging or deleting are not, and their list stays.
         */
        val isRetryable: Boolean =
            apiStatus != null
                && apiStatus != ApiStatus.SUCCESS
                && loadState != LoadState.NEXT_PAGE_LOAD_ERROR
                && loadState != LoadState.INTERESTED_ERROR
        /**
         * Items show only once loading has ended, no retry is due and at least one work is
         * present.
         */
        val isShowingItems: Boolean =
            loadState != LoadState.SHOULD_LOAD &&
                loadState != LoadState.LOADING &&
                !isRetryable &&
                response?.workListSearch?.isNotEmpty() == true
        /**
         * Also true in the initial state: apiStatus is null, so it isn't retryable, and there are
         * no items.
         */
        val isShowingEmpty: Boolean = !isShowingItems && !isRetryable
        val footer = InterestedMapper.toSummary(response)
        val workItems = InterestedMapper.toViewModels(list = response?.workListSearch)

        /**
         * allCount is parsed as an Int and lowered even when workId isn't in the list, so "5"
         * becomes "4". With a null response nothing changes.
         */
        fun removeWork(workId: String): UiState =
            copy(
                response = response?.copy(
                    allCount = (response.allCount.toInt() - 1).toString(),
                    workListSearch = response.workListSearch?.filterNot {
                        it.workId == workId
                    } ?: emptyList(),
                )
            )

        companion object {
            // SHOULD_LOAD with no response and NORMAL sort. fetch moves it on from here.
            val initial = UiState(
                response = null,
                pagingModel = null,
                loadState = LoadState.SHOULD_LOAD,
                errorResponse = null,
                sortType = SortType.NORMAL,
                isLoggedIn = false,
            )
        }
    }
}
