/*
 * Checks what the search tab does when its web page fails. searchPageFails signs in, opens the
 * tab, waits for its one WebView and calls its client's onReceivedHttpError with a 500 response,
 * after setting the version the server will announce. One test expects a webview_error post naming
 * the page and the status; the other, with 9.9.9 announced, expects ForceUpdateActivity to be
 * started.
 */
package com.dralara.employment.ui.webview

import android.webkit.WebResourceResponse
import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.update.ForceUpdateActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    @get:Rule val run = AppRun()

    private val url = "https://jobs.example/app/webview/v2/search/search_form1/"

    /** Signs in, opens the search tab and lets its page fail to load, the server then announcing [latestVersion]. */
    private fun searchPageFails(latestVersion: String = run.server.latestVersion) {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        // The fifth tab must open the search screen, since the wait below looks for the SEARCH
        // tag.
        run.tabs(activity).fifthTabButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)?.view?.let { run.webViews(it).isNotEmpty() } == true })
        val webView = run.webViews(activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)!!.requireView()).single()

        // Set before the error so that the answer to the error log carries it.
        run.server.latestVersion = latestVersion
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, run.pageRequest(url),
            WebResourceResponse("text/html", "UTF-8", 500, "Internal Server Error", mapOf("Server" to "web"), null))
    }

    @Test fun aLoadErrorIsPostedToTheServer() {
        searchPageFails()
        assertTrue(run.idleUntil { run.server.received.any { it.first == "webview_error" } })
        val posted = run.server.received.first { it.first == "webview_error" }.second.toString()
        assertTrue(posted, url in posted && "500" in posted)
    }

    @Test fun aNewerVersionAnsweringTheErrorLogAsksForTheUpdate() {
        searchPageFails(latestVersion = "9.9.9")
        assertTrue(run.idleUntil {
            // Drains started activities until null, stopping at the first ForceUpdateActivity.
            generateSequence { shadowOf(run.app).nextStartedActivity }.any { it.component?.className == ForceUpdateActivity::class.java.name }
        })
    }
}
