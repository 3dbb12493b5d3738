/*
 * Sign-up route constants, each with an integer route code. There is one entry.
 */
package com.dralara.employment.ui.common.constant

enum class SignUpRouteType(val route: Int) {
    TEMP_SIGNIN_ROUTE(1001)
}
