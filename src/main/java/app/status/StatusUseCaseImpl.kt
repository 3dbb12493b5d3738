/*
 * Exposes the login status fetch as a use case. It passes back the repository's Call unchanged, so
 * the caller decides when and how it runs.
 */
package app.status

import com.dralara.employment.domain.usecase.status.StatusUseCase
import com.dralara.employment.infra.repository.status.StatusRepository
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import retrofit2.Call

class StatusUseCaseImpl(private val statusRepository: StatusRepository) : StatusUseCase {

    override fun fetchStatus(): Call<LoginStatusModel> {
        return statusRepository.fetchStatus()
    }
}
