/*
 * Hands out the view model's secret scout Retrofit call; unlike AiResult, it reads no view model
 * state.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.home.search.home.SecretScoutModel
import retrofit2.Call

class SecretScoutResult(
    private val viewModel: HomeCategoryViewModel
) {
    suspend operator fun invoke(): Call<SecretScoutModel> {
        return viewModel.homeSearchHomeUseCase.getSecretScoutCall()
    }
}
