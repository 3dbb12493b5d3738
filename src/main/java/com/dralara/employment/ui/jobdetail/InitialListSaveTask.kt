/*
 * Deletes the saved job offer result for this offer id, then clears the messages stored under that
 * id.
 */
package com.dralara.employment.ui.jobdetail

internal class InitialListSaveTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int
) {
    suspend fun run() {
        viewModel.jobDetailUseCase.deleteJobOfferResultDao(jobOfferDetailId)
        viewModel.jobDetailUseCase.clearMessagesByOfferId(jobOfferDetailId)
    }
}
