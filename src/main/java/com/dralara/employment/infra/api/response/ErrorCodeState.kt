/*
 * Gives response types boolean checks that compare their errorCode with the code strings of
 * ErrorCode entries; an implementer supplies only errorCode and inherits every check.
 */
package com.dralara.employment.infra.api.response

import com.dralara.employment.util.error.ErrorCode

interface ErrorCodeState {
    /**
     * The checks use Kotlin ==, so they compare string contents, and each getter is recomputed on
     * every access.
     */
    val errorCode: String?
    val isAlreadyRegisteredMemberError: Boolean
        get() = (errorCode == ErrorCode.ALREADY_MAIL_MEMBER_REGISTER_ERROR.errorCode)

    val isShortCookie: Boolean
        get() = (errorCode == ErrorCode.SHORT_COOKIE_ERROR.errorCode)

    val isRequestBadError: Boolean
        get() = (errorCode == ErrorCode.REQUEST_BAD_ERROR.errorCode)

    val isMemberRegisterError: Boolean
        get() = (errorCode == ErrorCode.MEMBER_REGISTER_ERROR.errorCode)

    val isValidationError: Boolean
        get() = (errorCode == ErrorCode.VALIDATION_ERROR.errorCode)

    val isOtherError: Boolean
        get() = (errorCode == ErrorCode.OTHER_ERROR.errorCode)
}
