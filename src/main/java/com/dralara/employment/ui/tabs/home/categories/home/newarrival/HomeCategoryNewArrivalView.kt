/*
 * A home-screen block for new arrivals that shows a date badge, a subtitle and an optional strip
 * of company thumbnails. The host calls bind to hand over a listener and view model, then
 * setHomeNewArrivalCount. The count decides whether the block is visible, and the view model's
 * getNewArrivalAt callback supplies the model that bindNewArrival draws. Taps on the frame and on
 * the name both send the same url, paid frame flag and update date to the listener.
 */
package com.dralara.employment.ui.tabs.home.categories.home.newarrival

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HomeNewArrivalItemBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.home.search.home.HomeNewArrivalModel
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel
import com.dralara.employment.util.DateUtils
import kotlin.Lazy

class HomeCategoryNewArrivalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {
    interface OnHomeCategoryNewArriListener {
        fun onItemClick(url: String, paidFrameFlg: String, updateDate: String)
    }

    /**
     * Inflated and attached to this frame on the first access to binding.
     */
    private val bindingLazy: Lazy<HomeNewArrivalItemBinding> = lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_category_new_arrival,
            this,
            true
        )
    }
    private val binding: HomeNewArrivalItemBinding
        get() = bindingLazy.value

    /**
     * Null until bind is called; while it is null, setUpNewArrivalView fetches nothing.
     */
    private var viewModel: HomeCategoryViewModel? = null

    private fun bindNewArrival(newArrival: HomeNewArrivalModel) {
        val formatStringRes = resources.getString(R.string.new_arrival_update_date_format)
        // The badge fills the format resource with the month-day text that DateUtils derives from
        // updateDate.
        val badgeString = String.format(formatStringRes, DateUtils.toMonthDay(newArrival.updateDate))
        binding.badgeView.setText(badgeString)
        binding.clickableFrame.setOnClickListener { onPrimaryClick(newArrival, it) }
        binding.nameView.setOnClickListener { onSecondaryClick(newArrival, it) }

        val uriList = newArrival.newList ?: emptyList()
        val companyThumbnailView = binding.newArrivalThumbnail
        // The strip is gone when newList is null or empty, so setThumbnailUris only receives at
        // least one URI.
        companyThumbnailView.setVisibleOrGone(uriList.isNotEmpty())
        if (uriList.isNotEmpty()) {
            binding.newArrivalThumbnail.setThumbnailUris(uriList)
        }

        binding.subtitleView.setText(newArrival.topCopy)
    }

    private fun onPrimaryClick(newArrival: HomeNewArrivalModel, view: View) {
        // A null url is sent as an empty string. Nothing happens when no listener is bound.
        listener?.onItemClick(newArrival.url ?: "", newArrival.paidFrameFlg, newArrival.updateDate)
    }

    private fun onSecondaryClick(newArrival: HomeNewArrivalModel, view: View) {
        listener?.onItemClick(newArrival.url ?: "", newArrival.paidFrameFlg, newArrival.updateDate)
    }

    /** リスナー。  */
    private var listener: HomeCategoryNewArrivalView.OnHomeCategoryNewArriListener? = null

    /** リスナーをセットします。  */
    fun bind(listener: OnHomeCategoryNewArriListener, viewModel: HomeCategoryViewModel?) {
        this.viewModel = viewModel
        // Call bind before setHomeNewArrivalCount; otherwise the model fetch is skipped and taps
        // reach no listener.
        setListener(listener)
    }

    private fun setListener(listener: HomeCategoryNewArrivalView.OnHomeCategoryNewArriListener) {
        this.listener = listener
    }


    /**
     * Stays -1 until setHomeNewArrivalCount stores a count.
     */
    var newArrivalCount: Int = -1

    private fun setUpNewArrivalView(newArrivalCount: Int) {
        // A zero or negative count hides the whole block, but the model fetch below runs either
        // way.
        this.setVisibleOrGone(newArrivalCount > 0);

        viewModel?.getNewArrivalAt { bindNewArrival(it) }
    }

    fun setHomeNewArrivalCount(newArrivalCount: Int) {
        this.newArrivalCount = newArrivalCount
        setUpNewArrivalView(newArrivalCount)
    }
}
