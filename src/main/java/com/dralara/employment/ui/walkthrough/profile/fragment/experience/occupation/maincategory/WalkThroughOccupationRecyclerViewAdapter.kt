/*
 * Lists occupation categories as rows that show each name and its supplementary text, and reports
 * the id of a tapped row to a listener. The list is lateinit, so setOccupations must run before
 * the RecyclerView asks for the item count. setListener can come at any time, because a click
 * reads the listener only when it happens.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.OccupationModel
import app.databinding.ContributionHeaderBinding
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughOccupationRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnOccupationListener {
        fun onOccupationSelected(mainbCategoryId: String)
    }

    private var listener: OnOccupationListener? = null
    private lateinit var occupation: List<OccupationModel>
    private val inflater = LayoutInflater.from(context)
    /**
     * Held only while the list is replaced and the change is announced; binding and item counting
     * read the list without taking it.
     */
    private val lock = ReentrantLock()

    fun setOccupations(occupation: List<OccupationModel>) {
        lock.withLock {
            // Replaces the whole list and redraws every row without working out which items
            // changed.
            this.occupation = occupation
            notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnOccupationListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return occupation.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.contribution_header, parent, false)
        return ViewHolder(v)
    }

    private inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder, so rebinding it for another position reuses the same view
         * references.
         */
        private val binding = ContributionHeaderBinding.bind(itemView)

        fun bind(position: Int) {
            binding.apply {
                secondText.text = occupation[position].name
                firstText.text = occupation[position].suppleText

                // The click captures the position passed to bind, and the next bind of this holder
                // replaces it.
                container.setOnClickListener { onItemClick(this@WalkThroughOccupationRecyclerViewAdapter, position, it) }
                // The extra view shows only on the final row; with 4 items, only position 3 shows
                // it.
                lastAdjustView.setVisibleOrGone(position == occupation.size - 1)
            }
        }

        private fun onItemClick(adapter: WalkThroughOccupationRecyclerViewAdapter, position: Int, it: View) {
            // With no listener set, a tap does nothing.
            adapter.listener?.onOccupationSelected(adapter.occupation[position].id)
        }

    }

}
