/*
 * Shows one row per mini category. Each row displays the category name and reports its id to the
 * listener when tapped. submitMiniCategories replaces the whole list and redraws every row. Only
 * the last row shows the extra bottom view.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.OccupationMiniCategoryModel
import app.databinding.EngageBottomBinding2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 経験職種
 *
 * 選択できる経験職種のうち、ミニカテゴリを表示するリストアダプター
 */
class WalkThroughMiniOccupationRecyclerViewAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * ミニカテゴリ選択
     */
    private var listener: OnOccupationMiniCategoryListener? = null

    /**
     * ミニカテゴリリスト
     */
    private lateinit var miniCategory: List<OccupationMiniCategoryModel>

    /**
     * Makes concurrent calls to submitMiniCategories run one after another; getItemCount and
     * bindItem read the list without taking it.
     */
    private val lock = ReentrantLock()

    fun setListener(listener: OnOccupationMiniCategoryListener) {
        this.listener = listener
    }

    /**
     * ミニカテゴリリストを設定
     *
     * @param miniCategory ミニカテゴリリスト
     */
    fun submitMiniCategories(miniCategory: List<OccupationMiniCategoryModel>) {
        lock.withLock {
            this.miniCategory = miniCategory
            // Refreshes every row, since no per-item diff is computed.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = miniCategory.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as MiniCategoryViewHolder).bindItem(position)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(
                R.layout.item_walk_through_mini_occupation,
                viewGroup,
                false,
            )
        return MiniCategoryViewHolder(view)
    }

    private inner class MiniCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(position: Int) {
            // The click handler captures the item bound at this position, so a tap reports that
            // item's id.
            val miniCategoryItem = miniCategory[position]
            binding.titleView.text = miniCategoryItem.name

            binding.container.setOnClickListener {
                listener?.onMiniCategorySelected(miniCategoryItem.id)
            }

            // Shows the extra view only on the final row; with 5 items, only position 4 shows it.
            binding.lastAdjustView.setVisibleOrGone(position == miniCategory.size - 1)
        }

        /**
         * Although declared after bindItem, this is set when the holder is constructed, so it is
         * ready before any bind.
         */
        private val binding: EngageBottomBinding2 = EngageBottomBinding2.bind(itemView)
    }

    interface OnOccupationMiniCategoryListener {
        fun onMiniCategorySelected(miniCategoryId: String)
    }
}
