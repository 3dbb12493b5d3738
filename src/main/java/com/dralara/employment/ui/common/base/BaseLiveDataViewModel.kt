/*
 * Registers the device once an id is known: registerInfo reads a saved id off the main thread,
 * asks the API for one if it is empty, then sends the registration call. With no id, registration
 * is skipped. A maintenance or forced version-up error reaches the view through event as a
 * PostError; other failures end silently.
 */
package com.dralara.employment.ui.common.base

import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.usecase.base.BaseUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.base.livedata.ApiResult as ApiResponse
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseLiveDataViewModel(
    private val baseUseCase: BaseUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase), BaseContract.ViewModel {
    /**
     * Set only when registration stops on maintenance or a forced version-up.
     */
    val event = BaseLiveDataEvent<Any?>()
    
    override fun registerInfo() {
        viewModelScope.launch {
            var deviceId = withContext(Dispatchers.IO) {
                baseUseCase.fetchDefault()
            }
            Logger.logVerbose("### deviceId:[$deviceId] ###")
            // An empty id makes the code request a new one from the API.
            if (deviceId.isEmpty()) {
                val deviceIdResponse = callApiDirect {
                    baseUseCase.getBaseCall()
                }
                Logger.logVerbose("### deviceIdResponse:[$deviceIdResponse] ###")
                when (deviceIdResponse) {
                    is ApiResponse.Success -> {
                        // A null or empty deviceId in a successful response leaves the id empty,
                        // so the check below ends the coroutine.
                        deviceIdResponse.value.deviceId?.takeIf { it.isNotEmpty() }?.let { response ->
                            // デバイスIDを取得出来たので格納
                            deviceId = response
                            withContext(Dispatchers.IO) {
                                baseUseCase.fetchByDeviceId(response)
                            }
                        }
                    }
                    else -> {}
                }
            }
            if (deviceId.isEmpty()) return@launch
            
            // デバイス情報を登録 最大2回試行し、メンテナンス・強制バージョンアップ時は中断
            for (i in 0 until 2) {
                when (val response = callApiDirect {
                    baseUseCase.getDeviceCall(deviceId)
                }) {
                    is ApiResponse.Success -> {
                        // 成功すれば終了
                        return@launch
                    }
                    is ApiResponse.Error -> {
                        // メンテナンスチェック
                        if (response.response.apiStatus == ApiStatus.MAINTENANCE || response.response.apiStatus == ApiStatus.FORCE_VERSION_UP) {
                            // viewModelScope runs on the main dispatcher, so the value can be set
                            // directly here.
                            event.value = ApiResult.PostError(response.response)
                            return@launch
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    
    /**
     * Forwards the name and value unchanged to the tracker use case.
     */
    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }
}
