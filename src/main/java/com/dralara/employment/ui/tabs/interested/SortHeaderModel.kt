/*
 * Renders the sort header of the interested list: three sort buttons and, in NORMAL sort when the
 * header model has a welcome entry, a welcome line with a highlighted phrase. bind first decides
 * visibility. bindWelcomeText then measures the text after layout and falls back to a shorter
 * string if the long one needs more than two lines. Button taps go to onChangeListener with the
 * chosen SortType; the model never changes sortType itself, so the new state must arrive through a
 * rebind.
 */
package com.dralara.employment.ui.tabs.interested

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dralara.employment.R
import com.dralara.employment.extension.dpToPx
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.tabs.interested.InterestedViewModel.SortType
import app.databinding.JobDetailRowBinding
import bellarex.BellaRexModel

@EpoxyModelClass
abstract class SortHeaderModel : EpoxyModelWithHolder<SortHeaderModel.SortHeaderHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var headerModel: BellaRexModel

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var sortType: SortType

    @EpoxyAttribute
    lateinit var onChangeListener: (SortType) -> Unit

    override fun bind(holder: SortHeaderHolder) {
        // The welcome layout needs both NORMAL sort and hasWelComeEntry. In FINAL or NEW sort it
        // stays gone whatever the header model says.
        val showEntryLayout = sortType == SortType.NORMAL && headerModel.hasWelComeEntry
        holder.binding.welcomeEntryLayout.setVisibleOrGone(showEntryLayout)
        if (showEntryLayout) bindWelcomeText(holder)
        bindSortButtons(sortType, holder)
    }

    /**
     * The button for the current sort is marked selected and disabled, so only the other two can
     * be tapped. For example, with NEW, secondText is selected and disabled, while firstText and
     * thirdText send FINAL and NORMAL to onChangeListener.
     */
    private fun bindSortButtons(sortType: SortType, holder: SortHeaderHolder) {
        holder.binding.apply {
            firstText.setOnClickListener { onChangeListener(SortType.FINAL) }
            firstText.isSelected = sortType == SortType.FINAL
            firstText.isEnabled = sortType != SortType.FINAL
            secondText.setOnClickListener { onChangeListener(SortType.NEW) }
            secondText.isSelected = sortType == SortType.NEW
            secondText.isEnabled = sortType != SortType.NEW
            thirdText.setOnClickListener { onChangeListener(SortType.NORMAL) }
            thirdText.isSelected = sortType == SortType.NORMAL
            thirdText.isEnabled = sortType != SortType.NORMAL
        }
    }

    /**
     * Welcomeテキストの表示
     */
    private fun bindWelcomeText(holder: SortHeaderHolder) {
        holder.binding.statusText.apply {
            // The work is posted so it runs after the TextView is laid out; before layout its
            // width is 0 and the line count would not reflect the real wrapping.
            post {
                val fullTextTwoLine = context.getString(R.string.interested_welcome_entry)
                val highlightText = context.getString(R.string.interested_welcome_entry_highlight)
                val finalText = buildHighlightedText(context, fullTextTwoLine, highlightText)
                // If the two-line text would wrap to three or more lines at the current width, the
                // short variant is shown instead, with the same highlight.
                if (exceedsLineCount(this, finalText, 2)) {
                    val fullTextOneLine = context.getString(R.string.interested_welcome_entry_short)
                    setText(buildHighlightedText(context, fullTextOneLine, highlightText))
                } else {
                    setText(finalText)
                }
            }
        }
    }

    private fun buildHighlightedText(
        context: Context,
        fullText: String,
        highlightText: String,
    ): SpannableStringBuilder {
        return SpannableStringBuilder(fullText).apply {
            // All three spans cover the first occurrence of highlightText in fullText.
            val startShortageTextHighlightIndex = fullText.indexOf(highlightText)
            val endShortageTextHighlightIndex = startShortageTextHighlightIndex + highlightText.length
            // 太字を適用
            setSpan(
                StyleSpan(Typeface.BOLD),
                startShortageTextHighlightIndex,
                endShortageTextHighlightIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The false flag makes AbsoluteSizeSpan treat the size as pixels, which is why 13 is
            // passed through dpToPx.
            setSpan(
                AbsoluteSizeSpan(dpToPx(13f).toInt(), false),
                startShortageTextHighlightIndex,
                endShortageTextHighlightIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // ハイライト色を適用
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.interested_welcome_highlight)),
                startShortageTextHighlightIndex,
                endShortageTextHighlightIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun exceedsLineCount(view: TextView, sequence: CharSequence, lineCount: Int): Boolean {
        val paint: TextPaint = view.paint
        // The width available for text excludes horizontal padding, matching the width the
        // TextView wraps its own text in.
        val availableWidth = view.width - view.paddingLeft - view.paddingRight
        // The layout is built with the view's paint, line spacing and font padding, so its line
        // count matches how the view itself would wrap the text.
        val layout = StaticLayout.Builder.obtain(sequence, 0, sequence.length, paint, availableWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .build()
        // The comparison is strictly greater, so text of exactly lineCount lines still counts as
        // fitting.
        return layout.lineCount > lineCount
    }

    override fun getDefaultLayout(): Int = R.layout.job_detail_row

    inner class SortHeaderHolder : EpoxyHolder() {
        lateinit var binding: JobDetailRowBinding
        override fun bindView(itemView: View) {
            binding = JobDetailRowBinding.bind(itemView)
        }
    }
}
