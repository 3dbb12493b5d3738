/*
 * Builds a Retrofit Call for the job detail at the given URL; nothing is sent until the caller
 * executes or enqueues it.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import retrofit2.Call

internal class InitialListFetchTask(
    private val viewModel: JobDetailViewModel,
    private val url: String
) {
    suspend fun run(): Call<JobOfferResultModel> =
        viewModel.jobDetailUseCase.fetchByUrl(url)
}
