/*
 * Retrofit contract for the walkthrough sign-up: it sends the request object as the body through
 * the configured converter and returns an unexecuted Call.
 */
package com.dralara.employment.infra.api.signup

import com.dralara.employment.infra.api.request.WalkthroughSignUpRequest
import com.dralara.employment.infra.api.response.WalkthroughSignUpJson
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApi {
    @POST("/app/api/v2/walkthrough/user/signup")
    fun signUpWalkthrough(
        @Body body: WalkthroughSignUpRequest
    ): Call<WalkthroughSignUpJson>
}
