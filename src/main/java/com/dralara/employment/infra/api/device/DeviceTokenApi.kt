/*
 * Declares a Retrofit endpoint that registers a registration ID with the server and reads the
 * reply into the shared base response model.
 */
package com.dralara.employment.infra.api.device

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Device Token（DeviceToken）API.
 */
interface DeviceTokenApi {

    /**
     * The ID is sent as a URL query parameter, not in the POST body.
     */
    @POST("/app/api/device_token/regist_registration_id")
    fun registerRegistrationId(
        @Query("registration_id") registrationId: String
    ): Call<BaseApiModel>
}
