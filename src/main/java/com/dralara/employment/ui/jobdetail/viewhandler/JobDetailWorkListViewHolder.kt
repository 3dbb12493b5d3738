/*
 * Binds a job card in the work list, with its tag summary, interested button and a link on the
 * whole card. bindWorkListDetail does the full bind, while bindInterestedButton refreshes only the
 * model and the interested button. Both register a click that passes the model's interested flag,
 * ids and job details to onInterestedBtn.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.view.View
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailWorkListModel
import com.dralara.employment.extension.setRootActivated
import com.dralara.employment.extension.setRootOnClickListener
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import app.databinding.JobDetailWorkListBindingBase
import app.model.companydetail.CompanyDetailProperty

class JobDetailWorkListViewHolder(itemView: View )
    : DataBindingViewHolder(itemView) {

    /**
     * viewModel must be a JobDetailWorkListModel and the binding a JobDetailWorkListBindingBase,
     * or a cast throws ClassCastException.
     */
    fun bindWorkListDetail(
        viewModel: JobDetailBaseModel,
        item: JobDetailViewListener?
    ) {
        val inBinding = binding ?: return
        inBinding as JobDetailWorkListBindingBase
        // Clears any thumbnail click left from an earlier bind of this recycled holder.
        inBinding.tagLayout.thumbnailView.setOnClickListener(null)

        inBinding.workListModel = viewModel as JobDetailWorkListModel

        val workListModel = inBinding.workListModel ?: return
        val catchcopy = workListModel.catchCopy
        val salary = workListModel.salary
        val workArea = workListModel.workArea
        val image = workListModel.image
        // The tag layout takes a CompanyDetailProperty, so these four fields are copied into one.
        inBinding.setTagItem(CompanyDetailProperty(catchcopy, salary, workArea, image))

        // The button is activated only while the job is not yet marked as interested.
        inBinding.interestedBtn.setRootActivated(workListModel.alreadyInterestedFlg.not())
        // The lambda captures this model, so the flag it sends is the one from bind time. A new
        // bind is what updates it.
        inBinding.interestedBtn.setRootOnClickListener {
            item?.onInterestedBtn(
                workListModel.alreadyInterestedFlg,
                workListModel.workId,
                workListModel.siteId,
                workListModel.folderAddApiUrl,
                workListModel.companyName,
                workListModel.occupationCategoryName,
                workListModel.employmentType,
                workListModel.topicsData,
                workListModel.workAreaSorted,
                workListModel.salary,
                true
            )
        }
        inBinding.root.setOnClickListener {
            item?.openUrl(workListModel.url)
        }
        // Applies pending bindings right away, so the views show this model before the holder is
        // drawn.
        inBinding.executePendingBindings()
    }

    /**
     * Leaves the tag, the root click and the thumbnail as bindWorkListDetail set them, and does
     * not force pending bindings. The new click lambda captures the updated model, so the next tap
     * sends its current flag.
     */
    fun bindInterestedButton(
        workListModel: JobDetailWorkListModel,
        item: JobDetailViewListener?
    ) {
        val inBinding = binding ?: return
        inBinding as JobDetailWorkListBindingBase
        inBinding.workListModel = workListModel
        inBinding.interestedBtn.setRootActivated(!workListModel.alreadyInterestedFlg)
        inBinding.interestedBtn.setRootOnClickListener {
            item?.onInterestedBtn(
                workListModel.alreadyInterestedFlg,
                workListModel.workId,
                workListModel.siteId,
                workListModel.folderAddApiUrl,
                workListModel.companyName,
                workListModel.occupationCategoryName,
                workListModel.employmentType,
                workListModel.topicsData,
                workListModel.workAreaSorted,
                workListModel.salary,
                true
            )
        }
    }
}
