/*
 * Binds the essential point cells of a job detail, with the layout chosen by viewType 20 to 24.
 * Type 21 decides title and icon visibility from the model. It then rebuilds a set of text views
 * from indexText and gives their generated ids to flowView. Type 22 makes the map view call the
 * listener's showMap with the model's text2 and text3. Type 23 loads the cell image, and the other
 * types only set the model.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.view.LayoutInflater
import android.view.View
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import app.databinding.SimpleInflateBinding
import app.databinding.JobDetailCellBindingBase2
import app.databinding.JobDetailCellBindingBase3
import app.databinding.JobDetailCellWithThumbBinding
import app.databinding.JobDetailCellBindingBase5
import app.databinding.JobDetailCellBinding23

class JobDetailEssentialPointViewHolder(
    rootView: View,
    private val viewType: Int
): DataBindingViewHolder(rootView) {

    /**
     * viewType must match the binding type, or the cast throws ClassCastException. Unknown types
     * bind nothing.
     */
    fun bindEssentialPoint (
        viewModel: JobDetailBaseModel,
        listener: JobDetailViewListener?
    ) {
        val inBinding = binding ?: return
        when (viewType) {
            20 -> {
                inBinding as JobDetailCellBinding23
                inBinding.setCellModel(viewModel as JobDetailCellModel)
            }
            21 -> {
                inBinding as JobDetailCellBindingBase3
                inBinding.cellModel = viewModel as JobDetailCellModel

                val cellModel = inBinding.cellModel ?: return
                // The branches are checked in order. A non-null titleId wins even for icon types
                // that would otherwise be hidden, and the title then comes from titleId instead of
                // cellModel.title.
                when {
                    cellModel.titleId != null -> {
                        inBinding.title.setVisibleOrGone(true)
                        inBinding.iconView.setVisibleOrGone(true)
                        inBinding.title.setText(cellModel.titleId)
                        cellModel.iconType?.let { inBinding.iconView.setIcon(it) }
                    }
                    cellModel.iconType == null -> {
                        // アイコン種別が無い場合は表示を変更しない
                    }
                    // For these icon types, both the title and the icon are hidden.
                    cellModel.iconType in arrayOf(2, 6, 8, 14) -> {
                        inBinding.title.setVisibleOrGone(false)
                        inBinding.iconView.setVisibleOrGone(false)
                    }
                    else -> {
                        inBinding.title.setVisibleOrGone(true)
                        inBinding.iconView.setVisibleOrGone(true)
                        inBinding.title.setText(cellModel.title)
                        inBinding.iconView.setIcon(cellModel.iconType)
                    }
                }

                // Has one slot per text. ids[i] ends up as the generated id of the view showing
                // indexText[i], so referencedIds follows list order.
                val ids = IntArray(cellModel.indexText.size)
                // Texts are added only while the layout has one child. Texts from a previous bind
                // on the same holder are removed first.
                inBinding.constraintLayout.removeViews(1, inBinding.constraintLayout.childCount - 1)
                if (inBinding.constraintLayout.childCount == 1) {
                    cellModel.indexText.forEachIndexed { index, s ->
                        val child = SimpleInflateBinding.inflate(LayoutInflater.from(inBinding.root.context))
                        val view = child.root as CommonMultiLanguageTextView
                        // Each view needs its own id, because referencedIds links views by id.
                        view.id = View.generateViewId()
                        view.text = s
                        inBinding.constraintLayout.addView(view)
                        ids[index] = view.id
                    }
                    inBinding.flowView.referencedIds = ids
                }
            }
            22 -> {
                inBinding as JobDetailCellBindingBase5
                inBinding.cellModel = viewModel as JobDetailCellModel
                val cellModel = inBinding.cellModel ?: return
                // The lambda captures the model bound now and passes it to showMap on tap.
                inBinding.mapView.setOnClickListener {
                    showMap(listener, cellModel, it)
                }
            }
            23 -> {
                inBinding as JobDetailCellWithThumbBinding
                inBinding.setCellModel(viewModel as JobDetailCellModel)
                // If the image is null, no load is started.
                viewModel.image?.also { image -> inBinding.imgImageView.loadImage(image) }
            }
            24 -> {
                inBinding as JobDetailCellBindingBase2
                inBinding.model = viewModel as JobDetailCellModel
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * マップが選択された場合のハンドリングです。
     */
    private fun showMap(
        item: JobDetailViewListener?,
        cellModel: JobDetailCellModel,
        @Suppress("UNUSED_PARAMETER") id: View
    ) {
        // Non-null assumed inside cell model.
        item?.showMap(cellModel.text2!!, cellModel.text3!!)
    }
}
