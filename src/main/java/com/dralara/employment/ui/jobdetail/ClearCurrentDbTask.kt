/*
 * Removes the stored job offer result for one offer id, then clears the messages kept under that
 * id.
 */
package com.dralara.employment.ui.jobdetail

internal class ClearCurrentDbTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int
) {
    suspend fun run() {
        viewModel.jobDetailUseCase.deleteJobOfferResultDao(jobOfferDetailId)
        viewModel.jobDetailUseCase.clearMessagesByOfferId(jobOfferDetailId)
    }
}
