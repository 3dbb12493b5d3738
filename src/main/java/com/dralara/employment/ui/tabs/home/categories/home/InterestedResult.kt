/*
 * Wraps the view model's interestedUseCase, so a caller gets a Retrofit call built from the
 * interested flag, work id and folder URL given at construction.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

class InterestedResult(
    private val viewModel: HomeCategoryViewModel,
    private val isInterested: Boolean,
    private val workId: String,
    private val folderAddApiUrl: String
) {
    /**
     * The returned Call sends nothing until the caller executes or enqueues it.
     */
    suspend operator fun invoke(): Call<BaseApiModel> {
        return viewModel.interestedUseCase.createInterestedCall(
            isInterested = isInterested,
            workId = workId,
            folderAddApiUrl = folderAddApiUrl
        )
    }
}
