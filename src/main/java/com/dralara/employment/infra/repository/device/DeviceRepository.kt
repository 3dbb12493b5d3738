/*
 * Device contract with mixed styles: two methods return unexecuted Calls, while the FCM token
 * lookup suspends and may yield null.
 */
package com.dralara.employment.infra.repository.device

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.device.DeviceIdModel
import retrofit2.Call

interface DeviceRepository {
    fun getDeviceId(): Call<DeviceIdModel>
    suspend fun getFcmToken(): String?
    fun registerDeviceToken(registrationId: String): Call<BaseApiModel>
}
