/*
 * Retrofit endpoint that POSTs the flag as the permission_flg query parameter and returns a
 * BaseApiModel.
 */
package com.dralara.employment.infra.api.agent

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AgentApi {
    @POST("/app/api/v2/agent/regist_permission")
    fun registerPermission(@Query("permission_flg") permissionFlg: String): Call<BaseApiModel>
}
