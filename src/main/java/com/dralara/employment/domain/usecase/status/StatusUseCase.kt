/*
 * Exposes a single status check that returns an unexecuted Retrofit Call for the login status
 * model.
 */
package com.dralara.employment.domain.usecase.status

import com.dralara.employment.infra.api.model.status.LoginStatusModel
import retrofit2.Call

/**
 * Abstraction for status-check domain operations.
 */
interface StatusUseCase {
    fun fetchStatus(): Call<LoginStatusModel>
}
