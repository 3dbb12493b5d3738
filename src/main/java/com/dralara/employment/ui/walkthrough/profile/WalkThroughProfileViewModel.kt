/*
 * Collects a user's walk-through profile answers (several ids and a list of occupation entries),
 * relays UI signals through LiveData events, and submits the collected answers through one of two
 * registration flows. Callers fill the shared state with the setters and addItemToOccupationList
 * before calling tempWalkThroughRegister or mainWalkThroughProfileRegister. Both flows pass the
 * same five values to the use case and show progress while waiting. On success they record a
 * tracking event, finish the walk-through on the IO dispatcher and post Idle; on error they route
 * the response to an event chosen by its API status. onCleared resets all of this state.
 */
package com.dralara.employment.ui.walkthrough.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.util.CookieStore2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.MainRegisterTrackEvent
import tracking.TempRegisterTrackEvent

/**
 * The same trackerUseCase goes to BaseViewModel and is also used directly by trackEvent and
 * trackAttribute.
 */
class WalkThroughProfileViewModel(
    private val walkThroughUseCase: WalkThroughUseCase,
    private val trackerUseCase: TrackerUseCase
) :
    BaseViewModel(trackerUseCase) {
    /**
     * Reading this before setAllMasterWithRef has run throws UninitializedPropertyAccessException.
     */
    lateinit var allMaster: AllMasterModel

    private var allMasterRef: WeakReference<AllMasterModel>? = null

    /**
     * Flag: sign in
     */
    var signInFlag: Boolean = false
    val bitmapEvent = BaseLiveDataEvent<ViewModelEvent>()
    /**
     * Posts Idle after either registration succeeds, or ErrorOccurred when the temp flow finds the
     * user already signed in.
     */
    val registerResultEvent = BaseLiveDataEvent<ViewModelEvent>()
    private var registrationId = WeakReference(String()).get()

    /**
     * Selected Id
     */
    var selectedId: String? = WeakReference(String()).get()

    /**
     * Temporal Id  (value)
     */
    var tempId: String = WeakReference(String()).get().orEmpty()

    /**
     * Main Id (value)
     */
    var mainId: String = WeakReference(String()).get().orEmpty()
    /**
     * The private setter stops callers from swapping the list, but they can still change its
     * contents; onCleared empties this same instance.
     */
    var occupationItems: MutableList<ProfExOccupationPostBody> =
        WeakReference(mutableListOf<ProfExOccupationPostBody>()).get() ?: mutableListOf()
        private set
    val screenEvent = BaseLiveDataEvent<WalkThroughScreen>()
    val doneEvent = BaseLiveDataEvent<Unit>()
    val resetEvent = BaseLiveDataEvent<Unit>()
    val idEvent = BaseLiveDataEvent<String>()
    val mainCategoryEvent = BaseLiveDataEvent<String>()

    /**
     * Occupation data push
     */
    fun addItemToOccupationList(occupationItemData: ProfExOccupationPostBody) {
        // An entry with an empty year first removes any earlier empty-year entries, so the list
        // holds at most one such entry. Entries with a year are appended without any duplicate
        // check. Example: [A(""), B("2020")] plus C("") gives [B, C].
        if (occupationItemData.year.isEmpty()) {
            occupationItems.removeAll { it.year.isEmpty() }
        }
        occupationItems.add(occupationItemData)
    }

    /**
     * Id clear
     */
    fun clearSelectedId() {
        // After this, both register calls pass a null selectedId.
        selectedId = null
    }

    /**
     * Id clear
     */
    fun clearRegistrationId() {
        // After this, both register calls pass a null registrationId.
        registrationId = null
    }

    /**
     * trackEvent
     */
    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    /*
    * UseCase
    * */

    /**
     * Load image
     */
    fun getCallOutImage() {
        // The bitmap loads on the IO dispatcher and control comes back to the scope's main
        // dispatcher, so setting bitmapEvent.value happens on the main thread.
        viewModelScope.launch {
            val imgUrl =
                "https://images.example/imageFile/app/walkthrough/midstream_screen_android.png"
            val loadedBitmap = withContext(Dispatchers.IO) { walkThroughUseCase.loadBitmap(imgUrl) }
            bitmapEvent.value = ViewModelEvent.CallOut(loadedBitmap)
        }
    }

    /**
     * Initialize stored data
     */
    fun initializationData(context: Context) {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
        viewModelScope.launch { CookieStore2(context).writeCookies() }
    }

    /**
     * Register main profile
     */
    fun mainWalkThroughProfileRegister() {
        viewModelScope.launch {
            progressEvent.value = true
            val result = callApiDirect {
                walkThroughUseCase.fetchJobsByConditions(
                    registrationId,
                    selectedId,
                    tempId,
                    mainId,
                    occupationItems
                )
            }
            // Only ApiResult.Error counts as failure; any other result takes the success branch.
            if (result is ApiResult.Error) {
                progressEvent.value = false
                // The `in BaseApiModel` projection lets one variable hold any of the four events,
                // since each accepts the response. SHORT_COOKIE_ERROR goes to navigationEvent and
                // every unlisted status goes to sessionEvent. Unlike the temp flow, there is no
                // branch for already-signed-in statuses.
                val event: BaseLiveDataEvent<in BaseApiModel> = when (result.response.apiStatus) {
                    ApiStatus.MAINTENANCE -> maintenanceEvent
                    ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent
                    ApiStatus.SHORT_COOKIE_ERROR -> navigationEvent
                    else -> sessionEvent
                }
                event.value = result.response
            } else {
                trackEvent(MainRegisterTrackEvent)
                // finishWalkThrough completes before progress is hidden and Idle is posted, so
                // observers see Idle only after the walk-through is finished.
                withContext(Dispatchers.IO) {
                    walkThroughUseCase.finishWalkThrough()
                }
                progressEvent.value = false
                registerResultEvent.value = ViewModelEvent.Idle
            }
        }
    }

    /**
     * Run the callback, then post the done event
     */
    fun onDone(done: () -> Unit) {
        // The callback runs synchronously on the caller's thread before doneEvent is set.
        done()
        doneEvent.value = Unit
    }

    /**
     * Post on walk through screen event
     */
    fun postScreen(screen: WalkThroughScreen) {
        screenEvent.value = screen
    }

    /*
    * Walk through event
    * */

    /**
     * Post reset event signal
     */
    fun postReset() {
        resetEvent.value = Unit
    }

    /**
     * Resets the shared registration state before the base class clean-up runs.
     */
    override fun onCleared() {
        registrationId = null
        selectedId = null
        tempId = ""
        mainId = ""
        occupationItems.clear()
        super.onCleared()
    }

    /**
     * Post main category event signal
     */
    fun postMainCategory(mainCategoryId: String) {
        mainCategoryEvent.value = mainCategoryId
    }

    /**
     * Post Id
     */
    fun postId(id: String) {
        idEvent.value = id
    }

    /**
     * Push attribute data
     */
    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * All master data temporal bucket push
     */
    fun setAllMasterWithRef(allMaster: AllMasterModel) {
        // Keeps a strong and a weak reference to the same object.
        this.allMaster = allMaster
        allMasterRef = WeakReference(allMaster)
    }

    /**
     * Main Id (update)
     */
    fun updateMainId(id: String) {
        mainId = id
    }

    /**
     * Registered Id (required)
     */
    fun setRegistrationId(id: String) {
        registrationId = id
    }

    /**
     * Temporal Id  (update)
     */
    fun updateTempId(id: String) {
        tempId = id
    }

    /**
     * Register temp
     */
    fun tempWalkThroughRegister() {
        viewModelScope.launch {
            progressEvent.value = true
            val result = callApiDirect {
                walkThroughUseCase.registerProfile(
                    registrationId,
                    selectedId,
                    tempId,
                    mainId,
                    occupationItems
                )
            }

            // Same success path as the main flow, except that it records TempRegisterTrackEvent.
            if (result !is ApiResult.Error) {
                trackEvent(TempRegisterTrackEvent)
                withContext(Dispatchers.IO) { walkThroughUseCase.finishWalkThrough() }
                progressEvent.value = false
                registerResultEvent.value = ViewModelEvent.Idle
            } else {
                progressEvent.value = false
                when (result.response.apiStatus) {
                    ApiStatus.MAINTENANCE -> maintenanceEvent.value = result.response
                    ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.value = result.response
                    // Both already-signed-in statuses still finish the walk-through, then send the
                    // response to registerResultEvent as ErrorOccurred rather than to
                    // sessionEvent.
                    ApiStatus.ALREADY_TEMP_SIGNED_IN,
                    ApiStatus.ALREADY_MAIN_SIGNED_IN -> {
                        withContext(Dispatchers.IO) { walkThroughUseCase.finishWalkThrough() }
                        registerResultEvent.value = ViewModelEvent.ErrorOccurred(result.response)
                    }
                    else -> {
                        sessionEvent.value = result.response
                    }
                }
            }
        }
    }

}
