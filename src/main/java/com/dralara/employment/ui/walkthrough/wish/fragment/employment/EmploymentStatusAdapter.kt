/*
 * Lists employment status models as rows whose icon is activated when the model id is in the
 * checked list, and reports the clicked id through itemClickListener. setModels swaps the data
 * under a lock and setCheckedList replaces the checked ids, and both redraw the whole list.
 * setModels must run before the first layout, since models is lateinit.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.employment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobDetailSectionWithImageBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.EmploymentStatusModel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class EmploymentStatusAdapter(private val context: Context) :
    RecyclerView.Adapter<EmploymentStatusAdapter.EmploymentStatusViewHolder>() {
    private val lock = ReentrantLock()
    private lateinit var models: List<EmploymentStatusModel>
    private var checkedList: List<String> = ArrayList()
    var itemClickListener: ((String) -> Unit)? = null

    fun setCheckedList(employmentStatusCheckList: List<String>) {
        checkedList = employmentStatusCheckList
        notifyDataSetChanged()
    }

    fun setModels(employmentStatusModels: List<EmploymentStatusModel>) {
        lock.withLock {
            this@EmploymentStatusAdapter.models = employmentStatusModels
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * The id is the position plus 5000: position 0 maps to 5000 and position 2 maps to 5002.
     */
    override fun getItemId(position: Int): Long {
        return 5000L + position
    }

    override fun onBindViewHolder(holder: EmploymentStatusViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentStatusViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.job_detail_section_with_image, parent, false)
        return EmploymentStatusViewHolder(view)
    }

    inner class EmploymentStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = JobDetailSectionWithImageBinding.bind(view)

        fun bind(position: Int) {
            val model = models[position]
            // The check is plain membership by id string, so a duplicate id in the checked list
            // has the same effect as one copy.
            val checked = checkedList.contains(model.id)
            binding.iconView.isActivated = checked
            binding.titleView.text = model.name
            // The callback sends the id of the model captured at bind time and does not read
            // models again when clicked.
            binding.contentLayout.setOnClickListener {
                itemClickListener?.invoke(model.id)
            }
            // Only the row at lastIndex shows the trailing space; with one model, that is row 0.
            binding.lastElementSpace.setVisibleOrGone(position == models.lastIndex)
        }
    }
}
