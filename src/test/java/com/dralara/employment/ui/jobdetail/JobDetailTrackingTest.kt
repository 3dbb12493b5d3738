/*
 * Signs in through the mail form, opens a job from the home feed, and checks the analytics event
 * that the job detail screen sends to the rule's server under the rtflow key. Sign-in has to
 * finish before the job opens, so the view is reported as a member's. The test then waits on the
 * server's received list, not on the UI.
 */
package com.dralara.employment.ui.jobdetail

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.databinding.SignInBinding
import com.dralara.employment.AppRun
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The analytics of the job detail: a signed-in member's view of a job reaches Probance's rtflow. */
@RunWith(RobolectricTestRunner::class)
class JobDetailTrackingTest {
    @get:Rule val run = AppRun()

    @Test fun aMembersViewOfAJobIsSentToProbance() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.createIntent(run.app, false, ScreenModel())).setup().get()
        // The form's data binding is on the first child of the content frame, so it is looked up
        // there.
        val form = DataBindingUtil.findBinding<SignInBinding>(signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.emailInput.setText("taro@example.com")
        form.passwordInput.setText("password123")
        // Pressing done on the password field submits the form, and the activity finishing marks a
        // successful sign-in.
        form.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(run.idleUntil { signIn.isFinishing })

        run.launch(run.tapHomeJob()) as JobDetailActivity

        assertTrue(run.idleUntil { run.server.received.any { it.first == "rtflow" } })
        val event = run.server.received.first { it.first == "rtflow" }.second.asJsonObject
        assertEquals("job_detail_view", event["action"].asString)
        assertEquals("job_detail_view", event["flow"].asString)
        assertEquals("1001", event["work_id"].asString)
        // The hash is checked only by its length of 32 characters, not by its value.
        assertEquals(32, event["hash_id"].asString.length)
    }
}
