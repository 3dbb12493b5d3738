/*
 * Shows one job listing's catch copy, salary, work area, company thumbnail and a two-link tag
 * line, inflating its layout in either constructor. bindWork is the usual entry point. Each text
 * row is shown only when its value is non-empty. The thumbnail is reset and then loaded. The tag
 * line is built only when all four tag fields are present. The tag line is a spannable string
 * whose character ranges point at either the person-tag URL or the way-tag URL. Taps on it go
 * through the inner span classes to the one listener that setWorkingTag stores on the view.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import coil.util.CoilUtils
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel
import app.databinding.RelativeLayoutBinding

class CustomCompanyDetailView : LinearLayout {

    /**
     * Null until initBinding runs; everything else reaches it through requireBinding.
     */
    private var binding: RelativeLayoutBinding? = null

    constructor(context: Context?) : super(context) {
        initBinding()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    private fun initBinding() {
        binding = RelativeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The optional rows start gone, and the setters below show each one only when it has
        // content.
        requireBinding.workingTag.setVisibleOrGone(false)
        requireBinding.catchCopyTextView.setVisibleOrGone(false)
        requireBinding.salaryText.setVisibleOrGone(false)
        requireBinding.locationText.setVisibleOrGone(false)
    }

    /**
     * A tag line with only one of the two tags is never shown: if any of the four name or URL
     * fields is null or empty, the whole line is hidden.
     */
    private fun setupWorkTags(data: WorkListSearchModel, listener: OnSpannedLinkClickedListener) {
        if (data.whoTagName.isNullOrEmpty()
            || data.whoTagUrl.isNullOrEmpty()
            || data.howTagName.isNullOrEmpty()
            || data.howTagUrl.isNullOrEmpty()
        ) {
            hideWorkingTag()
        } else {
            val personTag = data.whoTagName!!
            val personTagUrl = data.whoTagUrl!!
            val wayOfTagging = data.howTagName!!
            val wayOfTaggingUrl = data.howTagUrl!!
            setWorkingTag(personTag, personTagUrl, wayOfTagging, wayOfTaggingUrl, listener)
        }
    }

    /**
     * Throws NullPointerException if read before initBinding; both constructors call initBinding
     * first.
     */
    private val requireBinding: RelativeLayoutBinding
        get() = binding!!

    /**
     * The text is assigned even when the row is hidden, so a rebound view keeps no stale copy.
     */
    fun setWorkingCopyText(workingCopyText: String?) {
        requireBinding.catchCopyTextView.setVisibleOrGone(!workingCopyText.isNullOrEmpty())
        requireBinding.catchCopyTextView.text = workingCopyText
    }

    fun setSalaryText(salary: String?) {
        requireBinding.salaryText.setVisibleOrGone(!salary.isNullOrEmpty())
        requireBinding.salaryText.text = salary
    }

    fun setLocationText(locationText: String?) {
        requireBinding.locationText.setVisibleOrGone(!locationText.isNullOrEmpty())
        requireBinding.locationText.text = locationText
    }

    /**
     * Coil's request on the image view is cancelled and the placeholder is shown before the new
     * load. This keeps a reused view from showing, or later receiving, the previous listing's
     * image. A null URL leaves the placeholder in place.
     */
    fun setUpCompanyThumbnail(thumbnailUrl: String?) {
        requireBinding.companyImage.setVisibleOrGone(true)
        CoilUtils.dispose(requireBinding.companyImage)
        requireBinding.companyImage.setImageDrawable(null)
        requireBinding.companyImage.setImageResource(R.drawable.company_thumbnail_placeholder)
        thumbnailUrl?.let { requireBinding.companyImage.loadImage(it) }
    }

    fun setWorkingTag(
        personTag: String,
        personTagUrl: String,
        wayOfTagging: String,
        wayOfTaggingUrl: String,
        listener: OnSpannedLinkClickedListener
    ) {
        requireBinding.workingTag.setVisibleOrGone(true)
        // The listener lives on the view, not in each span, so the most recent call decides where
        // taps from every span go.
        spannedLinkListener = listener
        val trimmedTag = personTag.trim().toString()
        val finalContent = context.resources.getString(
            R.string.working_tag_format,
            trimmedTag,
            wayOfTagging
        )
        val spannable = Spannable.Factory.getInstance().newSpannable(finalContent)

        // The span starts at 0, so the format string must put the person tag first.
        spannable.setSpan(
            ClickableLinkSpan(personTagUrl),
            0,
            trimmedTag.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var wayOfTaggingStartIndex = spannable.indexOf(wayOfTagging, 0, false)
        // 両タグが同じ文字列の場合は2つ目の出現位置を働き方タグとして扱う
        if (trimmedTag == wayOfTagging) {
            // Example: for the content "Nurse / Nurse", the first search finds 0, which is the
            // person tag itself. Searching again from 1 finds 8, the second tag.
            wayOfTaggingStartIndex = spannable.indexOf(
                wayOfTagging,
                spannable.indexOf(wayOfTagging, 0, false) + 1,
                false
            )
        }
        // タグ間の文言は下線なしで人物タグのリンクにする
        if (wayOfTaggingStartIndex >= trimmedTag.length) {
            // Skipped when the way tag was found at or before the end of the person tag, because
            // then there is no gap to cover.
            spannable.setSpan(
                NoUnderlineLinkSpan(personTagUrl),
                trimmedTag.length,
                wayOfTaggingStartIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The end index is exclusive, as setSpan expects.
        val wayOfTaggingEndIndex = wayOfTaggingStartIndex + wayOfTagging.length
        if (wayOfTaggingEndIndex >= wayOfTaggingStartIndex) {
            spannable.setSpan(
                ClickableLinkSpan(wayOfTaggingUrl),
                wayOfTaggingStartIndex,
                wayOfTaggingEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 働き方タグ以降の文言は下線なしで働き方タグのリンクにする
        if (wayOfTaggingEndIndex < spannable.length) {
            spannable.setSpan(
                NoUnderlineLinkSpan(wayOfTaggingUrl),
                wayOfTaggingEndIndex,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // BufferType.SPANNABLE keeps the spans on the text. LinkMovementMethod is what sends taps
        // on ClickableSpan ranges to onClick; without it the links render but ignore taps.
        requireBinding.workingTag.setText(spannable, TextView.BufferType.SPANNABLE)
        requireBinding.workingTag.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every step overwrites the earlier state, so the same view can be rebound to another listing.
     */
    fun bindWork(work: WorkListSearchModel, listener: OnSpannedLinkClickedListener) {
        setWorkingCopyText(work.catchCopy)
        setSalaryText(work.salary)
        setLocationText(work.workArea)
        setUpCompanyThumbnail(work.image)
        setupWorkTags(work, listener)
    }

    fun hideWorkingTag() = requireBinding.workingTag.setVisibleOrGone(false)

    /**
     * Spans read this field at click time. Spans exist only after setWorkingTag has set it.
     */
    private var spannedLinkListener: OnSpannedLinkClickedListener? = null

    /**
     * An inner class, so it reads the outer view's current listener. It is open so the
     * no-underline variant can reuse the click handling.
     */
    open inner class ClickableLinkSpan(private val url: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            spannedLinkListener?.onLinkClicked(url)
        }

    }

    inner class NoUnderlineLinkSpan(url: String) : ClickableLinkSpan(url) {

        /**
         * Super is not called, so besides dropping the underline, this also skips the link colour
         * that ClickableSpan applies by default.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

    }

    fun interface OnSpannedLinkClickedListener {
        fun onLinkClicked(url: String)
    }

}
