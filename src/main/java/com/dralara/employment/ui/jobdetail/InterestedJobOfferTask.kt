/*
 * Reads the stored job offer result entity for one offer id through the job detail use case.
 */
package com.dralara.employment.ui.jobdetail

import app.joboffer.result.JobOfferResultEntity

internal class InterestedJobOfferTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int
) {
    suspend fun run(): JobOfferResultEntity =
        viewModel.jobDetailUseCase.getJobOfferResultDao(jobOfferDetailId)
}
