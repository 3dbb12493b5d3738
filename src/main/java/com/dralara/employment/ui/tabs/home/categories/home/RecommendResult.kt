/*
 * Hands out the view model's recommendation Retrofit call through an invokable object; no view
 * model state feeds its arguments.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.home.search.home.HomeWorkRecommendModel
import retrofit2.Call

class RecommendResult(
    private val viewModel: HomeCategoryViewModel
) {
    suspend operator fun invoke(): Call<HomeWorkRecommendModel> {
        return viewModel.homeSearchHomeUseCase.getRecommendCall()
    }
}
