/*
 * Passes each sign-in step to one repository and returns its result unchanged, keeping no state of
 * its own. The three sign-in calls go to SignInRepository. The walkthrough status comes from
 * StatusRepository. Reading and registering the push token go to DeviceRepository. The web-view
 * registration flag is kept in PreferencesRepository.
 */
package signin

import com.dralara.employment.domain.usecase.signin.SignInUseCase
import com.dralara.employment.infra.repository.device.DeviceRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.signin.SignInRepository
import com.dralara.employment.infra.repository.status.StatusRepository

/**
 * Sign-in by Google, Facebook or mail; after it, the walkthrough status of the session and the
 * push token registration.
 */
class SignInUseCaseImpl(
    private val signInRepository: SignInRepository,
    private val statusRepository: StatusRepository,
    private val deviceRepository: DeviceRepository,
    private val preferencesRepository: PreferencesRepository,
) : SignInUseCase {

    /**
     * Despite its name, this returns whatever StatusRepository.fetchWalkthrough returns.
     */
    override fun fetchSignInSession() = statusRepository.fetchWalkthrough()

    /** The push token that signInWithRegistrationId registers. */
    override suspend fun fetchSignInState() = deviceRepository.getFcmToken()

    override fun signInWithRegistrationId(registrationId: String) =
        deviceRepository.registerDeviceToken(registrationId)

    override fun setMemberRegisterFromWebView(isMemberRegisterFromWebView: Boolean) {
        // The flag is stored only in the preferences property; isMemberRegisterFromWebView reads
        // that same property back.
        preferencesRepository.isMemberRegisterFromWebView = isMemberRegisterFromWebView
    }

    override fun isMemberRegisterFromWebView() = preferencesRepository.isMemberRegisterFromWebView

    override fun signInWithGoogle(idToken: String) = signInRepository.login(idToken)

    override fun signInWithFacebook(accTokFb: String) = signInRepository.loginWithFacebook(accTokFb)

    /**
     * A null reCaptchaToken goes through orEmpty(), because loginWithPassword takes a non-null
     * String.
     */
    override fun signIn(id: String, password: String, reCaptchaToken: String?) =
        signInRepository.loginWithPassword(id, password, reCaptchaToken.orEmpty())
}
