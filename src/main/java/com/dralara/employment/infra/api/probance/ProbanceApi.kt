/*
 * Retrofit interface that posts a ProbanceRequest body with site and flow as query parameters; the
 * Unit call type discards any response body.
 */
package com.dralara.employment.infra.api.probance

import com.dralara.employment.infra.api.request.ProbanceRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ProbanceApi {
    @POST("/webtrax/data/rtflow.action")
    fun postRtflow(@Query("site") site: String, @Query("flow") flow: String, @Body body: ProbanceRequest): Call<Unit>
}
