/*
 * Invokes the given suspending lambda and returns its Retrofit Call unchanged.
 */
package com.dralara.employment.receiver

import retrofit2.Call

internal suspend fun apiCallResponse1(apiCall: suspend () -> Call<Any>) = apiCall()
