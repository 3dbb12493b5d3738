/*
 * Renders a titled list of spotlight cells. setHomeSpotLightCount rebuilds one inflated cell per
 * spotlight in the content container. It then asks the view model for each entry and fills the
 * matching cell when that entry's callback delivers the model. bind should run before the count is
 * set, because the view model and listener stored there are what the cell loop and the click
 * handlers read. Taps on the title and on each cell are forwarded to that listener.
 */
package com.dralara.employment.ui.tabs.home.categories.home.spotlight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CoverImageItemBinding
import app.databinding.TitledContainerBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.home.search.home.HomeMagazineModel
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger

class HomeSearchHomeSpotLightView(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs) {

    /**
     * Inflated on first access and attached to this FrameLayout as its child, so whichever of bind
     * or setHomeSpotLightCount runs first also creates the layout.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<TitledContainerBinding>(
            LayoutInflater.from(context),
            R.layout.view_home_category_spotlight,
            this,
            true
        )
    }

    private var listener: OnHomeCategorySpotlightListener? = null

    private var viewModel: HomeCategoryViewModel? = null

    /**
     * Holds -1 until setHomeSpotLightCount stores the last requested size.
     */
    var spotLightCount: Int = -1

    fun bind(listener: OnHomeCategorySpotlightListener, viewModel: HomeCategoryViewModel?) {
        this.viewModel = viewModel
        setListener(listener)
    }

    private fun setListener(listener: OnHomeCategorySpotlightListener) {
        this.listener = listener
        binding.titleText.setOnClickListener {
            dispatchMoreClick(
                listener,
                it
            )
        }
    }

    private fun dispatchMoreClick(
        listener: OnHomeCategorySpotlightListener,
        it: View?,
    ) {
        listener.onMoreClick2()
    }

    private fun bindSpotLight(
        index: Int,
        spotLightSize: Int,
        spotLight: HomeMagazineModel
    ) {
        // The cell at this index must already exist and carry a binding, which setUpSpotLightView
        // arranges by inflating every cell before requesting data; otherwise the non-null
        // assertion throws.
        val itemBinding = DataBindingUtil.getBinding<CoverImageItemBinding>(
            binding.contentContainer.getChildAt(
                index
            )
        )!!
        itemBinding.run {
            footerText.text = spotLight.title
            tertiaryText.text = spotLight.subTitle
            primaryText.text =
                DateUtils.toPublicDate(spotLight.updateDate.orEmpty())
            imgProf.loadImage(spotLight.editorImg)
            secondaryText.text =
                String.format(context.getString(R.string.editor_name_format), spotLight.editorLastName)
            // The divider shows only between cells: with three spotlights, indexes 0 and 1 show it
            // and index 2 hides it.
            separatorView.setVisibleOrGone(
                index != spotLightSize - 1
            )
            container.setOnClickListener {
                onSpotLightClick(
                    spotLight,
                    it
                )
            }
        }
    }

    private fun onSpotLightClick(
        spotLight: HomeMagazineModel,
        view: View?,
    ) {
        // A missing url is passed on as an empty string, and nothing is sent if bind was never
        // called.
        listener?.onSpotLightClick(spotLight.url.orEmpty())
    }

    private fun setUpSpotLightView(spotLightSize: Int) {
        Logger.logVerbose("### spotLightCount:[$spotLightSize] ###")
        // Clearing first keeps a repeated count from adding cells after the earlier ones.
        binding.contentContainer.removeAllViews()
        // A count of zero hides this whole view, title included.
        setVisibleOrGone(spotLightSize > 0)
        (0 until spotLightSize).forEach {
            // Inflated without a parent and not attached, so the cell is added explicitly at
            // position it and child order matches the spotlight index.
            val itemBinding = DataBindingUtil.inflate<CoverImageItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_home_category_spotlight_cell,
                null,
                false
            )
            // All cells are added before any data request, so each callback can find its cell by
            // index; without a view model the cells stay empty.
            binding.contentContainer.addView(itemBinding.root, it)
        }
        (0 until spotLightSize).forEach { index ->
            viewModel?.getSpotLightAt(index, listener = { spotLight ->
                bindSpotLight(index, spotLightSize, spotLight)
            })
        }
    }

    fun setHomeSpotLightCount(spotLightSize: Int) {
        spotLightCount = spotLightSize
        setUpSpotLightView(spotLightSize)
    }

    interface OnHomeCategorySpotlightListener {
        fun onMoreClick2()
        fun onSpotLightClick(url: String)

    }
}
