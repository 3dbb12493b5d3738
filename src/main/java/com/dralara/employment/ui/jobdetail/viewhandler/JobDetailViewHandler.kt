/*
 * Binds the plain job detail rows. The viewType fixed at construction, 1 to 4, 101 or 102, decides
 * which generated binding class the shared binding is cast to. Every case casts the model to
 * JobDetailCellModel, so the caller must pair each holder with a matching layout and model, or a
 * ClassCastException follows. A null binding or any other view type leaves the row untouched.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.view.View
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import app.databinding.JobDetailCellBinding14
import app.databinding.JobDetailCellBinding3
import app.databinding.JobDetailCellBinding5
import app.databinding.JobDetailCellBindingBase
import app.databinding.JobDetailCellItemBinding2
import app.databinding.JobDetailRowBinding2

class JobDetailViewHandler(
    itemView: View,
        private val viewType: Int) : DataBindingViewHolder(itemView) {

    fun bindView(viewModel: JobDetailBaseModel) {
        if (null == binding) {
            return
        }

        when (viewType) {
            1 -> {
                // Type 1 is the only case that sets view content in code as well as through the
                // binding.
                val cellBinding = binding as JobDetailCellBindingBase
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.jobDetailCell = cellModel
                cellBinding.jobDetailCell?.let {
                    // A non-null titleId wins and is set as a resource id. Only when it is null is
                    // the title field shown. For example, a model with both set shows the resource
                    // text.
                    it.titleId?.let { id ->
                        cellBinding.contentView.setText(id)
                    } ?: cellBinding.contentView.setText(it.title)
                }
            }
            2 -> {
                // Types 2 to 4 only hand the model to the layout, each through its own generated
                // setter.
                val cellBinding = binding as JobDetailCellItemBinding2
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setCellModel(cellModel)
            }
            3 -> {
                val cellBinding = binding as JobDetailCellBinding5
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setCellModel(cellModel)
            }
            4 -> {
                val cellBinding = binding as JobDetailCellBinding3
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setCellModel(cellModel)
            }

            101 -> {
                // Types 101 and 102 likewise bind the model only, under the setter names cell and
                // item.
                val cellBinding = binding as JobDetailCellBinding14
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setCell(cellModel)
            }

            102 -> {
                val cellBinding = binding as JobDetailRowBinding2
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setItem(cellModel)
            }
        }
    }

}
