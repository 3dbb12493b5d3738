/*
 * Sign-in statuses keyed by string codes. A code that matches no entry, such as "3", falls back to
 * NOT_SIGNIN.
 */
package com.dralara.employment.ui.common.constant

enum class SignInStatus(val status: String) {
    NOT_SIGNIN("0"), MAIN_SIGNIN("1"), TEMP_SIGNIN("2");

    companion object {
        fun findByStatus(status: String): SignInStatus = entries.find { it.status == status } ?: NOT_SIGNIN
    }
}
