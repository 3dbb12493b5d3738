/*
 * Sends the user's agent permission choice through AgentUseCase and reports the outcome once
 * through resultLiveData, sending some API statuses to the base class events instead. It also
 * stores when the agent screen was shown and, once the use case reports the interval elapsed,
 * resets both the use case state and the permission modal prefs.
 */
package com.dralara.employment.ui.tabs.agent

import android.content.Context
import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.usecase.agent.AgentUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgentViewModel internal constructor(
    private val agentUseCase: AgentUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {
    /**
     * Mutable one-shot event kept private; views observe it only through the read-only
     * resultLiveData.
     */
    private val resultEvent: BaseLiveDataEvent<PermissionResult> = BaseLiveDataEvent()
    val resultLiveData: LiveData<PermissionResult> = resultEvent

    /**
     * flg is the string sent to the API for each choice.
     */
    private enum class PERMISSION(val flg: String) {
        USE("1"), NOT_USE("0")
    }

    /**
     * Progress is turned off after the call returns, whatever the result, before the result is
     * handled.
     */
    private fun registerPermission(permission: PERMISSION) = viewModelScope.launch {
        progressEvent.value = true

        val result = callApiDirect { agentUseCase.updatePermissionFlg(permission.flg) }
        progressEvent.value = false
        when (result) {
            is ApiResult.Success -> {
                resultEvent.setValue(
                    if (permission == PERMISSION.USE) PermissionResult.Agreed
                    else PermissionResult.Declined
                )
            }
            is ApiResult.Error -> {
                val apiModel = result.response
                // Maintenance, forced version up and short cookie errors go to the base class
                // events, so resultLiveData observers receive nothing for them; every other error
                // status arrives as PermissionResult.Error.
                when (apiModel.apiStatus) {
                    ApiStatus.MAINTENANCE -> maintenanceEvent.value = apiModel
                    ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.value = apiModel
                    ApiStatus.SHORT_COOKIE_ERROR -> navigationEvent.value = apiModel
                    else -> resultEvent.setValue(PermissionResult.Error(apiModel))
                }
            }
            else -> Unit
        }
    }

    fun agreePermission(): Job = registerPermission(PERMISSION.USE)

    fun declinePermission(): Job = registerPermission(PERMISSION.NOT_USE)

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /**
     * Saves the current epoch milliseconds, which isTimeElapsed later compares against.
     */
    fun saveDisplayTime() {
        agentUseCase.saveTime(Calendar.getInstance().timeInMillis)
    }

    fun resetPermissionModalIfExpired(context: Context) {
        val now: Long = Calendar.getInstance().timeInMillis
        if (agentUseCase.isTimeElapsed(now)) {
            agentUseCase.resetAgent()
            PermissionModalPrefs.resetPermissionModal(context)
        }
    }

}
