/*
 * Drives the app under Robolectric through AppRun. It signs in, launches MainActivity and taps the
 * view t2 inside the home tab's fragment. It then waits until the my menu fragment is visible and
 * a shown WebView has loaded the my menu page.
 */
package app.mymenu

import android.view.View
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyMenuFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theMyMenuButtonLoadsTheMyMenuPage() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        // The home fragment is looked up by the tab's tagName and must exist, or the !! throws.
        val home = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName)!!
        home.requireView().findViewById<View>(R.id.t2).performClick()
        // The Boolean from idleUntil is asserted, so a condition that stays false fails the test.
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(MoveScreenType.MY_MENU.tagName)?.isVisible == true })
        // Only WebViews that are shown count, and the shadow's lastLoadedUrl must match the string
        // exactly, trailing slash included.
        assertTrue(run.idleUntil { run.webViews(activity.window.decorView).any { it.isShown && shadowOf(it).lastLoadedUrl == "https://app.example/app/webview/v2/mymenu/" } })
    }
}
