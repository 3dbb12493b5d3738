/*
 * Wraps the Play services reCAPTCHA client for a login check. Each method gets the client afresh
 * from the application context. The handle used by executeTask and closeTask comes from the result
 * of the init task, so calls run init, then execute, then close.
 */
package recaptcha

import android.content.Context
import com.dralara.employment.R
import com.dralara.employment.infra.repository.recaptcha.RecaptchaRepository
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.tasks.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementation of Recaptcha Repository.
 */
class RecaptchaRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : RecaptchaRepository {
    override fun init(): Task<*> {
        // The site key is read from string resources each time init is called.
        return Recaptcha.getClient(context).init(
            context.getString(R.string.recaptcha_site_key)
        )
    }

    override fun executeTask(handle: RecaptchaHandle): Task<*> {
        // The action is always typed "login", whatever screen calls it.
        return Recaptcha.getClient(context).execute(handle, RecaptchaAction(RecaptchaActionType("login")))
    }

    override fun closeTask(handle: RecaptchaHandle): Task<Boolean> {
        return Recaptcha.getClient(context).close(handle)
    }
}
