package com.dralara.employment.domain.usecase.status

import retrofit2.Call

/**
 * Abstraction for status-check domain operations.
 */
interface StatusUseCase {
    /**
     * The caller executes or enqueues the returned Retrofit Call.
     */
    fun fetchStatus(): Call<*>
}
