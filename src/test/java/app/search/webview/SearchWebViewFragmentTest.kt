/*
 * Drives the signed-in app to its search tab and checks two things: the fragment tagged for SEARCH
 * becomes visible, and its only WebView last loaded the search form URL.
 */
package app.search.webview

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
class SearchWebViewFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theSearchTabLoadsTheSearchForm() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        run.tabs(activity).fifthTabButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)?.isVisible == true })
        val searchTab = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)!!
        // The WebView can appear after the fragment turns visible, so the test waits for one.
        // single() then fails if the tab holds none or several.
        assertTrue(run.idleUntil { run.webViews(searchTab.requireView()).isNotEmpty() })
        assertEquals("https://jobs.example/app/webview/v2/search/search_form1/", shadowOf(run.webViews(searchTab.requireView()).single()).lastLoadedUrl)
    }
}
