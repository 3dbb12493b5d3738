/*
 * Provides the FCM use case by passing each new token to DeviceRepository.registerDeviceToken.
 */
package device

import com.dralara.employment.domain.usecase.fcm.FcmUseCase
import com.dralara.employment.infra.repository.device.DeviceRepository

class DeviceRepositoryUseCaseImpl(
    private val deviceRepository: DeviceRepository,
) : FcmUseCase {

    override suspend fun registerToken(token: String) = deviceRepository.registerDeviceToken(token)
}
