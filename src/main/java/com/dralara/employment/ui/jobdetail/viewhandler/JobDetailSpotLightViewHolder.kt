/*
 * Binds a spotlight item. It sets the model on the binding and reloads the editor image only when
 * its URL changes. It fills the update date and last name through format strings read once in
 * init, and it makes the row open the spotlight URL through the listener. executePendingBindings
 * runs at the end, so the layout's own binding expressions apply immediately instead of waiting
 * for the next frame.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.view.View
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel
import com.dralara.employment.ui.common.customview.CoilImageView
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import app.databinding.SpotLightBindingBase2

internal class JobDetailSpotLightViewHolder(
    private val context: Context,
    itemView: View,
) : DataBindingViewHolder(itemView) {

    /**
     * Starts as null, so a model whose editorImg is null loads nothing until a URL arrives.
     */
    private var currentEditorImageUrl: String? = null
    private val updateDateFormat: String
    private val lastNameFormat: String

    init {
        // Both format strings are resolved once per holder, so bind does no resource lookup on
        // each call.
        updateDateFormat = context.resources.getString(R.string.spotlight_update_date_format)
        lastNameFormat = context.resources.getString(R.string.spotlight_last_name_format)
    }

    fun bind(viewModel: JobDetailBaseModel, listener: JobDetailViewListener?) {
        val binding = binding
        binding?.let {
            // Throws ClassCastException if the adapter sends another model type or layout to this
            // holder.
            val item = viewModel as JobDetailSpotLightModel
            val spotLightBinding = binding as SpotLightBindingBase2
            spotLightBinding.jobDetailSpotLight = item

            // スポットライトモデルが取得できた場合のみ設定する
            val spotLightModel = spotLightBinding.jobDetailSpotLight
            if (spotLightModel != null) {
                // 編集者の画像変更
                if (currentEditorImageUrl != spotLightModel.editorImg) {
                    currentEditorImageUrl = spotLightModel.editorImg
                    val editorImage: CoilImageView = spotLightBinding.editorImg
                    editorImage.loadImage(spotLightModel.editorImg)
                }

                // 更新日バインド
                spotLightBinding.updateDateText.text =
                    String.format(updateDateFormat, spotLightModel.updateDate)

                // 氏バインド
                spotLightBinding.lastNameText.text =
                    String.format(lastNameFormat, spotLightModel.lastName)

                // webview遷移
                val url = spotLightModel.url
                // Cleared first because holders are reused; without this, a row whose new model
                // has no URL would still open the previous row's page.
                spotLightBinding.root.setOnClickListener(null)
                url?.let {
                    spotLightBinding.root.setOnClickListener { view ->
                        this.onSpotLightClicked(listener, it, view)
                    }
                }
            }

            spotLightBinding.executePendingBindings()
        }
    }

    /**
     * Webページ遷移処理.
     * @param listener リスナー
     * @param url 遷移先URL
     * @param view View
     */
    private fun onSpotLightClicked(
        listener: JobDetailViewListener?,
        url: String,
        view: View
    ) {
        listener?.openWebPage(R.string.spotlight_title, url, true)
    }
}
