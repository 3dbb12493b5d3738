/*
 * Events from sign-in: open sign-up at a URL, success with user status and all master data, or a
 * possibly null Google ID token.
 */
package com.dralara.employment.ui.signin

import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * サインイン関連のイベント
 */
sealed class SignInEvent2 {
    data class SignUp(
        val url: String,
    ) : SignInEvent2()

    data class SignInSucceeded(
        val type: UserStatusType,
        val allMaster: AllMasterModel,
    ) : SignInEvent2()

    data class GoogleSignInIdToken(
        val idToken: String?,
    ) : SignInEvent2()
}
