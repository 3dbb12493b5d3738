package com.dralara.employment.ui.splash

import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher checks the user against the API and opens the screen the user is due. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val run = AppRun()

    @Test
    fun aRegisteredUserEndsOnTheMainScreen() {
        run.signIn("taro@example.com", "password123")
        assertEquals(MainActivity::class.java, run.launch().javaClass)
    }

    @Test
    fun aNewUserEndsOnTheWalkthroughTop() {
        assertEquals(WalkThroughTopActivity::class.java, run.launch().javaClass)
    }
}
