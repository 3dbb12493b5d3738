/*
 * Maps the three sign-in repository calls one to one onto SignInApi. Each returns the Retrofit
 * Call without executing it, so the caller decides when and how to run it.
 */
package signinrepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import com.dralara.employment.infra.api.signin.SignInApi
import com.dralara.employment.infra.repository.signin.SignInRepository
import retrofit2.Call

class SignInRepositoryImpl : SignInRepository {

    /**
     * This is a getter, not a stored value, so every login call builds a new client and a new
     * SignInApi through ApiClientFactory; nothing is cached between calls.
     */
    private val api: SignInApi
        get() = ApiClientFactory.createApiClient(0, null).create(SignInApi::class.java)

    override fun login(idToken: String): Call<GoogleSignInModel> = api.signInWithGoogle(idToken)

    override fun loginWithFacebook(accTokFb: String): Call<FacebookSignInModel> =
        api.signInWithFacebook(accTokFb)

    override fun loginWithPassword(
        id: String,
        password: String,
        reCaptchaToken: String,
    ): Call<MailSignInModel> = api.signInWithMail(id, password, reCaptchaToken)
}
