/*
 * Produces a reCAPTCHA token by running the repository's Play services tasks in strict order: open
 * a handle, execute with it, then close it.
 */
package com.dralara.employment.domain.usecase.recaptcha

import com.dralara.employment.extension.awaitTask
import com.dralara.employment.extension.awaitTaskResult
import com.dralara.employment.extension.executeAwait
import com.dralara.employment.infra.repository.recaptcha.RecaptchaRepository
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.Task

/**
 * Handles recaptcha related usecases.
 *
 * @param recaptchaRepository to proceed with recaptcha generation
 */
class RecaptchaUseCaseImpl(private val recaptchaRepository: RecaptchaRepository) :
    RecaptchaUseCase {
    /**
     * Both later calls need the handle from init. The token is returned only after closeTask
     * completes, so the handle is released before the caller gets the token.
     */
    override suspend fun getRecaptchaToken(): String {
        val recaptchaHandle = recaptchaRepository.init().awaitTaskResult() as RecaptchaHandle
        val token = (recaptchaRepository.executeTask(recaptchaHandle) as Task<RecaptchaResultData>).executeAwait()
        recaptchaRepository.closeTask(recaptchaHandle).awaitTask()
        return token
    }
}
