/*
 * Contract that sends a permission flag string and returns an unexecuted Call with the base
 * response model.
 */
package com.dralara.employment.infra.repository.agent

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

interface AgentRepository {
    fun requestAgentPermission(permissionFlg: String): Call<BaseApiModel>
}
