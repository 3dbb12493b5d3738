/*
 * Binds the application and selection rows of a job detail. The viewType fixed at construction, 60
 * to 66, picks which generated binding and model class to cast to. The caller must pass a model
 * that matches that type, or the casts throw ClassCastException. Step rows fill up to ten numbered
 * lines. Phone and email rows make matched text tappable and send taps to the
 * JobDetailViewListener. The open/close row shows one of two buttons and reports its state on tap.
 * A null binding or an unknown type binds nothing.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import autolink.EmailMode
import autolink.PhoneMode
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailStepModel
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType
import app.databinding.JobDetailCellBinding10
import app.databinding.JobDetailCellBinding16
import app.databinding.JobDetailCellBinding6
import app.databinding.JobDetailCellBinding7
import app.databinding.JobDetailCellBinding8
import app.databinding.JobDetailStepBinding

class JobDetailApplicationSelectionViewHandler(
    private val context: Context,
    itemView: View,
    private val viewType: Int
) : DataBindingViewHolder(itemView) {

    /**
     * Read once per holder. It is formatted with a single integer to build the step numbers 1 to
     * 10.
     */
    private val formatString = context.resources.getString(R.string.j2)

    fun bindView(viewModel: JobDetailBaseModel, listener: JobDetailViewListener?) {
        if (null == binding) {
            return
        }

        when (viewType) {
            60 -> {
                val bd = binding as JobDetailStepBinding
                val cellModel = viewModel as JobDetailStepModel
                // After the model is set, each non-null text fills one numbered step item by hand.
                bd.step = cellModel

                // A null text skips its item, so a recycled holder keeps whatever that item showed
                // from an earlier bind.
                cellModel.text1?.let { text ->
                    bd.stepItem2.numberText.text = String.format(formatString, 1)
                    bd.stepItem2.bodyText.text = text
                }

                cellModel.text2?.let { text ->
                    bd.stepItem3.numberText.text = String.format(formatString, 2)
                    bd.stepItem3.bodyText.text = text
                }

                cellModel.text3?.let { text ->
                    bd.stepItem4.numberText.text = String.format(formatString, 3)
                    bd.stepItem4.bodyText.text = text
                }

                cellModel.text4?.let { text ->
                    bd.stepItem5.numberText.text = String.format(formatString, 4)
                    bd.stepItem5.bodyText.text = text
                }

                cellModel.text5?.let { text ->
                    bd.stepItem6.numberText.text = String.format(formatString, 5)
                    bd.stepItem6.bodyText.text = text
                }

                cellModel.text6?.let { text ->
                    bd.stepItem7.numberText.text = String.format(formatString, 6)
                    bd.stepItem7.bodyText.text = text
                }


                cellModel.text7?.let { text ->
                    bd.stepItem8.numberText.text = String.format(formatString, 7)
                    bd.stepItem8.bodyText.text = text
                }

                cellModel.text8?.let { text ->
                    bd.stepItem9.numberText.text = String.format(formatString, 8)
                    bd.stepItem9.bodyText.text = text
                }

                cellModel.text9?.let { text ->
                    bd.stepItem10.numberText.text = String.format(formatString, 9)
                    bd.stepItem10.bodyText.text = text
                }

                // The tenth text goes to stepItem1, while texts 1 to 9 go to stepItem2 to
                // stepItem10. For example, text10 shows the number 10 in stepItem1.
                cellModel.text10?.let { text ->
                    bd.stepItem1.numberText.text = String.format(formatString, 10)
                    bd.stepItem1.bodyText.text = text
                }
            }
            // Types 61 to 63 only hand the cell model to their binding. Each uses a different
            // setter name from its own layout.
            61 -> {
                val cellBinding = binding as JobDetailCellBinding16
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setItem(cellModel)
            }
            62 -> {
                val cellBinding = binding as JobDetailCellBinding8
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setCellModel(cellModel)
            }
            63 -> {
                val cellBinding = binding as JobDetailCellBinding6
                val cellModel = viewModel as JobDetailCellModel
                cellBinding.setJobDetailCell(cellModel)
            }
            64 -> {
                // Types 64 and 65 share the JobDetailCellBinding10 layout. They differ only in
                // link mode, colors, shown text and the listener method a tap calls.
                val phoneBinding = binding as JobDetailCellBinding10
                val cellModel = viewModel as JobDetailCellModel
                phoneBinding.cellModel = cellModel

                // The getter returns the model just assigned, so this block runs on every bind of
                // this type.
                phoneBinding.cellModel?.let { item ->
                    // リンクモードを設定
                    phoneBinding.autoLinkView.setAutoLinkMode(PhoneMode)
                    // TelLinkModeのテキストカラーを設定
                    phoneBinding.autoLinkView.setPhoneModeColor(ContextCompat.getColor(context, R.color.b))
                    phoneBinding.autoLinkView.setPressedTextColor(ContextCompat.getColor(context, R.color.c))
                    // テキストを設定
                    phoneBinding.autoLinkView.text = item.text1
                    // クリックイベント
                    phoneBinding.autoLinkView.setOnAutoLinkClickListener { autoLink ->
                        listener?.showDialog(DialogType.CALL_TEL, autoLink.matchedText)
                    }
                }
            }
            65 -> {
                val addressBinding = binding as JobDetailCellBinding10
                val cellModel = viewModel as JobDetailCellModel
                addressBinding.cellModel = cellModel

                addressBinding.cellModel?.let {
                    // リンクモードを設定
                    addressBinding.autoLinkView.setAutoLinkMode(EmailMode)
                    // EmailLinkModeのテキストカラーを設定
                    addressBinding.autoLinkView.setEmailModeColor(ContextCompat.getColor(context, R.color.b))
                    addressBinding.autoLinkView.setPressedTextColor(ContextCompat.getColor(context, R.color.c))
                    // テキストを設定
                    addressBinding.autoLinkView.text = context.resources.getString(R.string.i2, cellModel.text1)
                    // クリックイベント
                    addressBinding.autoLinkView.setOnAutoLinkClickListener { autoLink ->
                        listener?.showAddress(autoLink.matchedText)
                    }
                }
            }
            66 -> {
                val closeBinding = binding as JobDetailCellBinding7
                val cellModel = viewModel as JobDetailCellModel
                closeBinding.setModel(cellModel)
                // 閉じる開くによって、レイアウトが変わる
                closeBinding.jobOfferCloseBtn.setVisibleOrGone(cellModel.buttonOpenVisible == 0)
                closeBinding.jobOfferSeeNextBtn.setVisibleOrGone(cellModel.buttonOpenVisible != 0)
                closeBinding.model?.let { model ->
                    closeBinding.rootLayout.setOnClickListener(View.OnClickListener {
                        // Sends the model's buttonOpenVisible to the listener. The value is read
                        // when the tap happens, not at bind time.
                        listener?.setBottomBarVisibility(model.buttonOpenVisible)
                    })
                }
            }
        }
    }
}
