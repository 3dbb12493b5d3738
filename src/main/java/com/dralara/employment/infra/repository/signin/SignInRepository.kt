/*
 * Declares three sign-in routes: Google id token, Facebook access token, and id with password plus
 * a reCAPTCHA token. Each returns a Retrofit Call that the caller must still execute or enqueue.
 */
package com.dralara.employment.infra.repository.signin

import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import retrofit2.Call

interface SignInRepository {
    fun login(idToken: String): Call<GoogleSignInModel>

    fun loginWithFacebook(
        accTokFb: String
    ): Call<FacebookSignInModel>

    fun loginWithPassword(
        id: String,
        password: String,
        reCaptchaToken: String,
    ): Call<MailSignInModel>
}
