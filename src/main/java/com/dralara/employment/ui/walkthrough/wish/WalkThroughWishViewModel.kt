/*
 * Keeps the walkthrough wish choices (areas, occupations, a keyword and employment status ids) and
 * turns them into the id lists that the job-filter calls send. Area ids are expanded through
 * allMaster.area, and occupation ids are expanded into sub or mini category ids through
 * allMaster.occupation, so initAllMaster must run before any request. registerWish and
 * registerTemporaryWish run on viewModelScope, set the inherited loading events around their call,
 * and on success post Finished or Skipped to both register events. validateNumberOfAreas checks an
 * area selection and reports through the area error event, and failures are passed through
 * handleApiError.
 */
package com.dralara.employment.ui.walkthrough.wish

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalkThroughWishViewModel(
    private val walkThroughUseCase: WalkThroughUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {
    /**
     * Read by getOccupationIds and buildAreaIds; any access before initAllMaster throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allMaster: AllMasterModel

    /**
     * Only changed through setWishRegistered; neither register call in this class sets it.
     */
    private var wishRegistered: Boolean = false
    /**
     * registerEvent and registerCompleteEvent always receive the same value together: Finished
     * from registerWish and Skipped from registerTemporaryWish.
     */
    private val registerEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()
    private val registerCompleteEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()
    /**
     * Set to true when the area check answers anything but "success", or returns an ERROR whose
     * body is "error", and set to false when it answers "success".
     */
    private val areaErrorEvent: BaseLiveDataEvent<Boolean> = BaseLiveDataEvent<Boolean>()
    private var selectedAreas: MutableList<String> = mutableListOf()
    /**
     * A list holding only "" means the occupation step was seen but nothing was picked;
     * getOccupationIds treats this list specially.
     */
    private var selectedOccupations: MutableList<String> = mutableListOf()
    /**
     * Sent as salaryId by both register calls.
     */
    private var keyword: String = ""
    private var selectedEmploymentStatusIds: MutableList<String> = mutableListOf()
    private var allMasterRef: WeakReference<AllMasterModel>? = null
    private val screenEvent: BaseLiveDataEvent<WalkThroughScreen> = BaseLiveDataEvent<WalkThroughScreen>()
    private val doneEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()
    private val nextEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()
    /**
     * Separate from the inherited refreshEvent, which carries the loading Boolean; this one only
     * receives Unit from refresh().
     */
    private val refreshEvent2: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()

    /**
     * Expands each selected id into leaf ids. When the id is a top-level occupation that has sub
     * categories, each sub category adds its mini category ids, or its own id when it has no
     * minis. For example, "A" with sub "A1" (minis "m1", "m2") and sub "A2" (no minis) gives
     * ["m1","m2","A2"]. Any other id is searched for among every occupation's sub and mini
     * categories.
     */
    private fun getOccupationIds(isFinishWalkThrough: Boolean): List<String> {
        val occupationList = mutableListOf<String>()

        //Không chọn nghề nghiệp nào
        if (selectedOccupations.size == 1 && selectedOccupations[0] == "") {
            // With isFinishWalkThrough true, the result is an empty list, so registerWish sends no
            // position ids.
            if (!isFinishWalkThrough) {
                //Thêm id = "" để check trường select nghề nghiệp đã được tùy chọn
                occupationList.add("")
            }
        } else {
            occupationList.addAll(
                selectedOccupations.map { occupationId ->
                    val occupation =
                        allMaster.occupation.find { occ -> occ.id == occupationId }
                    val subCategoryIds = mutableListOf<List<String>>()

                    if (occupation != null && occupation.subCategory != null) {
                        occupation.subCategory?.forEach { subCategory ->
                            subCategoryIds.add(subCategory.miniCategory?.map { mc -> mc.id }
                                ?: listOf(subCategory.id))
                        }
                    } else {
                        // The id is a sub or mini category: collect the matching mini category ids
                        allMaster.occupation.forEach { occupation ->
                            when {
                                // First case: a sub category with this id has mini categories, so
                                // all of their ids are added.
                                occupation.subCategory?.find { subCategory ->
                                    subCategory.id == occupationId
                                }?.miniCategory != null -> {
                                    subCategoryIds.add(occupation.subCategory?.find { subCategory ->
                                        subCategory.id == occupationId
                                    }!!.miniCategory!!.map { mc -> mc.id })
                                }

                                // Otherwise each occupation with sub categories adds the ids of
                                // its mini categories that equal occupationId. The occupation
                                // holding that mini adds [occupationId], and every other
                                // occupation adds an empty list.
                                occupation.subCategory != null -> {
                                    subCategoryIds.add(
                                        occupation.subCategory!!.mapNotNull { subCategory ->
                                            subCategory.miniCategory?.find { miniCat -> miniCat.id == occupationId }?.id
                                        })
                                }
                            }
                        }
                    }
                    // Each selected id yields a list of lists, which is why flatten runs twice.
                    // The output keeps selection order and does not remove duplicates.
                    return@map subCategoryIds
                }.flatten().flatten()
            )
        }
        return occupationList.toMutableList()
    }

    /**
     * Passes every selected area id to getAreaIdsBelongingToId on each top-level area and joins
     * the results in order. An empty selection gives an empty list, and duplicates are kept.
     */
    fun buildAreaIds(areaList: List<String>): List<String> {
        val areaIds = mutableListOf<String>()

        areaIds.addAll(areaList.map { area ->
            allMaster.area.map { ar -> ar.getAreaIdsBelongingToId(area) }.flatten()
        }.flatten().toMutableList())

        return areaIds.toMutableList()
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    /**
     * Returns the backing list itself rather than a copy, so a caller that edits it changes what
     * the next request sends.
     */
    fun getSelectedAreas(): MutableList<String> {
        return selectedAreas
    }

    fun getAreaErrorEvent(): BaseLiveDataEvent<Boolean> {
        return areaErrorEvent
    }

    fun getSelectedEmploymentStatusIds(): MutableList<String> {
        return selectedEmploymentStatusIds
    }

    fun getDoneEvent(): BaseLiveDataEvent<Any?> {
        return doneEvent
    }

    fun getRefreshEvent2(): BaseLiveDataEvent<Any?> {
        return refreshEvent2
    }

    fun getScreenEvent(): BaseLiveDataEvent<WalkThroughScreen> {
        return screenEvent
    }

    fun getNextEvent(): BaseLiveDataEvent<Any?> {
        return nextEvent
    }

    fun getSelectedOccupations(): MutableList<String> {
        return selectedOccupations
    }

    fun getKeyword(): String {
        return keyword
    }

    fun getRegisterEvent(): BaseLiveDataEvent<Any?> {
        return registerEvent
    }

    fun getRegisterCompleteEvent(): BaseLiveDataEvent<Any?> {
        return registerCompleteEvent
    }

    fun isWishRegistered(): Boolean {
        return wishRegistered
    }

    /**
     * Final registration that uses getOccupationIds(true). An error result resets refreshEvent and
     * goes to handleApiError with the area flag false. Any thrown Throwable, cancellation
     * included, only resets refreshEvent.
     */
    fun registerWish() {
        viewModelScope.launch {
            try {

                // Marks loading. Every path below sets it back to false.
                refreshEvent.value = true

                val res = callApiDirect {
                    walkThroughUseCase.fetchJobsByFilter(
                        areaList = buildAreaIds(getSelectedAreas()),
                        positionList = getOccupationIds(true),
                        salaryId = getKeyword(),
                        employmentTypeList = getSelectedEmploymentStatusIds()
                    )
                }

                if (res is ApiResult.Error) {
                    refreshEvent.value = false
                    handleApiError(res.response)
                } else {
                    // The walkthrough is marked finished on IO before Finished is posted. The
                    // event values are then set back on viewModelScope's main dispatcher, which
                    // LiveData's value setter requires.
                    withContext(Dispatchers.IO) {
                        walkThroughUseCase.finishWalkThrough()
                    }
                    progressEvent.value = false
                    refreshEvent.value = false
                    getRegisterEvent().value = WalkThroughWishEvent.Finished
                    getRegisterCompleteEvent().value = WalkThroughWishEvent.Finished
                }
            } catch (_: Throwable) {
                refreshEvent.value = false
            }
        }
    }

    /**
     * Runs the callback synchronously and then posts Unit. If done throws, doneEvent is not
     * posted.
     */
    fun runThenFinish(done: () -> Unit) {
        done()
        doneEvent.value = Unit
    }

    fun showScreen(screen: WalkThroughScreen) {
        screenEvent.value = screen
    }

    fun refresh() {
        refreshEvent2.value = Unit
    }

    fun next() {
        nextEvent.value = Unit
    }

    /**
     * Empties the three selection lists before the base cleanup. The keyword and allMaster are
     * left as they are.
     */
    override fun onCleared() {
        selectedAreas.clear()
        selectedOccupations.clear()
        selectedEmploymentStatusIds.clear()
        super.onCleared()
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * Must be called before buildAreaIds, registerWish, registerTemporaryWish or anything else
     * that reads allMaster.
     */
    fun initAllMaster(allMaster: AllMasterModel) {
        this.allMaster = allMaster
        this.allMasterRef = WeakReference(allMaster)
    }

    /**
     * Refills the existing list instance, so references obtained from getSelectedAreas stay
     * current.
     */
    fun setSelectedAreas(list: List<String>) {
        selectedAreas.clear()
        selectedAreas.addAll(list)
    }

    /**
     * Adds the id when it is absent and removes it when present. Starting from ["1"], toggling "2"
     * gives ["1","2"], and then toggling "1" gives ["2"].
     */
    fun toggleEmploymentStatus(employmentStatusId: String) {
        if (selectedEmploymentStatusIds.contains(employmentStatusId)) {
            selectedEmploymentStatusIds.remove(employmentStatusId)
        } else {
            selectedEmploymentStatusIds.add(employmentStatusId)
        }
    }

    fun setSelectedOccupations(list: List<String>) {
        selectedOccupations.clear()
        selectedOccupations.addAll(list)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun setWishRegistered(wishRegistered: Boolean) {
        this.wishRegistered = wishRegistered
    }

    /**
     * Differs from registerWish in four ways: it keeps the [""] occupation placeholder, calls the
     * suspend variant directly on IO, skips finishWalkThrough, and does not inspect the result
     * before posting Skipped. A thrown error only resets both loading events.
     */
    fun registerTemporaryWish() {
        viewModelScope.launch {
            try {
                progressEvent.value = true
                refreshEvent.value = true
                withContext(Dispatchers.IO) {
                    walkThroughUseCase.fetchJobsByFilterSuspend(
                        areaList = buildAreaIds(getSelectedAreas()),
                        positionList = getOccupationIds(false),
                        salaryId = getKeyword(),
                        employmentTypeList = getSelectedEmploymentStatusIds()
                    )
                }
                progressEvent.value = false
                refreshEvent.value = false
                getRegisterEvent().value = WalkThroughWishEvent.Skipped
                getRegisterCompleteEvent().value = WalkThroughWishEvent.Skipped
            } catch (_: Throwable) {
                progressEvent.value = false
                refreshEvent.value = false
            }
        }
    }

    /**
     * Works on a copy of the list, so the caller's list is untouched. remove drops only the first
     * "", so ["", "13"] is sent as ["13"].
     */
    fun validateNumberOfAreas(area: List<String>) {
        viewModelScope.launch {
            progressEvent.value = true
            refreshEvent.value = true
            val response = callApiDirect {
                walkThroughUseCase.fetchJobsByArea(area.toMutableList().let {
                    it.remove("")
                    it.toList()
                })
            }

            // Loading is cleared before branching, so every returned response ends the spinner.
            // This method has no try/catch.
            progressEvent.value = false
            refreshEvent.value = false
            when (response) {
                is ApiResult.Success -> {
                    // For example, "success" gives false and "ok" gives true.
                    getAreaErrorEvent().value =
                        response.value.response != "success"
                }

                is ApiResult.Error -> {
                    when (response.response.apiStatus) {
                        // A short cookie error posts cookieEvent directly instead of going through
                        // handleApiError.
                        ApiStatus.SHORT_COOKIE_ERROR -> {
                            cookieEvent.value = response.response
                        }

                        ApiStatus.ERROR -> {
                            // An ERROR whose body is "error" is read as too many or invalid areas,
                            // not as a general failure.
                            if (response.response.response != null && response.response.response == "error") {
                                getAreaErrorEvent().value = true
                            } else {
                                handleApiError(response.response, true)
                            }
                        }

                        else -> {
                            handleApiError(response.response, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes a failure to one of the base class events, and the flag chooses which one. The flag
     * is true when validateNumberOfAreas is the caller and false when registerWish is. MAINTENANCE
     * goes to maintenanceEvent or dialogEvent. Network, timeout, ERROR and unlisted statuses go to
     * sessionEvent or cookieEvent. SHORT_COOKIE_ERROR goes to deleteEvent or errorEvent.
     */
    private fun handleApiError(
        baseApiModel: BaseApiModel,
        isValidateNumberOfAreas: Boolean = false
    ) {
        when (baseApiModel.apiStatus) {
            ApiStatus.MAINTENANCE -> {
                if (isValidateNumberOfAreas) {
                    maintenanceEvent.value = baseApiModel
                } else {
                    dialogEvent.value = baseApiModel
                }
            }

            // Posts forceVersionUpEvent whichever way the flag is set.
            ApiStatus.FORCE_VERSION_UP -> {
                if (isValidateNumberOfAreas) {
                    forceVersionUpEvent.value = baseApiModel
                } else {
                    forceVersionUpEvent.value = baseApiModel
                }

            }

            ApiStatus.NETWORK_ERROR, ApiStatus.TIMEOUT_ERROR, ApiStatus.ERROR -> {
                if (isValidateNumberOfAreas) {
                    sessionEvent.value = baseApiModel
                } else {
                    cookieEvent.value = baseApiModel
                }
            }

            ApiStatus.SHORT_COOKIE_ERROR -> {
                if (isValidateNumberOfAreas) {
                    deleteEvent.value = baseApiModel
                } else {
                    errorEvent.value = baseApiModel
                }
            }

            else -> {
                if (isValidateNumberOfAreas) {
                    sessionEvent.value = baseApiModel
                } else {
                    cookieEvent.value = baseApiModel
                }
            }
        }
    }
}
