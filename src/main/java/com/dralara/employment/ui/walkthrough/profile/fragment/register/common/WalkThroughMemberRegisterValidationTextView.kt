/*
 * Shows a validation message with the text between the first 「 and the first 」 coloured and
 * bolded. Assigning validation rebuilds the styled text, and the helper returns the message
 * unstyled when the brackets are missing or out of order.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet

import com.dralara.employment.R
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView

class WalkThroughMemberRegisterValidationTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonMultiLanguageTextView(context, attrs, defStyleAttr) {
    var validation: String? = null
        set(value) {
            field = value
            // A null value is stored but leaves the text already on screen unchanged.
            value?.let {
                text = highlightBracketed(it)
            }
        }

    // Colors and bolds the text between 「 and 」.
    private fun highlightBracketed(validation: String): SpannableStringBuilder {
        val start = validation.indexOf("「")
        val end = validation.indexOf("」")
        val spannable = SpannableStringBuilder()
        spannable.append(validation)
        // Only the first of each bracket counts; for example, in "a」b「c" end is 1 and start is 3,
        // so the message stays plain.
        if (start < 0 || end <= start) {
            return spannable
        }
        // The range start+1 to end leaves out both brackets; for "x「ab」" it covers indices 2 to 4,
        // which is just "ab".
        spannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.validation_highlight)),
            start + 1, end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start + 1, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
