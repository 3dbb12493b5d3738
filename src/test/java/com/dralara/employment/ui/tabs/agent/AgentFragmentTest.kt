package com.dralara.employment.ui.tabs.agent

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.HomeCategoriesBinding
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

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun theAgentTabLoadsTheAgentPage() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        DataBindingUtil.getBinding<HomeCategoriesBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.firstTabButton.performClick()
        assertTrue(run.idleUntil(5_000) { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)?.isVisible == true })
        val agentTab = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.AGENT.tagName)!!
        assertEquals("https://jobs.example/agent/", shadowOf(webViews(agentTab.requireView()).single()).lastLoadedUrl)
    }
}
