/*
 * Serves the home screen by forwarding each method to exactly one repository call: device, status
 * or desired. Results pass through unchanged, with no mapping, caching or error handling. The
 * suspend methods must be called from a coroutine.
 */
package app.home

import com.dralara.employment.domain.usecase.home.HomeUseCase
import com.dralara.employment.infra.repository.desired.DesiredRepository
import com.dralara.employment.infra.repository.device.DeviceRepository
import com.dralara.employment.infra.repository.status.StatusRepository

class HomeUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val statusRepository: StatusRepository,
    private val desiredRepository: DesiredRepository,
) : HomeUseCase {
    /**
     * Not suspend: it returns whatever fetchWalkthrough returns, unchanged, for the caller to run.
     */
    override fun getHomeCall() = statusRepository.fetchWalkthrough()
    override suspend fun fetchHomeData() = deviceRepository.getFcmToken()
    override fun createRegistrationCall(registrationId: String) = deviceRepository.registerDeviceToken(registrationId)
    /**
     * Both arguments are passed in the same order to fetchDesiredByQueryId.
     */
    override suspend fun fetchByUrlAndQuery(url: String, query: String) = desiredRepository.fetchDesiredByQueryId(url, query)
    override suspend fun fetchHomeInfo() = desiredRepository.fetchDesiredList()
}
