/*
 * Binds one of four job detail cell layouts, chosen by viewType, and sets up a single click target
 * for it. Each branch casts the shared binding to its layout type and sets the cell model. It then
 * yields either a view and listener pair or null, and the trailing also attaches the listener. URL
 * taps open the browser dialog, and the open button passes buttonOpenVisible to the view listener.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.view.View
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType
import app.databinding.JobDetailCellBinding20
import app.databinding.JobDetailCellBinding24
import app.databinding.JobDetailCellBinding7
import app.databinding.JobDetailSummaryBinding

class JobDetailCellViewHolder(
    rootView: View,
    private val viewType: Int
): DataBindingViewHolder(rootView) {

    /**
     * viewType must match the binding's layout, because each branch casts it and a mismatch throws
     * ClassCastException. A return inside a branch exits before any listener is set. Branches that
     * yield null set no click listener.
     */
    fun bindCell(
        viewModel: JobDetailBaseModel,
        item: JobDetailViewListener?
    ) {
        val inBinding = binding ?: return
        when (viewType) {
            51 -> {
                inBinding as JobDetailCellBinding20
                inBinding.cellModel = viewModel as JobDetailCellModel
                // Read back from the binding, so the click lambda captures the model exactly as
                // bound.
                val cellModel = inBinding.cellModel ?: return
                Pair(inBinding.bodyView, View.OnClickListener {
                    onOpenBrowserClick(cellModel, item, it)
                })
            }
            50 -> {
                inBinding as JobDetailCellBinding24
                inBinding.setCell(viewModel as JobDetailCellModel)
                null
            }
            52 -> {
                inBinding as JobDetailSummaryBinding
                inBinding.item = viewModel as JobDetailCellModel
                val item1 = inBinding.item ?: return
                Pair(inBinding.secondTextView, View.OnClickListener {
                    onOpenBrowserClickFromBind(item1, item, it)
                })
            }
            54 -> {
                inBinding as JobDetailCellBinding7

                val cellModel = viewModel as JobDetailCellModel
                inBinding.model = cellModel

                // A buttonOpenVisible of 0 shows the close button; any other value shows the next
                // button. Exactly one of the two is visible.
                inBinding.jobOfferCloseBtn.setVisibleOrGone(cellModel.buttonOpenVisible == 0)
                inBinding.jobOfferSeeNextBtn.setVisibleOrGone(cellModel.buttonOpenVisible != 0)

                val model = inBinding.model ?: return
                Pair(inBinding.rootLayout, View.OnClickListener {
                    onOpenButtonClick(item, model, it)
                })
            }
            else -> null
        }?.also {(view, listener) -> view.setOnClickListener(listener) }
    }

    /**
     * URLをブラウザ表示ダイアログで開きます。
     *
     * @param cellModel 対象のセルモデル
     * @param listener リスナー
     * @param id タップされたView
     */
    private fun onOpenBrowserClick(
        cellModel: JobDetailCellModel,
        listener: JobDetailViewListener?,
        @Suppress("UNUSED_PARAMETER") id: View
    ) {
        // If the cell has no URL, the tap does nothing.
        val url = cellModel.url ?: return
        listener?.showDialog(DialogType.CALL_BROWSER, url)
    }

    /**
     * URLをブラウザ表示ダイアログで開きます。
     *
     * @param item 対象のモデル
     * @param listener リスナー
     * @param id タップされたView
     */
    private fun onOpenBrowserClickFromBind(
        item: JobDetailCellModel,
        listener: JobDetailViewListener?,
        @Suppress("UNUSED_PARAMETER") id: View
    ) {
        val url = item.url ?: return
        listener?.showDialog(DialogType.CALL_BROWSER, url)
    }

    /**
     * 開くボタンがタップされた場合のハンドリングです。
     */
    private fun onOpenButtonClick(
        viewListener: JobDetailViewListener?,
        cellModel: JobDetailCellModel,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Sends the same value that chose, in bindCell, which of the two buttons is shown.
        viewListener?.setProgressVisibility(cellModel.buttonOpenVisible)
    }
}
