package com.dralara.employment.infra.repository.signin

import retrofit2.Call

interface SignInRepository {
    fun login(idToken: String): Call<*>

    fun loginWithFacebook(
        accTokFb: String
    ): Call<*>

    /**
     * Password login also needs a reCAPTCHA token from the caller.
     */
    fun loginWithPassword(
        id: String,
        password: String,
        reCaptchaToken: String,
    ): Call<*>
}
