/*
 * Fills either a title cell or an interview cell of the job-detail list, depending on viewType.
 * The interview cell loads its photo only when the URL changes and clears it when the model has
 * none. It writes the department and interviewee as one styled line, and it makes the whole row
 * open the interview URL through the listener. formatDepartmentLabel builds that line from two
 * TextAppearanceSpans over a single formatted string.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailInterviewModel
import com.dralara.employment.ui.common.customview.CoilImageView
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import app.databinding.JobDetailCellFrameBinding2
import app.databinding.JobDetailInterviewBinding

/**
 * viewType decides both casts in bind: 40 expects a JobDetailCellModel with
 * JobDetailCellFrameBinding2, 41 a JobDetailInterviewModel with JobDetailInterviewBinding. Any
 * other pairing throws ClassCastException.
 */
internal class JobDetailInterviewViewHolder(itemView: View, private val viewType: Int) :
    DataBindingViewHolder(itemView) {

    /**
     * Holds the last URL given to image, so a rebind with the same photo skips loadImage and a
     * model without a photo clears the earlier one only once.
     */
    private var currentImageUrl: String? = null

    fun bind(viewModel: JobDetailBaseModel, listener: JobDetailViewListener?) {
        val binding: ViewDataBinding? = binding
        binding?.let {
            when (viewType) {
                40 -> {
                    val item = viewModel as JobDetailCellModel
                    val titleBinding = binding as JobDetailCellFrameBinding2
                    titleBinding.setCellModel(item)
                }
                41 -> {
                    val item = viewModel as JobDetailInterviewModel
                    val frameBinding = binding as JobDetailInterviewBinding
                    frameBinding.interviewModel = item

                    val cell = frameBinding.interviewModel
                    cell?.let {
                        // 画像の設定
                        if (cell.image != null) {
                            if (currentImageUrl != cell.image) {
                                currentImageUrl = cell.image
                                val image: CoilImageView = frameBinding.image
                                image.loadImage(currentImageUrl)
                            }
                        } else if (currentImageUrl != null) {
                            currentImageUrl = null
                            frameBinding.image.loadImage(null)
                        }

                        // 部署名とインタビューイーの表示
                        val department = cell.department
                        // Without a department, bodyText is not set here. A missing interviewee
                        // becomes an empty string.
                        department?.let {
                            frameBinding.bodyText.text = formatDepartmentLabel(
                                department,
                                cell.intervieweeName ?: "",
                            )
                        }

                        // タップ時の設定
                        frameBinding.root.setOnClickListener { view ->
                            onInterviewClicked(cell, listener, view)
                        }
                    }
                }
            }
        }
    }

    private fun onInterviewClicked(
        model: JobDetailInterviewModel,
        listener: JobDetailViewListener?,
        view: View
    ) {
        val url: String? = model.url
        // A null url makes the tap do nothing, although the click listener is still installed on
        // every bind.
        if (url != null) {
            listener?.openWebPage(R.string.interview_title, url, true)
        }
    }

    /**
     * 部署名とインタビューイーを連結し、それぞれに文字スタイルを設定する.
     *
     * @param department    部署名
     * @param intervieweeName    インタビューイー
     * @return フォーマットされたインタビュー部署文字列を返却する.
     */
    private fun formatDepartmentLabel(
        department: String,
        intervieweeName: String,
    ): SpannableStringBuilder {
        // Two spaces separate the parts, so the name starts at department.length + 2.
        val format = "%s  %s"

        val formattedText = String.format(format, department, intervieweeName)
        val b = SpannableStringBuilder(formattedText)

        val startIndex = 0
        val department_length = department.length
        // For department "Sales" and name "Kim", the text is "Sales  Kim". The department span
        // covers 0 to 5, and indexOf finds the name at 7, giving a span of 7 to 10.
        val name_startIndex = b.indexOf(intervieweeName)
        val name_length = intervieweeName.length

        // 部署名
        b.setSpan(
            TextAppearanceSpan(itemView.context, R.style.interview_department_text),
            startIndex,
            department_length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // インタビューイー
        b.setSpan(
            TextAppearanceSpan(itemView.context, R.style.interview_name_text),
            name_startIndex,
            name_startIndex + name_length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return b
    }
}
