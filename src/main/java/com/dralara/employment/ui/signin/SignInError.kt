/*
 * Sign-in failures: password reset, or general with title and message Ints.
 */
package com.dralara.employment.ui.signin

sealed class SignInError {
    data object PasswordResetError : SignInError()

    data class GeneralError(
        val title: Int,
        val message: Int,
    ) : SignInError()
}
