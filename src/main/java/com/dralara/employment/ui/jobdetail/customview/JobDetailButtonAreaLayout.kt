/*
 * Builds the bottom action bar of a job detail screen: it inflates a ProgressPageBinding into this
 * LinearLayout, fills its texts and buttons from a JobDetailBottomButtonAreaModel in bindModel,
 * and forwards taps to the JobDetailViewListener held in listener. Showing and hiding go through
 * fadeIn and fadeOut, which share the btnShown and duringAnimation flags with resetState, so only
 * one fade runs at a time. A progress bar tracks a value against a max that bindModel sets and
 * that addProgressMax and subtractProgress adjust. showFlowchart hides that bar, after which
 * updateProgress does nothing. Click handlers and the interested flag are set only in bindModel.
 */
package com.dralara.employment.ui.jobdetail.customview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout

import app.databinding.ProgressPageBinding

import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.extension.setRootActivated
import com.dralara.employment.extension.setRootOnClickListener
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType
import com.dralara.employment.util.DateUtils

class JobDetailButtonAreaLayout(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
) {

    /**
     * Backing field for binding; it is assigned once in init, so the !! getter does not throw once
     * construction has finished.
     */
    private var _binding: ProgressPageBinding? = null
    val binding: ProgressPageBinding get() = _binding!!
    /**
     * Receives every tap and scroll request; all calls go through ?. so a null listener makes the
     * buttons do nothing.
     */
    var listener: JobDetailViewListener? = null
    /**
     * Current interested state passed to onInterestedBtn; set by bindModel from
     * alreadyInterestedFlg and later by setInterested.
     */
    private var interested = false
    /**
     * True while the bar counts as shown; fadeIn runs only while it is false and fadeOut only
     * while it is true.
     */
    var btnShown = true
    /**
     * Set while a fade runs so that further fadeIn or fadeOut calls are ignored until
     * onAnimationEnd clears it.
     */
    var duringAnimation = false

    init {
        _binding =
            ProgressPageBinding.inflate(LayoutInflater.from(context), this, true)
                .apply {
                    // Moves the close-soon label to the end of its parent's child order so it
                    // draws above overlapping siblings.
                    closeSoonTextView.bringToFront()
                }
    }

    /**
     * Fades alpha from 0 to 1 over 100 ms; btnShown and VISIBLE are set only when the animation
     * ends, so isButtonAreaVisible keeps returning the old value while it runs.
     */
    fun fadeIn() {
        if (!btnShown && !duringAnimation) {
            duringAnimation = true
            AlphaAnimation(0f, 1f).apply {
                duration = 100
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        duringAnimation = false
                        btnShown = true
                        visibility = VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                startAnimation(this)
            }
        }
    }

    /**
     * Mirror of fadeIn: fades to transparent over 100 ms and only then sets GONE, so the view
     * keeps its layout space until the fade finishes.
     */
    fun fadeOut() {
        if (btnShown && !duringAnimation) {
            duringAnimation = true
            AlphaAnimation(1f, 0f).apply {
                duration = 100
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        duringAnimation = false
                        btnShown = false
                        visibility = GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                startAnimation(this)
            }
        }
    }

    /**
     * Forces the shown state without cancelling a running animation, so that animation's end
     * callback can still overwrite these values afterwards.
     */
    fun resetState() {
        duringAnimation = false
        btnShown = true
        visibility = VISIBLE
    }

    /**
     * Animates the bar to progress; once showFlowchart has made the bar INVISIBLE, updates are
     * dropped.
     */
    fun updateProgress(progress: Int) {
        if (binding.progressBar.visibility == View.INVISIBLE) {
            return
        }
        binding.progressBar.setProgress(progress, true)
    }

    /**
     * Adds to the current max rather than replacing it, e.g. a max of 10 plus 5 becomes 15.
     */
    fun addProgressMax(max: Int) {
        binding.progressBar.max += max
    }

    /**
     * Swaps the progress bar for the flowchart; the INVISIBLE bar keeps its layout space and also
     * turns updateProgress into a no-op.
     */
    fun showFlowchart() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.flowchart.visibility = VISIBLE
    }

    fun isButtonAreaVisible(): Boolean = visibility == VISIBLE

    /**
     * Applies one model to the bar. At most one descriptive text is chosen: the welcome text wins
     * over the interested count, and the close-soon label is handled only when neither of those
     * branches is taken, e.g. whenever showDescInterestedCount is false.
     */
    fun bindModel(
        model: JobDetailBottomButtonAreaModel,
        showDescBar: Boolean,
        showDescInterestedCount: Boolean
    ) {
        if (showDescBar) {
            binding.progressLayout.visibility = VISIBLE
            // Max is set only when the bar is shown; otherwise the previous max stays and
            // addProgressMax adds to it.
            binding.progressBar.max = model.progressMax
        }

        if (showDescInterestedCount && model.isWelcome) {
            binding.footerView.apply {
                setVisibleOrGone(true)
                text = buildWelcomeText()
            }
        } else if (showDescInterestedCount && model.hasInterestedCount) {
            // If hasInterestedCount is true but interestedCount is null, this branch shows nothing
            // and the close-soon label is left untouched.
            model.interestedCount?.let {
                binding.subtitleView.apply {
                    setVisibleOrGone(true)
                    text = buildInterestedCountText(it)
                }
            }
        } else {
            // Visibility follows closeSoonFlg while the text is set only when publicationEnd is
            // non-null, so a shown label without a date keeps its existing text.
            binding.closeSoonTextView.setVisibleOrGone(model.closeSoonFlg)
            model.publicationEnd?.let {
                binding.closeSoonTextView.text = String.format(resources.getString(R.string.job_detail_publication_end_format), DateUtils.toSlashDate(it))
            }
        }

        // Both entry buttons share one handler; only one of them is visible, chosen by isEa below.
        binding.entryBtn.setRootOnClickListener {
            dispatchApplicationAction(model, this@JobDetailButtonAreaLayout)
        }
        binding.entryBtnEn.setRootOnClickListener {
            dispatchApplicationAction(model, this@JobDetailButtonAreaLayout)
        }

        // Only "1" counts as interested and only "0" activates the button, so a null or other
        // value leaves the flag false and the button not activated. The activated state is the
        // inverse of interested, as in setInterested.
        interested = "1" == model.alreadyInterestedFlg
        binding.interestedBtn.setRootActivated("0" == model.alreadyInterestedFlg)
        // The handler reads the interested field at tap time, so a change made by setInterested
        // after binding is what gets sent to the listener.
        binding.interestedBtn.setRootOnClickListener {
            listener?.onInterestedBtn(
                interested,
                model.workId,
                model.siteId,
                model.folderAddApiUrl,
                model.companyName,
                model.occupationCategoryName,
                model.employmentType,
                model.topicsData,
                model.workAreaSorted,
                model.salarySummary)
        }

        binding.entryBtnLayout.setVisibleOrGone(!model.isEa)
        binding.entryBtnEnLayout.setVisibleOrGone(model.isEa)

        // Shows the deadline label only in the descriptive variant; e.g. with isDeadlineToday
        // false and daysUntil 3, the days-until string is formatted with 3.
        if (showDescInterestedCount && model.showDeadLineOnBottomButton) {
            binding.entryBtn.entryBtnExpired.setVisibleOrGone(true)
            if (model.isDeadlineToday) {
                binding.entryBtn.entryBtnExpired.text = resources.getString(R.string.job_detail_deadline_today)
            } else {
                binding.entryBtn.entryBtnExpired.text = resources.getString(R.string.job_detail_deadline_days_until, model.daysUntil)
            }
        }
    }

    /**
     * Colors the count plus its suffix and sets the bare count to 12 dp. Both positions come from
     * indexOf, so the template must contain them or setSpan receives -1 and throws. The size span
     * lands on the first place the count string appears. E.g. with "25" at index 4 and a
     * one-character suffix, the color covers 4 to 7 and the size covers 4 to 6.
     */
    private fun buildInterestedCountText(interestedCount: String): SpannableString {
        val interestedNumberToDisplay = interestedCount
        val originalText = resources.getString(R.string.job_detail_interested_count, interestedNumberToDisplay)
        val originalTextSpan = SpannableString(originalText)

        val firstText = "$interestedNumberToDisplay${resources.getString(R.string.job_detail_interested_count_suffix)}"

        val firstTextStartIndex = originalTextSpan.indexOf(firstText)
        val firstTextEndIndex = firstTextStartIndex + firstText.length
        val lastTextStartIndex = originalTextSpan.indexOf(interestedNumberToDisplay)
        val lastTextEndIndex = lastTextStartIndex + interestedNumberToDisplay.length

        val colorSpan = ForegroundColorSpan(context.getColor(R.color.job_detail_interested_count_highlight))
        originalTextSpan.setSpan(colorSpan, firstTextStartIndex, firstTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sizeSpan = AbsoluteSizeSpan(12, true)
        originalTextSpan.setSpan(sizeSpan, lastTextStartIndex, lastTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return originalTextSpan
    }

    /**
     * Marks four substrings of the welcome message, each found by its first occurrence: two bold,
     * one styled by job_detail_welcome_highlight_text and one at 12 dp. Each substring must appear
     * in the message, or indexOf yields -1 and setSpan throws.
     */
    private fun buildWelcomeText(): SpannableString {
        val originalText = resources.getString(R.string.job_detail_welcome_message)
        val originalTextSpan = SpannableString(originalText)

        val firstText = resources.getString(R.string.job_detail_welcome_message_bold_first)
        val secondText = resources.getString(R.string.job_detail_welcome_message_bold_second)
        val thirdText = resources.getString(R.string.job_detail_welcome_message_highlight)
        val fourthText = resources.getString(R.string.job_detail_welcome_message_small)

        val firstTextStartIndex = originalTextSpan.indexOf(firstText)
        val firstTextEndIndex = firstTextStartIndex + firstText.length
        val secondTextStartIndex = originalTextSpan.indexOf(secondText)
        val secondTextEndIndex = secondTextStartIndex + secondText.length
        val thirdTextStartIndex = originalTextSpan.indexOf(thirdText)
        val thirdTextEndIndex = thirdTextStartIndex + thirdText.length
        val fourthTextStartIndex = originalTextSpan.indexOf(fourthText)
        val fourthTextEndIndex = fourthTextStartIndex + fourthText.length

        val boldSpan = StyleSpan(Typeface.BOLD)
        originalTextSpan.setSpan(boldSpan, firstTextStartIndex, firstTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A second StyleSpan instance is needed, because setting the same span object again would
        // move it to the new range instead of adding a second one.
        originalTextSpan.setSpan(StyleSpan(Typeface.BOLD), secondTextStartIndex, secondTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val appearanceSpan = TextAppearanceSpan(context, R.style.job_detail_welcome_highlight_text)
        originalTextSpan.setSpan(appearanceSpan, thirdTextStartIndex, thirdTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sizeSpan = AbsoluteSizeSpan(12, true)
        originalTextSpan.setSpan(sizeSpan, fourthTextStartIndex, fourthTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return originalTextSpan
    }

    /**
     * Keeps the field read by the interested click handler and the button's inverted activated
     * state in step.
     */
    fun setInterested(isInterested: Boolean) {
        binding.interestedBtn.setRootActivated(!isInterested)
        interested = isInterested
    }

    /**
     * Lowers progress before max: with progress 10 of 10 and numItem 2 this gives 8 of 8, while
     * lowering max first would clamp progress to 8 and then subtract to 6.
     */
    fun subtractProgress(numItem: Int) {
        binding.progressBar.setProgress(binding.progressBar.progress - numItem, false)
        binding.progressBar.max -= numItem
    }

    /**
     * Division "1", any unknown value, or null opens the URL through onBottomButtonClick. "2" asks
     * for the browser dialog. "3" scrolls to the entry cell and ignores the URL. For every case except
     * "3", a null URL means nothing happens.
     */
    private fun dispatchApplicationAction(model: JobDetailBottomButtonAreaModel, layout: JobDetailButtonAreaLayout) {
        model.applicationDivision?.let { applicationDivision ->
            when (applicationDivision) {
                "1" -> {
                    model.url?.let { applicationUrl ->
                        layout.listener?.onBottomButtonClick(applicationUrl, model)
                    }
                }
                "2" -> {
                    model.url?.let { applicationUrl ->
                        layout.listener?.showDialog(DialogType.CALL_BROWSER_HP, applicationUrl)
                    }
                }
                "3" -> {
                    layout.listener?.scrollToEntry()
                }
                else -> {
                    model.url?.let { applicationUrl ->
                        layout.listener?.onBottomButtonClick(applicationUrl, model)
                    }
                }
            }
        } ?: model.url?.let { applicationUrl ->
            layout.listener?.onBottomButtonClick(applicationUrl, model)
        }
    }

    /**
     * Same effect as assigning listener directly.
     */
    fun setOnJobOfferDetailListener(listener: JobDetailViewListener) {
        this.listener = listener
    }
}
