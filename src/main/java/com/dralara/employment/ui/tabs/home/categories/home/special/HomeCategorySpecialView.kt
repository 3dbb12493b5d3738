/*
 * A home-screen list of special articles under a title that asks for more. After bind supplies a
 * listener and view model, setHomeSpecialCount rebuilds the content container with one inflated
 * cell per item. It then asks the view model for each item by index and fills the matching cell
 * when that callback returns. The cell's position sets its margins and separator.
 */
package com.dralara.employment.ui.tabs.home.categories.home.special

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ContentBaseBinding
import app.databinding.TitleContentBindingBase
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.home.search.home.HomeSpecialItemModel
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import kotlin.Lazy

class HomeCategorySpecialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {
    interface OnHomeCategorySpecialListener {
        /**
         * detailFlg arrives as "0" when the item has none.
         */
        fun onSpecialClick(url: String, detailFlg: String)

        fun onMoreClick()
    }

    private val bindingLazy: Lazy<TitleContentBindingBase> = lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_category_special,
            this,
            true
        )
    }
    private val binding: TitleContentBindingBase
        get() = bindingLazy.value

    private var viewModel: HomeCategoryViewModel? = null

    /**
     * The view argument is unused; a title tap only forwards to onMoreClick.
     */
    private fun onFooterClick(listener: OnHomeCategorySpecialListener, view: View) {
        listener.onMoreClick()
    }

    private fun bindSpecialItem(index: Int, specialItemCount: Int, special: HomeSpecialItemModel) {
        // Fetches the cell at the same index that setUpSpecialView added. The !! throws if no
        // binding is found there, so the index must be within the cells built.
        val binding: ContentBaseBinding = DataBindingUtil.getBinding<ContentBaseBinding>(binding.content.getChildAt(index))!!
        binding.thumbnailImgSpecial.loadImage(special.specialImage)
        // The new badge shows only when newFlg is exactly "1".
        binding.specialThumbnailNewFlag.setVisibleOrGone(special.newFlg == "1")
        binding.actionText.setText(special.title)
        binding.footnoteText.setText(special.copy)
        binding.subtitleText.setText(
            String.format(
                context.getString(R.string.special_editor_name_format),
                special.editorLastName ?: ""
            )
        )
        // A missing start date is passed to DateUtils as an empty string.
        binding.titleText.setText(DateUtils.toShortMonthDay(special.startDate ?: ""))
        binding.imgProf.loadImage(special.editorImage)
        // With a count of 3, index 0 gets the upper margin and a separator, index 1 only a
        // separator, and index 2 the lower margin and no separator.
        binding.separatorView.setVisibleOrGone(index != specialItemCount - 1)
        binding.upperMarginView.setVisibleOrGone(index == 0)
        binding.lowerMarginView.setVisibleOrGone(index == specialItemCount - 1)
        binding.container.setOnClickListener { onSpecialItemClick(special, it) }
    }

    private fun onSpecialItemClick(special: HomeSpecialItemModel, view: View) {
        listener?.onSpecialClick(special.url ?: "", special.detailFlg ?: "0")
    }

    /** リスナー。  */
    private var listener: OnHomeCategorySpecialListener? = null

    /** リスナーをセットします。  */
    fun bind(listener: OnHomeCategorySpecialListener, viewModel: HomeCategoryViewModel?) {
        this.viewModel = viewModel
        setListener(listener)
    }

    private fun setListener(listener: OnHomeCategorySpecialListener) {
        this.listener = listener
        // The title's click handler is set only here, so the title does nothing until bind is
        // called.
        binding.title.setOnClickListener { onFooterClick(listener, it) }
    }


    /**
     * Stays -1 until setHomeSpecialCount stores a count.
     */
    var specialCount: Int = -1

    private fun setUpSpecialView(specialItemCount: Int) {
        Logger.instance.logVerbose("### specialCount:[${specialItemCount}] ###")

        // Clearing first makes repeated calls rebuild the cells instead of appending to them.
        binding.content.removeAllViews()
        this.setVisibleOrGone(specialItemCount > 0)
        // A zero or negative count leaves the container empty and the view hidden.
        if (specialItemCount <= 0) return

        (0 until specialItemCount).forEach { index ->
            val binding: ContentBaseBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_home_category_special_cell,null,false)
            // this.binding refers to the outer binding, because the local binding shadows it. Each
            // cell is inflated without a parent and then added here.
            this.binding.content.addView(binding.root)
        }
        (0 until specialItemCount).forEach { index ->
            viewModel?.getSpecialAt(index) {
                // Each callback captures its own index, and every cell already exists from the
                // first loop, so the lookup in bindSpecialItem finds its cell.
                bindSpecialItem(index, specialItemCount, it)
            }
        }
    }

    fun setHomeSpecialCount(specialItemCount: Int) {
        this.specialCount = specialItemCount
        setUpSpecialView(specialItemCount)
    }
}
