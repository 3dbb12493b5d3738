/*
 * Declares a Retrofit endpoint that fetches secret scout data with a parameterless GET and parses
 * it into SecretScoutModel.
 */
package com.dralara.employment.infra.api.home.search.secretscout

import com.dralara.employment.infra.api.model.home.search.home.SecretScoutModel
import retrofit2.Call
import retrofit2.http.GET

interface SecretScoutApi {

    /**
     * シークレットスカウト取得API
     */
    @GET("/app/api/v2/scout/secret_scout")
    fun getSecretScout(): Call<SecretScoutModel>

}
