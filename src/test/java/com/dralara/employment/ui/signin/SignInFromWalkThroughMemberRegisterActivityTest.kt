/*
 * Walks the profile registration from its name step into a sign-in. A mail that already belongs to
 * a member is refused, the dialog's positive button starts the sign-in activity for result, and
 * that activity's result is handed back to the profile screen, which then finishes. The sign-in
 * activity is built from the very intent the profile started, so its mail field comes prefilled.
 * pass moves the main looper's clock on so that throttled buttons take their taps and step changes
 * complete.
 */
package com.dralara.employment.ui.signin

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SignInBinding2
import app.databinding.WalkThroughMemberRegisterBinding
import app.databinding.WalkThroughMemberRegisterBinding3
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.walkthrough.profile.profileAtNameStep
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInFromWalkThroughMemberRegisterActivityTest {
    @get:Rule val run = AppRun()

    /**
     * Idles the main looper for the given seconds, running each task that falls due within that
     * time.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aRegisteredMailSignsInFromTheRegistrationAndTheWalkthroughEnds() {
        val profile = run.profileAtNameStep()
        pass(1)
        // The name step's fragment sits in frameContainer. After the next tap and two seconds, the
        // same container holds the mail and password step.
        val names = DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding3>(profile.supportFragmentManager.findFragmentById(R.id.frameContainer)!!.requireView())!!
        listOf(names.familyNameInput to "山田", names.givenNameInput to "花子", names.emailInput to "ヤマダ", names.passwordInput to "ハナコ").forEach { (field, text) -> field.setText(text) }
        names.introHeader.btnNext.performClick()
        pass(2)

        // The mail is a member's already: the server refuses the registration and the dialog offers to sign in.
        val form = DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding>(profile.supportFragmentManager.findFragmentById(R.id.frameContainer)!!.requireView())!!
        form.emailField.setText("taro@example.com")
        form.passwordField.setText("password123")
        form.footer.btnNext.performClick()
        assertTrue(run.idleUntil { profile.supportFragmentManager.findFragmentByTag("CmnDialog") != null })
        assertTrue("/app/api/v2/walkthrough/user/signup" in run.server.requested)
        val dialog = (profile.supportFragmentManager.findFragmentByTag("CmnDialog") as DialogFragment).requireDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var signIn: Intent? = null
        // Waits until the profile screen has started an activity for result. signIn keeps that
        // intent both to build the sign-in activity and to return its result.
        assertTrue(run.idleUntil { signIn = shadowOf(profile).nextStartedActivityForResult?.intent; signIn != null })

        val activity = Robolectric.buildActivity(SignInFromWalkThroughMemberRegisterActivity::class.java, signIn).setup().get()
        val binding = DataBindingUtil.findBinding<SignInBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("taro@example.com", binding.emailInput.text.toString())
        binding.passwordInput.setText("password123")
        // The card view submits the sign-in, which must request login/login and finish with result
        // code 1002.
        binding.cardView.performClick()
        assertTrue(run.idleUntil { activity.isFinishing })
        assertTrue("/app/api/v2/login/login" in run.server.requested)
        assertEquals(1002, shadowOf(activity).resultCode)

        // Hands the sign-in's result code and intent back to the profile screen, which must then
        // finish.
        shadowOf(profile).receiveResult(signIn, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(run.idleUntil { profile.isFinishing })
    }
}
