/*
 * Declares the sign-in operations, most of which return a Retrofit Call the caller must execute.
 * It also declares a suspend state lookup and a stored web-view registration flag.
 */
package com.dralara.employment.domain.usecase.signin

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

/**
 * Abstraction for sign-in domain operations.
 */
interface SignInUseCase {
    fun fetchSignInSession(): Call<WalkThroughStatusModel>
    suspend fun fetchSignInState(): String?
    fun signInWithRegistrationId(registrationId: String): Call<BaseApiModel>
    /**
     * Paired with isMemberRegisterFromWebView, which reads back the flag set here.
     */
    fun setMemberRegisterFromWebView(isMemberRegisterFromWebView: Boolean)
    fun isMemberRegisterFromWebView(): Boolean
    fun signInWithGoogle(idToken: String): Call<GoogleSignInModel>
    fun signInWithFacebook(accTokFb: String): Call<FacebookSignInModel>
    /**
     * reCaptchaToken is nullable, so callers may attempt mail sign-in without a token.
     */
    fun signIn(
        id: String,
        password: String,
        reCaptchaToken: String?
    ): Call<MailSignInModel>
}
