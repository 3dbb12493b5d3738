/*
 * Maps recommended works to entities tagged with the job offer detail id and saves them through
 * the use case.
 */
package com.dralara.employment.ui.jobdetail

import app.jobdetail.builder.JobDetailMapper
import com.dralara.employment.domain.model.jobdetail.WorkListRecommendModel

// list が null のときは何もしない。
internal fun saveWorkListRecommend(
    viewModel: JobDetailViewModel,
    list: List<WorkListRecommendModel>?,
    jobOfferDetailId: Int,
) {
    list?.let {
        // An empty but non-null list still reaches saveRecommendList.
        viewModel.jobDetailUseCase.saveRecommendList(
            JobDetailMapper.toWorkListRecommendEntities(jobOfferDetailId, it)
        )
    }
}
