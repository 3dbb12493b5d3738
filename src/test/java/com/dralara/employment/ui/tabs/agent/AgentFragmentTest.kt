/*
 * Signs in, launches the main screen, taps the first bottom tab, and checks that the fragment
 * tagged with the AGENT tab's name loads the agent page in its only WebView.
 */
package com.dralara.employment.ui.tabs.agent

import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theAgentTabLoadsTheAgentPage() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        run.tabs(activity).firstTabButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)?.isVisible == true })
        val agentTab = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)!!
        // single fails unless the tab holds exactly one WebView, and lastLoadedUrl is the last URL
        // its shadow recorded.
        assertEquals("https://jobs.example/agent/", shadowOf(run.webViews(agentTab.requireView()).single()).lastLoadedUrl)
    }
}
