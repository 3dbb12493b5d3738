/*
 * Maps the recommended works from the API response into entities tagged with the offer id, and
 * saves them through the job detail use case in one call.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend
import app.jobdetail.builder.JobDetailMapper

internal class WorkListLoadTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int,
    private val workListRecommend: List<WorkListRecommend>
) {
    suspend fun run() {
        viewModel.jobDetailUseCase.saveRecommendList(
            JobDetailMapper.toWorkListRecommendEntitiesFromApi(
                jobOfferDetailId,
                workListRecommend
            )
        )
    }
}
