/*
 * Implements BaseUseCase by forwarding each call to a single repository. Network calls go to the
 * register-info and device repositories, and the device id is saved and read through the
 * preferences repository.
 */
package usecase

import com.dralara.employment.domain.usecase.base.BaseUseCase
import com.dralara.employment.infra.repository.device.DeviceRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.registerinfo.RegisterInfoRepository
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.device.DeviceIdModel
import retrofit2.Call

class DeviceRegistrationUseCase(
    private val preferencesRepository: PreferencesRepository,
    private val deviceRepository: DeviceRepository,
    private val registerInfoRepository: RegisterInfoRepository
): BaseUseCase
{
    override fun getDeviceCall(deviceId: String): Call<BaseApiModel> {
        return registerInfoRepository.fetchRegisterInfo(deviceId)
    }

    override fun getBaseCall(): Call<DeviceIdModel> {
        return deviceRepository.getDeviceId()
    }


    // Stores deviceId in preferences and makes no network call.
    override suspend fun fetchByDeviceId(deviceId: String) {
        preferencesRepository.saveDeviceId(null, null, deviceId)
    }


    // Reads the device id from preferences, using the same two null arguments that fetchByDeviceId
    // passes when saving.
    override suspend fun fetchDefault() = preferencesRepository.getDeviceId(null, null)
}
