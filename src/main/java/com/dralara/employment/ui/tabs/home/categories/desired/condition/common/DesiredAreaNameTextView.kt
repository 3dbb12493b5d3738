/*
 * Renders the selected desired-area categories as one styled line of text: assigning a non-null
 * state rebuilds a SpannableStringBuilder from its selected categories and shows it. Each parent
 * name gets colour and size spans. A parent that has selected children is restyled as a smaller
 * bold accent label followed by the children's names.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import com.dralara.employment.R
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView

@StabilityInferred(parameters = 0)
class DesiredAreaNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonMultiLanguageTextView(context, attrs, defStyleAttr) {

    /**
     * Assigning null only stores it and leaves the old text on screen. Any non-null value replaces
     * the text, and an empty selection gives empty text.
     */
    var state: DesiredExpandableState? = null
        set(value) {
            field = value
            value?.let {
                val text = createSelectedNameSpannable(value.selectedCategories)
                setText(text)
            }
        }

    private fun createSelectedNameSpannable(
        selectedItems: List<DesiredAreaNameState>
    ) = SpannableStringBuilder().apply {
        // getDimension returns pixels as a float. The toInt calls below truncate it, and
        // AbsoluteSizeSpan with a single int reads the value as pixels.
        val largeTextSize = context.resources.getDimension(R.dimen.text_size_large)
        val smallTextSize = context.resources.getDimension(R.dimen.text_size_small)
        selectedItems.forEachIndexed { index, item ->
            if (index != 0) append("  /  ")
            val largeStart = length
            append(item.parentItem.name)
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.text_primary)),
                largeStart,
                length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(largeTextSize.toInt()),
                largeStart,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // A parent with selected children is emphasized and followed by the children's names
            if (!item.childItems.isNullOrEmpty()) {
                // These accent, small and bold spans start at the same offset as the primary and
                // large spans set above. They are added after those spans, so they take precedence
                // over them.
                setSpan(
                    ForegroundColorSpan(context.getColor(R.color.text_accent)),
                    largeStart,
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(smallTextSize.toInt()),
                    largeStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    largeStart,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val smallStart = length
                append("  ")
                // For parent "X" with children "a" and "b", this part yields "X  a、b".
                append(item.childItems.joinToString("、") { it.name })
                setSpan(
                    ForegroundColorSpan(context.getColor(R.color.text_primary)),
                    smallStart,
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(largeTextSize.toInt()),
                    smallStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
