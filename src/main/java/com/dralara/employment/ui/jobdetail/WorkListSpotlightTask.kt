/*
 * Delegates to the view model's loadWorkList for one offer id and work id, and returns its cell
 * list, which may be null.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel

internal class WorkListSpotlightTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int,
    private val workId: String
) {
    suspend fun run(): List<JobDetailBaseModel>? =
        viewModel.loadWorkList(jobOfferDetailId, workId)
}
