/*
 * Turns one fetched job detail response into entities and saves them through the use case. It then
 * builds the list cells and posts them, with the bottom button area, to the view model's list
 * event. The view model's companyOpened, applicationOpened and loaded flags shape the cells, so
 * loaded is set before the cells are built. postSuccess runs last, after the detail event is
 * posted.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import app.joboffer.result.JobOfferResultEntity
import app.jobdetail.builder.JobDetailMapper
import app.jobdetail.builder.JobDetailModelMapper

internal class InitialListResponseTask(
    private val viewModel: JobDetailViewModel,
    private val jobOfferDetailId: Int,
    private val response: JobOfferResultModel
) {
    suspend fun run() {
        // Every mapper gets the same jobOfferDetailId, so all rows saved below belong to one
        // offer.
        val jobOfferResult: JobOfferResultEntity =
            JobDetailMapper.toJobOfferResultEntity(jobOfferDetailId, response)
        val jobChangeInterviewList =
            JobDetailMapper.toJobChangeInterviewEntities(jobOfferDetailId, response)
        val screeningPointList =
            JobDetailMapper.toScreeningPointEntities(jobOfferDetailId, response)
        val topMessage =
            JobDetailMapper.toTopMessageEntities(jobOfferDetailId, response)
        val engageList =
            JobDetailMapper.toEngageEntities(jobOfferDetailId, response)
        val mapList =
            JobDetailMapper.toMapEntities(jobOfferDetailId, response)

        viewModel.jobDetailUseCase.saveJobDetail(
            jobOfferResult,
            jobChangeInterviewList,
            screeningPointList,
            topMessage,
            engageList,
            mapList
        )

        // True only when every listed screening and application field is null or empty; for
        // example, a non-empty screeningStep1 makes it false. It is stored on the view model
        // because the cell builder below reads it back from there.
        viewModel.loaded = jobOfferResult.screeningStep1.isNullOrEmpty() &&
            jobOfferResult.screeningStep5.isNullOrEmpty() &&
            jobOfferResult.screeningStep7.isNullOrEmpty() &&
            jobOfferResult.screeningStep8.isNullOrEmpty() &&
            jobOfferResult.screeningStep9.isNullOrEmpty() &&
            jobOfferResult.screeningStep10.isNullOrEmpty() &&
            jobOfferResult.screeningProcess.isNullOrEmpty() &&
            jobOfferResult.applicationMethod.isNullOrEmpty() &&
            jobOfferResult.applicationDivision.isNullOrEmpty() &&
            jobOfferResult.screeningStep10.isNullOrEmpty()

        val listForCells: List<JobDetailBaseModel> =
            JobDetailMapper.buildJobDetailCells(
                jobOfferResult,
                jobChangeInterviewList,
                screeningPointList,
                topMessage,
                engageList,
                mapList,
                viewModel.companyOpened,
                viewModel.applicationOpened,
                viewModel.loaded
            )

        // The separator index is taken from the finished cell list, so this must follow
        // buildJobDetailCells; the bottom button area then receives that index.
        val labelsIndex = viewModel.getIndexSeparatorCell(listForCells)

        // A null company name is posted as an empty string.
        viewModel.listEvent.postValue(
            JobDetailUiEvent.Detail(
                response.companyName ?: "",
                response.workId,
                listForCells,
                JobDetailModelMapper().buildBottomButtonArea(jobOfferResult, labelsIndex)
            )
        )

        viewModel.postSuccess()
    }
}
