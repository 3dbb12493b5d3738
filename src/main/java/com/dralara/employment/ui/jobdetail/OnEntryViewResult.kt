/*
 * Gets a login status Call from the view model's statusUseCase.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.status.LoginStatusModel
import retrofit2.Call

internal suspend fun onEntryViewResult(viewModel: JobDetailViewModel): Call<LoginStatusModel> =
    viewModel.statusUseCase.fetchStatus()
