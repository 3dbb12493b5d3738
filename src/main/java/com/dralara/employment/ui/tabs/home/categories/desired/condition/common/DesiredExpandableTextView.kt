package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView

/**
 * Shows a condition item's name, bold when the state asks for it, followed by its job count when
 * it has one, for example "Tokyo (120)".
 */
class DesiredExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonMultiLanguageTextView(context, attrs, defStyleAttr) {

    /**
     * Clearing the state to null leaves the last rendered text in place; only a non-null state
     * replaces it.
     */
    var state: DesiredNameCountState? = null
        set(value) {
            field = value
            value?.let { text = createNameCountSpannable(it) }
        }

    private fun createNameCountSpannable(state: DesiredNameCountState) = SpannableStringBuilder().apply {
        append(state.name)
        if (state.isNameBold) {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        state.count?.let { append(" ($it)") }
    }
}
