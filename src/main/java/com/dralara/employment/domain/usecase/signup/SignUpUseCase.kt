/*
 * Declares walkthrough member registration, which returns Any, so callers must type-check the
 * result.
 */
package com.dralara.employment.domain.usecase.signup

/**
 * Abstraction for sign-up operations.
 */
interface SignUpUseCase {
    suspend fun memberRegisterByWalkthrough(
        userLastName: String?,
        userFirstName: String?,
        userLastReading: String?,
        userFirstReading: String?,
        loginId: String?,
        loginPw: String?
    ): Any
}
