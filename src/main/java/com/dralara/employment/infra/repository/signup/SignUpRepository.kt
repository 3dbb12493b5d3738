/*
 * Declares walkthrough member registration as a suspend call returning an ApiResult of the sign-up
 * response.
 */
package com.dralara.employment.infra.repository.signup

import com.dralara.employment.infra.api.request.WalkthroughSignUpRequest
import com.dralara.employment.infra.api.response.WalkthroughSignUpJson
import apiresult.ApiResult

interface SignUpRepository {
    suspend fun memberRegisterByWalkthrough(
        body: WalkthroughSignUpRequest
    ): ApiResult<WalkthroughSignUpJson>
}
