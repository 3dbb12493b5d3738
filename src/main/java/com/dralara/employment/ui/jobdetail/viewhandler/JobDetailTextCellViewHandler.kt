/*
 * Binds one text-style row of the job detail list in two passes. The first hands the model to the
 * generated binding under the variable its layout declares. The second wires what those layouts
 * leave to code: the staff comment view, the top image and label, the two top buttons and the
 * tappable section row. Taps go out only through the JobDetailViewListener passed in, since the
 * holder keeps no listener of its own. updateEntry can run again on its own to redraw the
 * interested icon without a full rebind.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.view.View
import app.databinding.JobDetailCellBinding9
import app.databinding.JobDetailEntryBinding
import app.databinding.JobDetailSectionBinding2
import app.databinding.JobDetailStaffCommentBinding
import app.databinding.JobDetailTopButtonBinding
import app.databinding.JobDetailSectionBinding3
import com.dralara.employment.BR
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.jobdetail.JobDetailTopButtonModel
import com.dralara.employment.extension.setVisibleOrGone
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

    /**
     * binding comes from DataBindingViewHolder and may be null; then no branch of either when
     * matches, and the safe calls skip setVariable and executePendingBindings.
     */
    fun bind(viewModel: JobDetailBaseModel, listener: JobDetailViewListener?) {
        when (val cellBinding = binding) {
            is JobDetailEntryBinding -> updateEntry(viewModel as JobDetailEntryModel, listener)
            // The margin cell's binding names its model item; the other cells' bindings name it model.
            is JobDetailSectionBinding3 -> cellBinding.setItem(viewModel as JobDetailCellModel)
            else -> cellBinding?.setVariable(BR.model, viewModel)
        }
        // The top cells' bindings set only their visibility; their contents and taps are handed on here.
        when (val cellBinding = binding) {
            is JobDetailStaffCommentBinding -> (viewModel as JobDetailCellModel).run {
                // The model's text and image fields are handed straight to the custom view, which
                // does its own layout of them.
                cellBinding.mStaffComment.bindData(text1, text2, image, enCertificationVisible)
            }
            is JobDetailCellBinding9 -> (viewModel as JobDetailCellModel).run {
                cellBinding.mainImage.loadImage(image)
                cellBinding.labelText.text = text1
            }
            is JobDetailTopButtonBinding -> (viewModel as JobDetailTopButtonModel).run {
                cellBinding.leftButton.opens(R.string.job_detail_top_message, messageUrl, listener)
                cellBinding.rightButton.opens(R.string.job_detail_engage_info_title, url, listener)
            }
            is JobDetailSectionBinding2 -> (viewModel as JobDetailCellModel).url?.let { url ->
                cellBinding.root.setOnClickListener { listener?.openUrl(url) }
            }
        }
        // Runs the pending bindings at once rather than on the next frame, so a recycled row does
        // not briefly show the previous model's values.
        binding?.executePendingBindings()
    }

    /**
     * The button is gone unless url has text. With a null url the click handler does nothing; with
     * a non-empty url it passes titleId and the url to openWebPage with false as the last
     * argument.
     */
    private fun View.opens(titleId: Int, url: String?, listener: JobDetailViewListener?) {
        setVisibleOrGone(!url.isNullOrEmpty())
        setOnClickListener { url?.let { listener?.openWebPage(titleId, it, false) } }
    }

    fun updateEntry(model: JobDetailEntryModel, listener: JobDetailViewListener?) {
        val entryBinding = binding as? JobDetailEntryBinding ?: return
        entryBinding.setEntryModel(model)
        // The flag is a string, and only exactly "1" counts as interested, so null, "0" or any
        // other value leaves the icon inactive.
        val isInterested = model.alreadyInterestedFlg == "1"
        entryBinding.iconImage.isActivated = isInterested
        // The tap asks for the opposite of the state captured at bind time and does not flip the
        // icon itself, so the icon keeps its look until updateEntry runs again with the new model.
        // A null topicsData is sent as an empty list.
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
