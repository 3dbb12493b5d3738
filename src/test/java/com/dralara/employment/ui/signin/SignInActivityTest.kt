package com.dralara.employment.ui.signin

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.databinding.SignInBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.screen.ScreenModel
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
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag("CustomViewDialog") != null })
        val dialog = (activity.supportFragmentManager.findFragmentByTag("CustomViewDialog") as DialogFragment).requireDialog()
        assertTrue(run.texts(dialog.window!!.decorView).contains(activity.getString(R.string.sign_in_error_message)))
        assertFalse(activity.isFinishing)
    }
}
