package com.dralara.employment.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dralara.employment.AppRun
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val run = AppRun()

    @Test fun theHomeFeedShowsTheServersJobsAndEachTabShowsItsScreen() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        assertTrue(run.idleUntil { "バックエンドエンジニア" in run.texts(activity.window.decorView) })
        assertTrue("/app/api/v2/home/worklist_ai" in run.server.requested)

        val tabs = run.tabs(activity)
        for ((button, tab) in listOf(tabs.fifthTabButton to BottomNaviTabType.SEARCH, tabs.thirdTabButton to BottomNaviTabType.INTERESTED,
                tabs.fourthTabButton to BottomNaviTabType.SCOUT, tabs.firstTabButton to BottomNaviTabType.AGENT, tabs.secondTabButton to BottomNaviTabType.HOME)) {
            button.performClick()
            assertTrue(tab.name, run.idleUntil { activity.supportFragmentManager.findFragmentByTag(tab.tagName)?.isVisible == true })
        }
        assertTrue("/app/api/v2/folder/folder_list" in run.server.requested)

        // A finished page of the scout tab asks for the unread counts, and the tab badges show them.
        tabs.fourthTabButton.performClick()
        run.idleUntil(3_000) { false }
        val page = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SCOUT.tagName)!!.requireView().let { all(it) }.filterIsInstance<WebView>().single()
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertTrue(run.idleUntil { tabs.fourthLabel.isShown && tabs.fourthLabel.text.toString() == "2" })
        assertEquals("1", tabs.thirdLabel.text.toString())
        assertTrue(tabs.thirdLabel.isShown && tabs.firstLabel.isShown && !tabs.secondLabel.isShown)
        assertTrue("/app/api/tabmenu/unread_count" in run.server.requested)
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
