/*
 * Drives SignInActivity through each way in: the mail form, Google, Facebook and the password
 * reset guide. It checks the requests the server records and the result the activity finishes
 * with. Each test builds the activity with Robolectric and finds the form's binding on the first
 * child of the content frame. signIn also fills in and submits the form, while open only returns
 * the activity and its binding. Each successful path is checked against a finished activity with
 * result code 1002.
 */
package com.dralara.employment.ui.signin

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.databinding.DesiredConditionDetailBinding
import app.databinding.SignInBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in by mail: the form posts the login with the reCAPTCHA token and goes back signed in, or shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    @get:Rule val run = AppRun()

    /**
     * Submits through the password field's done action, not a button, and returns without waiting.
     * Callers then wait on isFinishing or on a dialog.
     */
    private fun signIn(mail: String, password: String): Activity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.createIntent(run.app, false, ScreenModel())).setup().get()
        val binding = DataBindingUtil.findBinding<SignInBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.emailInput.setText(mail)
        binding.passwordInput.setText(password)
        binding.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return activity
    }

    @Test
    fun aGoodMailSignInGoesBackSignedIn() {
        val activity = signIn("taro@example.com", "password123")
        assertTrue(run.idleUntil { activity.isFinishing })
        assertEquals(1002, shadowOf(activity).resultCode)
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        val activity = signIn("taro@example.com", "wrong-password") as AppCompatActivity
        // A wrong password keeps the activity open and shows the sign-in error string in the
        // dialog tagged CustomViewDialog.
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag("CustomViewDialog") != null })
        val dialog = (activity.supportFragmentManager.findFragmentByTag("CustomViewDialog") as DialogFragment).requireDialog()
        assertTrue(run.texts(dialog.window!!.decorView).contains(activity.getString(R.string.sign_in_error_message)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anAccountThatMustResetItsPasswordShowsTheGuideWhoseAddressATapCopies() {
        // This account's login leads to the password reset guide fragment instead of finishing.
        val activity = signIn("jiro@example.com", "jiro-pass") as SignInActivity
        fun guide() = activity.supportFragmentManager.fragments.filterIsInstance<PasswordResetGuideFragment>().firstOrNull()
        assertTrue(run.idleUntil { guide()?.isVisible == true })
        val view = DesiredConditionDetailBinding.bind(guide()!!.requireView())
        // The throttled address takes a tap only once the clock has run past its interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A tap on the address copies the guide's mail address string to the clipboard as the
        // first clip item.
        view.passwordResetGuideMailAddressLayout.performClick()
        assertEquals(activity.getString(R.string.password_reset_guide_mail_address),
            activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Tapping the header removes the guide, after which the form shows again with the password
        // field emptied.
        view.headerContainer.performClick()
        assertTrue(run.idleUntil { guide() == null })
        val form = DataBindingUtil.findBinding<SignInBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(form.emailInput.isShown)
        assertEquals("", form.passwordInput.text.toString())
    }

    private fun open(): Pair<SignInActivity, SignInBinding> {
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.createIntent(run.app, false, ScreenModel())).setup().get()
        return activity to DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /** The layout's [index]th container: 2 starts Facebook's sign-in, 3 Google's, 6 is the sign-in button (their binding fields are private). */
    private fun button(binding: SignInBinding, index: Int): View = ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index)

    @Test
    fun anEmptyFieldKeepsTheSignInButtonDisabled() {
        val (_, binding) = open()
        binding.emailInput.setText("taro@example.com")
        // executePendingBindings applies the text change to the bindings at once, so the enabled
        // state can be read without idling.
        binding.executePendingBindings()
        // With only the mail filled in, the button stays disabled, and it is enabled once both
        // fields are filled.
        assertFalse(button(binding, 6).isEnabled)
        binding.passwordInput.setText("password123")
        binding.executePendingBindings()
        assertTrue(button(binding, 6).isEnabled)
    }

    @Test
    fun googleSignInPostsTheAccountsTokenAndGoesBackSignedIn() {
        val (activity, binding) = open()
        button(binding, 3).performClick()
        // The Google container starts a sign-in activity for result, and its intent is answered
        // below.
        val signInIntent = shadowOf(activity).nextStartedActivityForResult
        // What Google's sign-in screen hands back for the account.
        val account = GoogleSignInAccount.zaa("1", "google-token-taro", "taro@example.com", "Taro", "Taro", "Yamada",
            null, 0L, "taro", emptySet())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // receiveResult delivers the account and Status.RESULT_SUCCESS to the activity as if the
        // started activity had returned RESULT_OK.
        shadowOf(activity).receiveResult(signInIntent.intent, Activity.RESULT_OK, result)
        assertTrue(run.idleUntil { activity.isFinishing })
        assertTrue("/app/api/v2/sns/google" in run.server.requested)
        assertEquals(1002, shadowOf(activity).resultCode)
    }

    @Test
    fun facebookSignInPostsTheAccountsTokenAndGoesBackSignedIn() {
        val (activity, binding) = open()
        button(binding, 2).performClick()
        // This only checks that FacebookActivity was started. The token is then handed in directly
        // through onTokenReceived.
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // FacebookManager hands on the token of the login that Facebook's graph request confirmed.
        activity.onTokenReceived("facebook-token-taro")
        assertTrue(run.idleUntil { activity.isFinishing })
        assertTrue("/app/api/v2/sns/facebook" in run.server.requested)
        assertEquals(1002, shadowOf(activity).resultCode)
    }

    @Test
    fun facebookSignInOfAnUnlinkedAccountOpensTheSignUpPage() {
        val (activity, _) = open()
        // A token that the server links to no member leads to the sign-up page, and the activity
        // does not finish.
        activity.onTokenReceived("facebook-token-unknown")
        // The sign-up page opens for its result (after the splash, when the app's start was skipped).
        var page: Intent? = null
        assertTrue(run.idleUntil {
            // Takes started-for-result intents one by one until one targets WebViewActivity, since
            // other activities may be started first. page keeps that intent.
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == WebViewActivity::class.java.name }?.also { page = it } != null
        })
        // The page's URL is read from the WebViewModel in the MODEL_KEY extra, and it must name
        // facebook as the sns.
        assertEquals("https://jobs.example/signup/signup_sns/?sns=facebook", (page!!.getSerializableExtra("MODEL_KEY") as WebViewModel).url)
    }
}
