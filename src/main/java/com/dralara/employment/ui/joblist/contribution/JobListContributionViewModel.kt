/*
 * Drives a paged job list screen plus two kinds of tag suggestions and a recommended-works list,
 * all kept in one immutable contributionState that each step replaces with copy().
 * loadContribution and loadNextContribution fetch a page, and loadContributionCheck merges it,
 * starts the upper-tag load once the list is non-empty, and starts the lower-tag and
 * recommended-works loads once a page reports no next page. Interest toggles go through
 * onInterestedClicked, which guards re-entry with interestedRunning and calls interested, which
 * tracks, posts a bus event and clears the guard. Results reach the view only through the LiveData
 * events declared here and those inherited from BaseViewModel.
 */
package com.dralara.employment.ui.joblist.contribution

import androidx.lifecycle.viewModelScope
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.joblist.JobListUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.joblist.SearchContributionResultModel
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.LoadState
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent

class JobListContributionViewModel(
    private val jobListUseCase: JobListUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    private val loginStatusUseCase: StatusUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * Set by onInterestedClicked and cleared only at the end of the coroutine in interested, so a
     * second tap is dropped while a request is in flight.
     */
    private var interestedRunning = false

    /**
     * Replaced as a whole by copy() in each step, so a reader holding an older reference does not
     * see later changes, except the alreadyInterestedFlg values that updateInterested sets in
     * place.
     */
    var contributionState = JobListContributionModel()

    val progressEvent2: BaseLiveDataEvent<Boolean> = BaseLiveDataEvent()
    val scrollEvent: BaseLiveDataEvent<Int> = BaseLiveDataEvent()
    val tagSelectEvent: BaseLiveDataEvent<String> = BaseLiveDataEvent()
    val urlEvent: BaseLiveDataEvent<String> = BaseLiveDataEvent()

    /**
     * Routes a failed response to exactly one inherited event; a model whose apiStatus is SUCCESS
     * emits nothing.
     */
    private fun handleApiError(model: BaseApiModel) {
        if (model.apiStatus != ApiStatus.SUCCESS) {
            when (model.apiStatus) {
                ApiStatus.MAINTENANCE -> {
                    maintenanceEvent.value = model
                }

                ApiStatus.FORCE_VERSION_UP -> {
                    forceVersionUpEvent.value = model
                }

                else -> {
                    // Errors on the first load go to termsEvent, and later errors go to
                    // sessionEvent. SHORT_COOKIE_ERROR has no branch here and falls into this one.
                    if (contributionState.firstLoad) {
                        termsEvent.value = model
                    } else {
                        sessionEvent.value = model
                    }
                }
            }
        }
    }

    // Sends the Probance interested event only for logged-in main members
    private fun eventTrackForProbance(workId: String, isInterested: Boolean) {
        // Runs in its own coroutine, so interested clears interestedRunning without waiting for
        // this status call.
        viewModelScope.launch {
            val result = callApiDirect { loginStatusUseCase.fetchStatus() }
            if (result.data?.status == "1") {
                trackerUseCase.track(InterestedProbanceTrackEvent(workId, isInterested))
            }
        }
    }

    /**
     * On Error, contributionState is left untouched here, so workListLoadState keeps whatever the
     * caller set.
     */
    private fun loadContributionCheck(result: ApiResult<SearchContributionResultModel>) {
        when (result) {
            is ApiResult.Success -> {
                // Read before the copy below, so it holds the hasNext of the previous page and not
                // of the page that just arrived.
                val needScroll = contributionState.hasNext
                // Appends instead of replacing: 20 items already held plus a page of 10 gives 30.
                val updatedWorkList = contributionState.workList + result.value.workListSearches
                // A null paging counts as hasNext false, which also lets the recommended load
                // below start.
                contributionState = contributionState.copy(
                    workListLoadState = LoadState.LOADED,
                    hasNext = result.value.paging?.hasNext ?: false,
                    searchConditionName = result.value.searchConditionName,
                    searchListUrl = result.value.searchListUrl,
                    workList = updatedWorkList
                )
                // Example: if the previous state had hasNext true, progressEvent2 emits false.
                progressEvent2.value = !needScroll
                if (contributionState.workList.isNotEmpty()) {
                    // Moving SHOULD_LOAD to LOADING before launching keeps later pages from
                    // starting the upper-tag request again.
                    if (contributionState.recommendUpperTagsLoadState == LoadState.SHOULD_LOAD) {
                        contributionState =
                            contributionState.copy(recommendUpperTagsLoadState = LoadState.LOADING)
                        viewModelScope.launch {
                            val loadTags = async { loadRecommendUpperTags() }
                            // loadRecommendUpperTags returns true on both success and error, so
                            // this clears the progress whenever the call finishes.
                            if (loadTags.await()) progressEvent2.value = false
                        }
                    }
                    // Runs only on the last page and only while recommendLoadState is still
                    // SHOULD_LOAD, so recommended content is requested at most once per state.
                    if (result.value.paging?.hasNext != true &&
                        contributionState.recommendLoadState == LoadState.SHOULD_LOAD
                    ) {
                        contributionState =
                            contributionState.copy(recommendLoadState = LoadState.BACKGROUND_LOADING)
                        progressEvent2.value = false
                        loadRecommendContribution()
                    }
                }
            }

            is ApiResult.Error -> {
                handleApiError(result.response)
            }
        }
    }

    /**
     * Starts the lower-tag and recommended-works requests concurrently and marks the state LOADED
     * after both finish, whatever their Boolean results are.
     */
    private fun loadRecommendContribution() {
        viewModelScope.launch {
            // Each child copies contributionState after its own call returns, reading the value
            // current at that moment rather than a snapshot from before the call.
            contributionState = contributionState.copy(recommendLoadState = LoadState.LOADING)
            val loadJobs = listOf(
                async { loadRecommendLowerTags() },
                async { loadRecommendWorks() }
            )

            loadJobs.awaitAll()
            contributionState = contributionState.copy(recommendLoadState = LoadState.LOADED)
            progressEvent2.value = false
        }
    }

    /**
     * Marks the upper tags LOADED even on error and leaves the previous tag list in place, so a
     * failure does not bring about a retry.
     */
    private suspend fun loadRecommendUpperTags(): Boolean {
        Logger.logVerbose("### 働きがい検索結果のページ上部 Start ###")
        val result = callApiDirect {
            jobListUseCase.fetchJobListByWork(
                contributionState.workId,
                contributionState.url
            )
        }
        Logger.logVerbose("### 働きがい検索結果のページ上部 End ###")
        return when (result) {
            is ApiResult.Success -> {
                contributionState = contributionState.copy(
                    recommendUpperTags = result.value.contributions
                )
                Logger.logVerbose("### loadRecommendUpperTags count:[${contributionState.recommendUpperTags.size}] ###")
                contributionState = contributionState.copy(recommendUpperTagsLoadState = LoadState.LOADED)
                true
            }

            is ApiResult.Error -> {
                contributionState = contributionState.copy(recommendUpperTagsLoadState = LoadState.LOADED)
                true
            }
        }
    }

    /**
     * An error leaves recommendLowerTags unchanged and does not touch any load state, since
     * loadRecommendContribution sets the state after both requests.
     */
    private suspend fun loadRecommendLowerTags(): Boolean {
        Logger.logVerbose("### 働きがい検索結果のページ下部 Start ###")
        val result = callApiDirect {
            jobListUseCase.fetchJobListDetail(contributionState.workId, contributionState.url)
        }
        Logger.logVerbose("### 働きがい検索結果のページ下部 End ###")
        return when (result) {
            is ApiResult.Success -> {
                contributionState = contributionState.copy(
                    recommendLowerTags = result.value.contributions
                )
                Logger.logVerbose("### loadRecommendLowerTags count:[${contributionState.recommendLowerTags.size}] ###")
                true
            }

            is ApiResult.Error -> {
                true
            }
        }
    }

    /**
     * Returns false on error, but loadRecommendContribution ignores the result, and
     * recommendWorkList keeps its previous value.
     */
    private suspend fun loadRecommendWorks(): Boolean {
        Logger.logVerbose("### 働きがい検索結果のページ下部に表示される関連する求人一覧 Start ###")
        val result = callApiDirect {
            jobListUseCase.fetchJobListByIds(
                contributionState.workIdList,
                contributionState.url
            )
        }
        Logger.logVerbose("### 働きがい検索結果のページ下部に表示される関連する求人一覧 End ###")
        return when (result) {
            is ApiResult.Success -> {
                contributionState =
                    contributionState.copy(recommendWorkList = result.value.workListRecommend)
                Logger.logVerbose("### loadRecommendWorks count:[${contributionState.recommendWorkList.size}] ###")
                true
            }

            is ApiResult.Error -> {
                false
            }
        }
    }

    fun getRecommendUpperTags() = contributionState.recommendUpperTags

    /**
     * List indexing throws IndexOutOfBoundsException when index is outside recommendWorkList.
     */
    fun getRecommendWorkAt(index: Int): WorkListSearchModel {
        return contributionState.recommendWorkList[index]
    }

    /**
     * Same bounds rule as getRecommendWorkAt, applied to the paged workList.
     */
    fun getWorkAt(index: Int): WorkListSearchModel {
        return contributionState.workList[index]
    }

    /**
     * Sends the add or remove request and, on success, emits two tracking events, posts
     * InterestedEvent on the bus and starts the Probance check, in that order.
     */
    fun interested(
        isInterested: Boolean,
        workId: String,
        folderAddApiUrl: String,
        siteId: Int?
    ) {
        viewModelScope.launch {
            val result = callApiDirect {
                interestedUseCase.createInterestedCall(isInterested, workId, folderAddApiUrl)
            }
            when (result) {
                is ApiResult.Success -> {
                    trackerUseCase.track(InterestedEnFinishedTrackEvent(workId))
                    trackerUseCase.track(InterestedFinishedTrackEvent(workId))
                    Bus.instance.post(
                        InterestedEvent(MoveScreenType.JOBLIST_CONTRIBUTION, isInterested, workId)
                    )
                    eventTrackForProbance(workId, isInterested)
                }

                is ApiResult.Error -> {
                    // Unlike handleApiError, SHORT_COOKIE_ERROR goes to navigationEvent here, and
                    // other statuses go to sessionEvent regardless of firstLoad.
                    if (result.response.apiStatus != ApiStatus.SUCCESS) {
                        when (result.response.apiStatus) {
                            ApiStatus.MAINTENANCE -> {
                                maintenanceEvent.value = result.response
                            }

                            ApiStatus.FORCE_VERSION_UP -> {
                                forceVersionUpEvent.value = result.response
                            }

                            ApiStatus.SHORT_COOKIE_ERROR -> {
                                navigationEvent.value = result.response
                            }

                            else -> {
                                sessionEvent.value = result.response
                            }
                        }
                    }
                }
            }
            // Reached after both result branches, so the guard set by onInterestedClicked is
            // released on success and on API error alike.
            interestedRunning = false
        }
    }

    /**
     * Uses the inherited progressEvent around the whole request, while loadContributionCheck
     * separately drives progressEvent2.
     */
    fun loadContribution() {
        viewModelScope.launch {
            progressEvent.value = true
            contributionState = contributionState.copy(workListLoadState = LoadState.LOADING)
            val result = callApiDirect {
                jobListUseCase.fetchJobListNext(
                    contributionState.offset,
                    contributionState.url
                )
            }
            loadContributionCheck(result)
            progressEvent.value = false
        }
    }

    fun loadNextContribution() {
        // needLoadNext decides whether another page may be requested; when it is false, nothing is
        // launched and the state is untouched.
        if (contributionState.needLoadNext.not()) {
            return
        }
        viewModelScope.launch {
            // Saved before switching to NEXT_PAGE_LOADING so the error branch below can put it
            // back.
            val currentLoadState = contributionState.workListLoadState
            contributionState = contributionState.copy(workListLoadState = LoadState.NEXT_PAGE_LOADING)
            val result = callApiDirect {
                jobListUseCase.fetchJobListNext(
                    contributionState.offset,
                    contributionState.url
                )
            }
            loadContributionCheck(result)
            if (result is ApiResult.Error) {
                // Restore the load state from before the request
                contributionState = contributionState.copy(workListLoadState = currentLoadState)
            }
        }
    }

    /**
     * Sets the guard before calling interested, because the guard is only cleared inside that
     * method's coroutine.
     */
    fun onInterestedClicked(model: WorkListSearchModel) {
        if (interestedRunning) {
            return
        }
        interestedRunning = true
        // Passes the negated flag, so the request adds the item when it is not yet interested and
        // removes it otherwise.
        interested(
            !model.isInterested,
            model.workId,
            model.folderAddApiUrl,
            model.siteId
        )
        // Runs right after the coroutine is launched, so this event is sent before the API result
        // is known and only for additions.
        if (!model.isInterested) {
            trackerUseCase.track(InterestedTrackEvent.fromWorkListSearch(model))
        }
    }

    fun selectTag(tag: String?) {
        tag ?: return
        tagSelectEvent.value = tag
    }

    /**
     * Like selectTag but first records a tracking event whose tag_type label is picked by isUpper.
     */
    fun selectTagWithType(tag: String?, isUpper: Boolean) {
        tag ?: return
        trackEvent(R.string.track_contribution_tag, mapOf("tag_type" to if (isUpper) "上部" else "下部"))
        tagSelectEvent.value = tag
    }

    fun openUrl(url: String?) {
        url ?: return
        urlEvent.value = url
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun trackEvent(action: Int, label: Map<String, Any?>? = null) {
        trackerUseCase.trackEvent(action, label)
    }

    /**
     * Sets alreadyInterestedFlg in place on the matching models, which are kept as the same
     * objects in the new lists, and scrolls to the last changed position.
     */
    fun updateInterested(workId: String, alreadyInterestedFlg: String) {
        viewModelScope.launch {
            val workList = contributionState.workList
            val pairRecommendIndex = contributionState.recommendWorkList
            var updatedIndex = -1
            // Both lambdas run while building this copy, workList first, so a match in
            // recommendWorkList overwrites updatedIndex set by the main list.
            contributionState = contributionState.copy(
                workList = workList.mapIndexed { index, model ->
                    if (model.workId == workId && model.alreadyInterestedFlg != alreadyInterestedFlg) {
                        model.alreadyInterestedFlg = alreadyInterestedFlg
                        updatedIndex = index
                    }
                    model
                },
                recommendWorkList = pairRecommendIndex.mapIndexed { index, model ->
                    if (model.workId == workId && model.alreadyInterestedFlg != alreadyInterestedFlg) {
                        model.alreadyInterestedFlg = alreadyInterestedFlg
                        // Counts lower-tag groups that getLowerTagGroup returns for positions
                        // before this index, read from the state that existed before this copy.
                        val contributionOffset = (0..<index)
                            .count { i ->
                                contributionState.getLowerTagGroup(i) != null
                            }
                        // Example: 20 works, recommended index 3 and non-null groups at 0 and 2
                        // give 20 + 1 + 3 + 2 = 26.
                        updatedIndex = workList.size + 1 + index + contributionOffset
                    }
                    model
                }
            )
            // updatedIndex stays -1 when no model changed, and then no scroll event is sent.
            if (updatedIndex >= 0) scrollEvent.value = updatedIndex
        }
    }
}
