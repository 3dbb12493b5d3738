package com.dralara.employment.extension

import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logout: the session's cookies go, and the user is taken to the walkthrough top as a new user. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule val run = AppRun()

    @Test
    fun logoutClearsTheSessionAndOpensTheWalkthroughTop() {
        run.signIn("taro@example.com", "password123")
        val main = run.launch()
        assertEquals(MainActivity::class.java, main.javaClass)
        val session = CookieManager.getInstance().getCookie(run.server.url).split("; ")
        signOut(main as ComponentActivity)
        assertEquals(WalkThroughTopActivity::class.java.name, run.nextStarted()!!.component!!.className)
        // Requests after the sign-out may get a new, unsigned session, but none of the old cookies stays.
        val after = CookieManager.getInstance().getCookie(run.server.url).orEmpty().split("; ")
        assertTrue(session.none { it in after })
        assertEquals(WalkThroughTopActivity::class.java, run.launch().javaClass)
    }
}
