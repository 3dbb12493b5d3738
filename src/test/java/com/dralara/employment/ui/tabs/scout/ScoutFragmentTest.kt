/*
 * Checks the scout tab for a signed-in user, whose tab loads the scout page in a web view. It also
 * checks a temporary user, who sees a sign-up prompt instead. The sign-up page's web client is fed
 * the registration-complete url directly and must finish the page with a result.
 */
package com.dralara.employment.ui.tabs.scout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScoutFragmentTest {
    @get:Rule val run = AppRun()

    /**
     * Collects views of type T depth first; a matching view group is returned without looking
     * inside it.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun tapScoutTab(activity: MainActivity) {
        run.tabs(activity).fourthTabButton.performClick()
    }

    @Test fun theScoutTabLoadsTheScoutPageForASignedInUser() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        tapScoutTab(activity)
        assertTrue(run.idleUntil {
            run.webViews(activity.window.decorView).any { it.isShown && shadowOf(it).lastLoadedUrl == "https://careers.example/scout/" }
        })
    }

    @Test fun aTemporaryUserSignsUpFromTheTemporaryLoginScreenAndTheRegistrationCompleteCallbackClosesTheSignUpPage() {
        run.registerTemporarily()

        val activity = run.launch() as MainActivity
        tapScoutTab(activity)
        val signUp = activity.getString(R.string.scout_temp_login_member_register)
        assertTrue(run.idleUntil { signUp in run.texts(activity.window.decorView) })
        // The temporary user's tab shows no web view at all.
        assertTrue(run.webViews(activity.window.decorView).none { it.isShown })

        views(activity.window.decorView, TextView::class.java).first { it.text.toString() == signUp }.performClick()
        // Robolectric only records the started intent, so the sign-up page is launched by hand.
        val signUpPage = run.launch(run.nextStarted()!!) as WebViewActivity
        val webView = run.webViews(signUpPage.window.decorView).single()
        assertEquals("https://careers.example/signup/signup_mail/", shadowOf(webView).lastLoadedUrl)

        val done = run.pageRequest("https://jobs.example/signup/done/")
        // True means the web client handles the url itself instead of letting the web view load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, done))
        assertTrue(signUpPage.isFinishing)
        assertEquals(1004, shadowOf(signUpPage).resultCode)
    }
}
