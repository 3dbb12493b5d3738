/*
 * Returns homeUseCase's Retrofit Call for registering the given token; the caller must execute or
 * enqueue it.
 */
package com.dralara.employment.ui

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

internal fun MainViewModel.registrationCallForToken(token: String): Call<BaseApiModel> =
    homeUseCase.createRegistrationCall(token)
