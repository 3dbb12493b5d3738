package com.dralara.employment.domain.usecase.recaptcha

import com.dralara.employment.extension.awaitTask
import com.dralara.employment.extension.awaitTaskResult
import com.dralara.employment.extension.executeAwait
import com.dralara.employment.infra.repository.recaptcha.RecaptchaRepository
import com.google.android.gms.recaptcha.RecaptchaHandle

/**
 * Handles recaptcha related usecases.
 *
 * @param recaptchaRepository to proceed with recaptcha generation
 */
class RecaptchaUseCaseImpl(private val recaptchaRepository: RecaptchaRepository) :
    RecaptchaUseCase {
    override suspend fun getRecaptchaToken(): Any {
        // The handle from init is awaited first because both later calls need it.
        val recaptchaHandle = awaitTaskResult<RecaptchaHandle>(recaptchaRepository.init())
        val token = executeAwait<String>(recaptchaRepository.close3(recaptchaHandle))
        // The token is read before this task runs and is returned only after this task has been
        // awaited.
        awaitTask<Void>(recaptchaRepository.execute2(recaptchaHandle))
        return token
    }
}
