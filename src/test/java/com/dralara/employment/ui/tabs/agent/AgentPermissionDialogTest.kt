/*
 * Exercises the agent-permission consent dialog that a scout-tab tap raises for a signed-in user
 * whose web cookie asks for consent. The shared setup leaves the dialog showing, so both tests
 * start from the same state. One test agrees and checks the posted consent and the agent tab; the
 * other closes the dialog and checks that it stays closed. Server traffic is read from the test
 * rule's recorded requests.
 */
package com.dralara.employment.ui.tabs.agent

import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.HomeCategoriesBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentPermissionDialogTest {
    @get:Rule val run = AppRun()
    private lateinit var activity: MainActivity
    private lateinit var tabs: HomeCategoriesBinding

    /** Signed in, with the web site's cookie that asks for the consent; a scout tap then asks. */
    @Before fun askOnTheScoutTab() {
        run.signIn("taro@example.com", "password123")
        CookieManager.getInstance().setCookie("https://jobs.example", "display_agent_permission_modal=1")
        activity = run.launch() as MainActivity
        // The content view's first child must carry a data binding, otherwise the !! throws before
        // any test runs.
        tabs = DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        tabs.fourthTabButton.performClick()
        assertTrue(run.idleUntil { dialog()?.dialog?.isShowing == true })
    }

    /**
     * Looks the dialog up by its fragment tag each time, so it answers null once the fragment is
     * removed.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("AgentPermissionDialog") as DialogFragment?

    @Test fun agreeingPostsTheConsentOnceAndOpensTheAgentTab() {
        dialog()!!.dialog!!.findViewById<android.view.View>(R.id.headerText).performClick()
        assertTrue(run.idleUntil { dialog() == null })
        // Exactly one permission_flg value is expected, compared as its JSON text, which is why 1
        // appears in quotes.
        assertEquals(listOf("\"1\""), run.server.received.filter { it.first == "permission_flg" }.map { it.second.toString() })
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)?.isVisible == true })
    }

    @Test fun closingIsRememberedAndNotAskedAgain() {
        dialog()!!.dialog!!.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertTrue(run.idleUntil { dialog() == null })
        tabs.fifthTabButton.performClick()
        // The wait must end without the dialog coming back, even after another tab is tapped.
        assertFalse(run.idleUntil(2_000) { dialog() != null })
        assertNull(run.server.received.firstOrNull { it.first == "permission_flg" })
    }
}
