/*
 * Checks AutoLinkTextView's EmailMode: the one mail address in its text becomes a single
 * ClickableSpan, and clicking that span hands the matched text to the listener.
 */
package com.dralara.employment.util.autolink

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import autolink.EmailMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the manifest's, so no app start-up runs before the view is built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoLinkTextViewTest {

    // The job detail's address cell: the mail address in the text is a link that reports itself.
    @Test
    fun emailModeLinksTheAddressAndReportsItsTap() {
        val view = AutoLinkTextView(RuntimeEnvironment.getApplication())
        var tapped: String? = null
        view.setAutoLinkMode(EmailMode)
        view.setOnAutoLinkClickListener { tapped = it.matchedText }
        view.text = "Apply to jobs@example.com by Friday"

        val links = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)
        // The words around the address must not yield a second link.
        assertEquals(1, links.size)
        links[0].onClick(view)
        assertEquals("jobs@example.com", tapped)
    }
}
