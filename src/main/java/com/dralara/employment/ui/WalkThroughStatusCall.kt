/*
 * Returns homeUseCase's Retrofit Call for the walk-through status; the caller must execute or
 * enqueue it.
 */
package com.dralara.employment.ui

import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

internal fun MainViewModel.walkThroughStatusCall(): Call<WalkThroughStatusModel> =
    homeUseCase.getHomeCall()
