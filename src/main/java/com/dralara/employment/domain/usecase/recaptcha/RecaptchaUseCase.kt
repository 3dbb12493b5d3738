package com.dralara.employment.domain.usecase.recaptcha

/**
 * Interface for recaptcha usecases.
 */
interface RecaptchaUseCase {
    /**
     * Fetches a recaptcha token.
     *
     * @return the generated recaptcha token
     */
    suspend fun getRecaptchaToken(): String
}
