/*
 * A sealed set of reCAPTCHA failures that callers can match exhaustively: a singleton for an empty
 * token, an API error carrying its nullable status code, and a wrapper for any other exception.
 */
package com.dralara.employment.extension

sealed class RecaptchaException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    // トークンが空の場合
    object TokenEmptyException : RecaptchaException()

    // reCAPTCHA APIエラーが発生した場合
    data class ApiException(
        val code: Int?,
        override val message: String?,
        override val cause: Throwable?
    ) : RecaptchaException(message, cause)

    // その他の予期しないエラー
    data class UnexpectedException(override val cause: Throwable?) : RecaptchaException(cause = cause)
}
