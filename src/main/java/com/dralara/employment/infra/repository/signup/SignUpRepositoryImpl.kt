/*
 * Runs walkthrough sign-up and maps its outcome into an ApiResult. The Retrofit call is created on
 * the IO dispatcher and awaited, and any thrown exception becomes a failure through
 * ApiError.fromException. A successful HTTP response is checked through its headers before its
 * body, and a non-success status becomes an Unexpected error carrying the status code.
 */
package com.dralara.employment.infra.repository.signup

import com.dralara.employment.extension.await
import com.dralara.employment.extension.hasNewerAppVersion
import com.dralara.employment.extension.postBadgeEvents
import com.dralara.employment.infra.api.request.WalkthroughSignUpRequest
import com.dralara.employment.infra.api.response.WalkthroughSignUpJson
import com.dralara.employment.infra.api.signup.SignUpApi
import com.dralara.employment.infra.api.status.StatusApi
import app.net.ApiClientFactory
import apiresult.ApiResult
import apiresult.Failure
import apiresult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import apierror.ApiError

class SignUpRepositoryImpl : SignUpRepository {
    override suspend fun memberRegisterByWalkthrough(
        body: WalkthroughSignUpRequest
    ): ApiResult<WalkthroughSignUpJson> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // The status API is served by its own client
                (if (SignUpApi::class == StatusApi::class) {
                    ApiClientFactory.createDefaultClient(0, null)
                } else {
                    ApiClientFactory.createApiClient(0, null)
                })
                    .create(SignUpApi::class.java)
                    .signUpWalkthrough(body)
            }.await()
        }.fold(
            onSuccess = { res ->
                return@fold if (res.isSuccessful) {
                    val headers = requireNotNull(res.headers())
                    // Badge events are posted for every successful response, including ones then
                    // reported as Unauthorized.
                    headers.postBadgeEvents()
                    if (headers.hasNewerAppVersion()) {
                        // A newer app version in the headers overrides the HTTP success and yields
                        // Unauthorized.
                        Failure(ApiError.Unauthorized)
                    } else {
                        // An empty body on a success response yields Unexpected with code A9999.
                        res.body()?.let { Success(it) }
                            ?: Failure(ApiError.Unexpected("A9999"))
                    }
                } else {
                    // For example, a 500 response yields Unexpected("500").
                    Failure(ApiError.Unexpected(res.code().toString()))
                }
            }, onFailure = { cause ->
                return@fold Failure(ApiError.fromException(cause))
            }
        )
    }
}
