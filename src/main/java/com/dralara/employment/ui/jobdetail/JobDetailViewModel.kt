/*
 * Drives the job detail screen: initialList saves, fetches and stores an offer keyed by
 * jobOfferDetailId through a chain of tasks run in order, and caches the result for display
 * tracking. Later screen actions, such as section toggles, interest taps and sub-list loading,
 * read the stored offer back through jobDetailUseCase and post results as JobDetailUiEvent values
 * on listEvent. Failures are routed to successEvent, nextErrorEvent, ignoreErrorEvent or
 * navigationEvent depending on the call and its ApiStatus. The shared state is the cached
 * jobOfferResult, the section open flags and currentWorkId. Every tracking call passes through
 * trackEvent, which gates two event types on a login status check.
 */
package com.dralara.employment.ui.jobdetail

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.jobdetail.builder.JobDetailCellFactory
import app.jobdetail.builder.JobDetailEngageBuilder
import app.jobdetail.builder.JobDetailMapper
import app.jobdetail.builder.JobDetailSpotLightBuilder
import app.jobdetail.builder.JobDetailWorkListBuilder
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.jobdetail.JobDetailUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.CompanyListFilter
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommendModel
import com.dralara.employment.infra.api.model.jobdetail.isTransientError
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.Logger
import app.joboffer.result.JobOfferResultEntity
import appaccess.ActivityTracker
import app.joboffer.result.JobRepeatDisplayEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkMonitor
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedEngageFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent
import app.tracking2.JobDetailButtonAdjustTrackEvent
import app.tracking2.JobDetailDisplayBySiteIdTrackEvent
import app.tracking2.JobDetailDisplayTrackEvent
import app.tracking2.JobDetailEntryTrackEvent
import tracking.JobDetailInterestedTrackEvent
import tracking.JobDetailViewTrackEvent
import tracking.RecommendInterestedTrackEvent

/**
 * ViewModel for the job detail screen. It fetches and caches the offer per jobOfferDetailId, posts
 * list updates through listEvent and sends tracking events once a non-empty offer is loaded.
 */
class JobDetailViewModel(
    internal val jobDetailUseCase: JobDetailUseCase,
    internal val interestedUseCase: InterestedUseCase,
    internal val statusUseCase: StatusUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    internal val loginStatusUseCase: StatusUseCase,
) : BaseViewModel(trackerUseCase) {

    /**
     * Holds the state after the latest toggle, not the state passed in: openCompanyData(id, opened
     * = true) leaves this false.
     */
    internal var companyOpened = false
    internal var applicationOpened = false
    /**
     * Set to 1 when the company section is closed and to 2 when the application section is closed;
     * opening either section leaves it unchanged.
     */
    private var openedSection = 0
    internal var loaded = false
    /**
     * Set only by initialList for responses that are not transient errors; sendTrackEvents reads
     * it, and onCleared clears it.
     */
    private var jobOfferResult: JobOfferResultModel? = null

    /**
     * Carries Interested, OpenedCompanyData, SubListData and EntryData events, so observers must
     * branch on the JobDetailUiEvent subtype.
     */
    val listEvent = BaseLiveDataEvent<JobDetailUiEvent>()
    val successEvent = BaseLiveDataEvent<BaseApiModel>()
    val nextErrorEvent = BaseLiveDataEvent<BaseApiModel>()
    val ignoreErrorEvent = BaseLiveDataEvent<BaseApiModel>()
    /**
     * The private setter lets only this class replace the event instance; callers can still
     * observe and post to it.
     */
    var pendingEvent = BaseLiveDataEvent<Any>()
        private set

    /**
     * Assigned at the start of initialList, before any loading or saving begins.
     */
    var currentUrl: String = ""

    /**
     * Each flag calls fetchABTestParamsUseCase once during construction, so the values stay fixed
     * for this ViewModel's life; recommendEnabled is the one passed to CompanyListFilter in
     * loadWorkList.
     */
    private val recommendEnabled: Boolean = fetchABTestParamsUseCase().isShowSimilarEngageJobOffer
    val spotlightEnabled: Boolean = fetchABTestParamsUseCase().showDescAnimation
    val folderEnabled: Boolean = fetchABTestParamsUseCase().showDescBar
    val entryEnabled: Boolean = fetchABTestParamsUseCase().showDescInterestedCount
    val recommendEntryEnabled: Boolean = fetchABTestParamsUseCase().showDescPopup

    /**
     * onStart resends display tracking only while this stays empty.
     */
    var currentWorkId: String = ""

    /**
     * API呼び出しエラーハンドリング
     *
     *
     * @param response APIからのエラーのModel
     */
    private suspend fun postError(response: BaseApiModel) = withContext(Dispatchers.IO) {
        // Errors arrive on successEvent, so its observers must check apiStatus to tell them apart
        // from the default BaseApiModel that postSuccess sends.
        successEvent.postValue(response)
    }

    /**
     * ローディング制御
     *
     * @param isShow 表示可否
     */
    private suspend fun postLoading(isShow: Boolean) = withContext(Dispatchers.Main) {
        // postValue hands the value to the main thread asynchronously, so switching to Main here
        // does not make delivery immediate.
        progressEvent.postValue(isShow)
    }

    /**
     * API呼び出し成功通知
     *
     */
    internal suspend fun postSuccess() = withContext(Dispatchers.Main) {
        successEvent.postValue(BaseApiModel())
    }

    /**
     * Track Event送信
     * 詳細画面で必要なTrack Eventをまとめて実行する。
     */
    private fun sendTrackEvents() {
        // Does nothing until initialList has cached a non-transient response. A siteId of 1 or 2
        // adds the per-site display event, while any other or null id skips it. Both display
        // events are sent either way, and JobDetailViewTrackEvent then waits on the login check in
        // trackEvent.
        jobOfferResult?.let { jobOfferResult ->
            jobOfferResult.siteId?.let { siteId ->
                if (siteId == 1) {
                    trackEvent(JobDetailDisplayBySiteIdTrackEvent.fromJobOfferResult(jobOfferResult))
                } else if (siteId == 2) {
                    trackEvent(JobDetailDisplayBySiteIdTrackEvent.fromJobOfferResult(jobOfferResult))
                }
            }
            trackEvent(JobDetailDisplayTrackEvent(jobOfferResult.workId))
            trackEvent(JobDetailViewTrackEvent(jobOfferResult.workId))
        }
    }

    /**
     * 求人詳細の取得と初期表示
     *
     * @param url 求人詳細のURL
     * @param jobOfferDetailId 求人詳細ID
     */
    fun initialList(url: String, jobOfferDetailId: Int) {
        // The order is save task, then fetch, then response task, all with the same
        // jobOfferDetailId; a fetch error returns before the response task runs, so nothing is
        // cached or tracked.
        viewModelScope.launch {
            currentUrl = url
            postLoading(true)
            withContext(Dispatchers.IO) {
                InitialListSaveTask(this@JobDetailViewModel, jobOfferDetailId).run()
            }
            val result = callApiDirect { InitialListFetchTask(this@JobDetailViewModel, url).run() }
            if (result is ApiResult.Error) {
                postError(result.response)
                return@launch
            }
            val response = (result as ApiResult.Success<JobOfferResultModel>).value
            withContext(Dispatchers.IO) {
                InitialListResponseTask(this@JobDetailViewModel, jobOfferDetailId, response).run()
            }
            // A transient error response is still passed to InitialListResponseTask, but it is not
            // cached, so later sendTrackEvents calls, including those from onStart, send nothing.
            if (!response.isTransientError()) {
                jobOfferResult = response
                Logger.logVerbose("### response:[" + jobOfferResult + "] ###")
                sendTrackEvents()
            }
        }
    }

    /**
     * Turns a tap into a toggle. With isAlreadyInterested = false it sends InterestedTrackEvent
     * and registers (status = true); with true it sends no click event and removes (status =
     * false).
     */
    fun onInterestedClicked(jobOfferDetailId: Int,
                            isAlreadyInterested: Boolean,
                            workId: String,
                            siteId: Int,
                            folderAddApiUrl: String,
                            companyName: String,
                            occupationCategoryName: String,
                            employmentType: List<String>,
                            features: List<String>?,
                            placeNamesData: String?,
                            salary: String,
                            isFromRecommend: Boolean) {
        if (!isAlreadyInterested) {
            trackEvent(InterestedTrackEvent(workId, siteId, companyName, occupationCategoryName, employmentType, features, placeNamesData, salary))
        }
        sendInterested(jobOfferDetailId, !isAlreadyInterested, workId, folderAddApiUrl, siteId, isFromRecommend)
    }

    /**
     * 気になる登録・解除
     *
     * @param jobOfferDetailId 求人詳細ID
     * @param status 登録する場合はtrue
     * @param workId 求人ID
     * @param folderAddApiUrl 登録先のURL
     * @param siteId サイトID
     * @param fromRecommend おすすめからの操作か否か
     */
    fun sendInterested(jobOfferDetailId: Int,
                       status: Boolean,
                       workId: String,
                       folderAddApiUrl: String,
                       siteId: Int,
                       fromRecommend: Boolean) {
        viewModelScope.launch {
            // The connectivity check runs before any API call and reports NETWORK_ERROR through
            // nextErrorEvent.
            if (!NetworkMonitor.isConnected()) {
                postNextError(BaseApiModel(ApiStatus.NETWORK_ERROR))
                return@launch
            }
            val result = callApiDirect { interestedUseCase.createInterestedCall(status, workId, folderAddApiUrl) }
            if (result is ApiResult.Error) {
                // A SHORT_COOKIE_ERROR goes to navigationEvent rather than nextErrorEvent; either
                // way, nothing below runs.
                if (result.response.apiStatus == ApiStatus.SHORT_COOKIE_ERROR) {
                    navigationEvent.postValue(result.response)
                } else {
                    postNextError(result.response)
                }
                return@launch
            }
            // Completion events are sent only for registration. TENSHOKU and ENGAGE each add their
            // own site event, and fromRecommend picks between the recommend and detail interested
            // events.
            if (status) {
                if (siteId == SiteIdType.TENSHOKU.id) {
                    trackEvent(InterestedEnFinishedTrackEvent(workId))
                } else if (siteId == SiteIdType.ENGAGE.id) {
                    trackEvent(InterestedEngageFinishedTrackEvent(workId))
                }
                trackEvent(InterestedFinishedTrackEvent(workId))
                if (fromRecommend) {
                    trackEvent(RecommendInterestedTrackEvent)
                } else {
                    trackEvent(JobDetailInterestedTrackEvent)
                }
            }
            // Sent for both registration and removal; trackEvent forwards it only after the login
            // status check returns "1".
            trackEvent(InterestedProbanceTrackEvent(workId, status))
            // updateView starts its own IO coroutine that this one does not wait for, so the read
            // below can run before its local update finishes.
            updateView(jobOfferDetailId, status, workId)
            val jobOffer = withContext(Dispatchers.IO) {
                jobDetailUseCase.getJobOfferResultDao(jobOfferDetailId)
            }
            // The last flag is true when the toggled work is this page's own offer and false when
            // it is another work, such as a recommended one.
            listEvent.postValue(JobDetailUiEvent.Interested(status, workId, folderAddApiUrl, jobOffer.workId == workId))
        }
    }

    /**
     * [RecyclerView] Item 会社選考項目の開閉状態変更
     *
     * @param jobOfferDetailId 求人詳細ID
     * @param opened 開閉状態
     */
    fun openApplicationSelection(jobOfferDetailId: Int, opened: Boolean) {
        // The opened argument is the state before the tap: opened = false gives applicationOpened
        // = true, and opened = true closes it and records section 2.
        applicationOpened = !opened
        if (!applicationOpened) {
            openedSection = 2
        }
        viewModelScope.launch {
            // The cells are rebuilt from the stored offer on every toggle rather than edited in
            // place.
            updateApplicationData(jobOfferDetailId)
        }
    }

    /**
     * [RecyclerView] Item 会社開示データの開閉状態変更
     *
     * @param jobOfferDetailId 求人詳細ID
     * @param opened 開閉状態
     */
    fun openCompanyData(jobOfferDetailId: Int, opened: Boolean) {
        companyOpened = !opened
        if (!companyOpened) {
            openedSection = 1
        }
        viewModelScope.launch {
            updateCompanyData(jobOfferDetailId)
        }
    }

    /**
     * 非同期時の画面更新処理
     *
     * @param jobOfferDetailId 求人詳細ID
     */
    private suspend fun updateApplicationData(jobOfferDetailId: Int) = withContext(Dispatchers.IO) {
        // Summary cells are built only from the stored offer entity for this id.
        val jobOffer = jobDetailUseCase.getJobOfferResultDao(jobOfferDetailId)
        val jobDetailCells = JobDetailCellFactory
            .buildSummaryCells(jobOffer)
        listEvent.postValue(JobDetailUiEvent.OpenedCompanyData(jobDetailCells))
    }

    /**
     * 非同期時の画面更新処理
     *
     * @param jobOfferDetailId 求人詳細ID
     */
    private suspend fun updateCompanyData(jobOfferDetailId: Int) = withContext(Dispatchers.IO) {
        val jobOffer = jobDetailUseCase.getJobOfferResultDao(jobOfferDetailId)
        // The company section combines the stored offer with the change-interview records saved
        // under the same id.
        val changeInterviews = jobDetailUseCase.getJobChangeInterviewDao(jobOfferDetailId)
        val jobDetailCells = JobDetailEngageBuilder
            .buildEngageDetailCells(jobOffer, changeInterviews)
        listEvent.postValue(JobDetailUiEvent.OpenedCompanyData(jobDetailCells))
    }

    /**
     * 画面の表示タイミング毎に実行される処理
     *
     * @param owner LifecycleOwner
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, including a return from the background, so display events repeat
        // each time while currentWorkId is empty and an offer is cached.
        if (currentWorkId.isEmpty()) {
            sendTrackEvents()
        }
    }

    override fun onCleared() {
        // Releases the cached response before the base class cleanup runs.
        jobOfferResult = null
        super.onCleared()
    }

    /**
     * The flag receives the new status from sendInterested and maps true to "1" and false to "0".
     * The page's own work goes to getInterestedStatus and any other workId to getInterestedCount.
     */
    private fun updateView(jobOfferDetailId: Int, alreadyInterestedFlg: Boolean, workId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val jobOffer: JobOfferResultEntity = jobDetailUseCase.getJobOfferResultDao(jobOfferDetailId)
            val interestedFlg = if (alreadyInterestedFlg) "1" else "0"
            if (workId == jobOffer.workId) {
                jobDetailUseCase.getInterestedStatus(interestedFlg, workId)
            } else {
                jobDetailUseCase.getInterestedCount(interestedFlg, workId)
            }
        }
    }

    // 区切りセル(cellType 71)の1つ前の位置を返す
    internal fun getIndexSeparatorCell(cells: List<JobDetailBaseModel>): Int =
        cells.indexOfFirst { cell ->
            cell.cellType == 71
        }.dec()

    /**
     * Goes straight to the tracker, with no login status check.
     */
    fun sendTrackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * Stores the current time with the workId; the method is suspend and leaves the dispatcher
     * choice to the caller.
     */
    suspend fun recordViewTime(workId: String) {
        val res = Calendar.getInstance().time
        jobDetailUseCase.saveRepeatDisplayDao(JobRepeatDisplayEntity(workId, res))
    }

    /**
     * Both events are built from the same model and sent without the login check.
     */
    fun trackBottomButton(model: JobDetailBottomButtonAreaModel) {
        trackEvent(JobDetailEntryTrackEvent.fromBottomButtonArea(model))
        trackEvent(JobDetailButtonAdjustTrackEvent.fromBottomButtonArea(model))
    }

    /**
     * Same pair as trackBottomButton, built through the fromEntry factories instead.
     */
    fun trackEntry(model: JobDetailEntryModel) {
        trackEvent(JobDetailEntryTrackEvent.fromEntry(model))
        trackEvent(JobDetailButtonAdjustTrackEvent.fromEntry(model))
    }

    /**
     * Stored screening rows take priority: if any exist, the cells come from them and no API call
     * is made. Otherwise the recommend list is fetched, filtered, saved and built into cells. Null
     * means the fetch did not succeed.
     */
    internal suspend fun loadWorkList(intInnerJobOfferId: Int, workId: String): List<JobDetailBaseModel>? {
        val list = jobDetailUseCase.getScreeningPointDao(intInnerJobOfferId)
        if (list.isNotEmpty()) {
            val workListRecommendModelList = JobDetailMapper
                .toWorkListRecommendModels(list)
            return JobDetailWorkListBuilder().buildWorkListCellsFromModels(
                workListRecommendModelList
            )
        }
        // 他の求人/会社も見られています
        val result = callApiDirect { jobDetailUseCase.fetchRecommendList(10, workId) }
        when (result) {
            is ApiResult.Success -> {
                val workListRecommendModelList = (result.value as WorkListRecommendModel).workListRecommend
                // Filtering happens before saving, so the saved rows and the returned cells are
                // the same filtered list.
                val workListRecommendModelListFiltered = CompanyListFilter.filterWorkListRecommends(workListRecommendModelList, recommendEnabled)

                withContext(Dispatchers.IO) {
                    WorkListLoadTask(this@JobDetailViewModel, intInnerJobOfferId, workListRecommendModelListFiltered).run()
                }
                return JobDetailWorkListBuilder().buildWorkListCells(
                    workListRecommendModelListFiltered
                )
            }

            is ApiResult.Error -> {
                Logger.logVerbose("### loadWorkList errorCode:[" + result.response.errorCode + "] response:[" + result.response + "] ###")
                // FORCE_VERSION_UP and MAINTENANCE go to nextErrorEvent. Any other status goes to
                // ignoreErrorEvent only when errorCode is non-null and not "9999", so a null code
                // or "9999" posts nothing.
                if (result.response.apiStatus != ApiStatus.FORCE_VERSION_UP && result.response.apiStatus != ApiStatus.MAINTENANCE) {
                    if (result.response.errorCode != null && result.response.errorCode != "9999") {
                        postIgnoreError(result.response)
                    }
                } else {
                    postNextError(result.response)
                }
            }

            else -> Unit
        }
        // Reached for an Error and for any other ApiResult kind.
        return null
    }

    /**
     * おすすめ求人とスポットライトの読み込み
     *
     * @param jobOfferDetailId 求人詳細ID
     * @param workId 求人ID
     */
    fun loadWorkListAndSpotlight(jobOfferDetailId: Int, workId: String) {
        viewModelScope.launch {
            // Work list cells come first and spotlight cells after; either part may be missing, a
            // failed spotlight call is silent, and exactly one SubListData event is posted,
            // possibly with an empty list.
            val list = ArrayList<JobDetailBaseModel>()
            val workList = withContext(Dispatchers.IO) {
                // loadWorkList makes its own API call and nested IO switch, so this waits for both
                // the fetch and the save.
                loadWorkList(jobOfferDetailId, workId)
            }
            if (workList != null) {
                list.addAll(workList)
            }
            Logger.logVerbose("### loadWorkListAndSpotlight loadWorkList size:[" + list.size + "] ###")
            // Runs only after the work list has finished, so the two loads are sequential, not
            // parallel.
            val spotlightResult = callApiDirect { fetchSpotlightResult(this@JobDetailViewModel) }
            if (spotlightResult is ApiResult.Success) {
                val spotlightCells = JobDetailSpotLightBuilder().buildSpotLightCells(spotlightResult.value as JobDetailSpotLightResponse)
                Logger.logVerbose("### loadWorkListAndSpotlight spotlight size:[" + spotlightCells.size + "] ###")
                list.addAll(spotlightCells)
            }
            withContext(Dispatchers.IO) {
                listEvent.postValue(JobDetailUiEvent.SubListData(list))
            }
        }
    }

    /**
     * 応募画面への遷移前処理
     *
     * @param url 応募画面のURL
     * @param workId 求人ID
     */
    fun onEntryView(url: String, workId: String) {
        // The loading indicator is shown, the status is fetched, and on success EntryData is
        // posted after a 1000 ms delay, followed by postSuccess. Loading is hidden on every path
        // that reaches the end.
        viewModelScope.launch {
            postLoading(true)
            val result = callApiDirect { loginStatusUseCase.fetchStatus() }
            if (result is ApiResult.Success) {
                // Keeps the loading indicator up for at least one second before EntryData is
                // posted.
                delay(1000L)
                listEvent.postValue(JobDetailUiEvent.EntryData((result.value as LoginStatusModel).status, url, workId))
                postSuccess()
            } else if (result is ApiResult.Error) {
                postNextError(result.response)
            }
            postLoading(false)
        }
    }

    /**
     * Failures sent here are ones the screen is expected to act on, such as network, maintenance
     * or forced-update statuses.
     */
    private suspend fun postNextError(error: BaseApiModel) = withContext(Dispatchers.IO) {
        nextErrorEvent.postValue(error)
    }

    /**
     * Used only by loadWorkList for recommend-list errors that should not interrupt the screen.
     */
    private suspend fun postIgnoreError(error: BaseApiModel) = withContext(Dispatchers.IO) {
        ignoreErrorEvent.postValue(error)
    }

    /**
     * cells may be null, and then nothing is saved.
     */
    fun setWorkListRecommend(jobOfferDetailId: Int, cells: List<com.dralara.employment.domain.model.jobdetail.WorkListRecommendModel>?) {
        // The save runs on IO in a coroutine that the caller does not wait for.
        viewModelScope.launch(Dispatchers.IO) {
            saveWorkListRecommend(this@JobDetailViewModel, cells, jobOfferDetailId)
        }
    }

    /**
     * Marks job detail as the current screen again, once a fragment shown over it is popped.
     */
    fun setScreenModel(context: Context) {
        // Writes an app-wide field on the object returned by ActivityTracker.getApplication, so it
        // affects state shared beyond this ViewModel.
        ActivityTracker.getApplication(context).currentScreen = "JobDetail"
    }

    fun clearCurrentDb(jobOfferDetailId: Int) {
        // The caller is not told when the clearing task finishes.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ClearCurrentDbTask(this@JobDetailViewModel, jobOfferDetailId).run()
            }
        }
    }

    suspend fun removeWorkData(workId: String) {
        // Delegates to fetchJobOfferStatus and discards the result.
        jobDetailUseCase.fetchJobOfferStatus(workId)
    }

    /**
     * Returns whatever the use case returns, unchanged.
     */
    suspend fun fetchJobDetailById(workId: String) = jobDetailUseCase.fetchJobDetailById(workId)

    fun trackEvent(event: ITrackEvent) {
        // JobDetailViewTrackEvent and InterestedProbanceTrackEvent each trigger a status API call
        // and are sent only when the status is "1". A failed call or any other status drops the
        // event silently. All other events are sent at once.
        if (event is JobDetailViewTrackEvent || event is InterestedProbanceTrackEvent) {
            // ログイン状態が"1"の会員のみ送信する
            viewModelScope.launch {
                val isMainMember = callApiDirect { statusUseCase.fetchStatus() }
                if ((isMainMember.data as LoginStatusModel?)?.status == "1") {
                    trackerUseCase.track(event)
                }
            }
        } else {
            trackerUseCase.track(event)
        }
    }

    companion object
}
