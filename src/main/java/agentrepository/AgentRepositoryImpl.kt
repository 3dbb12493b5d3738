/*
 * Registers the agent permission flag through an AgentApi client that ApiClientFactory builds anew
 * on every call.
 */
package agentrepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.agent.AgentApi
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.repository.agent.AgentRepository
import retrofit2.Call

class AgentRepositoryImpl : AgentRepository {

    /**
     * The Call is returned without being run; the caller executes or enqueues it.
     */
    override fun requestAgentPermission(permissionFlg: String): Call<BaseApiModel> =
        ApiClientFactory.createApiClient(0, null).create(AgentApi::class.java)
            .registerPermission(permissionFlg)
}
