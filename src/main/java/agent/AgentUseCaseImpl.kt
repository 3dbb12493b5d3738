/*
 * Stores in preferences the time the agent permission dialog was closed and reports whether a full
 * day has passed since then, with 0 meaning no stored time. Permission updates are passed straight
 * to the agent repository.
 */
package agent

import com.dralara.employment.domain.usecase.agent.AgentUseCase
import com.dralara.employment.infra.repository.agent.AgentRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

class AgentUseCaseImpl(
    private val agentRepository: AgentRepository,
    private val preferencesRepository: PreferencesRepository
) : AgentUseCase {

    override fun saveTime(time: Long) {
        preferencesRepository.agentPermissionDialogCloseTime = time
    }

    override fun resetAgent() {
        preferencesRepository.agentPermissionDialogCloseTime = 0
    }

    override suspend fun updatePermissionFlg(permission: String) = agentRepository.requestAgentPermission(permission)

    override fun isTimeElapsed(time: Long): Boolean {
        val previousTime = preferencesRepository.agentPermissionDialogCloseTime
        if (previousTime == 0L) {
            return false
        }
        // The threshold is 1000*60*60*24 = 86,400,000. With a stored 1,000, a time of 86,401,000
        // returns true and 86,400,999 returns false. Before saveTime, or after resetAgent, the
        // stored value is 0 and the result is false.
        return time - previousTime >= (1000 * 60 * 60 * 24)
    }
}
