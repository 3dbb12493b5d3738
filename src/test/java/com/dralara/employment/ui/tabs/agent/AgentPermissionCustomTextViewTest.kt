/*
 * Builds the custom text view from an attribute set alone and checks that the substring named by
 * its styleable attributes gets exactly one underline span.
 */
package com.dralara.employment.ui.tabs.agent

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import com.dralara.employment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgentPermissionCustomTextViewTest {
    @Test
    fun underlinesTheSubstringThatItsStyleableAttributesName() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "Read the Privacy Statement first")
            .addAttribute(R.attr.substring, "Privacy Statement")
            .addAttribute(R.attr.styleType, "underline")
            .build()

        val text = AgentPermissionCustomTextView(context, attrs).text as Spanned

        val spans = text.getSpans(0, text.length, UnderlineSpan::class.java)
        assertEquals(1, spans.size)
        // Span bounds are character offsets: "Read the " is 9 characters, so the 17-character
        // substring runs from 9 up to, but not including, 26.
        assertEquals(9, text.getSpanStart(spans[0]))
        assertEquals(26, text.getSpanEnd(spans[0]))
    }
}
