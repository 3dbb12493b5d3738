/*
 * Renders one interested-job card in an Epoxy list. bind copies the company, occupation,
 * publication period, tags and company detail from the InterestedRecyclerViewModel into a
 * JobCardBinding. It then picks a deadline label and a footer background, and wires the entry,
 * delete and job-detail buttons to the caller's lambdas. The holder's bindView must have inflated
 * the binding before bind reads holder.binding. createHighlightedText builds the styled days-left
 * string that two of the deadline branches use.
 */
package com.dralara.employment.ui.tabs.interested

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dralara.employment.R
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView
import com.dralara.employment.util.DateUtils
import app.databinding.JobCardBinding

@EpoxyModelClass
abstract class EpoxyInterestedView : EpoxyModelWithHolder<EpoxyInterestedView.InterestedViewHolder>() {

    /**
     * This is the card's data. All the lateinit attributes must be set before bind, or reading
     * them throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var interested: InterestedRecyclerViewModel

    @EpoxyAttribute
    lateinit var onEntry: (InterestedRecyclerViewModel) -> Unit

    @EpoxyAttribute
    lateinit var onJobDetail: (InterestedRecyclerViewModel) -> Unit

    @EpoxyAttribute
    lateinit var onDelete: (InterestedRecyclerViewModel) -> Unit

    @EpoxyAttribute
    @JvmField
    var linkClickListener: CustomCompanyDetailView.OnSpannedLinkClickedListener? = null

    override fun bind(holder: InterestedViewHolder) {
        val context = holder.binding.root.context

        holder.binding.apply {
            val interestedModel = interested

            summaryText.text = interestedModel.companyName
            salaryText.text = interestedModel.occupationName

            // An absent publicationEnd becomes an empty string, so the period shows only its start
            // date.
            statusText.text = context.resources.getString(
                R.string.interested_publication_period,
                DateUtils.toSlashDate(interestedModel.publicationStart),
                interestedModel.publicationEnd?.let { DateUtils.toSlashDate(it) } ?: ""
            )

            welcomeLayout.setVisibleOrGone(interestedModel.welcomeFlg)
            // The deadline notice appears only when publicationStatusFlg equals the string "2";
            // any other value hides it.
            interestedDeadlines.setVisibleOrGone(interestedModel.publicationStatusFlg == "2")

            // Employment types come first, followed by topic tags; a null topicsData adds nothing.
            val tags = buildList {
                addAll(interestedModel.employmentType)
                interestedModel.topicsData?.let { addAll(it) }
            }
            employmentTypeList.setIconList(tags)

            setViewModel(interestedModel.companyDetailProperty)

            // Deadline label and footer background
            val daysUntil = interestedModel.daysUntil
            // The background starts as the urgent one. Only the applied, up-to-seven-days and
            // fallback branches replace it, so the last-day, two-or-three-days and not-set cases
            // keep the urgent footer.
            var footerBackground = R.drawable.bg_interested_footer_urgent
            // Branches are checked in order, so the applied flag wins over any daysUntil. For
            // example, "2" gives highlighted days text in the urgent colour on the urgent footer.
            // "5" gives highlighted text in the soon colour on the plain footer. "10" gives an
            // empty label with colour 0 on the plain footer.
            val (text, color, style) = when {
                // Already applied
                interestedModel.alreadyApplyFlg -> {
                    footerBackground = R.drawable.bg_interested_footer_applied
                    Triple(
                        context.resources.getString(R.string.interested_already_applied),
                        context.getColor(R.color.interested_deadline_applied),
                        Typeface.DEFAULT
                    )
                }
                // One day until the deadline
                daysUntil == "1" -> {
                    Triple(
                        context.resources.getString(R.string.interested_deadline_last_day),
                        context.getColor(R.color.interested_deadline_urgent),
                        Typeface.DEFAULT_BOLD
                    )
                }
                // Two or three days until the deadline
                daysUntil == "2" || daysUntil == "3" -> {
                    Triple(
                        createHighlightedText(context, daysUntil!!),
                        context.getColor(R.color.interested_deadline_urgent),
                        Typeface.DEFAULT
                    )
                }
                // No days given and not applied yet
                daysUntil == null && !interestedModel.alreadyApplyFlg -> {
                    Triple(
                        context.getString(R.string.interested_deadline_not_set),
                        context.getColor(R.color.interested_deadline_urgent),
                        Typeface.DEFAULT_BOLD
                    )
                }
                // Highlight the days only if they are less than or equal to 7
                daysUntil != null && daysUntil.toInt() <= 7 -> {
                    footerBackground = R.drawable.bg_interested_footer
                    Triple(
                        createHighlightedText(context, daysUntil),
                        context.getColor(R.color.interested_deadline_soon),
                        Typeface.DEFAULT
                    )
                }
                else -> {
                    footerBackground = R.drawable.bg_interested_footer
                    Triple(
                        "",
                        0,
                        Typeface.DEFAULT
                    )
                }
            }
            // text, color and style come from the destructured Triple. this.text is needed because
            // the local text shadows the TextView property inside apply.
            labelDeadlineText.apply {
                this.text = text
                typeface = style
                this.setTextColor(color)
            }

            footer.setBackgroundResource(footerBackground)

            locationText.text = context.resources.getString(
                if (interestedModel.isEa) R.string.interested_entry_ea
                else R.string.interested_entry

            )

            // The entry button's description shows only for isEa items, which also switch the
            // button label above.
            interestedEntryBtnDesc.setVisibleOrGone(interestedModel.isEa)

            // Each button hands the card's current interested model back through its matching
            // lambda.
            interestedEntryBtn.setThrottledClickListener { onEntry(interested) }
            deleteBtn.setThrottledClickListener { onDelete(interested) }
            btnJobOfferView.setThrottledClickListener { onJobDetail(interested) }
        }
    }

    /**
     * Formats the days-left text and applies the highlight appearance to the number of days
     */
    private fun createHighlightedText(context: Context, word: String): SpannableString {
        return SpannableString(
            context.resources.getString(R.string.interested_deadline_days, word)
        ).apply {
            // The span covers the first occurrence of word in the formatted string.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted at its edges.
            val startIndex = this.indexOf(word)
            val endIndex = startIndex + word.length
            setSpan(
                TextAppearanceSpan(context, R.style.interested_deadline_days_text),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getDefaultLayout() = R.layout.adapter_interested

    inner class InterestedViewHolder : EpoxyHolder() {
        /**
         * This is assigned in bindView, and bind relies on bindView having run first.
         */
        lateinit var binding: JobCardBinding
        override fun bindView(itemView: View) {
            binding = JobCardBinding.bind(itemView)
        }
    }
}
