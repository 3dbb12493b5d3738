package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.view.View
import app.databinding.JobDetailCellTextBinding
import app.databinding.JobDetailEntryBinding
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.ui.jobdetail.JobDetailViewListener

/**
 * Text cells of the job detail list (types 10 to 16, 100, 71 to 73). The entry cell (73) also
 * carries the interested button, which updateEntry refreshes alone when the state changes.
 */
class JobDetailTextCellViewHandler(
    private val context: Context,
    itemView: View,
    private val viewType: Int
) : DataBindingViewHolder(itemView) {

    fun bind(viewModel: JobDetailBaseModel, listener: JobDetailViewListener?) {
        when (val cellBinding = binding) {
            is JobDetailEntryBinding -> updateEntry(viewModel as JobDetailEntryModel, listener)
            is JobDetailCellTextBinding -> cellBinding.setCellModel(viewModel as JobDetailCellModel)
        }
        binding?.executePendingBindings()
    }

    fun updateEntry(model: JobDetailEntryModel, listener: JobDetailViewListener?) {
        val entryBinding = binding as? JobDetailEntryBinding ?: return
        entryBinding.setEntryModel(model)
        val isInterested = model.alreadyInterestedFlg == "1"
        entryBinding.iconImage.isActivated = isInterested
        entryBinding.iconImage.setOnClickListener {
            listener?.onInterestedBtn(
                !isInterested,
                model.workId,
                model.siteId,
                model.folderAddApiUrl,
                model.companyName,
                model.occupationCategoryName,
                model.employmentType,
                model.topicsData ?: emptyList(),
                model.workAreaSorted,
                model.salary
            )
        }
    }
}
