/*
 * ViewModel for the new-arrival home tab. It loads a header, company list and occupation links
 * through HomeSearchNewArrivalUseCase and caches them in one HomeSearchNewArrivalModel, which is
 * always replaced by a copy and never changed in place. Results reach the view as
 * NewArrivalTabState values on resultEvent, and the view reads single rows back by position.
 * Interested toggles start in onInterestedClicked, which sets the isProcessing guard, and end in
 * updateInterested, which clears it after the response. A stored per-screen date for
 * NEW_ARRIVAL_TAB decides whether tracking counts as already done today.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.lifecycle.viewModelScope
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent
import com.dralara.employment.R
import com.dralara.employment.domain.usecase.home.search.newarrival.HomeSearchNewArrivalUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.UnknownErrorEvent
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The StatusUseCase is used only to gate the probance tracking event. The other use cases serve
 * loading, interested updates and tracking.
 */
class NewArrivalCategoryViewModel(
    private val homeSearchNewArrivalUseCase: HomeSearchNewArrivalUseCase,
    private val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val loginStatusUseCase: StatusUseCase
) : BaseViewModel(trackerUseCase), NewArrivalCategoryContract.ViewModel {

    /**
     * Carries NewArrivalTabState.NewArrivalTab after a load and NewArrivalTabState.Interested
     * after a toggle. It is typed Any?, so observers must check the subtype.
     */
    val resultEvent = BaseLiveDataEvent<Any?>()
    val loadingEvent3 = BaseLiveDataEvent<String?>()
    /**
     * Receives an UnknownErrorEvent when getCompany is asked for a position past the end of a
     * non-empty list.
     */
    val errorEvent2 = BaseLiveDataEvent<Any?>()

    /**
     * Single source for the rows the adapter asks for. Resetting it to a fresh model clears
     * headerInfo, which makes the next non-forced load fetch again.
     */
    private var homeSearchModel = HomeSearchNewArrivalModel()
    /**
     * Blocks a second interested click until updateInterested has handled the first response.
     */
    private var isProcessing = false

    /**
     * Runs in its own coroutine and is not awaited, so it can finish after the Interested state
     * has been emitted. The event is tracked only when the fetched status equals "1", and nothing
     * is tracked when the data is null.
     */
    private fun eventTrackForProbance(workId: String, isInterested: Boolean) {
        viewModelScope.launch {
            callApiDirect { loginStatusUseCase.fetchStatus() }.also { result ->
                result.data?.takeIf { it.status == "1" }?.let {
                    trackerUseCase.track(InterestedProbanceTrackEvent(workId, isInterested))
                }
            }
        }
    }

    /**
     * The resultEvent property already compiles to a JVM getter named getResultEvent(). The rename
     * avoids a platform declaration clash with this function.
     */
    @JvmName("newArrivalResultEvent")
    fun getResultEvent(): BaseLiveDataEvent<Any?> = resultEvent

    @JvmName("newArrivalLoadingEvent")
    fun getLoadingEvent(): BaseLiveDataEvent<String?> = loadingEvent3

    @JvmName("newArrivalErrorEvent")
    fun getErrorEvent(): BaseLiveDataEvent<Any?> = errorEvent2

    /**
     * Returns null without any error when there is no company data. An index past the end also
     * returns null but raises the error dialog first. Example: with 3 companies, position 3 posts
     * UnknownErrorEvent and returns null.
     */
    fun getCompany(position: Int): CompanyModel? {
        return if (homeSearchModel.companyInfo.isNullOrEmpty()) {
            null
        } else {
            if (homeSearchModel.companyInfo.size > position) {
                homeSearchModel.companyInfo[position]
            } else {
                getErrorEvent().setValue(
                    UnknownErrorEvent(
                        titleResId = R.string.label_error,
                        messageResId = R.string.label_error_description
                    )
                )
                null
            }
        }
    }

    /**
     * Fetches only when nothing is cached or the caller forces a refresh. Otherwise it replays the
     * cached counts, so returning to the tab does not call the API again.
     */
    override fun loadNewArrivalTab(shouldClearPrevData: Boolean) {
        viewModelScope.launch {
            progressEvent.setValue(true)
            when (homeSearchModel.headerInfo == null || shouldClearPrevData) {
                true -> callApiDirect { homeSearchNewArrivalUseCase.getNewArrivalCall() }.let { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The three mapped parts are stored together in one copy, so the
                            // header and the lists always come from the same response.
                            val headerModel = NewArrivalMapper.toHeaderModel(result.value)
                            val companyInfoList = NewArrivalMapper.toCompanyModels(result.value.newArrivalCompany)
                            val occupationLinkInfoList =
                                NewArrivalMapper.toOccupationLinkModels(result.value.occupationNewArrivalLink)
                            homeSearchModel = homeSearchModel.copy(
                                headerInfo = headerModel,
                                companyInfo = companyInfoList,
                                occupationLinkInfo = occupationLinkInfoList
                            )
                            // Only the counts are emitted, not the lists. The view then pulls each
                            // row through getCompany and getOccupationLink.
                            getResultEvent().setValue(
                                NewArrivalTabState.NewArrivalTab(
                                    homeSearchModel.headerInfo,
                                    homeSearchModel.companyInfo.size,
                                    homeSearchModel.occupationLinkInfo.size,
                                    result.value,
                                    shouldClearPrevData
                                )
                            )
                        }

                        is ApiResult.Error -> {
                            Logger.instance.logVerbose("### API error ###")
                            // The error state reports zero rows and passes the failed response on
                            // so the view can show it.
                            getResultEvent().setValue(
                                NewArrivalTabState.NewArrivalTab(
                                    header = null,
                                    companyCount = 0,
                                    occupationLinkCount = 0,
                                    response = result.response,
                                    shouldClearPrevData
                                )
                            )
                            // Clear old data when error occurs
                            if (shouldClearPrevData) {
                                // Only a forced refresh drops the cache. Because headerInfo
                                // becomes null, the next load with shouldClearPrevData false
                                // fetches again instead of replaying.
                                homeSearchModel = HomeSearchNewArrivalModel()
                            }
                        }
                    }
                }

                // Replays the cache with a model built with SUCCESS status, so observers take the
                // same path as after a successful fetch.
                false -> getResultEvent().setValue(
                    NewArrivalTabState.NewArrivalTab(
                        homeSearchModel.headerInfo,
                        homeSearchModel.companyInfo.size,
                        homeSearchModel.occupationLinkInfo.size,
                        BaseApiModel(ApiStatus.SUCCESS),
                        shouldClearPrevData
                    )
                )
            }
        }

    }

    /**
     * Unlike getCompany, this has no range check, and an out-of-range position throws.
     */
    fun getOccupationLink(position: Int): OccupationLinkModel {
        return homeSearchModel.occupationLinkInfo[position]
    }

    override fun updateInterested(
        workId: String,
        folderAddApiUrl: String,
        isInterested: Boolean,
        siteId: Int
    ) {
        viewModelScope.launch {
            // Treats every non-Success result as ApiResult.Error and takes its response, so both
            // outcomes give a BaseApiModel to check and emit.
            val response = when (val result =
                callApiDirect { interestedUseCase.createInterestedCall(isInterested, workId, folderAddApiUrl) }) {
                is ApiResult.Success -> result.value
                else -> (result as ApiResult.Error<BaseApiModel>).response
            }
            Logger.instance.logVerbose("### response:[$response] ###")
            if (response.apiStatus == ApiStatus.SUCCESS) {
                // Rewrites the flag on every WidModel with this workId across all companies, to
                // "1" when interested and "0" when not. The next getCompany call then reflects the
                // change.
                val updatedCompanyInfo = homeSearchModel.companyInfo.map { companyModel ->
                    companyModel.copy(
                        newArrivalWidInfo = companyModel.newArrivalWidInfo.map { wid ->
                            wid.copy(
                                alreadyInterestedFlg = if (wid.workId == workId) {
                                    if (isInterested) "1" else "0"
                                } else {
                                    wid.alreadyInterestedFlg
                                }
                            )
                        }
                    )
                }
                homeSearchModel = homeSearchModel.copy(companyInfo = updatedCompanyInfo)

                // Completion events are tracked only when adding interest. Jobs from the TENSHOKU
                // site get an extra event before the general one.
                if (isInterested) {
                    when (siteId) {
                        SiteIdType.TENSHOKU.id -> trackerUseCase.track(InterestedEnFinishedTrackEvent(workId))
                    }
                    trackerUseCase.track(InterestedFinishedTrackEvent(workId))
                }

                // Called for both adding and removing; isInterested tells the two apart.
                eventTrackForProbance(workId, isInterested)
            }
            // Runs whether or not the API succeeded, so a failed call still unblocks further
            // clicks.
            setProcessing(false)
            getResultEvent().setValue(NewArrivalTabState.Interested(workId, isInterested, response))
        }
    }

    /**
     * Asks for the opposite of the current state. Example: isInterested false sends true and
     * tracks InterestedTrackEvent at once, before the API answers, because updateInterested only
     * launches a coroutine and returns.
     */
    fun onInterestedClicked(widModel: WidModel, companyName: String) {
        if (isProcessing) return
        setProcessing(true)
        updateInterested(
            widModel.workId,
            widModel.folderAddApiUrl,
            !widModel.isInterested, widModel.siteId
        )

        if (widModel.isInterested.not()) {
            trackerUseCase.track(
                InterestedTrackEvent(
                    widModel.workId,
                    widModel.siteId,
                    companyName,
                    widModel.occupationCategoryName,
                    widModel.employmentType,
                    widModel.topicsData,
                    widModel.workArea,
                    widModel.salary
                )
            )
        }

    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun trackScreen(screenType: Int, eventDataMap: Map<String, String>? = null) {
        trackerUseCase.trackEvent(screenType, eventDataMap)
    }


    /**
     * Applies a flag value given from outside without calling the API. It does nothing when no
     * cached job has this workId, and in that case the listener is not called.
     */
    fun updateInterestedFlag(
        alreadyInterestedFlg: String,
        workId: String,
        listener: OnHomeSearchNewArrivalInterestedListener
    ) {
        Logger.instance.logVerbose("### workId:[$workId] alreadyInterestedFlg:[$alreadyInterestedFlg] ###")
        // This lookup is only used for the early return. The actual update happens in the map
        // below.
        val widFromModel =
            homeSearchModel.companyInfo.flatMap {
                it.newArrivalWidInfo
            }.find {
                it.workId == workId
            } ?: return

        var updatedWidModel: WidModel? = null

        val updatedCompanyInfo = homeSearchModel.companyInfo.map { company ->
            company.copy(
                newArrivalWidInfo = company.newArrivalWidInfo.map { wid ->
                    if (wid.workId == workId) {
                        val updatedWid = wid.copy(alreadyInterestedFlg = alreadyInterestedFlg)
                        // If the same workId appears more than once, every copy is updated and the
                        // listener receives the last one.
                        updatedWidModel = updatedWid
                        updatedWid
                    } else wid
                }
            )
        }
        homeSearchModel = homeSearchModel.copy(companyInfo = updatedCompanyInfo)
        updatedWidModel?.let {
            listener.onInterestedUpdated(it)
        }
    }

    fun setProcessing(isProcessing: Boolean) {
        this.isProcessing = isProcessing
    }

    /**
     * Returns false when DateUtils.isBeforeDayStart() is false, and true when no NEW_ARRIVAL_TAB
     * date is stored. Otherwise it returns isAfterDayStart(stored date) && isMondayOrThursday().
     * The isSameDay value is only logged.
     */
    override fun isSameDayTracked(): Boolean {
        if (!DateUtils.isBeforeDayStart()) return false
        val list = homeSearchNewArrivalUseCase.getJobOfferTypes().toMutableList()
        Logger.instance.logVerbose("###Old list: $list ###")
        val type = list.firstOrNull { screenType ->
            screenType.screenType == MoveScreenType.NEW_ARRIVAL_TAB
        }
        type?.let { timeModel ->
            Logger.instance.logVerbose("### Same date: ${DateUtils.isSameDay(timeModel.date)} ###")
            return DateUtils.isAfterDayStart(timeModel.date) && DateUtils.isMondayOrThursday()
        } ?: return true
    }

    /**
     * Writes the current time for NEW_ARRIVAL_TAB and saves the whole list back through the use
     * case.
     */
    override fun updateNewArrivalDate() {
        val list = homeSearchNewArrivalUseCase.getJobOfferTypes().toMutableList()

        val type = list.firstOrNull {
            it.screenType == MoveScreenType.NEW_ARRIVAL_TAB
        }

        // apply returns the non-null entry, so the elvis branch adds a new JobOfferType only when
        // none exists. toMutableList copies the list but keeps the same elements, so the date set
        // here appears in the saved list.
        type?.apply {
            date = Calendar.getInstance().time
        } ?: list.add(
            JobOfferType(
                screenType = MoveScreenType.NEW_ARRIVAL_TAB,
                date = Calendar.getInstance().time
            )
        )

        homeSearchNewArrivalUseCase.saveJobOfferTypes(list)
    }

    /**
     * Callback for updateInterestedFlag, which passes it the changed WidModel.
     */
    interface OnHomeSearchNewArrivalInterestedListener {
        fun onInterestedUpdated(widModel: WidModel)
    }
}
