/*
 * Retrofit interface that posts a device ID as a query parameter and parses the reply into a
 * BaseApiModel.
 */
package com.dralara.employment.infra.api.registinfo

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistInfoApi {
    @POST("/app/api/infomation/regist_info")
    fun postRegistInfo(@Query("device_id") deviceId: String): Call<BaseApiModel>
}
