/*
 * Loads and caches the data behind a home tab: AI-ranked work items, recommended work, spotlight
 * magazines, specials, one new-arrival model and contributions, all fetched through
 * HomeSearchHomeUseCase. Loaders publish only counts, as ScoutBannerState values on
 * BaseLiveDataEvent fields, and the UI then pulls single items by position through the getXAt
 * methods and the listener interfaces. loadAllHomeInfo clears the cache for a given clear type,
 * runs the five loaders concurrently, awaits them in a fixed order and stamps the saved HOME_TAB
 * date only when all of them succeed. A loader that finds its list already filled reports the
 * cached size without a network call, so clearing first is what forces a refetch. Interest
 * toggling runs from toggleInterested through sendInterested to an InterestedState, after which
 * updateInterestState patches the cached lists.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import appaccess.ActivityTracker
import app.mapper.home.HomeWorkModelMapper.toDomain as toHomeWorkDomain
import app.mapper.home.HomeWorkItemMapper.toDomain as toHomeWorkItemDomain
import app.tracking2.InterestedEnFinishedTrackEvent
import app.tracking2.InterestedEngageFinishedTrackEvent
import app.tracking2.InterestedFinishedTrackEvent
import app.tracking2.InterestedProbanceTrackEvent
import app.tracking2.InterestedTrackEvent
import app.tracking2.ReproEventO4
import app.tracking2.ReproEventP4
import app.tracking2.ReproEventS4
import app.tracking2.ReproEventT4
import app.tracking2.ReproEventU4
import com.dralara.employment.domain.model.home.AiHomeWork
import com.dralara.employment.domain.model.home.IHomeWork
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.home.search.home.HomeSearchHomeUseCase
import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.dateToLocalDateTime
import com.dralara.employment.extension.CompanyListFilter
import com.dralara.employment.infra.api.model.home.search.home.SecretScoutItemModel
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.ContributionModel
import com.dralara.employment.infra.api.model.home.search.home.HomeMagazineModel
import com.dralara.employment.infra.api.model.home.search.home.HomeNewArrivalModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpecialItemModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.HomeDatabaseClearType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.ui.tabs.home.categories.CategoriesUpdateType
import com.dralara.employment.util.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import java.util.Calendar

/**
 * Keeps all home lists as mutable in-memory state. Work items are addressed through one combined
 * index, with workList first and recommendList after it.
 */
@Suppress("TooManyFunctions")
class HomeCategoryViewModel(
    internal val homeSearchHomeUseCase: HomeSearchHomeUseCase,
    internal val interestedUseCase: InterestedUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase,
    private val loginStatusUseCase: StatusUseCase,
) : BaseViewModel(trackerUseCase) {

    companion object

    /**
     * The getXAt methods call these listeners at once with the cached item, and only when the
     * position is in range. An out-of-range position calls nothing.
     */
    fun interface OnHomeWorkListener {
        fun onHomeWorkClick(homeWork: IHomeWork)
    }

    fun interface OnHomeSpotLightListener {
        fun onSpotLightClick(spotLight: HomeMagazineModel)
    }

    fun interface OnHomeSpecialListener {
        fun onSpecialClick(special: HomeSpecialItemModel)
    }

    /**
     * The position is an index into the combined list, so a recommended item is reported as
     * workList.size plus its own index.
     */
    fun interface OnHomeCategoryInterestedListener {
        fun onInterestChanged(position: Int)
    }

    fun interface OnHomeNewArrivalListener {
        fun onNewArrivalClick(newArrival: HomeNewArrivalModel)
    }

    fun interface OnHomeContributionListener {
        fun onContributionClick(contribution: ContributionModel)
    }

    /**
     * toggleInterested sets this to true, and only updateInterestProcessing clears it. Until the
     * caller passes false, every further toggle is ignored.
     */
    private var isInterestProcessing: Boolean = false

    fun updateInterestProcessing(isInterestProcessing: Boolean) {
        this.isInterestProcessing = isInterestProcessing
    }

    /**
     * These events carry counts and flags rather than items. homeWorkEvent also carries
     * WorkRecommendCountState, InterestedState and InitialState.
     */
    val homeWorkEvent: BaseLiveDataEvent<ScoutBannerState> = BaseLiveDataEvent()
    val spotLightEvent: BaseLiveDataEvent<ScoutBannerState> = BaseLiveDataEvent()
    val specialEvent: BaseLiveDataEvent<ScoutBannerState> = BaseLiveDataEvent()
    val newArrivalEvent: BaseLiveDataEvent<ScoutBannerState> = BaseLiveDataEvent()
    val contributionEvent: BaseLiveDataEvent<ScoutBannerState> = BaseLiveDataEvent()
    val homeRefreshEvent: BaseLiveDataEvent<Boolean> = BaseLiveDataEvent()
    /**
     * A null value is emitted only by notifySecretScoutEmpty. An empty API result emits nothing.
     */
    val secretScoutEvent: BaseLiveDataEvent<SecretScoutItemModel?> = BaseLiveDataEvent()

    /**
     * Counts raw AI items received so far, before filtering, so the next page request continues
     * where the server stopped. Example: a page of 50 from which the filter drops 3 leaves offset
     * at 50 and adds 47 to workList.
     */
    private var offset: Int = 0
    /**
     * Copied from paging.hasNext after each AI page. When it is false, fetchAddHomeInfo does
     * nothing.
     */
    private var hasNextPage: Boolean = false
    /**
     * A single model rather than a list. Its reported count is 1 when it is set and 0 after a
     * non-fatal error.
     */
    private var newArrival: HomeNewArrivalModel? = null

    /**
     * This field is replaced, not mutated, by interest updates, so hold no long-lived reference to
     * it.
     */
    internal var workList: MutableList<HomeWorkModel> = mutableListOf()
    private var recommendList: MutableList<HomeWorkModel> = mutableListOf()
    private val spotLightList: MutableList<HomeMagazineModel> = mutableListOf()
    private val specialList: MutableList<HomeSpecialItemModel> = mutableListOf()
    private val contributionList: MutableList<ContributionModel> = mutableListOf()

    /**
     * Read once when the view model is built. It is combined with the member check on every AI
     * page to pick the filter mode.
     */
    val isAbTestEnabled: Boolean = fetchABTestParamsUseCase().isShowSimilarEngageJobOffer

    /**
     * Makes a status request on every call. Any result whose data is null, or whose status is
     * anything other than "1", counts as not a main member.
     */
    private suspend fun checkLoginStatus(): Boolean {
        val statusModel = callApiDirect { loginStatusUseCase.fetchStatus() }.data
        return statusModel?.status == "1"
    }

    /**
     * Returns false only for maintenance or forced version-up, which makes loadAllHomeInfo stop.
     * Any other error reports a count of 0 and returns true, so the rest of the home still loads.
     * If spotLightList already holds items, their size is re-emitted and no request is made.
     */
    internal suspend fun loadSpotLight(isNotify: Boolean): Boolean {
        return if (spotLightList.isNotEmpty()) {
            spotLightEvent.setValue(
                ScoutBannerState.SpotLightCountState(
                    spotLightList.size,
                    isNotify
                )
            )
            true
        } else {
            Logger.logVerbose("### 注目リスト api call ###")
            when (val result = callApiDirect { homeSearchHomeUseCase.getSpotlightCall() }) {
                is ApiResult.Success -> {
                    // The list is empty whenever this line runs, so after it the list holds just
                    // the response. A null magazine list gives a count of 0.
                    spotLightList.addAll(result.data.magazineList.orEmpty())
                    spotLightEvent.setValue(
                        ScoutBannerState.SpotLightCountState(
                            spotLightList.size,
                            isNotify
                        )
                    )
                    true
                }

                is ApiResult.Error -> {
                    val errorModel = result.response
                    when (errorModel.apiStatus) {
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(errorModel)
                            false
                        }

                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(errorModel)
                            false
                        }

                        else -> {
                            spotLightEvent.setValue(
                                ScoutBannerState.SpotLightCountState(
                                    0,
                                    isNotify
                                )
                            )
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when no HOME_TAB date has been saved. Otherwise the date is written by
     * updateHomeTabDate after a full successful load and compared with now by
     * CategoriesUpdateType.getUpdateType.
     */
    private fun resolveUpdateType(): CategoriesUpdateType? {
        val beforeDate = homeSearchHomeUseCase.getJobOfferTypes()
            .find { it.screenType == MoveScreenType.HOME_TAB }
            ?.date
        val beforeLocalDateTime = beforeDate?.dateToLocalDateTime() ?: return null
        val afterLocalDateTime = LocalDateTime.now()
        return CategoriesUpdateType.getUpdateType(
            afterLocalDateTime,
            beforeLocalDateTime
        ).also {
            Logger.logVerbose("before: $beforeLocalDateTime, after: $afterLocalDateTime => $it")
        }
    }

    /**
     * Only maintenance and forced version-up are surfaced. Every other error is dropped without an
     * event.
     */
    private fun dispatchApiError(errorModel: BaseApiModel) {
        when (errorModel.apiStatus) {
            ApiStatus.MAINTENANCE -> maintenanceEvent.setValue(errorModel)
            ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.setValue(errorModel)
            else -> {}
        }
    }

    /**
     * Errors other than maintenance or forced version-up go to sessionEvent when isSnackbar is
     * true, which is the paging path, and to termsEvent otherwise, which is the initial load.
     */
    private fun dispatchLoadError(
        isSnackbar: Boolean,
        errorModel: BaseApiModel,
    ) {
        when (errorModel.apiStatus) {
            ApiStatus.MAINTENANCE -> maintenanceEvent.setValue(errorModel)
            ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.setValue(errorModel)
            else -> when (isSnackbar) {
                true -> sessionEvent.setValue(errorModel)
                false -> termsEvent.setValue(errorModel)
            }
        }
    }

    /**
     * CLEAR_ALL_HOME_DATA empties everything. CLEAR_JOB_DETAIL_AND_SPOTLIGHT keeps specials,
     * newArrival and contributions, so their loaders then re-emit cached counts. Any other type,
     * such as NON_CLEAR, keeps all data. Resetting offset and hasNextPage is what makes the AI
     * paging restart at the first page.
     */
    private fun clearCache(homeUpdateTypeClearType: HomeDatabaseClearType) {
        when (homeUpdateTypeClearType) {
            HomeDatabaseClearType.CLEAR_ALL_HOME_DATA -> {
                Logger.logVerbose("### 全求人エリアDBクリア ###")
                workList.clear()
                recommendList.clear()
                spotLightList.clear()
                specialList.clear()
                newArrival = null
                contributionList.clear()
                hasNextPage = false
                offset = 0
            }

            HomeDatabaseClearType.CLEAR_JOB_DETAIL_AND_SPOTLIGHT -> {
                Logger.logVerbose("### 求人エリア/今日の注目求人DBクリア ###")
                hasNextPage = false
                offset = 0
                workList.clear()
                recommendList.clear()
                spotLightList.clear()
            }

            else -> return
        }
    }

    /**
     * The member status is fetched before the cache check, so even a cached result costs one
     * status request. Any cached work item, including one that is only in recommendList, skips the
     * AI request. workCount and totalCount are both the combined size, and the flag after
     * totalCount is the inverse of hasNextPage.
     */
    internal suspend fun fetchHomeWorkList(
        isSnackbar: Boolean,
        isReload: Boolean,
    ): Boolean {
        val isMainMember = checkLoginStatus()
        if (getCombinedWorkList().isNotEmpty()) {
            homeWorkEvent.setValue(
                ScoutBannerState.WorkCountState(
                    hasNext = hasNextPage,
                    workCount = getCombinedWorkList().size,
                    totalCount = getCombinedWorkList().size,
                    isCallSilverEggApi = hasNextPage.not(),
                    isSnackbar = isSnackbar,
                    isReload = isReload,
                    isMainMember = isMainMember
                )
            )
            return true
        } else {
            Logger.logVerbose("### AIロジックリスト api call ###")
            return when (val aiResult = callApiDirect {
                // Uses the current offset, which is 0 after clearCache, and a fixed page size of
                // 50.
                homeSearchHomeUseCase.getPagedCall(offset = offset, limit = 50)
            }) {
                is ApiResult.Success -> {
                    val result = aiResult.data
                    // Advances by the unfiltered size, before filtering, so that the server-side
                    // position stays correct.
                    offset += result.workListAi.orEmpty().size
                    hasNextPage = (result.paging?.hasNext == true)
                    // The second argument is true when the A/B flag is on or the user is not a
                    // main member.
                    val filteredModels = CompanyListFilter.filterHomeWorkModels(
                        result.workListAi,
                        isAbTestEnabled || !isMainMember
                    )
                    workList.addAll(filteredModels)
                    homeWorkEvent.setValue(
                        ScoutBannerState.WorkCountState(
                            hasNext = hasNextPage,
                            workCount = getCombinedWorkList().size,
                            totalCount = getCombinedWorkList().size,
                            isCallSilverEggApi = hasNextPage.not(),
                            isSnackbar = isSnackbar,
                            isReload = isReload,
                            isMainMember = isMainMember
                        )
                    )
                    true
                }

                is ApiResult.Error -> {
                    // A failed first page never emits a homeWorkEvent. It returns false, which
                    // stops loadAllHomeInfo.
                    dispatchLoadError(isSnackbar, aiResult.response)
                    false
                }
            }
        }
    }

    /**
     * Follows the same cache-or-fetch pattern as loadSpotLight. A non-fatal error reports 0 and
     * returns true, and only maintenance or forced version-up returns false.
     */
    internal suspend fun fetchContribution(isNotify: Boolean): Boolean {
        return if (contributionList.isNotEmpty()) {
            contributionEvent.setValue(
                ScoutBannerState.ContributionCountState(
                    contributionList.size,
                    isNotify
                )
            )
            true
        } else {
            Logger.logVerbose("### 働きがいリスト api call ###")
            when (val result = callApiDirect { homeSearchHomeUseCase.getRankingCall() }) {
                is ApiResult.Success -> {
                    contributionList.addAll(result.data.contribution.orEmpty())
                    contributionEvent.setValue(
                        ScoutBannerState.ContributionCountState(
                            contributionList.size,
                            isNotify
                        )
                    )
                    true
                }

                is ApiResult.Error -> {
                    val errorModel = result.response
                    when (errorModel.apiStatus) {
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(errorModel)
                            false
                        }

                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(errorModel)
                            false
                        }

                        else -> {
                            contributionEvent.setValue(
                                ScoutBannerState.ContributionCountState(
                                    0,
                                    isNotify
                                )
                            )
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the next page from the current offset and appends it to workList. Unlike
     * fetchHomeWorkList, it checks member status only after a successful response and sets neither
     * isSnackbar nor isReload on the state.
     */
    private suspend fun fetchHomeWorkAi(isSnackbar: Boolean): Boolean {
        Logger.logVerbose("### getHomeWorkAi offset:$offset ###")
        return when (val result = callApiDirect {
            homeSearchHomeUseCase.getPagedCall(
                offset = offset,
                limit = 50
            )
        }) {
            is ApiResult.Success -> {
                val model = result.data
                offset += model.workListAi.orEmpty().size
                hasNextPage = model.paging?.hasNext == true
                val isMainMember = checkLoginStatus()
                val filteredModels = CompanyListFilter.filterHomeWorkModels(
                    model.workListAi,
                    isAbTestEnabled || !isMainMember
                )
                workList.addAll(filteredModels)
                val size = getCombinedWorkList().size
                homeWorkEvent.setValue(
                    ScoutBannerState.WorkCountState(
                        hasNext = hasNextPage,
                        workCount = size,
                        totalCount = size,
                        isCallSilverEggApi = !hasNextPage,
                        isMainMember = isMainMember
                    )
                )
                true
            }

            is ApiResult.Error -> {
                // fetchAddHomeInfo passes true here, so non-fatal paging errors go to
                // sessionEvent.
                dispatchLoadError(isSnackbar, result.response)
                false
            }
        }
    }

    /**
     * Builds a new list on every call, with AI items first and recommendations after them.
     * Example: 47 AI items and 5 recommendations put recommendList[2] at combined position 49.
     */
    private fun getCombinedWorkList(): List<HomeWorkModel> {
        val mutableHomeWorkList: MutableList<HomeWorkModel> = mutableListOf()
        mutableHomeWorkList.addAll(workList)
        mutableHomeWorkList.addAll(recommendList)
        return mutableHomeWorkList
    }

    /**
     * On success the count is fixed at 1, whatever the response holds.
     */
    internal suspend fun fetchNewArrival(isNotify: Boolean): Boolean {
        return if (newArrival != null) {
            newArrivalEvent.setValue(
                ScoutBannerState.NewArrivalCountState(
                    1,
                    isNotify
                )
            )
            true
        } else {
            Logger.logVerbose("### 新着リスト api call ###")
            when (val result = callApiDirect { homeSearchHomeUseCase.getFeaturedCall() }) {
                is ApiResult.Success -> {
                    newArrival = result.data
                    newArrivalEvent.setValue(
                        ScoutBannerState.NewArrivalCountState(
                            1,
                            isNotify
                        )
                    )
                    true
                }

                is ApiResult.Error -> {
                    val errorModel = result.response
                    when (errorModel.apiStatus) {
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(errorModel)
                            false
                        }

                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(errorModel)
                            false
                        }

                        else -> {
                            newArrivalEvent.setValue(
                                ScoutBannerState.NewArrivalCountState(
                                    0,
                                    isNotify
                                )
                            )
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Fire and forget, with no boolean result. It appends to recommendList, which only clearCache
     * empties, so each call adds another batch. Non-fatal errors emit nothing.
     */
    private fun fetchRecommendWork(isReload: Boolean) {
        viewModelScope.launch {
            val recommendResult = callApiDirect { homeSearchHomeUseCase.getRecommendCall() }
            if (recommendResult is ApiResult.Success) {
                val result = recommendResult.data
                Logger.logVerbose("### recommended:${result.workListRecommend?.size} ###")
                recommendList.addAll(result.workListRecommend.orEmpty())
                // The state carries the combined size, so the UI sees AI items and recommendations
                // together.
                homeWorkEvent.setValue(
                    ScoutBannerState.WorkRecommendCountState(
                        hasNext = hasNextPage,
                        workCount = getCombinedWorkList().size,
                        totalCount = getCombinedWorkList().size
                    )
                )
            } else if (recommendResult is ApiResult.Error) {
                dispatchApiError(recommendResult.response)
            }
        }
    }

    /**
     * Follows the same cache-or-fetch pattern as loadSpotLight, with a count of 0 and true on
     * non-fatal errors.
     */
    internal suspend fun fetchSpecial(isNotify: Boolean): Boolean {
        return if (specialList.isNotEmpty()) {
            specialEvent.setValue(
                ScoutBannerState.SpecialCountState(
                    specialList.size,
                    isNotify
                )
            )
            true
        } else {
            Logger.logVerbose("### 特集リスト api call ###")
            when (val result = callApiDirect { homeSearchHomeUseCase.getSpecialCall() }) {
                is ApiResult.Success -> {
                    specialList.addAll(result.data.special.orEmpty())
                    specialEvent.setValue(
                        ScoutBannerState.SpecialCountState(
                            specialList.size,
                            isNotify
                        )
                    )
                    true
                }

                is ApiResult.Error -> {
                    val errorModel = result.response
                    when (errorModel.apiStatus) {
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(errorModel)
                            false
                        }

                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(errorModel)
                            false
                        }

                        else -> {
                            specialEvent.setValue(
                                ScoutBannerState.SpecialCountState(
                                    0,
                                    isNotify
                                )
                            )
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list in which every item with a matching workId is a copy carrying the new
     * flag. Every other element is the same instance.
     */
    private fun copyWorkWithApiUrl(
        items: List<HomeWorkModel>,
        interested: String,
        workId: String,
    ): List<HomeWorkModel> = items.map { item ->
        if (item.workId == workId) {
            item.copy(alreadyInterestedFlg = interested)
        } else {
            item
        }
    }

    /**
     * The index of the first match in workList is also its combined position, because workList
     * comes first. When no item matches, the method returns false and the listener is not called.
     */
    private fun updateInterestInWorkList(
        interested: String,
        workId: String,
        listener: OnHomeCategoryInterestedListener,
    ): Boolean {
        val index = workList.indexOfFirst { model ->
            model.workId == workId
        }
        if (index == -1) return false
        workList = copyWorkWithApiUrl(workList, interested, workId).toMutableList()
        listener.onInterestChanged(index)
        return true
    }

    /**
     * The index reported here is the position within the combined list, after workList.
     */
    private fun updateInterestInRecommendList(
        interested: String,
        workId: String,
        listener: OnHomeCategoryInterestedListener,
    ): Boolean {
        val index = recommendList.indexOfFirst { model ->
            model.workId == workId
        }
        if (index == -1) return false
        // The list sizes do not change on update, so the offset workList.size is the same before
        // and after updateInterestInWorkList. Example: 47 AI items and a recommendList index of 2
        // report position 49.
        recommendList = copyWorkWithApiUrl(recommendList, interested, workId).toMutableList()
        listener.onInterestChanged(workList.size + index)
        return true
    }

    /**
     * Sets the HOME_TAB entry's date to now in place, or appends a new HOME_TAB entry if none
     * exists, then saves the whole list. resolveUpdateType reads this date on the next check.
     */
    @Suppress("MagicNumber")
    private fun updateHomeTabDate() {
        val typeList = homeSearchHomeUseCase.getJobOfferTypes().toMutableList()
        typeList.find { it.screenType == MoveScreenType.HOME_TAB }?.apply {
            date = Calendar.getInstance().time
        } ?: typeList.add(
            JobOfferType(
                screenType = MoveScreenType.HOME_TAB,
                date = Calendar.getInstance().time
            )
        )
        homeSearchHomeUseCase.saveJobOfferTypes(typeList)
    }

    /**
     * A position outside the list returns null without calling the listener.
     */
    fun getContributionAt(
        position: Int,
        listener: OnHomeContributionListener,
    ) = contributionList.getOrNull(position)?.let(listener::onContributionClick)

    fun getNewArrivalAt(listener: OnHomeNewArrivalListener) =
        newArrival?.let(listener::onNewArrivalClick)

    fun getSpecialAt(
        position: Int,
        listener: OnHomeSpecialListener,
    ) = specialList.getOrNull(position)?.let(listener::onSpecialClick)

    /**
     * The mapper is chosen by membership in workList, and that test uses equals. An item that
     * compares equal to one in workList is mapped as an AI item even when it was found among the
     * recommendations.
     */
    fun getHomeWorkAt(
        position: Int,
        listener: OnHomeWorkListener,
    ) = getCombinedWorkList().getOrNull(position)?.let {
        listener.onHomeWorkClick(
            if (it in workList) it.toHomeWorkDomain() else it.toHomeWorkItemDomain()
        )
    }

    fun getSpotLightAt(
        position: Int,
        listener: OnHomeSpotLightListener,
    ) = spotLightList.getOrNull(position)?.let(listener::onSpotLightClick)

    /**
     * True if any section holds cached data. The combined list counts recommendations as well as
     * AI items.
     */
    fun hasAnyData(): Boolean =
        getCombinedWorkList().run { isNotEmpty() } ||
                spotLightList.isNotEmpty() ||
                specialList.isNotEmpty() ||
                newArrival != null ||
                contributionList.isNotEmpty()

    /**
     * Always emits an InterestedState, even on failure. On success it carries the response data,
     * and on error the error response. Tracking runs only on success: when adding, a site-specific
     * event for TENSHOKU or ENGAGE comes first, then the generic finished event. The probance
     * event is sent for both adding and removing.
     */
    fun sendInterested(
        workId: String,
        folderAddApiUrl: String,
        isInterested: Boolean,
        siteId: Int,
    ) {
        viewModelScope.launch {
            val result = callApiDirect {
                interestedUseCase.createInterestedCall(isInterested, workId, folderAddApiUrl)
            }
            val isSuccess = result is ApiResult.Success
            // Assumes that successful data is a BaseApiModel. The cast fails at runtime for any
            // other type.
            @Suppress("UNCHECKED_CAST")
            val response: BaseApiModel = if (result is ApiResult.Success) {
                result.data as BaseApiModel
            } else {
                (result as ApiResult.Error<BaseApiModel>).response
            }
            Logger.logVerbose("### response:[$response] ###")
            if (isSuccess) {
                if (isInterested) {
                    if (siteId == SiteIdType.TENSHOKU.id) {
                        sendTrackEvent(InterestedEnFinishedTrackEvent(workId))
                    } else if (siteId == SiteIdType.ENGAGE.id) {
                        sendTrackEvent(InterestedEngageFinishedTrackEvent(workId))
                    }
                    sendTrackEvent(InterestedFinishedTrackEvent(workId))
                }
                sendTrackEvent(InterestedProbanceTrackEvent(workId, isInterested))
            }
            homeWorkEvent.setValue(
                ScoutBannerState.InterestedState(
                    workId = workId,
                    isInterested = isInterested,
                    apiModel = response
                )
            )
        }
    }

    /**
     * Requests the opposite of the current interested state. On adding, the tracking events below
     * are sent at once, before the request result is known. The Repro events are sent only for
     * AiHomeWork items.
     */
    fun toggleInterested(homeWork: IHomeWork) {
        // ignore taps while a previous request is still being handled
        if (isInterestProcessing) return
        isInterestProcessing = true
        sendInterested(homeWork.workId, homeWork.folderAddApiUrl, !homeWork.isAlreadyInterested, homeWork.siteId)
        if (!homeWork.isAlreadyInterested) {
            sendTrackEvent(InterestedTrackEvent.fromHomeWork(homeWork))
            if (homeWork is AiHomeWork) {
                val siteId = homeWork.siteId
                if (siteId == SiteIdType.TENSHOKU.id) {
                    sendTrackEvent(ReproEventT4.INSTANCE)
                } else if (siteId == SiteIdType.ENGAGE.id) {
                    sendTrackEvent(ReproEventU4.INSTANCE)
                }
                // S4 is not in sendTrackEvent's main-member list, so it is tracked at once. T4 and
                // U4 wait for the login check.
                sendTrackEvent(ReproEventS4.INSTANCE)
            }
        }
    }

    /**
     * Each reload method passes isNotify true, but a filled cache is only re-emitted. A real
     * refetch needs the list cleared first, for example by loadAllHomeInfo.
     */
    fun reloadContribution() {
        viewModelScope.launch {
            fetchContribution(true)
        }
    }

    fun reloadNewArrival() {
        viewModelScope.launch {
            fetchNewArrival(true)
        }
    }

    fun reloadSpecial() {
        viewModelScope.launch {
            fetchSpecial(true)
        }
    }

    fun reloadSpotLight() {
        viewModelScope.launch {
            loadSpotLight(true)
        }
    }

    fun setTrackingAttribute(
        attrName: String,
        attrValue: String,
    ) = trackerUseCase.setUserAttribute(
        attrName,
        attrValue
    )

    fun trackEventWithMap(
        id: Int,
        map: Map<String, Any>? = null,
    ) = trackerUseCase.trackEvent(id, map)

    /**
     * Uses postValue rather than setValue, unlike the other emitters in this class.
     */
    fun resetRecommendEvent() {
        homeWorkEvent.postValue(ScoutBannerState.InitialState)
    }

    /**
     * Both workList and the recommend list are updated wherever the work is found.
     */
    fun updateInterestState(
        alreadyInterestedFlg: String,
        workId: String,
        listener: OnHomeCategoryInterestedListener,
    ) {
        Logger.logVerbose("### workId:[$workId] alreadyInterestedFlg:[$alreadyInterestedFlg] ###")
        // Runs on workList first and then on recommendList. If both contain the work, the listener
        // is called twice with two different positions.
        updateInterestInWorkList(alreadyInterestedFlg, workId, listener)
        updateInterestInRecommendList(alreadyInterestedFlg, workId, listener)
    }

    fun recordAccessTime() {
        homeSearchHomeUseCase.saveTime(Calendar.getInstance().timeInMillis)
    }

    /**
     * Reloads only when an update type is due. A null or any other type does nothing, unlike
     * reloadDatabaseByType.
     */
    fun reloadByUpdateType() {
        when (resolveUpdateType()) {
            CategoriesUpdateType.FULL_UPDATE ->
                loadAllHomeInfo(
                    HomeDatabaseClearType.CLEAR_ALL_HOME_DATA,
                    isReload = true
                )

            CategoriesUpdateType.PARTIAL_UPDATE ->
                loadAllHomeInfo(
                    HomeDatabaseClearType.CLEAR_JOB_DETAIL_AND_SPOTLIGHT,
                    isReload = true
                )

            else -> {}
        }
    }

    /**
     * The same as reloadByUpdateType, except that any other result, including no saved date, still
     * loads with NON_CLEAR, so the cached data is re-emitted.
     */
    fun reloadDatabaseByType() =
        when (resolveUpdateType()) {
            CategoriesUpdateType.FULL_UPDATE ->
                loadAllHomeInfo(
                    HomeDatabaseClearType.CLEAR_ALL_HOME_DATA,
                    isReload = true
                )

            CategoriesUpdateType.PARTIAL_UPDATE -> {
                loadAllHomeInfo(
                    HomeDatabaseClearType.CLEAR_JOB_DETAIL_AND_SPOTLIGHT,
                    isReload = true
                )
            }

            else -> loadAllHomeInfo(HomeDatabaseClearType.NON_CLEAR)
        }

    fun notifySecretScoutEmpty() {
        secretScoutEvent.setValue(null)
    }

    /**
     * The listed events are checked against login status in a new coroutine, so they are tracked
     * later than other events and dropped when the user is not a main member. The last condition
     * matches by type, and the others by equality with their INSTANCE.
     */
    fun sendTrackEvent(event: ITrackEvent) {
        when (event) {
            // these events are sent only for main members
            ReproEventO4.INSTANCE, ReproEventP4.INSTANCE, ReproEventT4.INSTANCE, ReproEventU4.INSTANCE, is InterestedProbanceTrackEvent -> {
                viewModelScope.launch {
                    if (checkLoginStatus()) {
                        trackerUseCase.track(event)
                    }
                }
            }

            else -> trackerUseCase.track(event)
        }
    }

    fun fetchAddHomeInfo() {
        viewModelScope.launch {
            // Without a next page this does nothing. Otherwise the next page is requested from the
            // current offset.
            if (hasNextPage.not()) return@launch
            fetchHomeWorkAi(isSnackbar = true)
        }
    }

    /**
     * The cache is cleared before the five async loaders start, so each loader sees the emptied
     * lists. The loaders run concurrently and are awaited in a fixed order. The first one to
     * return false ends the wait and turns progress off, but jobs already started keep running and
     * may still emit their events. The HOME_TAB date is saved only if all five return true, and
     * homeRefreshEvent fires only when isNotify is also true.
     */
    fun loadAllHomeInfo(
        homeUpdateTypeClearType: HomeDatabaseClearType,
        isReload: Boolean = false,
        isNotify: Boolean = false,
    ) {
        Logger.logVerbose(
            "### homeUpdateTypeClearType:[$homeUpdateTypeClearType] isReload:[$isReload] isNotify:[$isNotify] ###"
        )
        viewModelScope.launch {
            progressEvent.value = true
            Logger.logVerbose("### isAllClear:[$homeUpdateTypeClearType] ###")
            clearCache(homeUpdateTypeClearType)
            val workJob = async {
                fetchHomeWorkList(isSnackbar = false, isReload = isReload)
            }
            val spotJob = async { loadSpotLight(false) }
            val newJob = async { fetchNewArrival(false) }
            val specialJob = async { fetchSpecial(false) }
            val contributionJob = async { fetchContribution(false) }

            if (workJob.await().not()) {
                progressEvent.value = false
                return@launch
            }
            if (spotJob.await().not()) {
                progressEvent.value = false
                return@launch
            }
            if (newJob.await().not()) {
                progressEvent.value = false
                return@launch
            }
            if (specialJob.await().not()) {
                progressEvent.value = false
                return@launch
            }

            // If contributions fail, the date is not stamped and no refresh is signalled, but
            // progress is still cleared below.
            if (contributionJob.await()) {
                updateHomeTabDate()
                if (isNotify) {
                    homeRefreshEvent.setValue(true)
                }
            }
            progressEvent.value = false
        }
    }

    /**
     * Both gates are synchronous: the session's loginStatus must be true and the use case's
     * isTimeElapsed must accept the current time. Only the first secret scout is emitted. An empty
     * list emits nothing, and errors follow dispatchApiError.
     */
    @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
    fun fetchSecretScouts(context: Context) {
        val session = ActivityTracker.getApplication(context).signInState
        if (session.loginStatus.value == true) {
            val currentTime = Calendar.getInstance().timeInMillis
            val isExecutable = homeSearchHomeUseCase.isTimeElapsed(currentTime)
            if (isExecutable) {
                viewModelScope.launch {
                    val result = callApiDirect { homeSearchHomeUseCase.getSecretScoutCall() }
                    if (result is ApiResult.Success) {
                        if (result.data.secretScout.isNotEmpty()) {
                            secretScoutEvent.setValue(result.data.secretScout.first())
                        }
                    } else if (result is ApiResult.Error) {
                        dispatchApiError(result.response)
                    }
                }
            }
        }
    }

    /**
     * Delegates to fetchRecommendWork, which appends another batch of recommendations on each
     * call.
     */
    fun reloadRecommendWork(isReload: Boolean) {
        fetchRecommendWork(isReload)
    }
}
