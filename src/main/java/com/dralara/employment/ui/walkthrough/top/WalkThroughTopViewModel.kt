/*
 * Decides where the walk-through top screen goes after a tap, and loads that screen's background
 * image and master data. checkUserStatus fetches the login status and, unless the user is
 * unauthenticated, the walk-through status, then maps both to a UserStatusType. It wraps that type
 * in one of three navigation events chosen by the tapped button. Navigation decisions go out on
 * topNavigationEvent; background, master and completion results go out on resultEvent. API
 * failures go through dispatchApiMsg to the maintenance, forced-version-up or session events
 * inherited from MasterViewModel.
 */
package com.dralara.employment.ui.walkthrough.top

import androidx.lifecycle.viewModelScope
import network.NetworkMonitor
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.MasterViewModel
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughTopTapType
import com.dralara.employment.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalkThroughTopViewModel(
    private val walkThroughUseCase: WalkThroughUseCase,
    masterUseCase: MasterUseCase,
    private val statusUseCase: StatusUseCase,
    private val trackerUseCase: TrackerUseCase
) : MasterViewModel(masterUseCase, trackerUseCase) {

    /**
     * Carries Background, WalkThroughInfo and Empty results. Navigation decisions use the separate
     * stream below, so observers of one never see the other's events.
     */
    private val resultEvent = BaseLiveDataEvent<ITopEvent>()
    fun getResultEvent() = resultEvent
    private val topNavigationEvent = BaseLiveDataEvent<ITopEvent>()
    /**
     * The JVM name of this getter becomes topNavigationEvent, so Java callers must call
     * topNavigationEvent() instead of getNavigationEvent().
     */
    @JvmName("topNavigationEvent")
    fun getNavigationEvent() = topNavigationEvent

    /**
     * The tap type only picks the event class: MEMBER_REG gives CheckMemberRegistStatus, LOGIN
     * gives CheckLoginStatus, and any other value gives CheckWalkThroughStatus. The two API calls
     * run one after the other, never in parallel.
     */
    fun checkUserStatus(type: WalkThroughTopTapType) {
        viewModelScope.launch {
            progressEvent.value = true
            val loginStatus = callApiDirect { statusUseCase.fetchStatus() }
            Logger.instance.logVerbose("### loginStatus:[$loginStatus] ###")
            // An Error result is forwarded as a screen-level message and ends the flow. Any other
            // non-Success result ends it at the next check without emitting anything.
            if (loginStatus is ApiResult.Error) {
                dispatchApiMsg(loginStatus.response)
                return@launch
            }
            if (loginStatus !is ApiResult.Success) return@launch
            // The cast assumes the success payload is a LoginStatusModel; any other type throws
            // ClassCastException inside the coroutine.
            val loginModel = loginStatus.value as LoginStatusModel
            // 未認証
            if (loginModel.status == "0") {
                topNavigationEvent.value = when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.NOT_SIGNIN
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.NOT_SIGNIN)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.NOT_SIGNIN)
                }
                return@launch
            }
            // Reached only when the login status is not "0", so unauthenticated users never
            // trigger this second request.
            val walkThroughStatus = callApiDirect { walkThroughUseCase.fetchMaster() }
            Logger.instance.logVerbose("### walkThroughStatus:[$walkThroughStatus] ###")
            if (walkThroughStatus is ApiResult.Error) {
                dispatchApiMsg(walkThroughStatus.response)
                return@launch
            }
            if (walkThroughStatus !is ApiResult.Success) return@launch
            val walkThroughModel = walkThroughStatus.value as WalkThroughStatusModel
            // Status "2" takes priority over the walk-through flags. Otherwise the flag pair
            // decides: for example, status "1" with wishFlg "1" and profFlg "0" yields
            // MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH. Any pair other than the three checked
            // combinations, such as "1"/"1" or an unexpected value, falls through to
            // MAIN_SIGNIN_REGISTERED_WALK_THROUGH.
            topNavigationEvent.value = if (loginModel.status == "2") {
                when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.TEMP_SIGNIN
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.TEMP_SIGNIN)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.TEMP_SIGNIN)
                }
            } else if (walkThroughModel.wishFlg == "0" && walkThroughModel.profFlg == "0") {
                when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH)
                }
            } else if (walkThroughModel.wishFlg == "1" && walkThroughModel.profFlg == "0") {
                when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH)
                }
            } else if (walkThroughModel.wishFlg == "0" && walkThroughModel.profFlg == "1") {
                when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH)
                }
            } else {
                when (type) {
                    WalkThroughTopTapType.MEMBER_REG -> ITopEvent.CheckMemberRegistStatus(
                        UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH
                    )
                    WalkThroughTopTapType.LOGIN -> ITopEvent.CheckLoginStatus(UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH)
                    else -> ITopEvent.CheckWalkThroughStatus(UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH)
                }
            }
        }
    }

    fun markShown() {
        walkThroughUseCase.markWalkThroughShown()
    }

    /**
     * Any status other than MAINTENANCE or FORCE_VERSION_UP, including unknown ones, is posted to
     * sessionEvent with the whole response as its value.
     */
    private fun dispatchApiMsg(
        response: BaseApiModel
    ) {
        val event = when (response.apiStatus) {
            ApiStatus.MAINTENANCE -> maintenanceEvent
            ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent
            else -> sessionEvent
        }
        event.value = response
    }

    fun trackEvent(eventType: ITrackEvent) {
        trackerUseCase.track(eventType)
    }

    /**
     * The bitmap is loaded on the IO dispatcher first, and connectivity is checked only
     * afterwards. When offline, null is posted even if a bitmap was obtained.
     */
    fun getBackgroundBitmap() {
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                walkThroughUseCase.loadBitmap("https://assets.example/imageFile/app/walkthrough/start_screen_android.jpg")
            }
            if (!NetworkMonitor.isConnected()) {
                resultEvent.value = ITopEvent.Background(null)
            } else {
                resultEvent.value = ITopEvent.Background(bitmap)
            }
        }
    }

    /**
     * Loads master info for the given status and reports whether the wish step counts as complete,
     * along with all the loaded data.
     */
    fun getWalkThroughMaster(type: UserStatusType) {
        viewModelScope.launch {
            progressEvent.value = true
            Logger.instance.logVerbose("### UserStatusType:[$type] ###")
            val result = getMasterInfo(type)
            // The error response is checked on every call; only ApiStatus.SUCCESS lets the flow
            // continue to the completion decision.
            if (result.errorResponse.apiStatus != ApiStatus.SUCCESS) {
                dispatchApiMsg(result.errorResponse)
                return@launch
            }
            val allData = result.allData
            var isWishComplete = true
            // For NOT_SIGNIN, completion is whatever isMasterValid reports, computed on IO.
            // MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH keeps the default true. Every other status, for
            // example TEMP_SIGNIN, is forced to false.
            when (type) {
                UserStatusType.NOT_SIGNIN -> {
                    isWishComplete = withContext(Dispatchers.IO) {
                        walkThroughUseCase.isMasterValid(allData)
                    }
                }
                UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH -> {
                }
                else -> {
                    isWishComplete = false
                }
            }
            Logger.instance.logVerbose("### isWishComplete:[$isWishComplete] ###")
            resultEvent.value = ITopEvent.WalkThroughInfo(isWishComplete, allData)
        }
    }

    fun moveToHome() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                walkThroughUseCase.finishWalkThrough()
            }
            // Empty is posted only after finishWalkThrough has returned on the IO
            // dispatcher.
            resultEvent.value = ITopEvent.Empty
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike finishWalkThrough, which moveToHome runs
     * on IO.
     */
    fun setWishFlag(isRegist: Boolean) {
        walkThroughUseCase.setMemberRegistCompleted(isRegist)
    }

    /**
     * Forwards the flag unchanged to setFetchProfileComplete, also synchronously on the calling
     * thread.
     */
    fun setProfileFlag(isRegist: Boolean) {
        walkThroughUseCase.setFetchProfileComplete(isRegist)
    }
}
