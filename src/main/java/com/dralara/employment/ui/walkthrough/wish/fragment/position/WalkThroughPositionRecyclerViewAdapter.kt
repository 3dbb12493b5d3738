/*
 * Shows occupations as checkable rows in a RecyclerView and reports taps through
 * OnPositionListener without changing any selection itself. setList must run before the view is
 * laid out, because list is lateinit and getItemCount reads it. When anyDesired is true, row 0
 * uses a separate layout whose checked state is keyed by the empty-string id. Every other row is
 * activated when its occupation id is in checkedList, which the caller shares by reference.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.position

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.R
import com.dralara.employment.extension.setRootActivated
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.OccupationModel
import app.databinding.JobDetailSectionBinding5
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughPositionRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var list: List<OccupationModel>
    private val inflater = LayoutInflater.from(context)
    private val lock = ReentrantLock()

    /**
     * setCheckedList stores the caller's list itself, so the caller's edits show on the next bind.
     * clearChecked also empties that shared list.
     */
    private var checkedList = mutableListOf<String>()
    private var listener: OnPositionListener? = null
    private var anyDesired = false

    companion object {
        const val MAX_ITEMS = 8
    }

    interface OnPositionListener {
        fun onPositionChecked(isAnyDesired: Boolean, position: Int, id: String)
    }

    private inner class OccupationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = JobDetailSectionBinding5.bind(itemView)

        private fun onRowClicked(position: Int, @Suppress("UNUSED_PARAMETER") view: View) {
            // Only reports the tapped row's id. Whether it becomes checked is up to the listener
            // and the shared checkedList.
            listener?.onPositionChecked(anyDesired, position, id = list[position].id)
        }

        fun bind(position: Int) {
            val model = list[position]

            binding.setRootActivated(checkedList.contains(list[position].id))
            binding.label2.text = model.name
            binding.label3.text = model.suppleText
            // The position is captured at bind time, so a later shift in data needs a rebind
            // before taps report the right row.
            binding.layout.setOnClickListener { onRowClicked(position, it) }
            // Only the last row shows the bottom spacing view
            binding.lastAdjustView.setVisibleOrGone(position == list.lastIndex)
        }
    }

    private inner class CheckableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun onItemClicked(position: Int, @Suppress("UNUSED_PARAMETER") view: View) {
            // The empty id stands for the any-desired row and matches the lookup used in bind.
            listener?.onPositionChecked(anyDesired, position, id = "")
        }

        fun bind(position: Int) {
            this.itemView.isActivated = checkedList.contains("")
            this.itemView.setOnClickListener { onItemClicked(position, it) }
        }
    }

    fun clearChecked() {
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * Does not call notifyDataSetChanged, so the new value only affects view types and rows on
     * later binds.
     */
    fun setAnyDesired(anyDesired: Boolean) {
        this.anyDesired = anyDesired
    }

    fun setListener(listener: OnPositionListener) {
        this.listener = listener
    }

    fun setCheckedList(positionCheckList: MutableList<String>) {
        this.checkedList = positionCheckList
    }

    fun setList(list: List<OccupationModel>) {
        // Assigning the list and notifying happen under one lock, so the pair is not interleaved
        // with another setList.
        lock.withLock {
            this.list = list
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long {
        // Offsets positions by 5000, so position 3 gives id 5003.
        return position + 5000L
    }

    override fun getItemViewType(position: Int): Int {
        // With anyDesired true, position 0 is type 1 and every other position is type 0. With it
        // false, every position is type 0. Row 0 still counts toward list.size.
        return if (anyDesired && position == 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast relies on onCreateViewHolder having built the matching holder for this
        // same view type.
        if (getItemViewType(position) == 0) {
            (holder as OccupationViewHolder).bind(position)
        } else {
            (holder as CheckableViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CheckableViewHolder(inflater.inflate(R.layout.item_walk_through_position_any, parent, false))
            else -> OccupationViewHolder(inflater.inflate(R.layout.item_walk_through_position, parent, false))
        }
    }
}
