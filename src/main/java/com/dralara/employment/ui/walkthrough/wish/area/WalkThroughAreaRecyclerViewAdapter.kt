/*
 * Shows area tree entries as selectable rows, marking a row active when its id appears in a
 * separately supplied list of checked ids. setList swaps the rows and redraws under a lock, while
 * setAreaCheckList only replaces the checked ids. Clicks go back through OnAreaListener with the
 * row's position and id. The last row also shows a trailing adjust view.
 */
package com.dralara.employment.ui.walkthrough.wish.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterItemBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setRootActivated
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeListData
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughAreaRecyclerViewAdapter (private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val lock = ReentrantLock()
    /**
     * Must be set through setList before the view calls getItemCount, because reading an
     * uninitialized lateinit property throws.
     */
    private lateinit var list: List<CmnTreeListData>
    private var areaCheckList: List<String> = ArrayList()
    private var listener: OnAreaListener? = null

    /**
     * Does not notify, so rows show the new ids only when they are next bound, for example after a
     * later setList.
     */
    fun setAreaCheckList(areaCheckList: List<String>) {
        this.areaCheckList = areaCheckList
    }

    fun setList(list: List<CmnTreeListData>) {
        lock.withLock {
            this.list = list
            notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnAreaListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The id is the position plus 5000: position 0 gives 5000 and position 3 gives 5003.
     */
    override fun getItemId(position: Int): Long {
        return 5000L + position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AreaViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.filter_item, parent, false)
        return AreaViewHolder(view)
    }


    private inner class AreaViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = FilterItemBinding.bind(itemView)

        fun bind(position: Int) {
            val isChecked = areaCheckList.contains(list[position].id)
            binding.setRootActivated(isChecked)
            binding.label.text = list[position].name
            // The first row shows the checkbox icon, the others the check mark
            binding.areaCheckbox.setVisibleOrGone(position == 0)
            binding.areaCheck.setVisibleOrGone(position != 0)
            // The listener is read when the click happens, so one set after binding still gets the
            // click; the position is the one captured at bind time.
            binding.itemContainer.setOnClickListener {
                listener?.onAreaSelected(position, list[position].id)
            }
            // Only index size - 1 shows the view, so with a single row, row 0 shows both the
            // checkbox icon and this view.
            binding.lastAdjustView.setVisibleOrGone(position == list.size - 1)
        }
    }

    interface OnAreaListener {
        fun onAreaSelected(position: Int, id: String)
    }
}
