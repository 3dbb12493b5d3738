/*
 * Shows spotlight items in a RecyclerView with data-bound rows, and passes the url of a tapped row
 * to an optional listener. onCreateViewHolder inflates each row. bind fills it with the model, a
 * date title and two position flags: one is true only for the first row and one only for the last,
 * judged against the current itemCount. The diff callback matches items by full equality and
 * reports every match as changed, so each retained item is rebound when a new list is submitted.
 */
package com.dralara.employment.ui.jobdetail.spotlight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpotLightItemBinding
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel
import com.dralara.employment.util.DateUtils

class JobDetailSpotLightRecyclerViewAdapter(
    private val context: Context
) : ListAdapter<SpotLightModel, JobDetailSpotLightRecyclerViewAdapter.SpotLightViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpotLightModel>() {
            override fun areItemsTheSame(oldItem: SpotLightModel, newItem: SpotLightModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SpotLightModel, newItem: SpotLightModel): Boolean {
                // Always false, so every item matched by areItemsTheSame is still rebound, and
                // bind recomputes its first/last flags after other items are added or removed.
                return false
            }
        }
    }

    var itemClickListener: OnJobOfferSpotLightItemClickedListener? = null

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotLightViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<SpotLightItemBinding>(inflater, R.layout.adapter_job_detail_spotlight, parent, false)
        return SpotLightViewHolder(itemBinding!!)
    }

    override fun onBindViewHolder(holder: SpotLightViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class SpotLightViewHolder(
        private val binding: SpotLightItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SpotLightModel, position: Int) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }

            binding.setSpotLightModel(item)
            // The title comes from distribute_date through DateUtils.toSlashDate, not from a model
            // field.
            binding.setTitle(DateUtils.toSlashDate(item.distribute_date))
            // With three items at positions 0, 1 and 2, row 0 gets visibleFlag true, row 2 gets
            // enabledFlag true and row 1 gets neither. A single item gets both.
            binding.setVisibleFlag(position == 0)
            binding.setEnabledFlag(position == itemCount - 1)
            // Applies the bound values at once, so the row is measured with them instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }

        private fun onItemClick(item: SpotLightModel) {
            // Does nothing while no listener is set. The listener is read at tap time, so one
            // assigned after binding still receives clicks.
            itemClickListener?.onItemClicked(item.url)
        }
    }

    /**
     * 特集アイテムのクリック通知インターフェース
     */
    interface OnJobOfferSpotLightItemClickedListener {
        fun onItemClicked(url: String)
    }
}
