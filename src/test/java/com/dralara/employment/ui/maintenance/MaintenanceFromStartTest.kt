/*
 * Starts the app while the server answers either with a maintenance window or with a newer latest
 * version, and checks which activity the launch ends on. In the maintenance case, the window's
 * start and end are read from the screen's texts, each formatted with a weekday. In the update
 * case, the force update dialog fragment is found by its tag, and its window texts are checked for
 * the title, message and button.
 */
package com.dralara.employment.ui.maintenance

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dralara.employment.AppRun
import com.dralara.employment.ui.update.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API's maintenance answer and a newer app version stop the start on their own screens. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceFromStartTest {
    @get:Rule val run = AppRun()

    @Test
    fun maintenanceAtTheSplashShowsItsTimes() {
        run.server.maintenance = "2026/12/20 01:00:00" to "2026/12/20 06:00:00"
        val screen = run.launch()
        assertEquals(MaintenanceActivity::class.java, screen.javaClass)
        val texts = run.texts(screen.window.decorView)
        // The texts are passed as the failure message, so a failing check shows what the screen
        // held.
        assertTrue(texts.toString(), "2026/12/20 (Sun) 01:00" in texts)
        assertTrue(texts.toString(), "\u301c 2026/12/20 (Sun) 06:00" in texts)
    }

    @Test
    fun aNewerVersionAtTheSplashAsksForTheUpdate() {
        run.server.latestVersion = "9.9.9"
        val screen = run.launch() as AppCompatActivity
        assertEquals(ForceUpdateActivity::class.java, screen.javaClass)
        // The dialog is reached through the fragment's tag, and it must already be showing right
        // after launch.
        val dialog = (screen.supportFragmentManager.findFragmentByTag("CcnForceUpdateDialog") as DialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        val texts = run.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Update required", "A new version is available. Please update the app.", "Update")))
    }
}
