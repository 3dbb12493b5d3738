/*
 * Drives the splash screen's start-up decisions and publishes them as SplashEvent values on
 * liveEvent, or as the inherited maintenance, force-version-up and loading events. initialize
 * first obtains a device ID from local storage or the server, then registers it, and any
 * maintenance or force-version-up answer stops the flow with PostError. checkUserStatus chains a
 * login-status call and a walkthrough-config call and maps the result to one UserStatusType. Each
 * network call goes through the inherited apiCallForSplash and is launched in viewModelScope, so
 * it is cancelled with the ViewModel. The remaining methods forward to the use cases or the
 * tracker.
 */
package com.dralara.employment.ui.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.splash.SplashUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.util.Logger
import io.repro.android.Repro
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes trackerUseCase on to BaseViewModel and also keeps it here for its own tracking calls.
 */
class SplashViewModel(
    private val splashUseCase: SplashUseCase,
    private val statusUseCase: StatusUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * Exposed only through the read-only liveEvent getter, so only this class sets its value.
     */
    private val _liveEvent = BaseLiveDataEvent<SplashEvent>()
    val liveEvent: BaseLiveDataEvent<SplashEvent>
        get() = _liveEvent

    /**
     * Returns whatever splashUseCase.isMaintenance() reports; nothing else is checked.
     */
    fun isFirstLaunch(): Boolean = splashUseCase.isMaintenance()

    fun initialize() {
        viewModelScope.launch {
            splashUseCase.markSplashShown()
            // The locally stored ID, which is replaced below if the server supplies a non-empty
            // one.
            var deviceId = splashUseCase.getDeviceId()
            Logger.logVerbose("### deviceId:[$deviceId] ###")
            // The server is asked only when no ID is stored; an existing ID skips straight to
            // registration.
            if (deviceId.isEmpty()) {
                val deviceIdResponse =
                    apiCallForSplash("/app/api/device_id/generate_device_id") { splashUseCase.fetchDeviceStatus() }
                Logger.logVerbose("### deviceIdResponse:[$deviceIdResponse] ###")
                when (deviceIdResponse) {
                    is ApiResult.Success -> {
                        val result = deviceIdResponse.data
                        Logger.logVerbose("### result.response.deviceId:[${result.deviceId}] ###")
                        // A null or empty ID from the server leaves deviceId empty, which later
                        // leads to Proceed without registration.
                        result.deviceId?.let { did ->
                            if (did.isNotEmpty()) {
                                deviceId = did
                                Logger.logVerbose("### deviceId:[$deviceId] ###")
                                // Saving happens on the IO dispatcher; deviceId was already
                                // updated in memory, so registration below uses the new ID.
                                withContext(Dispatchers.IO) {
                                    splashUseCase.saveDeviceId(did)
                                }
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        // Only these two statuses end start-up; network, timeout or other errors
                        // fall through with an empty deviceId.
                        if (deviceIdResponse.response.apiStatus == ApiStatus.MAINTENANCE || deviceIdResponse.response.apiStatus == ApiStatus.FORCE_VERSION_UP) {
                            _liveEvent.value = SplashEvent.PostError(deviceIdResponse.response)
                            return@launch
                        }
                    }

                    else -> {}
                }
            }

            // Reached when nothing is stored and the fetch yielded no usable ID, so the screen
            // proceeds unregistered.
            if (deviceId.isEmpty()) {
                _liveEvent.value = SplashEvent.Proceed
                return@launch
            }
            // Registration is attempted at most twice; other errors fall through to Proceed
            var i = 0
            var event: SplashEvent? = null
            // Trace: a first call failing with a network error leaves event null and i becomes 1;
            // a second success sets Proceed and returns.
            while (i < 2) {
                when (val response =
                    apiCallForSplash("/app/api/infomation/regist_info") { splashUseCase.registerDevice(deviceId) }) {
                    is ApiResult.Success -> {
                        event = SplashEvent.Proceed
                    }

                    is ApiResult.Error -> {
                        // Any other error status leaves event null, so the loop tries again or
                        // ends.
                        if (response.response.apiStatus == ApiStatus.MAINTENANCE || response.response.apiStatus == ApiStatus.FORCE_VERSION_UP) {
                            event = SplashEvent.PostError(response.response)
                        }
                    }

                    else -> {}
                }
                if (event != null) {
                    _liveEvent.value = event ?: SplashEvent.Proceed
                    return@launch
                }
                i++
            }

            // Reached only after both attempts left event null, so this always emits Proceed.
            _liveEvent.value = event ?: SplashEvent.Proceed
        }
    }

    /**
     * Routes a failed call's status to the inherited events: maintenance and force-version-up pass
     * the whole response, network and timeout show a string message on loadingEvent.
     */
    private fun handleApiStatus(response: BaseApiModel) {
        when (response.apiStatus) {
            ApiStatus.MAINTENANCE -> {
                this.maintenanceEvent.value = response
            }

            ApiStatus.FORCE_VERSION_UP -> {
                this.forceVersionUpEvent.value = response
            }

            ApiStatus.NETWORK_ERROR -> {
                this.loadingEvent.value =
                    UiEvent.MessageEvent(
                        UiEvent.MessageText.StringRes(
                            R.string.error_network
                        )
                    )
            }

            ApiStatus.TIMEOUT_ERROR -> {
                this.loadingEvent.value =
                    UiEvent.MessageEvent(
                        UiEvent.MessageText.StringRes(
                            R.string.error_timeout
                        )
                    )
            }

            else -> {
                // Any other status shows an unexpected-error message carrying the response's
                // errorCode, or "A9999" when errorCode is null.
                splashEvent.value =
                    UiEvent.MessageEvent(
                        UiEvent.MessageText.Unexpected(
                            R.string.error_unexpected,
                            response.errorCode ?: "A9999"
                        )
                    )
            }
        }
    }

    /**
     * Hands the current time to splashUseCase.checkNotice on the IO dispatcher; the result is not
     * read.
     */
    fun deleteExpiredJobRepeatData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                splashUseCase.checkNotice(Calendar.getInstance())
            }
        }
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    /**
     * Returns splashUseCase.isForceUpdate() as it stands.
     */
    fun hasStoredSession(): Boolean = splashUseCase.isForceUpdate()

    fun setTrackingAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    fun resetLocalData() {
        splashUseCase.clearSession()
    }

    /**
     * Forwards the flag to splashUseCase.setFirstLaunch unchanged.
     */
    fun setPushEnabled(enabled: Boolean) {
        splashUseCase.setFirstLaunch(enabled)
    }

    /**
     * The context parameter is not read; the token comes from splashUseCase.checkVersion() on the
     * IO dispatcher.
     */
    fun registerFcmToken(context: Context) {
        viewModelScope.launch {
            val token = withContext(Dispatchers.IO) {
                splashUseCase.checkVersion()
            }
            // Runs back on the coroutine's own dispatcher after the IO work, so Repro receives the
            // token once it is obtained.
            Repro.setPushRegistrationID(token)
            Logger.logVerbose("### Repro device id: ${Repro.getDeviceID()}")
            Logger.logVerbose("### デバイストークン:$token ###")
        }
    }

    /**
     * Emits one Status event on success, or hands an error to handleApiStatus; the walkthrough
     * call runs only when the login status is not "0".
     */
    fun checkUserStatus() {
        viewModelScope.launch {
            when (val loginStatusResponse =
                apiCallForSplash("/app/api/v2/login/status") { statusUseCase.fetchStatus() }) {
                is ApiResult.Success -> {
                    val result = loginStatusResponse.data
                    // "0" maps to NOT_SIGNIN without fetching walkthrough data.
                    if (result.status == "0") {
                        _liveEvent.value = SplashEvent.Status(UserStatusType.NOT_SIGNIN)
                    } else {
                        when (val walkThroughResponse =
                            apiCallForSplash("/app/api/v2/walkthrough/user/regist_status") {
                                splashUseCase.fetchSplashConfig()
                            }) {
                            is ApiResult.Success -> {
                                val query = walkThroughResponse.data
                                Logger.logVerbose("### walkThroughStatus:[$query] ###")
                                // Status "2" maps to TEMP_SIGNIN; the walkthrough data fetched
                                // above is then only logged.
                                if (result.status == "2") {
                                    _liveEvent.value =
                                        SplashEvent.Status(UserStatusType.TEMP_SIGNIN)
                                } else {
                                    // Trace: wishFlg "1" with profFlg "0" gives
                                    // MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH; only exact "0"/"1"
                                    // strings match these branches.
                                    if (query.wishFlg == "0" && query.profFlg == "0") {
                                        _liveEvent.value =
                                            SplashEvent.Status(UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH)
                                    } else if (query.wishFlg == "1" && query.profFlg == "0") {
                                        _liveEvent.value =
                                            SplashEvent.Status(UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH)
                                    } else if (query.wishFlg == "0" && query.profFlg == "1") {
                                        _liveEvent.value =
                                            SplashEvent.Status(UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH)
                                    } else {
                                        // Any other pair, such as "1" and "1" or null flags,
                                        // counts as registered.
                                        _liveEvent.value =
                                            SplashEvent.Status(UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH)
                                    }
                                }
                            }

                            is ApiResult.Error -> handleApiStatus(walkThroughResponse.response)
                            else -> {}
                        }
                    }
                }

                is ApiResult.Error -> handleApiStatus(loginStatusResponse.response)
                else -> {}
            }
        }
    }

}
