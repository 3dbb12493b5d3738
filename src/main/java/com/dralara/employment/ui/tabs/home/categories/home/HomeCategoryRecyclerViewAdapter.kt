/*
 * Builds a home feed for a staggered grid in which work cards are interleaved with four section
 * views: spotlight, new arrival, special and contribution. Counts supplied through updateCounts
 * and the set*Count methods decide how many rows exist. getItemViewType places the sections at
 * fixed adapter positions, and onBindViewHolder and onWorkPositionUpdated convert between adapter
 * positions and work indexes in the view model. Each section view is created once and moved into
 * whichever holder binds it; a section count of -1 makes the holder post a reload event instead.
 * The attached RecyclerView is held only between attach and detach, so interest updates can rebind
 * a visible card.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ContentSpacerBinding
import app.databinding.FrameRowBinding
import app.databinding.FrameSpaceBinding
import app.databinding.HomeCategoryItemBinding
import app.databinding.SpaceLayoutBinding
import tracking.AiWorkEngageTapEvent
import tracking.AiWorkTapEvent
import tracking.AiWorkTenshokuTapEvent
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.ReloadHomeTabEvent
import com.dralara.employment.domain.model.home.AiHomeWork
import com.dralara.employment.domain.model.home.IHomeWork
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionRecyclerViewAdapter
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionView
import com.dralara.employment.ui.tabs.home.categories.home.newarrival.HomeCategoryNewArrivalView
import com.dralara.employment.ui.tabs.home.categories.home.special.HomeCategorySpecialView
import com.dralara.employment.ui.tabs.home.categories.home.spotlight.HomeSearchHomeSpotLightView
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger

class HomeCategoryRecyclerViewAdapter(
    private val context: Context,
    private val onSpotLightViewListener: HomeSearchHomeSpotLightView.OnHomeCategorySpotlightListener,
    private val onSpecialViewListener: HomeCategorySpecialView.OnHomeCategorySpecialListener,
    private val onNewArrivalViewListener: HomeCategoryNewArrivalView.OnHomeCategoryNewArriListener,
    private val onContributionViewListener: HomeCategoryContributionRecyclerViewAdapter.OnHomeCategoryContributionListener,
    private val homeSearchHomeViewModel: HomeCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used by onCreateViewHolder for every row type.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Each section view is a single instance that lives for the whole adapter, bound once to its
     * listener and the shared view model; its holder re-parents it on every bind instead of
     * inflating a new one.
     */
    private val spotLightView: HomeSearchHomeSpotLightView = HomeSearchHomeSpotLightView(context).apply {
        bind(onSpotLightViewListener, homeSearchHomeViewModel)
    }
    private val newArrivalView: HomeCategoryNewArrivalView = HomeCategoryNewArrivalView(context).apply {
        bind(onNewArrivalViewListener, homeSearchHomeViewModel)
    }
    private val specialView: HomeCategorySpecialView = HomeCategorySpecialView(context).apply {
        bind(onSpecialViewListener, homeSearchHomeViewModel)
    }
    private val contributionView: HomeCategoryContributionView = HomeCategoryContributionView(context).apply {
        setViewModel(homeSearchHomeViewModel)
    }
    /**
     * Optional; work taps are dropped while it is unset.
     */
    private var gridItemListener: OnGridItemListener? = null
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView;
     * onWorkPositionUpdated reads it to find a visible holder.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Only read by isEmpty; it does not affect the row count.
     */
    private var totalCount: Int = 0
    /**
     * Number of works that actually have data; bindPosition shows a real card only for indexes
     * below it and a placeholder for the rest.
     */
    private var workCount: Int = 0
    /**
     * Number of work rows in the grid, which can exceed workCount; zero means the adapter shows
     * only the four section rows.
     */
    private var homeWorkTotalCount: Int = 0
    private var showFooter: Boolean = false

    /**
     * The section views are later added into FrameLayout containers, so they need FrameLayout
     * params: full width and wrapped height.
     */
    init {
        spotLightView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        newArrivalView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        specialView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contributionView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Pushes the work into the data binding without resetting the placeholder or click listener,
     * unlike bindPosition.
     */
    private fun bindHomeWork(workViewHolder: WorkViewHolder, homework: IHomeWork) {
        workViewHolder.binding.work = homework
    }

    /**
     * Maps a work index to its adapter position by adding one for each section row before it, then
     * rebinds that card if it is on screen. Each test is equivalent to index >= 10, 20, 30 and 40.
     * Example: index 35 passes three tests and maps to 38, because the sections at 10, 21 and 32
     * come first.
     */
    private fun onWorkPositionUpdated(
        adapter: HomeCategoryRecyclerViewAdapter,
        listener: CategoriesBaseFragment.OnInterestedListener,
        isActive: Boolean,
        position: Int
    ) {
        var itemPos = position
        if (position + 1 > 10) {
            itemPos++
        }
        if (position + 2 > 21) {
            itemPos++
        }
        if (position + 3 > 32) {
            itemPos++
        }
        if (position + 4 > 43) {
            itemPos++
        }
        Logger.logVerbose("### updated position:[$position] itemPos:[$itemPos] ###")
        (adapter.recyclerView?.findViewHolderForAdapterPosition(itemPos) as? WorkViewHolder)?.let { workHolder ->
            adapter.homeSearchHomeViewModel.getHomeWorkAt(position) { homeWork ->
                bindHomeWork(workHolder, homeWork)
            }
            // Set directly rather than inside the callback, so the icon changes even before the
            // view model returns the work.
            workHolder.binding.interestIconView.isActivated = isActive
        }
        // Called whether or not a holder was found.
        listener.onComplete()
    }

    /**
     * True only when there are no works and no section holds items; a section count of -1 also
     * counts as empty here.
     */
    fun isEmpty(): Boolean {
        return totalCount == 0 && spotLightView.spotLightCount <= 0 &&
            newArrivalView.newArrivalCount <= 0 && specialView.specialCount <= 0 &&
            contributionView.contributionCount <= 0
    }

    fun isHomeWorkTotalZero(): Boolean {
        return homeWorkTotalCount == 0
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    /**
     * Re-applies each section's current count to its own view, then marks every row changed so the
     * holders re-attach the section views and rebind the cards.
     */
    fun refresh() {
        spotLightView.setHomeSpotLightCount(spotLightView.spotLightCount)
        specialView.setHomeSpecialCount(specialView.specialCount)
        newArrivalView.setHomeNewArrivalCount(newArrivalView.newArrivalCount)
        contributionView.bindContributions(contributionView.contributionCount, onContributionViewListener)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * When expandable is true the whole list is invalidated, because a section changing size can
     * shift the layout. Otherwise only the section view updates itself. The same rule applies to
     * the three setters below.
     */
    fun setContributionCount(count: Int, expandable: Boolean) {
        contributionView.bindContributions(count, onContributionViewListener)
        if (expandable) {
            notifyDataSetChanged()
        }
    }

    fun setNewArrivalCount(count: Int, expandable: Boolean) {
        newArrivalView.setHomeNewArrivalCount(count)
        if (expandable) {
            notifyDataSetChanged()
        }
    }

    fun setSpecialCount(count: Int, expandable: Boolean) {
        specialView.setHomeSpecialCount(count)
        if (expandable) {
            notifyDataSetChanged()
        }
    }

    fun setSpotLightCount(count: Int, expandable: Boolean) {
        spotLightView.setHomeSpotLightCount(count)
        if (expandable) {
            notifyDataSetChanged()
        }
    }

    /**
     * With isReload, or on the first call while homeWorkTotalCount is 0, the grid is sized to at
     * least one page: for example workCnt 12 gives 50 work rows, 12 real cards and 38
     * placeholders. On later calls workCount becomes totalCnt, and the row count grows only when
     * totalCnt exceeds 50. A reload invalidates all data; otherwise rows 0..itemCount-1 are marked
     * changed.
     */
    fun updateCounts(workCnt: Int, totalCnt: Int, isReload: Boolean = false) {
        totalCount = totalCnt
        Logger.logVerbose("### workCount:[$workCnt] totalCount:[$totalCnt] homeWorkTotalCount:[$homeWorkTotalCount] itemCount:[$itemCount] isReload:[$isReload] ###")
        if (isReload) {
            workCount = workCnt
            homeWorkTotalCount = if (workCnt < PER_PAGE_COUNT) PER_PAGE_COUNT else totalCnt
            notifyDataSetChanged()
            return
        }
        when {
            homeWorkTotalCount == 0 -> {
                workCount = workCnt
                homeWorkTotalCount = if (workCnt < PER_PAGE_COUNT) PER_PAGE_COUNT else totalCnt
            }

            else -> {
                workCount = totalCnt
                if (totalCnt > PER_PAGE_COUNT) {
                    homeWorkTotalCount = totalCnt
                }
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Sets the row count directly without notifying the adapter; the caller must trigger a
     * refresh.
     */
    fun setHomeWorkTotalCount(count: Int) {
        this.homeWorkTotalCount = count
    }

    /**
     * The view model receives "1" or "0" and reports back the work index it changed, which is then
     * mapped to a grid row.
     */
    fun setInterested(
        isActive: Boolean,
        workId: String,
        listener: CategoriesBaseFragment.OnInterestedListener
    ) {
        val interestFlg = if (isActive) "1" else "0"
        homeSearchHomeViewModel.updateInterestState(interestFlg, workId) { position ->
            onWorkPositionUpdated(this, listener, isActive, position)
        }
    }

    fun setGridItemListener(listener: OnGridItemListener) {
        this.gridItemListener = listener
    }

    /**
     * Works plus the four section rows, plus a footer row when showFooter is set. For example, 50
     * works give 54 rows, or 55 with the footer.
     */
    override fun getItemCount(): Int {
        if (homeWorkTotalCount > 0) {
            return if (showFooter) {
                homeWorkTotalCount + 5 // section rows plus the footer row
            } else {
                homeWorkTotalCount + 4 // spotlight / new arrival / special / contribution rows
            }
        }

        // only the four section rows
        return 4
    }

    /**
     * Ids are derived from the position offset by 5000, so they follow the position and not the
     * content.
     */
    override fun getItemId(position: Int): Long {
        return (position + START_LOAD_COUNT).toLong()
    }

    /**
     * The footer test runs first, so with showFooter set the last row is always the progress row.
     * With exactly four rows the sections fill positions 0 to 3. Otherwise each section follows
     * ten work rows, at 10, 21, 32 and 43, and every other position is a work.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (position == itemCount - 1 && showFooter) -> TYPE_PROGRESS
            itemCount == 4 -> {
                when (position) {
                    0 -> TYPE_SPOTLIGHT // spotlight
                    1 -> TYPE_NEW_ARRIVAL // new arrival
                    2 -> TYPE_SPECIAL // special
                    3 -> TYPE_CONTRIBUTION // contribution
                    else -> TYPE_WORK // work
                }
            }

            else -> {
                when (position) {
                    10 -> TYPE_SPOTLIGHT // spotlight
                    21 -> TYPE_NEW_ARRIVAL // new arrival
                    32 -> TYPE_SPECIAL // special
                    43 -> TYPE_CONTRIBUTION // contribution
                    else -> TYPE_WORK // work
                }
            }
        }
    }

    /**
     * Keeps the RecyclerView so that onWorkPositionUpdated can look up a holder by adapter
     * position.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The holder casts rely on onCreateViewHolder creating a holder of the matching class for each
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_CONTRIBUTION -> (holder as ContributionViewHolder).bind()
            TYPE_SPOTLIGHT -> (holder as SpotLightViewHolder).bind()
            TYPE_SPECIAL -> (holder as SpecialViewHolder).bind()
            TYPE_NEW_ARRIVAL -> (holder as NewArrivalViewHolder).bind()
            TYPE_WORK -> {
                // Subtracts one for each section row before this position to get the work index,
                // the inverse of onWorkPositionUpdated. Example: position 25 comes after the rows
                // at 10 and 21, so it binds work 23.
                var positionAdjusted = if (position > 10) position - 1 else position
                if (position > 21) {
                    positionAdjusted -= 1
                }
                if (position > 32) {
                    positionAdjusted -= 1
                }
                if (position > 43) {
                    positionAdjusted -= 1
                }
                (holder as WorkViewHolder).bindPosition(positionAdjusted)
            }

            else -> (holder as SpacerViewHolder).bind()
        }
    }

    /**
     * Each section type inflates its own container layout, and any unknown type falls through to
     * the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTRIBUTION -> {
                val view = inflater.inflate(R.layout.frame_row, parent, false)
                ContributionViewHolder(view)
            }

            TYPE_SPOTLIGHT -> {
                val view = inflater.inflate(R.layout.content_spacer, parent, false)
                SpotLightViewHolder(view)
            }

            TYPE_SPECIAL -> {
                val view = inflater.inflate(R.layout.frame_space, parent, false)
                SpecialViewHolder(view)
            }

            TYPE_NEW_ARRIVAL -> {
                val view = inflater.inflate(R.layout.space_layout, parent, false)
                NewArrivalViewHolder(view)
            }

            TYPE_WORK -> {
                // Work rows use data binding, so WorkViewHolder can set work and viewModel
                // variables on the binding.
                val binding = DataBindingUtil.inflate<HomeCategoryItemBinding>(inflater, R.layout.adapter_home_category, parent, false)!!
                WorkViewHolder(binding)
            }

            else -> {
                val view = inflater.inflate(R.layout.list_footer, parent, false)
                SpacerViewHolder(view)
            }
        }
    }

    /**
     * Drops the reference so the adapter does not hold the RecyclerView after it is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * HomeCategoryItemBinding.
     */
    private inner class WorkViewHolder(val binding: HomeCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Takes a work index, not an adapter position. Indexes at or beyond workCount show only
         * both adjust views as an empty placeholder. Real cards show the left adjust view for even
         * indexes and the right one for odd indexes.
         */
        fun bindPosition(position: Int) {
            binding.thumb.setVisibleOrGone(workCount > position)
            binding.leftAdjustView.setVisibleOrGone(workCount <= position)
            binding.rightAdjustView.setVisibleOrGone(workCount <= position)

            if (workCount <= position) {
                return
            }

            val even = position % 2 == 0
            binding.leftAdjustView.setVisibleOrGone(even)
            binding.rightAdjustView.setVisibleOrGone(!even)

            // Resets the icon before the asynchronous lookup so that a recycled holder does not
            // keep showing the previous work's image.
            binding.iconView.tag = ""
            binding.iconView.setImageResource(R.drawable.img_placeholder)

            // The click listener is attached inside the callback so that it captures the work that
            // was actually delivered.
            homeSearchHomeViewModel.getHomeWorkAt(position) { homeWork ->
                binding.work = homeWork
                binding.viewModel = homeSearchHomeViewModel
                binding.badgeLayout.setOnClickListener {
                    onWorkClick(homeWork, this@HomeCategoryRecyclerViewAdapter, it)
                }
                // Applies the binding immediately instead of waiting for the next frame, so the
                // card's size is correct when the grid lays it out.
                binding.executePendingBindings()
            }
        }

        /**
         * For AiHomeWork, sends a site-specific event for the two known site ids, then always
         * sends the generic AI tap event. Any work's url then goes to the grid listener if one is
         * set.
         */
        private fun onWorkClick(
            homeWork: IHomeWork,
            adapter: HomeCategoryRecyclerViewAdapter,
            view: View
        ) {
            if (homeWork is AiHomeWork) {
                val siteId = homeWork.siteId
                if (siteId == SiteIdType.TENSHOKU.id) {
                    adapter.homeSearchHomeViewModel.sendTrackEvent(AiWorkTenshokuTapEvent)
                } else if (siteId == SiteIdType.ENGAGE.id) {
                    adapter.homeSearchHomeViewModel.sendTrackEvent(AiWorkEngageTapEvent)
                }
                adapter.homeSearchHomeViewModel.sendTrackEvent(AiWorkTapEvent)
            }
            adapter.gridItemListener?.onGridItemClicked(homeWork.url)
        }
    }

    /**
     * HomeCategorySpecialView.
     */
    private inner class SpecialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = FrameSpaceBinding.bind(itemView)

        /**
         * isFullSpan makes the row span every column. The cast requires the adapter to be used
         * with a StaggeredGridLayoutManager.
         */
        fun bind() {
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true

            // A count of -1 posts a reload request and leaves the container empty instead of
            // attaching the view.
            if (specialView.specialCount == -1) {
                Logger.logVerbose("### SpecialViewHolder bindView specialCount:[${specialView.specialCount}] ###")
                Bus.post(ReloadHomeTabEvent(isSpecialNotify = true))
                return
            }

            val specialLayout = binding.specialLayout
            specialLayout.setVisibleOrGone(specialView.specialCount > 0)
            val specialSpaceView = binding.specialSpaceView
            specialSpaceView.setVisibleOrGone(specialView.specialCount > 0)
            val frame = binding.frameContent
            // A view can have only one parent, and addView throws if the shared view is still
            // inside another holder's frame, so it is first removed from its previous parent.
            val frameParent = specialView.parent
            (frameParent as? FrameLayout)?.removeAllViews()
            frame.removeAllViews()
            frame.addView(specialView)
        }
    }

    /**
     * HomeCategoryNewArrivalView.
     */
    private inner class NewArrivalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = SpaceLayoutBinding.bind(itemView)

        /**
         * Same flow as SpecialViewHolder: full span; a count of -1 posts a reload request;
         * otherwise the layout is shown only for a positive count and the shared view is moved
         * into this frame.
         */
        fun bind() {
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true

            if (newArrivalView.newArrivalCount == -1) {
                Bus.post(ReloadHomeTabEvent(isNewArrivalNotify = true))
                return
            }

            val newArrivalLayout = binding.newArrivalLayout
            newArrivalLayout.setVisibleOrGone(newArrivalView.newArrivalCount > 0)
            val newArrivalSpaceView = binding.newArrivalSpaceView
            newArrivalSpaceView.setVisibleOrGone(newArrivalView.newArrivalCount > 0)
            val frame = binding.frame
            val frameParent = newArrivalView.parent
            (frameParent as? FrameLayout)?.removeAllViews()
            frame.removeAllViews()
            frame.addView(newArrivalView)
        }
    }

    /**
     * HomeCategoryContributionView.
     */
    private inner class ContributionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = FrameRowBinding.bind(itemView)

        /**
         * Same flow as the other section holders, applied to the contribution view and its frame.
         */
        fun bind() {
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true

            if (contributionView.contributionCount == -1) {
                Logger.logVerbose("### ContributionViewHolder bindView contributionCount:[${contributionView.contributionCount}] ###")
                Bus.post(ReloadHomeTabEvent(isContributionNotify = true))
                return
            }

            val contributionLayout = binding.contributionLayout
            contributionLayout.setVisibleOrGone(contributionView.contributionCount > 0)
            val contributionSpaceView = binding.contributionSpaceView
            contributionSpaceView.setVisibleOrGone(contributionView.contributionCount > 0)
            val frame = binding.frame
            val frameParent = contributionView.parent
            (frameParent as? FrameLayout)?.removeAllViews()
            frame.removeAllViews()
            frame.addView(contributionView)
        }
    }

    /**
     * HomeSearchHomeSpotLightView.
     */
    private inner class SpotLightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ContentSpacerBinding.bind(itemView)

        /**
         * Same flow as the other section holders, applied to the spotlight view.
         */
        fun bind() {
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true

            if (spotLightView.spotLightCount == -1) {
                Logger.logVerbose("### SpotLightViewHolder bindView spotLightCount:[${spotLightView.spotLightCount}] ###")
                Bus.post(ReloadHomeTabEvent(isSpotLightNotify = true))
                return
            }

            val spotlightLayout = binding.spotlightLayout
            spotlightLayout.setVisibleOrGone(spotLightView.spotLightCount > 0)
            val spotlightSpaceView = binding.spotlightSpaceView
            spotlightSpaceView.setVisibleOrGone(spotLightView.spotLightCount > 0)
            val frame = binding.frameLayout
            val frameParent = spotLightView.parent
            (frameParent as? FrameLayout)?.removeAllViews()
            frame.removeAllViews()
            frame.addView(spotLightView)
        }
    }

    /**
     * The footer row; full span, and visible only while showFooter is set.
     */
    private inner class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true

            itemView.setVisibleOrGone(showFooter)
        }
    }

    /**
     * Implemented by the host to open the tapped work's url.
     */
    interface OnGridItemListener {
        fun onGridItemClicked(url: String)
    }

    companion object {
        private const val TYPE_SPOTLIGHT: Int = 1
        private const val TYPE_NEW_ARRIVAL: Int = 2
        private const val TYPE_SPECIAL: Int = 3
        private const val TYPE_CONTRIBUTION: Int = 4
        private const val TYPE_WORK: Int = 5
        /**
         * The footer's view type; getItemViewType returns it only for the last row when showFooter
         * is set.
         */
        private const val TYPE_PROGRESS: Int = 0
        /**
         * Minimum number of work rows after a first load or a reload, and the threshold that later
         * totals must exceed to grow the grid.
         */
        private const val PER_PAGE_COUNT: Int = 50
        /**
         * Offset added to the position in getItemId.
         */
        private const val START_LOAD_COUNT: Int = 5000
    }
}
