/*
 * Retrofit contract for three sign-in requests. Each one is a form-encoded POST that returns an
 * unexecuted Call typed to its own response model, which the caller must run.
 */
package com.dralara.employment.infra.api.signin

import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SignInApi {
    @FormUrlEncoded
    @POST("/app/api/v2/sns/google")
    fun signInWithGoogle(
        @Field("acc_tok_gg") accTokGg: String
    ): Call<GoogleSignInModel>

    @FormUrlEncoded
    @POST("/app/api/v2/sns/facebook")
    fun signInWithFacebook(
        @Field("acc_tok_fb") accTokFb: String
    ): Call<FacebookSignInModel>

    @FormUrlEncoded
    @POST("/app/api/v2/login/login")
    fun signInWithMail(
        @Field("login_id") mailAddress: String,
        @Field("password") password: String,
        @Field("recaptcha_token") recaptchaToken: String
    ): Call<MailSignInModel>
}
