/*
 * Lists the child areas (chMaster) of a single PrefectureModel, with one row per child, and
 * reports the id of a tapped row to a listener. setPrefecture must be called before the
 * RecyclerView asks for a count, because getItemCount reads the lateinit prefecture. Each row is
 * inflated from item_walk_through_sub_prefecture and bound through CompanyInfoBinding.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyInfoBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.PrefectureChMasterModel
import com.dralara.employment.infra.api.model.master.PrefectureModel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughSubPrefectureRecyclerViewAdapter(context: Context) :
    RecyclerView.Adapter<WalkThroughSubPrefectureRecyclerViewAdapter.SubPrefectureViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private lateinit var prefecture: PrefectureModel
    private var listener: OnSubPrefectureItemClickedListener? = null
    /**
     * Used only in setPrefecture, so the new model and the refresh it triggers happen together
     * under one lock.
     */
    private val lock = ReentrantLock()

    interface OnSubPrefectureItemClickedListener {
        fun onSubPrefectureClicked(id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPrefectureViewHolder {
        val itemView = inflater.inflate(R.layout.item_walk_through_sub_prefecture, parent, false)

        return SubPrefectureViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SubPrefectureViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Reading this before setPrefecture throws UninitializedPropertyAccessException.
        return prefecture.chMaster.size
    }

    fun setListener(listener: OnSubPrefectureItemClickedListener) {
        this.listener = listener
    }

    fun setPrefecture(prefectureMasterItem: PrefectureModel) {
        lock.withLock {
            prefecture = prefectureMasterItem
            // Rebinds every row, because the whole child list may have changed.
            notifyDataSetChanged()
        }
    }

    inner class SubPrefectureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: CompanyInfoBinding = CompanyInfoBinding.bind(itemView)

        fun bind(position: Int) {
            val np = prefecture.chMaster
            val subPrefItem = np[position]
            binding.title.text = subPrefItem.name
            binding.body.setOnClickListener { onItemClicked(subPrefItem, it) }

            // Spacer is only shown below the last item
            val isLastItem = position == np.lastIndex
            // Recycled holders must be hidden explicitly. For a list of 3 items, lastIndex is 2,
            // so only position 2 shows the spacer.
            binding.lastElementSpace.setVisibleOrGone(isLastItem)
        }

        private fun onItemClicked(subPrefItem: PrefectureChMasterModel, it: View) {
            // With no listener set, the tap is ignored.
            listener?.onSubPrefectureClicked(subPrefItem.id)
        }
    }
}
