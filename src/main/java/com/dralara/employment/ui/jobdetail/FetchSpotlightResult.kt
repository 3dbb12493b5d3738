package com.dralara.employment.ui.jobdetail

import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import retrofit2.Call

// useCase から API 呼び出しを行い、その Call を返す。
internal suspend fun fetchSpotlightResult(viewModel: JobDetailViewModel): Call<JobDetailSpotLightResponse> =
    viewModel.jobDetailUseCase.fetchJobDetail()
