/*
 * Three sign-in methods, plain constants with no attached data or logic.
 */
package com.dralara.employment.ui.common.constant

enum class SignInType {
    FACEBOOK,
    GOOGLE,
    MAIL_ADDRESS
}
