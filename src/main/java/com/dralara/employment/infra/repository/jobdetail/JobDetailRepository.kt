/*
 * Job detail requests that all suspend, so they need a coroutine; one pages recommendations for a
 * work id by limit, and another uses a caller-built url.
 */
package com.dralara.employment.infra.repository.jobdetail

import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommendModel
import retrofit2.Call

/**
 * Each fetch returns the Call of its response model.
 */
interface JobDetailRepository {
    suspend fun fetchJobDetail(): Call<JobDetailSpotLightResponse>

    suspend fun fetchJobDetailList(limit: Int, workId: String): Call<WorkListRecommendModel>
    suspend fun fetchJobDetailByUrl(url: String): Call<JobOfferResultModel>
}
