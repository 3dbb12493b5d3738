/*
 * Checks that a job detail opened a second time raises the repeat-display dialog, and that its
 * button saves the job. The same intent from a home job tap launches the detail twice. On the
 * first launch the test waits for the recommend request and a further second to show that no
 * dialog has come.
 */
package com.dralara.employment.ui.tabs.jobrepeatdisplay

import android.os.Looper
import android.view.View
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import io.repro.android.Repro
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import salaryrepository.SalaryRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class JobRepeatDisplayDialogTest {
    @get:Rule val run = AppRun()

    /**
     * Null until the dialog fragment is added, and null again once it has dismissed itself.
     */
    private fun dialogOf(activity: JobDetailActivity) = activity.supportFragmentManager.findFragmentByTag("JobRepeatDisplayDialog") as JobRepeatDisplayDialog?

    @Test fun aJobSeenBeforeShowsTheDialogOnItsSecondViewAndItsInterestedButtonSavesTheJob() {
        // The remote config's variant that enables entry on the job detail, which the dialog's rule asks for.
        Repro.getRemoteConfig().setDefaultsFromMap(mapOf("desc_2370_count" to "1"))
        run.signIn("taro@example.com", "password123")
        // The second launch reuses this intent, so both views are of the same job.
        val intent = run.tapHomeJob()

        val first = run.launch(intent) as JobDetailActivity
        assertTrue(run.idleUntil { "/app/api/v2/work/worklist_recommend" in run.server.requested })
        run.idleUntil(1_000) { false }
        assertNull(dialogOf(first))
        first.finish()

        val second = run.launch(intent) as JobDetailActivity
        assertTrue(run.idleUntil { dialogOf(second)?.dialog?.isShowing == true })
        dialogOf(second)!!.dialog!!.findViewById<View>(R.id.includedSide).performClick()
        assertTrue(run.idleUntil { "/app/api/v2/folder/add" in run.server.requested })
        // It closes itself 800 ms after the job is saved.
        assertTrue(run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); dialogOf(second) == null })
        // Reads the folder back from the server: exactly the tapped job, 1001, was saved.
        assertEquals(listOf("1001"), SalaryRepositoryImpl().fetchInterestedJobs(0, "").execute().body()!!.workListSearch!!.map { it.workId })
    }
}
