package com.dralara.employment.domain.usecase.signin

import retrofit2.Call

/**
 * Abstraction for sign-in domain operations.
 */
interface SignInUseCase {
    /**
     * Call-returning methods hand back a Retrofit Call, and the caller decides whether to execute
     * or enqueue it.
     */
    fun fetchSignInSession(): Call<*>
    suspend fun fetchSignInState(): Any
    fun signInWithRegistrationId(registrationId: String): Call<*>
    fun setMemberRegisterFromWebView(isMemberRegisterFromWebView: Boolean)
    fun isMemberRegisterFromWebView(): Boolean
    fun signInWithGoogle(idToken: String): Call<*>
    fun signInWithFacebook(accTokFb: String): Call<*>
    /**
     * reCaptchaToken is nullable, so sign-in can be requested without a token.
     */
    fun signIn(
        id: String,
        password: String,
        reCaptchaToken: String?
    ): Call<*>
}
