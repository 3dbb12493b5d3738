/*
 * Retrofit contract for a GET of login status that takes no parameters and returns an unexecuted
 * Call.
 */
package com.dralara.employment.infra.api.status

import com.dralara.employment.infra.api.model.status.LoginStatusModel
import retrofit2.Call
import retrofit2.http.GET

interface StatusApi {
    @GET("/app/api/v2/login/status")
    fun getLoginStatus(): Call<LoginStatusModel>
}
