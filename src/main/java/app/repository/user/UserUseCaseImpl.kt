/*
 * Implements UserUseCase by reading and writing the user id directly on
 * PreferencesRepository.userId, and a null id is stored as given.
 */
package app.repository.user

import com.dralara.employment.domain.usecase.user.UserUseCase
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

class UserUseCaseImpl(
    private val preferencesRepository: PreferencesRepository
) : UserUseCase {

    override fun saveUserId(userId: String?) {
        preferencesRepository.userId = userId
    }

    override fun getUserId(): String? {
        return preferencesRepository.userId
    }
}
