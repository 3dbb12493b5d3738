/*
 * Feeds a RecyclerView with job detail cells, where each model's cellType is both the view type
 * and the key into a layout table and a family of view holders. onCreateViewHolder and
 * onBindViewHolder pick the holder class from the same cellType groups, so the two `when` blocks
 * must agree or a cast fails at bind time. Callers load content with replaceItems or appendItems,
 * then expand or collapse groups 1 and 2 in place, while visibleCount records where the last
 * append began. Interest changes travel as an "update_state" payload so that only cells of types
 * 73 and 82 are partly rebound.
 */
package jobdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobDetailEntryBinding
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.jobdetail.JobDetailWorkListModel
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailApplicationSelectionViewHandler
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailButtonViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailCarouselViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailCellViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailCellViewHolder2
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailEssentialPointViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailInterviewViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailSpotLightViewHolder
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailTextCellViewHandler
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailViewHandler
import com.dralara.employment.ui.jobdetail.viewhandler.JobDetailWorkListViewHolder

/**
 * The context builds the inflater and is passed on to the holders that take one (text, carousel,
 * selection, spotlight and button cells).
 */
class JobDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Display order equals RecyclerView position, and group and interest updates mutate these
     * model objects in place rather than replacing them.
     */
    private var items = mutableListOf<JobDetailBaseModel>()
    /**
     * The list size just before the last appendItems; null after replaceItems, and group inserts
     * and removals only adjust it while it is non-null.
     */
    private var visibleCount: Int? = null
    /**
     * Null until setListener is called; holders bound before that receive null.
     */
    private var listener: JobDetailViewListener? = null
    /**
     * Root of the most recently inflated type-73 view, which stopLoadingAnimation reaches; with
     * recycling it is the latest one created.
     */
    private var entryView: View? = null
    /**
     * Root of the most recently inflated type-54 view.
     */
    private var sectionView: View? = null
    /**
     * Root of the most recently inflated type-66 view.
     */
    private var selectionView: View? = null

    /**
     * layout resource by cell type
     */
    private val layoutIdByType: Map<Int, Int> = mapOf(
        1 to R.layout.job_detail_cell_1,
        2 to R.layout.job_detail_cell_2,
        3 to R.layout.job_detail_cell_3,
        4 to R.layout.job_detail_cell_4,
        101 to R.layout.job_detail_cell_101,
        102 to R.layout.job_detail_cell_102,
        10 to R.layout.job_detail_cell_10,
        11 to R.layout.job_detail_cell_11,
        100 to R.layout.job_detail_cell_100,
        12 to R.layout.job_detail_cell_12,
        13 to R.layout.job_detail_cell_13,
        14 to R.layout.job_detail_cell_14,
        15 to R.layout.job_detail_cell_15,
        16 to R.layout.job_detail_cell_16,
        71 to R.layout.job_detail_cell_71,
        72 to R.layout.job_detail_cell_72,
        73 to R.layout.job_detail_cell_73,
        20 to R.layout.job_detail_cell_20,
        21 to R.layout.job_detail_cell_21,
        22 to R.layout.job_detail_cell_22,
        23 to R.layout.job_detail_cell_23,
        24 to R.layout.job_detail_cell_24,
        30 to R.layout.job_detail_cell_30,
        31 to R.layout.job_detail_cell_31,
        32 to R.layout.job_detail_cell_32,
        33 to R.layout.job_detail_cell_33,
        34 to R.layout.job_detail_cell_34,
        40 to R.layout.job_detail_cell_40,
        41 to R.layout.job_detail_cell_41,
        50 to R.layout.job_detail_cell_50,
        51 to R.layout.job_detail_cell_51,
        52 to R.layout.job_detail_cell_52,
        53 to R.layout.job_detail_cell_53,
        54 to R.layout.job_detail_cell_54,
        60 to R.layout.job_detail_cell_60,
        61 to R.layout.job_detail_cell_61,
        62 to R.layout.job_detail_cell_62,
        63 to R.layout.job_detail_cell_63,
        64 to R.layout.job_detail_cell_64,
        65 to R.layout.job_detail_cell_64,
        66 to R.layout.job_detail_cell_54,
        81 to R.layout.job_detail_cell_81,
        82 to R.layout.job_detail_cell_82,
        90 to R.layout.job_detail_cell_90,
        91 to R.layout.job_detail_cell_91
    )

    /**
     * Returns null when absent, unlike the index helpers below, which return -1.
     */
    fun indexOfCellType(cellType: Int): Int? = items.indexOfFirst { it.cellType == cellType }
        .takeIf { it != -1 }

    fun countGroup1Items(): Int = items.count { it.group == 1 }

    fun countGroup2Items(): Int = items.count { it.group == 2 }

    /**
     * Returns -1 when no item belongs to group 1.
     */
    fun indexOfGroup1(): Int = items.indexOfFirst { it.group == 1 }

    fun lastIndexOfGroup1(): Int = items.indexOfLast { it.group == 1 }

    /**
     * Only the first type-73 cell is found; -1 when none.
     */
    fun indexOfEntryCell(): Int = items.indexOfFirst { it.cellType == 73 }

    /**
     * Adds to the end without touching existing cells. For example, with 10 items, appending 5
     * sets visibleCount to 10 and inserts positions 10 to 14.
     */
    fun appendItems(items: List<JobDetailBaseModel>?) {
        items?.let {
            val start = this.items.size
            visibleCount = start
            this.items.addAll(it)
            // A null list does nothing, including leaving visibleCount unchanged.
            notifyItemRangeInserted(start, it.size)
        }
    }

    fun addGroup1Items(items: List<JobDetailBaseModel>) = insertGroupItems(items, 1)

    fun addGroup2Items(items: List<JobDetailBaseModel>) = insertGroupItems(items, 2)

    fun removeGroup1() = removeGroup(1)

    fun removeGroup2() = removeGroup(2)

    /**
     * clear all items to add new ones
     */
    fun replaceItems(items: List<JobDetailBaseModel>?) {
        // A null list keeps the current items; a non-null one, even empty, replaces them all.
        items?.let {
            // Reset so that later group inserts and removals leave it null until the next append.
            visibleCount = null
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun getVisibleCount() = visibleCount

    fun setListener(listener: JobDetailViewListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids come from position alone, so position 0 is 5000 and an item's id shifts when items
     * before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long = 5000L + position

    override fun getItemViewType(position: Int): Int = items[position].cellType

    /**
     * Each branch casts to the holder class onCreateViewHolder built for the same type, so a type
     * added to only one of the two `when` blocks throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.cellType) {

            1, 2, 3, 4, 101, 102 -> (holder as JobDetailViewHandler).bindView(item)

            10, 11, 12,
            100,
            71, 72, 73 -> (holder as JobDetailTextCellViewHandler).bind(item, listener)

            13, 14, 15, 16 -> {
                (holder as JobDetailTextCellViewHandler).bind(item, listener)

                // bind to scroll
                if (item.cellType == 13) {
                    // On every bind of type 13, a one-shot global layout listener is added that asks
                    // the listener to scroll to the position captured at bind time.
                    holder.itemView.viewTreeObserver.run {
                        val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                // Goes through notifyCellClicked, so nothing scrolls if no
                                // listener is set.
                                notifyCellClicked(position)
                            }
                        }
                        addOnGlobalLayoutListener(onGlobalLayoutListener)
                    }
                }
            }

            40, 41 -> (holder as JobDetailInterviewViewHolder).bind(item, listener)

            // The placeholder layout for type 81 has nothing to bind.
            81 -> {}

            82 -> (holder as JobDetailWorkListViewHolder).bindWorkListDetail(item, listener)

            // The button cell takes only the listener, not the model.
            90 -> (holder as JobDetailButtonViewHolder).bind(listener)

            91 -> (holder as JobDetailSpotLightViewHolder).bind(item, listener)

            20, 21, 22, 23, 24 -> (holder as JobDetailEssentialPointViewHolder)
                .bindEssentialPoint(item, listener)

            30, 31, 32, 33, 34 -> (holder as JobDetailCellViewHolder2).bind(item)

            50, 51, 52, 54 -> (holder as JobDetailCellViewHolder).bindCell(item, listener)

            53 -> (holder as JobDetailCarouselViewHolder).bind2(item, listener)

            // apply selection
            60, 61, 62, 63, 64, 65, 66 -> (holder as JobDetailApplicationSelectionViewHandler)
                .bindView(item, listener)

            else -> (holder as BlankViewHolder).bind()
        }
    }

    /**
     * Partial bind path: RecyclerView passes the payloads given to notifyItemChanged, and an empty
     * list means a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and only a Pair whose first value is "update_state"
            // is acted on.
            val pair = payloads.getOrNull(0) as? Pair<*, *>
            if (pair?.first == "update_state") {
                val isInterestedToUpdate: Boolean? = pair?.second as? Boolean
                // If the second value is not a Boolean, or the type is neither 73 nor 82, nothing
                // is rebound for this payload.
                if (isInterestedToUpdate != null) {
                    val item = items[position]
                    when (item.cellType) {
                        73 -> (holder as JobDetailTextCellViewHandler).updateEntry(item as JobDetailEntryModel, listener)
                        82 ->
                            (holder as JobDetailWorkListViewHolder).bindInterestedButton(item as JobDetailWorkListModel, listener)
                    }
                }
            }
        } else {
            // With no payload, for example after notifyItemChanged(position) in
            // onSpotlightCellShown, the full bind runs.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Scans every item, so every type-73 or type-82 cell with a matching workId is updated, not
     * just the first.
     */
    fun updateInterestState(isInterested: Boolean, workId: String) {
        items.forEachIndexed { index, item ->
            when (item.cellType) {
                73 -> {
                    val model = item as JobDetailEntryModel
                    if (workId == model.workId) {
                        // Entry models store the flag as the string "1" or "0".
                        model.run { alreadyInterestedFlg = if (isInterested) "1" else "0" }
                        // The Pair payload routes the change through the partial bind above
                        // instead of a full rebind.
                        notifyItemChanged(index, "update_state" to isInterested)
                    }
                }
                82 -> {
                    val model = item as JobDetailWorkListModel
                    if (workId == model.workId) {
                        // Work list models store the flag as a Boolean.
                        model.run { alreadyInterestedFlg = isInterested }
                        notifyItemChanged(index, "update_state" to isInterested)
                    }
                }
            }
        }
    }

    /**
     * stop loading progress if present
     */
    fun stopLoadingAnimation() {
        // Does nothing if no type-73 view has been inflated yet.
        val binding = entryView?.run { DataBindingUtil.bind<JobDetailEntryBinding>(this) }
        binding?.progressView?.cancelAnimation()
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    fun isGroup1At(index: Int): Boolean {
        return items[index].group == 1
    }

    /**
     * Like isGroup1At, it expects a valid index.
     */
    fun isWorkListAt(index: Int): Boolean = items[index].cellType == 82

    // -1 when there is no such cell
    fun lastStickyPosition(): Int = items.indexOfLast { it.cellType == 82 }

    /**
     * -1 when there is no spotlight cell.
     */
    fun spotlightPosition(): Int = items.indexOfFirst { it.cellType == 91 }

    /**
     * Rebinds the spotlight cell when it scrolls into view.
     */
    fun onSpotlightCellShown() {
        // Notified without a payload, so it takes the full bind path and calls the spotlight
        // holder's bind again.
        spotlightPosition().takeIf { it != -1 }?.let { notifyItemChanged(it) }
    }

    /**
     * Only the cells of an opened group are scrolled to; appended cells (work list, spotlight)
     * are not.
     */
    fun isExcludedFromAutoScroll(position: Int): Boolean = items.getOrNull(position)?.group !in listOf(1, 2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 65 and 66 reuse the layouts of 64 and 54. An unlisted type gets cell_1 here, but
        // the else branch below inflates the blank layout instead.
        val layout = layoutIdByType[viewType] ?: R.layout.job_detail_cell_1
        return when (viewType) {
            10, 11, 12, 13, 14, 15, 16,
            100,
            71, 72, 73 -> {
                inflater.inflate(layout, parent, false).run {
                    if (viewType == 73) {
                        // Captured at creation, not bind, so a recycled view stays the cached one.
                        entryView = this
                    }
                    JobDetailTextCellViewHandler(context, this, viewType)
                }
            }

            30, 31, 32, 33, 34 -> inflater.inflate(layout, parent, false).run {
                JobDetailCellViewHolder2(this, viewType)
            }

            50, 51, 52, 54 -> {
                inflater.inflate(layout, parent, false).run {
                    if (viewType == 54) {
                        // Overwritten by each new type-54 view.
                        sectionView = this
                    }
                    JobDetailCellViewHolder(this, viewType)
                }
            }

            53 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailCarouselViewHolder(context, this)
                }
            }

            60, 61, 62, 63, 64, 65, 66 -> {
                inflater.inflate(layout, parent, false).run {
                    if (viewType == 66) {
                        // Overwritten by each new type-66 view.
                        selectionView = this
                    }
                    JobDetailApplicationSelectionViewHandler(context, this, viewType)
                }
            }

            1, 2, 3, 4, 101, 102 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailViewHandler(this, viewType)
                }
            }

            91 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailSpotLightViewHolder(context, this)
                }
            }

            20, 21, 22, 23, 24 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailEssentialPointViewHolder(this, viewType)
                }
            }

            82 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailWorkListViewHolder(this)
                }
            }

            40, 41 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailInterviewViewHolder(this, viewType)
                }
            }

            81 -> {
                inflater.inflate(layout, parent, false).run {
                    // Plain holder with no bind method; onBindViewHolder does nothing for type 81.
                    PlaceholderViewHolder(this)
                }
            }

            90 -> {
                inflater.inflate(layout, parent, false).run {
                    JobDetailButtonViewHolder(context, this)
                }
            }

            else -> inflater.inflate(R.layout.job_detail_cell_blank, parent, false).run {
                // Pairs with the else branch of onBindViewHolder, which casts to this class.
                BlankViewHolder(this)
            }
        }
    }

    // fallback holder for unknown cell types
    class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept after binding the blank view, although bind() never uses it.
         */
        private var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun bind() {
            // no-op
        }
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Expects the group's first existing item to be a JobDetailCellModel, since the cast is
     * unchecked.
     */
    private fun insertGroupItems(items: List<JobDetailBaseModel>, group: Int) {
        val index = this.items.indexOfFirst { it.group == group }
        if (index != -1) {
            (this.items[index] as JobDetailCellModel).apply { buttonOpenVisible = View.VISIBLE }
            // Notified before the insert, while the item is still at this index.
            notifyItemChanged(index)
            // New items go before the group's first item. If it sits at 4 and 3 items arrive, they
            // take positions 4 to 6 and it moves to 7.
            this.items.addAll(index, items)
            notifyItemRangeInserted(index, items.size)
            // For example, visibleCount 10 plus 3 inserted becomes 13; it stays null after
            // replaceItems.
            visibleCount = visibleCount?.plus(items.size)
        }
    }

    /**
     * The range notification below assumes the group's items are contiguous from the first match.
     */
    private fun removeGroup(group: Int) {
        var index = this.items.indexOfFirst { it.group == group }
        if (index != -1) {
            val filteredItems = items.filter { it.group == group }
            filteredItems.firstOrNull()?.run {
                (this as? JobDetailCellModel)?.apply { buttonOpenVisible = View.GONE }
                // Sent before removal, while the item's index is still valid.
                notifyItemChanged(items.indexOf(this))
            }
            items.removeAll(filteredItems)
            // For example, a group of 3 starting at index 4 removes positions 4 to 6.
            notifyItemRangeRemoved(index, filteredItems.size)
            // Shrinks by the same count; stays null after replaceItems.
            visibleCount = visibleCount?.minus(filteredItems.size)
        }
    }

    /**
     * Shared by the type-13 layout callback; a no-op while no listener is set.
     */
    private fun notifyCellClicked(position: Int) {
        listener?.scrollToPosition(position)
    }
}
