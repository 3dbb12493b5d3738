/*
 * Signs a user in with Facebook, Google or an email and password, and reports each outcome to the
 * screen through LiveData events. Each flow calls a sign-in API first. On success it saves
 * cookies, records the auth method and starts token registration in its own coroutine. It then
 * fetches the session's walk-through flags, maps them to a UserStatusType, loads master data, and
 * emits SignInSucceeded on tokenEvent. Failures at any step go through postErrorEvent, which
 * chooses the event to fire from the apiStatus, the sign-in type and the error code. For Google,
 * handleActivityResult only extracts an id token from the result Intent and publishes it on
 * tokenEvent; googleSignIn is the separate API step.
 */
package com.dralara.employment.ui.signin

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.dralara.employment.R
import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.domain.usecase.recaptcha.RecaptchaUseCase
import com.dralara.employment.domain.usecase.signin.SignInUseCase
import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.MasterViewModel
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.SignInType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkMonitor
import app.tracking2.AuthMethodTrackEvent

/**
 * context is kept so each flow can build a CookieStore2 after a successful API call; masterUseCase
 * is only handed to the base class.
 */
class SignInViewModel(
        val context: Context,
        private val signInUseCase: SignInUseCase,
        private val statusUseCase: StatusUseCase,
        masterUseCase: MasterUseCase,
        private val trackerUseCase: TrackerUseCase,
        private val recaptchaUseCase: RecaptchaUseCase
) : MasterViewModel(masterUseCase, trackerUseCase) {

    /**
     * Carries the positive outcomes: a Google id token (which may be null), a SignUp URL, or
     * SignInSucceeded with the resolved status and master data.
     */
    val tokenEvent = BaseLiveDataEvent<SignInEvent2>()
    /**
     * Holds a pair of string resource ids (title, message); it is set only for
     * GOOGLE_ID_NOT_FOUND_ERROR.
     */
    val googleIdErrorEvent = BaseLiveDataEvent<Pair<Int, Int>>()
    /**
     * Set only from the MAIL_ADDRESS branch of postErrorEvent, for error codes that belong on the
     * form rather than a full-screen message.
     */
    val formErrorEvent = BaseLiveDataEvent<SignInError>()
    /**
     * Written only by checkUserStatus, which always posts TEMP_SIGNIN or NOT_SIGNIN, so null is
     * never posted here.
     */
    val userStatusEvent = BaseLiveDataEvent<UserStatusType?>()

    fun setTrackerAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * params defaults to null and is forwarded unchanged to the tracker.
     */
    fun sendTrackerEvent(eventId: Int, params: Map<String, String>? = null) {
        trackerUseCase.trackEvent(eventId, params)
    }

    /**
     * Flags are compared as strings: wishFlg "1" with profFlg "0" gives NOT_PROFILE_WALK_THROUGH.
     * Any pair not listed falls to REGISTERED, including "1"/"1", null flags and unexpected values
     * such as "2".
     */
    private fun resolveUserStatus(walkThroughStatus: WalkThroughStatusModel) = when {
        walkThroughStatus.wishFlg == "0" && walkThroughStatus.profFlg == "0" -> UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH
        walkThroughStatus.wishFlg == "1" && walkThroughStatus.profFlg == "0" -> UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
        walkThroughStatus.wishFlg == "0" && walkThroughStatus.profFlg == "1" -> UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
        else -> UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH
    }

    /**
     * Reads the Google account out of the sign-in result Intent and publishes the id token; it
     * makes no API call itself.
     */
    private fun googleSignInNewVersion(intent: Intent) {
        viewModelScope.launch {
            progressEvent.value = true
            // When offline, the Intent is never read, and only the network message is posted.
            if (!NetworkMonitor.isConnected()) {
                loadingEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.network_error_message))
                return@launch
            }
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                // getResult throws ApiException when the sign-in failed; any other failure type is
                // not caught here.
                val googleSignInAccount = task.getResult(ApiException::class.java)
                val oldToken = googleSignInAccount?.getIdToken()
                // The token itself is never logged, only "***" or "null" depending on whether it
                // exists.
                Logger.instance.logVerbose("### new version token:[" + (if (oldToken != null) "***" else null) + "] ###")
                // A null account or a null id token both reach the observer as a null token.
                tokenEvent.value = SignInEvent2.GoogleSignInIdToken(oldToken)
            } catch (e: ApiException) {
                Logger.instance.logDebug("### ApiException:[" + e.statusCode + "] ###")
                // A user cancel emits nothing. Every other status code emits a null token, so the
                // observer sees it the same way as a missing token.
                if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    tokenEvent.value = SignInEvent2.GoogleSignInIdToken(null)
                }
            }
        }
    }

    // エラーハンドリング
    private fun postErrorEvent(errorResponse: BaseApiModel, signin: SignInType?) {
        // Logs the sign-in type, which is null for session and master-data failures, along with
        // the status and error code.
        Logger.instance.logVerbose("### apiCall postErrorEvent signIn:[" + signin + "] response apiStatus:[" + errorResponse.apiStatus + "] errorCode:[" + errorResponse.errorCode + "] ###")

        // Statuses not listed here, SUCCESS among them, fall to the last branch and show the
        // unexpected-error message with the response's code, or "C9999" when the code is null.
        when (errorResponse.apiStatus) {
            ApiStatus.MAINTENANCE -> {
                maintenanceEvent.value = errorResponse
            }
            ApiStatus.FORCE_VERSION_UP -> {
                forceVersionUpEvent.value = errorResponse
            }
            ApiStatus.NETWORK_ERROR -> {
                loadingEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.network_error_message))
            }
            ApiStatus.TIMEOUT_ERROR -> {
                loadingEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.timeout_error_message))
            }
            // This status never comes from the server in this code; googleSignIn rewrites the
            // status for error code "9001" so that it lands here.
            ApiStatus.GOOGLE_ID_NOT_FOUND_ERROR -> {
                // googleId連携のエラーは専用のエラーハンドリング
                googleIdErrorEvent.value = Pair(R.string.google_id_not_found_error_title, R.string.google_id_not_found_error_message)
            }
            // The error code is read once. Because session and master-data failures pass a null
            // type, their ERROR responses always end in the generic unexpected message.
            ApiStatus.ERROR -> {
                var resultErrorCode: String? = errorResponse.errorCode
                when (signin) {
                    SignInType.FACEBOOK -> {
                        Logger.instance.logVerbose("### errorData:[" + AppSupportUtils.instance.toUtf8(errorResponse.errorData.toString()) + "] ###")
                        Logger.instance.logVerbose("### Facebook 連携API" + "の errorCode:" + resultErrorCode + " ###")
                        // The four listed codes send the whole response to redirectEvent. Any
                        // other code, such as "2001", shows the unexpected message with "2001",
                        // and a null code shows "C9999".
                        when (resultErrorCode) {
                            "9999", "5002", "5001", "1001" ->
                                redirectEvent.value = (errorResponse)
                            else ->  // エンドユーザー向けエラーから定義外のエラーコードは予期しないエラーとして扱う
                                splashEvent.value =
                                        (UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, resultErrorCode ?: "C9999")))
                        }
                    }
                    // Handles error codes in exactly the same way as the Facebook branch.
                    SignInType.GOOGLE -> {
                        Logger.instance.logVerbose("### errorData:[" + AppSupportUtils.instance.toUtf8(errorResponse.errorData.toString()) + "] ###")
                        Logger.instance.logVerbose("### Google 連携API" + "の errorCode:" + resultErrorCode + " ###")
                        when (resultErrorCode) {
                            "9999", "5002", "5001", "1001" ->
                                redirectEvent.value = (errorResponse)
                            else -> {
                                // エンドユーザー向けエラーから定義外のエラーコードは予期しないエラーとして扱う
                                splashEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, resultErrorCode ?: "C9999"))
                            }
                        }
                    }
                    // 通常サインイン（メールアドレス・パスワード）
                    SignInType.MAIL_ADDRESS -> {
                        // Logs the error payload before any decision; the listed codes "B9999",
                        // "C9999" and "A9999" go straight to the unexpected message.
                        Logger.instance.logVerbose("### errorData:[" + AppSupportUtils.instance.toUtf8(errorResponse.errorData.toString()) + "] ###")
                        when (resultErrorCode) {
                            "B9999", "C9999", "A9999" -> {
                                // エンドユーザー向けエラーから定義外のエラーコードは予期しないエラーとして扱う
                                splashEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, resultErrorCode ?: "C9999"))
                            }
                            else -> {
                                // "9100" asks for a password reset and "9001" shows the general
                                // form error. Any other code is split by whether it parses as an
                                // Int: "E0102" or a null code becomes a form error, while "4003"
                                // shows the unexpected message with "4003".
                                when (resultErrorCode) {
                                    "9100" -> {
                                        formErrorEvent.value = (SignInError.PasswordResetError)
                                    }
                                    "9001" -> {
                                        formErrorEvent.value = SignInError.GeneralError(R.string.sign_in_error_title, R.string.sign_in_error_message)
                                    }
                                    else -> {
                                        // 数値でないエラーコードはフォームのエラーとして扱う
                                        if (resultErrorCode?.toIntOrNull() == null) {
                                            formErrorEvent.value = SignInError.GeneralError(R.string.sign_in_error_title, R.string.sign_in_error_message)
                                        } else {
                                            // エンドユーザー向けエラーから定義外のエラーコードは予期しないエラーとして扱う
                                            splashEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, resultErrorCode ?: "C9999"))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // エンドユーザー向けエラーから定義外のエラーコードは予期しないエラーとして扱う
                        splashEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, resultErrorCode ?: "C9999"))
                    }
                }
            }
            else -> {
                // エラーコードは予期しないエラーとしてエラーコードを表示
                splashEvent.value = (UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.unexpected_error_message, errorResponse.errorCode ?: "C9999")))
            }
        }
    }

    /**
     * レジデーションIDの登録
     */
    private fun registerToken() {
        // The loop runs in a new coroutine, so callers return at once and their session request is
        // not ordered after registration. It makes at most two attempts, i = 0 and 1.
        viewModelScope.launch {
            // 最大2回試行する
            for (i in 0..1) {
                // The registration id is read off the main thread. A null id skips the API call
                // for that attempt, and the next attempt reads it again.
                val registrationId = withContext(Dispatchers.IO) { signInUseCase.fetchSignInState() }
                if (registrationId != null) {
                    val response = callApiDirect { signInUseCase.signInWithRegistrationId(registrationId) }
                    Logger.instance.run {
                        logVerbose("### registerToken result:[$response] ###")
                    }
                    // Only a Success whose regist equals "success" stops the loop; any other
                    // Success, or an unmatched result, counts as a failed attempt.
                    when (response) {
                        is ApiResult.Success -> {
                            // レスポンスのregistに"success"の文字列が返っているかを検証
                            if (response.value.regist == "success") return@launch
                        }
                        is ApiResult.Error -> {
                            // Maintenance and forced version-up end registration and raise their
                            // events. Any other error is retried once and then dropped without an
                            // event.
                            when (response.response.apiStatus) {
                                ApiStatus.MAINTENANCE -> {
                                    maintenanceEvent.value = response.response
                                    return@launch
                                }
                                ApiStatus.FORCE_VERSION_UP -> {
                                    forceVersionUpEvent.value = response.response
                                    return@launch
                                }
                                else -> {

                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Any outcome other than a Success whose status is the string "2", errors included, is
     * reported as NOT_SIGNIN.
     */
    fun checkUserStatus() {
        viewModelScope.launch {
            // The path string is passed to apiCall together with the request; its use happens
            // inside the base class.
            val response = apiCall("/app/api/v2/login/status") { statusUseCase.fetchStatus() }
            val status = if (response is ApiResult.Success && response.value.status == "2") {
                UserStatusType.TEMP_SIGNIN
            } else {
                UserStatusType.NOT_SIGNIN
            }
            userStatusEvent.value = status
        }
    }

    /* APIコール */
    fun facebookSignIn(accTokFb: String) {
        // Shows progress, calls the Facebook sign-in API with the Facebook access token, and then
        // branches on the returned status.
        viewModelScope.launch {
            progressEvent.value = true
            val response = callApiDirect() { signInUseCase.signInWithFacebook(accTokFb) }
            Logger.instance.logVerbose("### Facebook singin url: response:" + response + " ###")
            when (response) {
                is ApiResult.Error -> {
                    // Errors are tagged FACEBOOK, so that ERROR codes use the Facebook redirect
                    // list.
                    postErrorEvent(response.response, SignInType.FACEBOOK)
                }
                is ApiResult.Success -> {
                    // 連携時にはクッキーの値を1回処理の都度保存する。
                    CookieStore2(context).writeCookiesWithUserId()
                    // Cookies are saved before the status is checked, so they are written on the
                    // sign-up path as well.
                    val fbResult = response.value
                    when (fbResult.status) {
                        // Status 2 ends the flow with a SignUp event, using an empty string when
                        // signInUrl is null. No token registration or session fetch happens on
                        // this path.
                        2 -> {
                            tokenEvent.value = SignInEvent2.SignUp(fbResult.signInUrl
                                    ?: "")
                        }
                        else -> {
                            // Every other status value counts as a completed sign-in and is
                            // tracked under the "Facebook" label.
                            trackerUseCase.track(AuthMethodTrackEvent("Facebook"))
                            registerToken()
                            // userStatus Decide Request
                            val response2 = callApiDirect { signInUseCase.fetchSignInSession() }
                            // A session failure passes a null type, so an ERROR response here
                            // shows the unexpected message rather than a Facebook-specific one.
                            when (response2) {
                                is ApiResult.Error -> {
                                    postErrorEvent(response2.response, null)
                                }
                                is ApiResult.Success -> {
                                    // The walk-through flags returned by the session call decide
                                    // both the user status and which master data is loaded.
                                    val userStatusType: UserStatusType = resolveUserStatus(response2.value)
                                    // getMasterInfo belongs to the base class; its errorResponse
                                    // status decides between success and error handling, and the
                                    // enum is compared by identity.
                                    val masterData = getMasterInfo(userStatusType)
                                    // エラーハンドリング
                                    if (masterData.errorResponse.apiStatus === ApiStatus.SUCCESS) {
                                        tokenEvent.value = SignInEvent2.SignInSucceeded(userStatusType, masterData.allData)
                                    } else {
                                        postErrorEvent(masterData.errorResponse, null)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the Google id token to the sign-in API. Unlike the other two flows, it neither sets
     * progressEvent nor checks the network first.
     */
    fun googleSignIn(idToken: String) {
        viewModelScope.launch {
            val response = callApiDirect { signInUseCase.signInWithGoogle(idToken) }
            Logger.instance.logVerbose("### Google singin: response:" + response + " ###")
            when (response) {
                is ApiResult.Error -> {
                    // The response object is changed in place: code "9001" becomes
                    // GOOGLE_ID_NOT_FOUND_ERROR whatever its original status, which sends it to
                    // googleIdErrorEvent instead of the GOOGLE branch.
                    val responseBody: BaseApiModel = response.response
                    // Googleアカウント連携関連の特定エラーをハンドリング
                    if (responseBody.errorCode == "9001") {
                        // Googleアカウント連携(googleId存在しない場合)
                        responseBody.apiStatus = ApiStatus.GOOGLE_ID_NOT_FOUND_ERROR
                    }
                    // Any other error code keeps its status and is handled with the Google type.
                    postErrorEvent(responseBody, SignInType.GOOGLE)
                }
                else -> {
                    // 連携時にはクッキーの値を1回処理の都度保存する。
                    CookieStore2(context).writeCookiesWithUserId()
                    // Any result that is not an Error, not only Success, continues as a signed-in
                    // user.
                    trackerUseCase.track(AuthMethodTrackEvent("Google"))
                    registerToken()
                    // userStatus Decide Request
                    val response2 = callApiDirect { signInUseCase.fetchSignInSession() }
                    // The rest of the flow, through the session, status, master data and success
                    // event, matches the Facebook flow.
                    when (response2) {
                        is ApiResult.Error -> {
                            postErrorEvent(response2.response, null)
                        }
                        is ApiResult.Success -> {
                            val userStatusType: UserStatusType = resolveUserStatus(response2.value)
                            val masterData = getMasterInfo(userStatusType)
                            // エラーハンドリング
                            if (masterData.errorResponse.apiStatus === ApiStatus.SUCCESS) {
                                tokenEvent.value = SignInEvent2.SignInSucceeded(userStatusType, masterData.allData)
                            } else {
                                postErrorEvent(masterData.errorResponse, null)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the result Intent to the Google token extraction.
     */
    fun handleActivityResult(activity: AppCompatActivity, data: Intent) {
        googleSignInNewVersion(data)
    }

    /**
     * Checks connectivity, obtains a reCAPTCHA token, then calls the sign-in API with the
     * credentials and that token.
     */
    fun mailAddressSignIn(id: String, password: String) {
        viewModelScope.launch {
            progressEvent.value = true
            if (!NetworkMonitor.isConnected()) {
                loadingEvent.value = UiEvent.MessageEvent(UiEvent.MessageText.StringRes(R.string.network_error_message))
                return@launch
            }
            // Any throwable from fetching the token is caught, and the flow stops with the
            // reCAPTCHA error message and code "C9999".
            val reCaptchaTokenResult = runCatching {
                recaptchaUseCase.getRecaptchaToken()
            }
            reCaptchaTokenResult.exceptionOrNull()?.let {
                Logger.instance.logVerbose("### reCaptchaTokenResult exception:[" + it.toString() + "] ###")
                splashEvent.value = (UiEvent.MessageEvent(UiEvent.MessageText.Unexpected(R.string.recaptcha_error_message, "C9999")))
                return@launch
            }
            // This cannot throw, because a failed result has already returned above.
            val reCaptchaToken: String = reCaptchaTokenResult.getOrThrow()
            Logger.instance.logVerbose("### reCaptcha Token:[$reCaptchaToken] ###")

            // The reCAPTCHA token is sent with the id and password in one request.
            val response = callApiDirect { signInUseCase.signIn(id, password, reCaptchaToken) }
            when (response) {
                is ApiResult.Error -> {
                    // 成功ステータスのままのエラーはERRORとして扱う
                    if (response.response.apiStatus == ApiStatus.SUCCESS)
                        // An Error still marked SUCCESS would otherwise reach postErrorEvent's
                        // last branch. Rewriting it to ERROR sends it through the MAIL_ADDRESS
                        // code handling.
                        response.response.apiStatus = ApiStatus.ERROR
                    postErrorEvent(response.response, SignInType.MAIL_ADDRESS)
                }
                else -> {
                    // 連携時にはクッキーの値を1回処理の都度保存する。
                    CookieStore2(context).writeCookiesWithUserId()
                    // The auth method label is passed to the tracker as the literal string.
                    trackerUseCase.track(AuthMethodTrackEvent("メールアドレス"))
                    registerToken()
                    // userStatus Decide Request
                    val response2 = callApiDirect { signInUseCase.fetchSignInSession() }
                    // Session, status and master-data handling match the Google and Facebook
                    // flows, with null-type error reporting.
                    when (response2) {
                        is ApiResult.Error -> {
                            postErrorEvent(response2.response, null)
                        }
                        is ApiResult.Success -> {
                            val userStatusType: UserStatusType = resolveUserStatus(response2.value)
                            val masterData = getMasterInfo(userStatusType)
                            // エラーハンドリング
                            if (masterData.errorResponse.apiStatus === ApiStatus.SUCCESS) {
                                // Success is reported only after the master data has loaded with
                                // SUCCESS.
                                tokenEvent.value = SignInEvent2.SignInSucceeded(userStatusType, masterData.allData)
                            } else {
                                postErrorEvent(masterData.errorResponse, null)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
