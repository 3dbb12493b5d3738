package com.dralara.employment.ui.external

import android.content.Intent
import android.net.Uri
import com.dralara.employment.AppRun
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The external-link trampoline: a link routes to where the code sends it, and the trampoline finishes. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {
    @get:Rule val run = AppRun()

    @Test
    fun aJobLinkWhileSignedOutGoesThroughTheSplashToTheWalkthrough() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("entenshoku://desc_1001/"), run.app, ExternalLinkActivity::class.java)
        // The activity is built directly rather than through launch. The test keeps this instance
        // for the isFinishing check, while nextStarted takes the intent it started.
        val activity = Robolectric.buildActivity(ExternalLinkActivity::class.java, link).setup().get()
        val next = run.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("FROM_PUSH_NOTIFICATION", false))
        assertTrue(activity.isFinishing)
        assertEquals(WalkThroughTopActivity::class.java, run.launch(next).javaClass)
    }

    @Test
    fun aJobLinkWhileSignedInGoesThroughTheSplashToTheJobsDetail() {
        run.signIn("taro@example.com", "password123")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("entenshoku://desc_1006/"), run.app, ExternalLinkActivity::class.java)
        // launch follows the whole chain of started activities from the link and returns the one
        // that stays, which must be the detail.
        val detail = run.launch(link)
        assertEquals(JobDetailActivity::class.java, detail.javaClass)
        assertTrue(run.idleUntil { "店舗での接客と提案販売" in run.texts(detail.window.decorView) })
        assertTrue("京都ストア株式会社" in run.texts(detail.window.decorView))
    }
}
