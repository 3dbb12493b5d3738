/*
 * Builds a Retrofit Call that sends the interested status for a work id to folderAddApiUrl;
 * nothing is sent until the caller runs the call.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

internal class InterestedStatusTask(
    private val viewModel: JobDetailViewModel,
    private val status: Boolean,
    private val workId: String,
    private val folderAddApiUrl: String
) {
    suspend fun run(): Call<BaseApiModel> =
        viewModel.interestedUseCase.createInterestedCall(
            status, workId, folderAddApiUrl
        )
}
