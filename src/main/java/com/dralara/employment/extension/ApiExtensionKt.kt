/*
 * Turns Retrofit calls into coroutine results and maps responses and exceptions to ApiResult
 * values, logging some failures through TrackerUseCase. A caller awaits a Call, then passes the
 * Response to toApiResponseResult, or passes a thrown exception to toNetworkErrorResult, which
 * falls back to toApiErrorResult. The response path checks, in order, the HTTP status, a version
 * header and the body type, then the body's status fields. Each tracking Bundle holds a compact
 * timestamp and truncated description strings.
 */
package com.dralara.employment.extension

import android.os.Build
import android.os.Bundle
import com.dralara.employment.R
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.ETNJsonParseException
import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.util.Logger
import com.dralara.employment.util.VersionChecker
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the enqueued call calls back. Non-2xx HTTP answers still come through onResponse
 * as a Response, so only transport failures are thrown from here.
 */
suspend fun <T> Call<T>.await(): Response<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Failures caused by cancelling the coroutine or the call are dropped instead of being
            // rethrown into a coroutine that is already finishing.
            if (continuation.isCancelled) return
            if (t is CancellationException) return
            continuation.resumeWithException(t)
        }
    })
    // Cancelling the coroutine cancels the HTTP request. The resulting onFailure is then ignored
    // by the checks above.
    continuation.invokeOnCancellation {
        cancel()
    }
}

/**
 * Always returns ApiResult.fromException(this). What varies is tracking: a JSON parse failure logs
 * three descriptions under appaccess, error code "B9999" logs under appaccess, "C9999" logs under
 * apiError, and any other code is not tracked.
 */
fun Exception.toApiErrorResult(trackerUseCase: TrackerUseCase, endPoint: String): ApiResult<Nothing> {
    Logger.logDebug("### e:[$this] ###")
    if (this is ETNJsonParseException) {
        val now = LocalDateTime.now()
        val currentTime = now.formatCompactTimestamp()
        val deviceModelName = android.os.Build.MODEL
        val osVersion = android.os.Build.VERSION.SDK_INT
        val description = "${currentTime}_$this".truncate()
        val description2 = "${currentTime}_${osVersion}_${endPoint}_${deviceModelName}".truncate()
        // Adds the exception's originalJSONString to the report, so the body that failed to parse
        // can be inspected.
        val description3 = "${currentTime}_${originalJSONString}".truncate()
        val trackerId = R.string.appaccess
        val bundle = Bundle().apply {
            putString("description", description)
            putString("description2", description2)
            putString("description3", description3)
        }
        trackerUseCase.trackWithBundle(trackerId, bundle)
    } else {
        val now = LocalDateTime.now()
        val currentTime = now.formatCompactTimestamp()
        val osVersion = android.os.Build.VERSION.SDK_INT
        val description = "${currentTime}_$this".truncate()
        val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
        // These are declared without values, so each branch below must assign both or return. The
        // last branch returns early for that reason.
        val trackerId: Int; val bundle: Bundle
        if (ApiResult.errorCodeFor(this) == "B9999") {
            trackerId = R.string.appaccess
            bundle = Bundle().apply {
            putString("description", description)
            putString("description2", description2)
            }
        } else if (ApiResult.errorCodeFor(this) == "C9999") {
            trackerId = R.string.apiError
            bundle = Bundle().apply {
                putString("description", description)
                putString("description2", description2)
            }
        }
        else {
            // Codes other than B9999 and C9999 return here without being tracked.
            return ApiResult.fromException(this)
        }
        trackerUseCase.trackWithBundle(trackerId, bundle)
    }
    return ApiResult.fromException(this)
}


/**
 * An SSLException becomes a NETWORK_ERROR with no tracking. Every other exception is classified by
 * toApiErrorResult.
 */
fun Exception.toNetworkErrorResult(trackerUseCase: TrackerUseCase, endPoint: String): ApiResult<Nothing> {
    if (this is SSLException) return ApiResult.Error(BaseApiModel(ApiStatus.NETWORK_ERROR))
    return toApiErrorResult(trackerUseCase, endPoint)
}

/**
 * Transforms an API [Response] into an [ApiResult]
 */
fun <T> Response<T>.toApiResponseResult(trackerUseCase: TrackerUseCase, endPoint: String): ApiResult<T> {
    val logger = Logger
    // A failed HTTP status is checked first, then the forced-update header, then the body. So a
    // maintenance body inside a 500 response is reported as HTTP_ERROR, not MAINTENANCE.
    return if (isSuccessful) {
        val headers = headers()
        // Badge events are posted for every successful response, including ones that are then
        // turned into errors below.
        headers.postBadgeEvents()
        val latestVersion = headers["enapp-version-android"]
        logger.logVerbose("### latestVersion:[$latestVersion] ###")
        // When the header names a newer version, FORCE_VERSION_UP is returned whatever the body
        // holds.
        if (VersionChecker.isNewerVersion(latestVersion)) {
            val m = BaseApiModel(ApiStatus.FORCE_VERSION_UP)
            return ApiResult.Error(m)
        }
        val now = LocalDateTime.now()
        val currentTime = now.formatCompactTimestamp()
        // A null body is not a BaseApiModel, so it goes to the else branch and is tracked as an
        // unexpected error.
        when (val data = body()) {
            is BaseApiModel -> {
                logger.logVerbose("### apiCall body is BaseApiModel ###")
                when {
                    // Maintenance outranks every other field, including a success flag.
                    data.maintenance != null -> {
                        data.apiStatus = ApiStatus.MAINTENANCE
                        ApiResult.Error(data)
                    }
                    // A TabMenuBadgeModel that carries an errorCode is not a success here. It
                    // falls through to the regist and response checks below.
                    data.errorCode == null && data is TabMenuBadgeModel -> {
                       ApiResult.Success(data)
                    }
                    // The sign-in models are judged only by their own success field and never
                    // reach the regist or response checks.
                    data is MailSignInModel -> {
                        if (data.login == "success") ApiResult.Success(data)
                        else {
                            data.apiStatus = ApiStatus.ERROR
                            // "A9999" is set, and the failure tracked, only when the server gave
                            // no code. A server-supplied code is kept and is not tracked.
                            if (data.errorCode == null) {
                                data.errorCode = "A9999"
                                val osVersion = android.os.Build.VERSION.SDK_INT
                                val description = "${currentTime}_Mail login error:${data.errorCode} body:${body()}".truncate()
                                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                                val trackerId = R.string.generalError
                                val bundle = Bundle().apply {
                                    putString("description", description)
                                    putString("description2", description2)
                                }
                                trackerUseCase.trackWithBundle(trackerId, bundle)
                            }
                            ApiResult.Error(data)
                        }
                    }
                    data is GoogleSignInModel -> {
                        if (data.response == "success") ApiResult.Success(data)
                        else {
                            data.apiStatus = ApiStatus.ERROR
                            if (data.errorCode == null) {
                                data.errorCode = "A9999"
                                val osVersion = android.os.Build.VERSION.SDK_INT
                                val description = "${currentTime}_Google login error:${data.errorCode} body:${body()}".truncate()
                                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                                val trackerId = R.string.generalError
                                val bundle = Bundle().apply {
                                    putString("description", description)
                                    putString("description2", description2)
                                }
                                trackerUseCase.trackWithBundle(trackerId, bundle)
                            }
                            ApiResult.Error(data)
                        }
                    }
                    data is FacebookSignInModel -> {
                        if (data.response == "success") ApiResult.Success(data)
                        else {
                            data.apiStatus = ApiStatus.ERROR
                            if (data.errorCode == null) {
                                data.errorCode = "A9999"
                                val osVersion = android.os.Build.VERSION.SDK_INT
                                val description = "${currentTime}_Facebook login error:${data.errorCode} body:${body()}".truncate()
                                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                                val trackerId = R.string.generalError
                                val bundle = Bundle().apply {
                                    putString("description", description)
                                    putString("description2", description2)
                                }
                                trackerUseCase.trackWithBundle(trackerId, bundle)
                            }
                            ApiResult.Error(data)
                        }
                    }
                    // Applies when regist is non-empty but not "success". Error code "8000"
                    // becomes SHORT_COOKIE_ERROR, and anything else becomes ERROR.
                    !data.regist.isNullOrEmpty() && data.regist != "success" -> {
                        // This else block first fills in and tracks a missing code, then yields
                        // ApiStatus.ERROR as its value.
                        data.apiStatus = if (data.errorCode == "8000") ApiStatus.SHORT_COOKIE_ERROR else {
                            if (data.errorCode == null) {
                                data.errorCode = "A9999"
                                val osVersion = android.os.Build.VERSION.SDK_INT
                                val description = "${currentTime}_regist != success error:${data.errorCode} body:${body()}".truncate()
                                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                                val trackerId = R.string.generalError
                                val bundle = Bundle().apply {
                                    putString("description", description)
                                    putString("description2", description2)
                                }
                                trackerUseCase.trackWithBundle(trackerId, bundle)
                            }
                            ApiStatus.ERROR
                        }
                        ApiResult.Error(data)
                    }
                    // The branch above has already taken any regist other than "success". So this
                    // succeeds when regist is "success" or response is "success". For example,
                    // regist = null with response = "ok" falls to the else branch.
                    !data.regist.isNullOrEmpty() || data.response == "success" -> ApiResult.Success(data)
                    else -> {
                        // Handles the response-based failure the same way as the regist failure
                        // above, with a different description prefix.
                        data.apiStatus = if (data.errorCode == "8000") ApiStatus.SHORT_COOKIE_ERROR else {
                            if (data.errorCode == null) {
                                data.errorCode = "A9999"
                                val osVersion = android.os.Build.VERSION.SDK_INT
                                val description = "${currentTime}_response != success error:${data.errorCode} body:${body()}".truncate()
                                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                                val trackerId = R.string.generalError
                                val bundle = Bundle().apply {
                                    putString("description", description)
                                    putString("description2", description2)
                                }
                                trackerUseCase.trackWithBundle(trackerId, bundle)
                            }
                            ApiStatus.ERROR
                        }
                        ApiResult.Error(data)
                    }
                }
            }
            else -> {
                logger.logVerbose("### apiCall body is! BaseApiModel ###")
                val osVersion = android.os.Build.VERSION.SDK_INT
                val description = "${currentTime}_${data}".truncate()
                val description2 = "${currentTime}_${osVersion}_${endPoint}".truncate()
                val trackerId = R.string.generalError
                val bundle = Bundle().apply {
                    putString("description", description)
                    putString("description2", description2)
                }
                trackerUseCase.trackWithBundle(trackerId, bundle)
                // A new model is returned, so the body's own content does not reach the caller.
                ApiResult.Error(BaseApiModel(ApiStatus.UNEXPECTED_ERROR, errorCode = "A9999"))
            }
        }
    } else {
        // Only the status code is kept: a 404 yields errorCode "404". This path is not tracked and
        // its headers are not read.
        logger.logVerbose("### apiCall response code:[${code()}] ###")
        ApiResult.Error(BaseApiModel(ApiStatus.HTTP_ERROR, errorCode = code().toString()))
    }
}
