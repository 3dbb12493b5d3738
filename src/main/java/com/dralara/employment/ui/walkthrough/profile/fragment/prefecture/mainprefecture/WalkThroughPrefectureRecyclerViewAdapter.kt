/*
 * Binds a list of PrefectureModel to prefecture_item rows, showing each name and reporting the id
 * of a tapped row to the registered listener. setPrefectures must be called before the
 * RecyclerView asks for the item count, because the list is lateinit and reading it earlier
 * throws. A spacer view is shown only under the last row.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrefectureItemBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.PrefectureModel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughPrefectureRecyclerViewAdapter(private val mContext: Context) :
    RecyclerView.Adapter<WalkThroughPrefectureRecyclerViewAdapter.ViewHolder>() {

    interface OnPrefectureClickedListener {
        fun onPrefectureClicked(id: String)
    }

    /**
     * Replaced as a whole by setPrefectures; it is never changed in place.
     */
    private lateinit var prefecture: List<PrefectureModel>

    private var listener: OnPrefectureClickedListener? = null

    /**
     * Serializes calls to setPrefectures so that the list swap and the refresh happen together.
     */
    private val lock = ReentrantLock()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = PrefectureItemBinding.bind(itemView)

        fun bind(position: Int) {
            val prefecturesItem = prefecture[position]
            binding.run {
                prefectureName.text = prefecturesItem.name

                // The lambda captures the item at bind time, so a click reports the id of the item
                // shown when the row was bound.
                itemContainer.setOnClickListener { onItemClicked(prefecturesItem, it) }

                // With 10 items only position 9 shows the spacer, and every rebind resets it for
                // recycled rows.
                lastElementSpace.setVisibleOrGone(position == prefecture.lastIndex)
            }
        }

        private fun onItemClicked(
            prefectureItem: PrefectureModel,
            it: View?
        ) {
            // Does nothing if setListener was never called.
            listener?.onPrefectureClicked(prefectureItem.id)
        }

    }

    override fun getItemCount(): Int = prefecture.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.prefecture_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    fun setListener(listener: OnPrefectureClickedListener) {
        this.listener = listener
    }

    fun setPrefectures(prefecture: List<PrefectureModel>) {
        lock.withLock {
            this.prefecture = prefecture
            // Rebinds every row without diffing the old list against the new one.
            notifyDataSetChanged()
        }
    }

}
