/*
 * Supplies a page of work results by returning the paged Retrofit call from the view model's
 * homeSearchHomeUseCase.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.home.search.home.HomeWorkAiModel
import retrofit2.Call

class AiResult(
    private val viewModel: HomeCategoryViewModel
) {
    suspend operator fun invoke(): Call<HomeWorkAiModel> {
        // The first argument follows workList size, so 30 loaded items give getPagedCall(30, 50).
        return viewModel.homeSearchHomeUseCase
            .getPagedCall(viewModel.workList.size, 50)
    }
}
