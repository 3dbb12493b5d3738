/*
 * Lists companies with new job postings, one RecyclerView row per company, and reads each company
 * from the view model by adapter position. Each CompanyViewHolder builds a row by inflating up to
 * three posting sub-views into salaryLayout; an expand button adds the remaining postings. The
 * first row also shows the header, and the last row shows a footer with a two-column grid of
 * occupation links. The host must call setNewArrivalCount, setHeader and the listener setters
 * before rows bind, because bind and createFooterView read those fields. Each posting's root view
 * keeps its binding in its tag, so later interest or image updates can patch one sub-view without
 * rebinding the whole row.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewArrivalCategoryBinding
import app.databinding.NewArrivalCompanyBinding
import app.databinding.RecyclerViewLayoutBinding
import app.model.companydetail.CompanyDetailProperty
import com.dralara.employment.R
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import java.util.regex.Pattern

/**
 * Has one view type and one item per company, or a single empty-state item when the count is zero;
 * the two contract interfaces are the host's way to push data and listeners in.
 */
class NewArrivalCategoryRecyclerViewAdapter(
    private val context: Context,
    homeSearchNewArrivalLiveDataViewModel: NewArrivalCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    NewArrivalCategoryContract.NewArrivalAdapter,
    NewArrivalCategoryContract.Adapter {
    companion object

    private val viewModel = homeSearchNewArrivalLiveDataViewModel
    /**
     * Being lateinit, any read before setHeader throws; bind reads it for the first row, the last
     * row and the empty state.
     */
    private lateinit var header: HeaderModel
    /**
     * Sets getItemCount and decides which row is the last one, the row that gets the footer.
     */
    private var companyCount = 0
    /**
     * Used only when a footer grid is created, as that grid's item count.
     */
    private var occupationLinkCount = 0
    /**
     * Held only between attach and detach, so view holders can be looked up for in-place updates;
     * it is null outside that window.
     */
    private var recyclerView: RecyclerView? = null
    private var listener: OnHomeSearchNewArrivalListener? = null
    /**
     * Handed to each footer adapter when it is created, so a listener set later only reaches
     * footers built after that.
     */
    private var occupationUrlClickedListener: NewArrivalCategoryFooterRecyclerViewAdapter.OnOccupationUrlClickedListener? =
        null

    /**
     * Reads the lateinit header, so it throws if setHeader has not run yet.
     */
    fun openAllNewArrivals() {
        listener?.onAllNewArrivalSelected(header.allNewArrivalUrl)
    }

    fun getContext(): Context {
        return this.context
    }

    /**
     * On the JVM this accessor is named adapterViewModel instead of the default getter name.
     */
    @JvmName("adapterViewModel")
    fun getViewModel() :NewArrivalCategoryViewModel{
        return this.viewModel
    }

    fun openUrl(url: String) {
        listener?.onUrlSelected(url)
    }

    override fun setOccupationUrlClickedListener(listener: NewArrivalCategoryFooterRecyclerViewAdapter.OnOccupationUrlClickedListener) {
        occupationUrlClickedListener = listener
    }

    /**
     * Sends the flag to the view model as "1" or "0", then updates only the one posting sub-view
     * at widPosition inside the company row at companyPosition. If that holder is not found, it
     * asks for a rebind and looks again; if there is still none, it only logs. Only sub-views now
     * in salaryLayout can be patched; that is three before expansion. listener.onComplete runs
     * whether or not a view was updated.
     */
    override fun updateInterestedStatus(isInterested: Boolean, workId: String, listener: CategoriesBaseFragment.OnInterestedListener) {
        viewModel.updateInterestedFlag(if(isInterested) "1" else "0", workId, object : NewArrivalCategoryViewModel.OnHomeSearchNewArrivalInterestedListener {
            override fun onInterestedUpdated(widModel: WidModel) {
                val companyPosition = widModel.companyPosition
                val widPosition = widModel.widPosition
                Logger.logVerbose("### updated companyPosition:[${companyPosition}] widPosition:[${widPosition}] ###")
                val viewHolder = recyclerView?.findViewHolderForAdapterPosition(companyPosition) as? CompanyViewHolder
                (viewHolder ?: kotlin.run {
                    notifyItemChanged(companyPosition)
                    recyclerView?.findViewHolderForAdapterPosition(companyPosition) as? CompanyViewHolder
                })?.let {
                    val salaryLayout = it.binding.salaryLayout
                    // Guards against a widPosition past the rows that are inflated, for example
                    // index 4 when the row is not expanded and holds only three.
                    if (salaryLayout.childCount > widPosition) {
                        // Relies on the tag set when the sub-view was inflated in bind or
                        // addWidRows.
                        val binding = salaryLayout.getChildAt(widPosition).tag
                        (binding as? NewArrivalCategoryBinding)?.apply {
                            this.widModel = widModel
                        }
                    }
                } ?: Logger.logVerbose("### viewHolder は null です。###")
                listener.onComplete()
            }
        })
    }

    override fun setOnHomeSearchNewArrivalListener(listener: OnHomeSearchNewArrivalListener) {
        this.listener = listener
    }

    /**
     * Only stores the counts and sends no change notification, so the caller has to refresh the
     * list afterwards.
     */
    override fun setNewArrivalCount(companyCount: Int, occupationLinkCount: Int) {
        Logger.logVerbose("### setNewArrivalCount companyCount:[${companyCount}] occupationLinkCount:[${occupationLinkCount}] ###")
        this.companyCount = companyCount
        this.occupationLinkCount = occupationLinkCount
    }

    override fun setHeader(header: HeaderModel) {
        this.header = header
    }

    override fun getItemCount(): Int {
        // Zero or a negative count still gives one item, which bind draws as the empty state with
        // the header and footer.
        return if (companyCount > 0) companyCount else 1
    }

    override fun getItemId(position: Int): Long {
        // Offsets the position, so position 2 gives id 5002.
        return 5000 + position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CompanyViewHolder).bind(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. "update_image" reloads thumbnails without inflating
        // again, and any other payload does nothing at all.
        if (payloads.isNotEmpty()) {
            (payloads[0] as? String)?.apply {
                if (this == "update_image") (holder as CompanyViewHolder).refreshImages(position)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * There is only one view type, so every row uses the same company cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<NewArrivalCompanyBinding>(
                LayoutInflater.from(context),
                R.layout.adapter_new_arrival_cell,
                parent,
                false
            )
        return CompanyViewHolder(binding)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    interface OnHomeSearchNewArrivalListener {
        fun onUrlSelected(url: String)
        fun onAllNewArrivalSelected(url: String)
    }

    /**
     * Rebuilds its posting sub-views on every full bind, so expansion done by the expand button is
     * lost when the row is rebound.
     */
    inner class CompanyViewHolder(mainCellBinding: NewArrivalCompanyBinding) :
        RecyclerView.ViewHolder(mainCellBinding.root) {
        val binding = mainCellBinding

        // Draws the drawable lifted from the line bottom by half the font descent
        private fun createImageSpan(drawable: Drawable): ImageSpan {
            return object : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {
                override fun draw(
                    canvas: Canvas,
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    x: Float,
                    top: Int,
                    y: Int,
                    bottom: Int,
                    paint: Paint
                ) {
                    val b = this.drawable
                    // The save and restore pair keeps the translation from moving anything drawn
                    // after this span.
                    canvas.save()
                    // With bottom 100, a drawable bounds bottom of 40 and a descent of 8, transY
                    // is 100 − 40 − 4 = 56, so the badge spans 56 to 96, 4px above the line
                    // bottom.
                    val transY = bottom - b.bounds.bottom - paint.fontMetricsInt.descent / 2
                    canvas.translate(x, transY.toFloat())
                    b.draw(canvas)
                    canvas.restore()
                }
            }
        }


        /**
         * Hides the clicked expand button, shows the third row's divider now that more rows follow
         * it, and adds postings from index 3 onward.
         */
        private fun onCompanyClick(
            itemBinding: NewArrivalCategoryBinding,
            holder: CompanyViewHolder,
            company: CompanyModel,
            view: View,
        ) {
            view.setVisibleOrGone(false)
            val dividerView = itemBinding.separatorLine
            dividerView.setVisibleOrGone(true)
            holder.addWidRows(company.companyName ?: "", company.newArrivalWidInfo)
        }

        private fun addWidRows(companyName: String, newArrivalWidInfo: List<WidModel>) {
            // Starts at 3 because bind already inflated indices 0 to 2; with three or fewer
            // postings the loop does not run.
            for (i in 3 until newArrivalWidInfo.size) {
                val widModel = newArrivalWidInfo[i]
                val itemBinding = DataBindingUtil.inflate<NewArrivalCategoryBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_new_arrival_sub_view,
                    null,
                    false
                )
                itemBinding.widModel = widModel
                itemBinding.title = companyName
                itemBinding.adapter = this@NewArrivalCategoryRecyclerViewAdapter
                itemBinding.subtitle = String.format(
                    context.resources.getString(R.string.new_arrival_publication_period),
                    DateUtils.formatDateRange(
                        widModel.publicationStart,
                        widModel.publicationEnd
                    )
                )
                itemBinding.viewModel = viewModel
                itemBinding.categoryItem = CompanyDetailProperty(
                    widModel.catchCopy,
                    widModel.salary,
                    widModel.workArea,
                    widModel.image
                )
                val items =
                    listOf(
                        *widModel.employmentType.toTypedArray(),
                        *(widModel.topicsData?.toTypedArray() ?: arrayOf())
                    )
                itemBinding.iconListView.setIconList(items)
                // Hides the divider only on the company's final posting.
                itemBinding.separatorLine.setVisibleOrGone(newArrivalWidInfo.last() != widModel)
                // Rows added by expansion never show an expand button.
                itemBinding.btnExpand.setVisibleOrGone(false)
                // Stores the binding so updateInterestedStatus and refreshImages can get it back
                // from the child view.
                itemBinding.root.tag = itemBinding
                binding.salaryLayout.addView(itemBinding.root)
            }
        }

        /**
         * Builds a new footer grid on each call; its start date, item count and URL listener are
         * fixed when it is created.
         */
        private fun createFooterView(): View {
            val binding = DataBindingUtil.inflate<RecyclerViewLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.view_new_arrival_footer,
                null,
                false
            )
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(this@NewArrivalCategoryRecyclerViewAdapter.context, 2)
                // Turns off the inner grid's own scrolling so the outer list handles all
                // scrolling.
                isNestedScrollingEnabled = false
                optimizeRecyclerView()
                adapter = NewArrivalCategoryFooterRecyclerViewAdapter(this@NewArrivalCategoryRecyclerViewAdapter.context, viewModel).apply {
                    setStartDate(header.startDate)
                    setItemCount(occupationLinkCount)
                    setOccupationUrlListener(occupationUrlClickedListener)
                }
            }
            return binding.root
        }

        /**
         * Formats the two values into the string resource, then styles the first two runs of
         * digits. The span lengths come from the value strings, not from the matched runs.
         * Example: for "120 jobs at 15 companies", runs start at 0 and 12, so spans cover [0,3)
         * and [12,14).
         */
        private fun buildCountText(
            countValue: String,
            companyCountValue: String,
            @StringRes fmt: Int
        ): SpannableStringBuilder {
            val spannableString = String.format(
                context.resources.getString(fmt),
                countValue,
                companyCountValue
            )

            val builder = SpannableStringBuilder(spannableString)

            val matcher = Pattern.compile("[0-9]+").matcher(builder)
            val positions = ArrayList<Int>()
            while (matcher.find()) {
                positions.add(matcher.start())
            }
            // Fewer than two digit runs leaves the text unstyled.
            if (positions.size > 1) {
                builder.setSpan(
                    TextAppearanceSpan(context, R.style.new_arrival_count_text_appearance),
                    positions[0],
                    positions[0] + countValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    TextAppearanceSpan(context, R.style.new_arrival_count_text_appearance),
                    positions[1],
                    positions[1] + companyCountValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }

        /**
         * A full bind shows the header on position 0, the company name with an optional badge, up
         * to three posting rows, and the footer on the last position. A count of zero shows the
         * empty-state layout.
         */
        fun bind(position: Int) {
            binding.adapter = this@NewArrivalCategoryRecyclerViewAdapter
            // A local copy of the field, so every check in this bind uses one value.
            val companyCount = companyCount
            binding.parentView.setVisibleOrGone(companyCount > 0)
            if (companyCount > 0) {
                binding.newArrivalHeader.setVisibleOrGone(position == 0)
                if(position == 0) {
                    binding.newArrivalsHeaderSubtitle.setVisibleOrGone(true)
                    binding.ratingText.text = String.format(
                        context.resources.getString(R.string.new_arrival_header_title),
                        DateUtils.toMonthDayWithWeekday(header.startDate)
                    )
                    binding.newArrivalsHeaderSubtitle.setText(
                        buildCountText(header.allCount, header.attentionCompanyCount, R.string.new_arrival_header_count),
                        TextView.BufferType.SPANNABLE
                    )
                }
                // A null company skips every company-specific step, including the footer check.
                val company = viewModel.getCompany(position)
                company?.apply {
                    binding.company = this
                    // A stockDivision of "1" adds the badge image after the name.
                    if (company.stockDivision == "1") {
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(context, R.drawable.stock_division_badge)
                        try {
                            val textHeight = binding.nameText.textSize
                            // The badge is three text heights wide and one high; a 42px text size
                            // gives bounds of 126×42.
                            drawable?.setBounds(0, 0, (textHeight*3).toInt(), textHeight.toInt())
                            val span = drawable?.let { createImageSpan(it) }
                            // The literal after the space is only a placeholder whose characters
                            // the ImageSpan draws over, so indexOf marks where the badge starts.
                            val textToSetInTextView = company.companyName + " image_place&@"
                            val indexOf = textToSetInTextView.indexOf("image_place&@")

                            val spannable = SpannableString(textToSetInTextView)
                            spannable.setSpan(
                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                0,
                                indexOf,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The span reaches the end of the text, so the whole placeholder is
                            // replaced by the badge.
                            spannable.setSpan(
                                span,
                                indexOf,
                                textToSetInTextView.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            binding.nameText.setText(spannable)
                        } catch (_: Throwable) {

                        }
                    } else {
                        val spannable = SpannableString(company.companyName)
                        spannable.setSpan(
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                            0,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.nameText.text = spannable
                    }
                    // A recycled holder may still hold another company's sub-views, so they are
                    // cleared before new ones are added.
                    binding.salaryLayout.removeAllViews()
                    val widNum = newArrivalWidInfo.size
                    // Caps the rows shown at first at three; five postings show three rows, and
                    // the third one says 5 − 3 = 2 more.
                    val size = if (widNum > 3) {
                        3
                    } else {
                        widNum
                    }
                    repeat(size) {
                        val widModel = newArrivalWidInfo[it]
                        val itemBinding = DataBindingUtil.inflate<NewArrivalCategoryBinding>(
                            LayoutInflater.from(context),
                            R.layout.view_new_arrival_sub_view,
                            null,
                            false
                        )
                        itemBinding.widModel = widModel
                        itemBinding.title = companyName
                        itemBinding.adapter = this@NewArrivalCategoryRecyclerViewAdapter
                        itemBinding.subtitle = String.format(
                            context.resources.getString(R.string.new_arrival_publication_period),
                            DateUtils.formatDateRange(
                                widModel.publicationStart,
                                widModel.publicationEnd
                            )
                        )
                        itemBinding.viewModel = viewModel
                        itemBinding.categoryItem = CompanyDetailProperty(
                            widModel.catchCopy,
                            widModel.salary,
                            widModel.workArea,
                            widModel.image
                        )
                        val items =
                            listOf(
                                *widModel.employmentType.toTypedArray(),
                                *(widModel.topicsData?.toTypedArray() ?: arrayOf())
                            )
                        itemBinding.iconListView.setIconList(items)
                        itemBinding.separatorLine.setVisibleOrGone(newArrivalWidInfo.last() != widModel)
                        // Only the third row of a company with more than three postings turns into
                        // the "more" row: its divider is hidden, its title shows the remaining
                        // count, and it shows the expand button.
                        if (newArrivalWidInfo.size > 3 && it == 2) {
                            itemBinding.separatorLine.setVisibleOrGone(false)
                            itemBinding.titleView.text = String.format(
                                context.getString(R.string.new_arrival_more_count),
                                (newArrivalWidInfo.size - size)                            )
                            itemBinding.btnExpand.setVisibleOrGone(newArrivalWidInfo[2].workId == widModel.workId)
                        } else {
                            itemBinding.btnExpand.setVisibleOrGone(false)
                        }
                        // Captured so the click handler adds rows to this same holder's
                        // salaryLayout.
                        val holder = this@CompanyViewHolder
                        itemBinding.btnExpand.setOnClickListener { view ->
                            this@CompanyViewHolder.onCompanyClick(
                                itemBinding,
                                holder,
                                company,
                                view
                            )
                        }
                        val items2 =
                            listOf(
                                *widModel.employmentType.toTypedArray(),
                                *(widModel.topicsData?.toTypedArray() ?: arrayOf())
                            )
                        itemBinding.iconListView.setIconList(items2)
                        itemBinding.root.tag = itemBinding
                        binding.salaryLayout.addView(itemBinding.root)
                    }
                    // The job-type section, footer text and footer grid appear only on the last
                    // company's row.
                    binding.jobOffersJobType.setVisibleOrGone(position == companyCount - 1)
                    if (position == companyCount - 1) { // last company
                        binding.footerText.setVisibleOrGone(true)
                        // An empty otherCompanyCount leaves footerText with whatever text it
                        // already had.
                        if (header.otherCompanyCount.isNotEmpty()) {
                            binding.footerText.text =
                                buildCountText(header.otherCompanyCount, header.allCount, R.string.new_arrival_footer_count)
                        }
                        // Clearing tagsLayout first stops footers from piling up when the row is
                        // rebound.
                        binding.tagsLayout.removeAllViews()
                        binding.tagsLayout.addView(createFooterView())
                    }
                }
            } else {
                // Empty state: the header title without counts, plus the footer grid with no
                // footer text.
                binding.newArrivalHeader.setVisibleOrGone(true)
                binding.newArrivalsHeaderSubtitle.setVisibleOrGone(false)
                binding.ratingText.text = String.format(
                    context.resources.getString(R.string.new_arrival_header_title),
                    DateUtils.toMonthDayWithWeekday(header.startDate)
                )
                binding.jobOffersJobType.setVisibleOrGone(true)
                binding.footerText.setVisibleOrGone(false)

                binding.tagsLayout.removeAllViews()
                binding.tagsLayout.addView(createFooterView())
            }
            // Applies the data binding values at once, so the row is complete before it is
            // measured.
            binding.executePendingBindings()
        }

        /**
         * Reloads the thumbnail of each sub-view already in the row from its posting's image,
         * without inflating or rebuilding anything.
         */
        fun refreshImages(position: Int) {
            val company = viewModel.getCompany(position)
            company?.apply {
                repeat(binding.salaryLayout.childCount) {
                    // repeat is inline, so this return leaves refreshImages entirely once the
                    // child index passes the posting list.
                    if (newArrivalWidInfo.size <= it) return
                    val widModel = newArrivalWidInfo[it]
                    // This local binding hides the holder's binding and is the posting binding
                    // stored in the child's tag.
                    val binding = binding.salaryLayout.getChildAt(it).tag
                    (binding as? NewArrivalCategoryBinding)?.includedLayout?.thumbnailView?.apply {
                        loadImage(widModel.image)
                    }
                }
            }
        }
    }
}
