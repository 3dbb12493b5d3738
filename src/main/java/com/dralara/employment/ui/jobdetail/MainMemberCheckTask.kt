/*
 * Obtains a Retrofit Call for the login status from the login status use case; the caller executes
 * it.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.status.LoginStatusModel
import retrofit2.Call

internal class MainMemberCheckTask(
    private val viewModel: JobDetailViewModel
) {
    suspend fun run(): Call<LoginStatusModel> =
        viewModel.loginStatusUseCase.fetchStatus()
}
