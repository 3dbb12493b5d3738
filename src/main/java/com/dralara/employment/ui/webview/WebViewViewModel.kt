/*
 * Backs the web view screen: each public action either forwards straight to a tracker, sign-in or
 * web view use case, or launches a coroutine in viewModelScope that calls an API through
 * callApiDirect and branches on ApiResult. Screen-specific outcomes go out as WebViewState values
 * on liveDataEvent, while failures go to the shared maintenanceEvent, forceVersionUpEvent,
 * loadingEvent, splashEvent and redirectEvent channels. The longest path is the Facebook sign-in:
 * sign in, write cookies, register the token in up to two attempts, fetch the walk-through flags,
 * map them to a UserStatusType, load master data and only then emit SignInState. Because each of
 * these steps runs sequentially inside one coroutine, an early return at any step means no later
 * state is emitted.
 */
package com.dralara.employment.ui.webview

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import app.tracking2.AuthMethodTrackEvent

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.domain.usecase.signin.SignInUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.domain.usecase.webview.WebViewUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.MasterViewModel
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The event fields and helpers used here but not declared here, such as maintenanceEvent,
 * progressEvent, callApiDirect and getMasterInfo, come from its supertypes; context is kept so
 * that a CookieStore2 can be built after a successful Facebook sign-in.
 */
class WebViewViewModel(
    val context: Context,
    private val webViewUseCase: WebViewUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val signInUseCase: SignInUseCase,
    masterUseCase :MasterUseCase,
    private val walkThroughUseCase: WalkThroughUseCase
) : MasterViewModel(masterUseCase,trackerUseCase), WebViewContract.ViewModel {

    /**
     * Every screen-specific result is published here as a WebViewState, whereas maintenance,
     * forced update and generic errors use the inherited events instead.
     */
    val liveDataEvent = BaseLiveDataEvent<WebViewState>()

    /**
     * Both flags are compared as strings, and any combination not matched exactly falls through to
     * REGISTERED. For example, wishFlg "1" with profFlg "0" gives NOT_PROFILE, while "1" with "1",
     * or a value such as "2" or null, gives REGISTERED.
     */
    private fun determineUserStatus(walkThroughStatus: WalkThroughStatusModel): UserStatusType {
        return when {
            walkThroughStatus.wishFlg == "0" && walkThroughStatus.profFlg == "0" ->
                UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH
            walkThroughStatus.wishFlg == "1" && walkThroughStatus.profFlg == "0" ->
                UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
            walkThroughStatus.wishFlg == "0" && walkThroughStatus.profFlg == "1" ->
                UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
            else ->     UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH
        }
    }

    private fun postErrorEvent(response: BaseApiModel) {

        Logger.logVerbose("### postErrorEvent call apiStatus:[${response.apiStatus}] errorCode:[${response.errorCode}] ###")

        // Network and timeout failures post a string-resource message on loadingEvent, but every
        // other status, including ERROR, posts an Unexpected message on splashEvent. When
        // errorCode is null, "C9999" is shown in its place.
        when(response.apiStatus) {
            ApiStatus.MAINTENANCE -> maintenanceEvent.setValue(response)
            ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.setValue(response)
            ApiStatus.NETWORK_ERROR -> loadingEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.network_error_message)))
            ApiStatus.TIMEOUT_ERROR -> loadingEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.timeout_error_message)))
            else -> splashEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message,response.errorCode ?: "C9999")))
        }
    }

    /**
     * Works like postErrorEvent except for ApiStatus.ERROR, where the error code picks between a
     * redirect, a generic unexpected message and a Facebook-specific message.
     */
    private fun postFacebookSignInErrorEvent(response: BaseApiModel) {

        Logger.logVerbose("### postFacebookSignInErrorEvent call apiStatus:[${response.apiStatus}] errorCode:[${response.errorCode}] ###")

        when (response.apiStatus) {

            ApiStatus.MAINTENANCE        -> maintenanceEvent.setValue(response)

            ApiStatus.FORCE_VERSION_UP   -> forceVersionUpEvent.setValue(response)

            ApiStatus.NETWORK_ERROR      ->
                loadingEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.network_error_message)))

            ApiStatus.TIMEOUT_ERROR      ->
                loadingEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.timeout_error_message)))

            ApiStatus.ERROR -> {

                // errorData is read only so that it can be logged in UTF-8 form; it does not
                // affect which event is posted.
                val errorData = response.errorData.toString()
                val errorCode = response.errorCode

                Logger.logVerbose("### errorData:[${AppSupportUtils.toUtf8(errorData)}] ###")
                Logger.logVerbose("### Facebook 連携APIの errorCode:${response.errorCode} ###")

                // The four listed codes hand the whole response to redirectEvent, and the three
                // listed codes show the unexpected message with that code.
                when (errorCode) {

                    "5001", "1001", "5002", "9999" -> redirectEvent.setValue(response)

                    "A9999", "B9999", "C9999" ->
                        splashEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message,response.errorCode ?: "C9999")))

                    else -> {
                        // A null or non-numeric code such as "E01" shows the Facebook sign-in
                        // message, while any other numeric code such as "1234" shows the
                        // unexpected message carrying "1234".
                        if (errorCode?.toIntOrNull() == null) {
                            splashEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.facebook_sign_in_error_message)))
                        } else {
                            splashEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message,response.errorCode ?: "C9999")))
                        }
                    }
                }
            }

            else ->
                splashEvent.setValue(UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message,response.errorCode ?: "C9999")))
        }
    }

    /**
     * isFromBack is not used for any decision here; it is only carried into both result states so
     * that the observer knows which path asked. The raw flags are passed on as they are, not
     * mapped through determineUserStatus.
     */
    override fun checkWalkThroughStatus(isFromBack: Boolean) {
        viewModelScope.launch {
            val walkThroughStatus = callApiDirect {
                walkThroughUseCase.fetchMaster()
            }

            Logger.logVerbose("### handleWalkThroughMovement:$walkThroughStatus ###")

            when (walkThroughStatus) {
                is ApiResult.Error -> {
                    liveDataEvent.setValue(WebViewState.WalkThroughErrorState(isFromBack))
                }
                is ApiResult.Success -> {
                    Logger.logVerbose("### handleWalkThroughMovement:$walkThroughStatus ###")
                    liveDataEvent.setValue(
                        WebViewState.WalkThroughSuccessState(
                            walkThroughStatus.data.wishFlg,
                            walkThroughStatus.data.profFlg,
                            isFromBack
                        )
                    )
                }
            }
        }
    }

    fun trackEvent(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

    fun trackEventWithBundle(eventId: Int, bundle: Bundle) {
        trackerUseCase.trackWithBundle(eventId, bundle)
    }

    fun clearWebViewData() {
        webViewUseCase.clearCookies()
    }

    /**
     * Reads through the same use case that updateSignInState writes with
     * setMemberRegisterFromWebView.
     */
    fun isSignedIn(): Boolean = signInUseCase.isMemberRegisterFromWebView()

    /**
     * progressEvent is raised before the request so that the screen shows progress during the
     * network call.
     */
    override fun logFacebookIn(accTokFb: String) {
        viewModelScope.launch {
            progressEvent.setValue(true)

            val faceBookSignInResult = callApiDirect { signInUseCase.signInWithFacebook(accTokFb) }

            Logger.logVerbose("### Facebook singin url: response:$faceBookSignInResult ###")

            when (faceBookSignInResult) {
                is ApiResult.Error -> {
                    postFacebookSignInErrorEvent(faceBookSignInResult.response)
                }
                is ApiResult.Success -> {
                    // Cookies are written as soon as sign-in succeeds, before the status check, so
                    // the status 2 path also has them.
                    CookieStore2(context).writeCookiesWithUserId()

                    faceBookSignInResult.data.run {
                        // Status 2 emits the sign-in URL, or an empty string when it is null, and
                        // ends the flow without tracking, token registration or master loading.
                        // Any other status records the Facebook auth-method event and continues.
                        if (status == 2) {
                            Logger.logVerbose("### Facebook response status = 2 ###")
                            liveDataEvent.setValue(WebViewState.SignInFacebookState(signInUrl ?: ""))
                            return@launch
                        } else {
                            trackerUseCase.track(AuthMethodTrackEvent("Facebook"))
                        }
                    }

                    // At most two registration attempts are made. A null token skips an attempt,
                    // and a "success" result ends the loop early. Maintenance or forced update
                    // aborts the whole sign-in, and any other failure retries. After the second
                    // attempt the flow moves on to the session fetch even if registration never
                    // succeeded.
                    for (i in 0..1) {
                        // The token is read on the IO dispatcher so that the read stays off the
                        // main thread.
                        val token = withContext(Dispatchers.IO) { signInUseCase.fetchSignInState() } ?: continue

                        val registerTokenResult =
                            callApiDirect {
                                signInUseCase.signInWithRegistrationId(token)
                            }

                        if (registerTokenResult is ApiResult.Success && registerTokenResult.data.regist == "success") {
                            break
                        } else if (registerTokenResult is ApiResult.Error && registerTokenResult.response.apiStatus == ApiStatus.MAINTENANCE) {
                            maintenanceEvent.setValue(registerTokenResult.response)
                            return@launch
                        } else if (registerTokenResult is ApiResult.Error && registerTokenResult.response.apiStatus == ApiStatus.FORCE_VERSION_UP) {
                            forceVersionUpEvent.setValue(registerTokenResult.response)
                            return@launch
                        }
                    }

                    Logger.logVerbose("### ウォークスルー登録状態を取得する ###")

                    // The session call returns the walk-through flags that decide which
                    // UserStatusType the sign-in ends with.
                    val walkThroughStatusResult = callApiDirect {
                        signInUseCase.fetchSignInSession()
                    }

                    when (walkThroughStatusResult) {
                        is ApiResult.Error -> {
                            postErrorEvent(walkThroughStatusResult.response)
                        }
                        is ApiResult.Success -> {
                            val walkThroughStatus = walkThroughStatusResult.data

                            Logger.logVerbose("### ウォークスルー登録状態:[$walkThroughStatus] ###")

                            val userStatus = determineUserStatus(walkThroughStatus)

                            // getMasterInfo reports failure through errorResponse.apiStatus rather
                            // than through ApiResult, so SUCCESS is checked explicitly before
                            // SignInState is emitted.
                            val masterResult = getMasterInfo(userStatus)

                            when (masterResult.errorResponse.apiStatus) {
                                ApiStatus.SUCCESS -> {
                                    liveDataEvent.setValue(
                                        WebViewState.SignInState(
                                            userStatus,
                                            masterResult.allData
                                        )
                                    )
                                }
                                else -> postErrorEvent(masterResult.errorResponse)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Error logging is fire-and-forget: a successful post and most failures are silently ignored,
     * and only a forced update or maintenance reaches the user.
     */
    override fun logWebViewError(errorLog: WebViewErrorLogPostModel) {
        viewModelScope.launch {
            val result = callApiDirect { webViewUseCase.postErrorLog(errorLog) }

            when (result) {
                is ApiResult.Success -> {}
                is ApiResult.Error -> {
                    when (result.response.apiStatus) {
                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(result.response)
                        }
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(result.response)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /* レジストID登録 */
    override fun registerToken() {
        // Repeats the two-attempt registration loop from logFacebookIn, so any change to one
        // should be mirrored in the other. Apart from maintenance and forced update, the outcome
        // is never published.
        viewModelScope.launch {
            for (i in 0..1) {
                val token = withContext(Dispatchers.IO) { signInUseCase.fetchSignInState() } ?: continue

                val result = callApiDirect {
                    signInUseCase.signInWithRegistrationId(token)
                }

                if (result is ApiResult.Success && result.data.regist == "success") {
                    break
                } else if (result is ApiResult.Error && result.response.apiStatus == ApiStatus.MAINTENANCE) {
                    maintenanceEvent.setValue(result.response)
                    return@launch
                } else if (result is ApiResult.Error && result.response.apiStatus == ApiStatus.FORCE_VERSION_UP) {
                    forceVersionUpEvent.setValue(result.response)
                    return@launch
                }
            }
        }
    }

    fun setTrackerAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * Sends the tracker's queued events through flushEvents; no user attributes are changed.
     */
    fun clearTracker() {
        trackerUseCase.flushEvents()
    }

    fun updateSignInState(isSignIn: Boolean) {
        signInUseCase.setMemberRegisterFromWebView(isSignIn)
    }

    /**
     * The badge counts come from the same response as fetchWebViewUrl. Each count is turned into a
     * string, and the full data is also attached for the observer. Failures other than maintenance
     * or forced update publish nothing.
     */
    override fun updateBadges() {
        viewModelScope.launch {

            val tabRes = callApiDirect { webViewUseCase.fetchWebViewUrl() }

            when (tabRes) {
                is ApiResult.Success -> liveDataEvent.setValue(
                    WebViewState.BadgeCounts(
                        tabRes.data.folderBadgeCount.toString(),
                        tabRes.data.scoutBadgeCount.toString(),
                        tabRes.data.messageBadgeCount.toString(),
                        tabRes.data.agentBadgeVisible,
                        tabRes.data
                    )
                )
                is ApiResult.Error -> {
                    when (tabRes.response.apiStatus) {
                        ApiStatus.MAINTENANCE -> {
                            maintenanceEvent.setValue(tabRes.response)
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            forceVersionUpEvent.setValue(tabRes.response)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
