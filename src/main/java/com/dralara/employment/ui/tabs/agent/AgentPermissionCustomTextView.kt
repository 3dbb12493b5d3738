/*
 * Adds one span to the first match of a configured substring in the text inflated from XML, using
 * the substring, styleType and sizeRatio attributes of RoundedCornerStyleable. It runs only once,
 * from init, so text set later gets no spans.
 */
package com.dralara.employment.ui.tabs.agent

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dralara.employment.R

class AgentPermissionCustomTextView(
    context: Context,
    private val attributes: AttributeSet
) : AppCompatTextView(context, attributes) {
    private fun applyAttributeSpans() {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.RoundedCornerStyleable)
        // With no substring attribute nothing is changed; every early exit recycles the typed
        // array first.
        val substring: String = typedArray.getString(R.styleable.RoundedCornerStyleable_substring) ?: run {
            typedArray.recycle()
            return
        }

        val styleType: Int = typedArray.getInt(R.styleable.RoundedCornerStyleable_styleType, -1)
        // 0 gives bold and 1 gives underline; any other value, including the default -1 for a
        // missing attribute, leaves the text unchanged.
        val characterStyle: CharacterStyle = when (styleType) {
            0 -> StyleSpan(Typeface.BOLD)
            1 -> UnderlineSpan()
            else -> {
                typedArray.recycle()
                return
            }
        }

        // Only the first occurrence is styled; when it is not found the text stays as is.
        val substringStartIndex: Int = text.indexOf(substring)
        if (substringStartIndex < 0) {
            typedArray.recycle()
            return
        }

        val substringEndIndex: Int = substringStartIndex + substring.length
        val spannableString = SpannableString(text).apply {
            setSpan(characterStyle, substringStartIndex, substringEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // getDimension returns pixels and textSize is in pixels, so the quotient is a scale
        // factor: a sizeRatio of 24px on 16px text gives 1.5. A missing or zero value adds no size
        // span.
        val relativeSizeRatio: Float = typedArray.getDimension(R.styleable.RoundedCornerStyleable_sizeRatio, 0f)
        if (relativeSizeRatio > 0f) {
            spannableString.setSpan(
                RelativeSizeSpan(relativeSizeRatio / textSize),
                substringStartIndex,
                substringEndIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text = spannableString
        typedArray.recycle()
    }

    init {
        applyAttributeSpans()
    }
}
