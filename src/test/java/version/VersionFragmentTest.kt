/*
 * Follows a My menu link inside MainActivity. The menu's web client must claim the screenId=s8
 * link, and the intent it then starts is handed back to the same activity as a new intent. The
 * version fragment must then come up showing only 2.37.0 and sit last among the activity's
 * fragments.
 */
package version

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My menu's version row (a page link with screenId=s8) brings the main screen back with the version screen over the menu. */
@RunWith(RobolectricTestRunner::class)
class VersionFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theMyMenuVersionRowShowsTheAppsVersion() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        activity.findViewById<View>(R.id.t2).performClick()
        val fm = activity.supportFragmentManager
        assertTrue(run.idleUntil { fm.findFragmentByTag(MoveScreenType.MY_MENU.tagName)?.view?.let { run.webViews(it).isNotEmpty() } == true })
        val page = run.webViews(fm.findFragmentByTag(MoveScreenType.MY_MENU.tagName)!!.requireView()).single()
        // True means the app handles the link itself instead of loading it in the page.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, run.pageRequest("https://app.example/app/webview/v2/mymenu/?screenId=s8")))

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, run.nextStarted()!!)
        // isShown is true only when the view is attached and visible up through its parents.
        assertTrue(run.idleUntil { fm.findFragmentByTag(MoveScreenType.VERSION_SCREEN.tagName)?.view?.isShown == true })
        val version = fm.findFragmentByTag(MoveScreenType.VERSION_SCREEN.tagName) as VersionFragment
        assertEquals(listOf("2.37.0"), run.texts(version.requireView()))
        // Last in fm.fragments means it was added after the menu and so sits above it.
        assertEquals(version, fm.fragments.last())
    }
}
