/*
 * Lists SchoolModel rows, binding each school's name and reporting taps by id to an
 * OnSchoolListener. setSchoolList must run before the RecyclerView asks for the item count, since
 * the list is lateinit. It replaces the whole list and triggers a full refresh. There is only one
 * view type, so every holder created is a SchoolViewHolder.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.school

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.SchoolModel
import app.databinding.JobDetailSectionBinding4
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WalkThroughSchoolRecyclerViewAdapter(
    context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** イベントリスナー */
    private var listener: OnSchoolListener? = null
    interface OnSchoolListener {
        fun onSchoolSelected(id: String)
    }

    fun setListener(
        listener: OnSchoolListener,
    ) {
        this.listener = listener
    }

    /** レイアウトインフレーター */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /* 操作ロック */
    private val lock = ReentrantLock()

    /* 表示のリスト */
    private lateinit var schoolList: List<SchoolModel>
    fun setSchoolList(school: List<SchoolModel>) {
        lock.withLock {
            this.schoolList = school
            // No diff is computed, so all visible rows are rebound.
            notifyDataSetChanged()
        }
    }

    /**
     * 件数の取得
     */
    override fun getItemCount(): Int {
        return schoolList.size
    }

    /**
     * 個別表示の取得
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Recycler へセット
        (holder as SchoolViewHolder).bind(position)
    }

    /**
     * レイアウトの指定と割り当て
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_walk_through_school, viewGroup, false)
        return SchoolViewHolder(view)
    }

    /**
     * 個別表示
     */
    private inner class SchoolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 表示
        private val binding: JobDetailSectionBinding4 = JobDetailSectionBinding4.bind(itemView)

        /**
         * 表示と紐付け・更新
         */
        fun bind(position: Int) {
            // データの取り出し
            val school = schoolList[position]
            // 学校名の設定
            binding.titleView.text = school.name

            // クリックリスナー設定
            binding.contentLayout.setOnClickListener {
                // The school is captured when the row is bound, so the id reported is the one
                // shown when the row was last bound.
                listener?.onSchoolSelected(school.id)
            }

            // 最後の要素のみ余白を表示
            binding.lastElementSpace.setVisibleOrGone(position == schoolList.lastIndex)
        }
    }
}
