/*
 * Feeds a RecyclerView with footer rows, each showing one occupation link that is read from the
 * view model by position. The row count starts at zero and is pushed in through setItemCount, so
 * no rows appear until it is called. Each bind fills the row's binding with the link's URL, its
 * name and an icon chosen by matching the name against string resources. The adapter passes itself
 * into every binding, which lets layout code reach notifyOccupationUrlClicked and forward a URL to
 * whichever listener is registered.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewArrivalFooterBinding
import com.dralara.employment.R

class NewArrivalCategoryFooterRecyclerViewAdapter(
    val context: Context,
    val homeSearchNewArrivalLiveDataViewModel: NewArrivalCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewArrivalCategoryContract.OccupationLinkAdapter {
    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so it is non-null only while
     * attached.
     */
    private var recyclerView: RecyclerView? = null
    private var occupationUrlListener: OnOccupationUrlClickedListener? = null
    private var itemCount = 0
    private var startDate = ""

    interface OnOccupationUrlClickedListener {
        fun onOccupationUrlClicked(url: String)
    }

    fun notifyOccupationUrlClicked(url: String) {
        // With no listener registered, the click is dropped silently.
        occupationUrlListener?.onOccupationUrlClicked(url)
    }

    fun setOccupationUrlListener(listener: OnOccupationUrlClickedListener?) {
        occupationUrlListener = listener
    }

    override fun setItemCount(count: Int) {
        itemCount = count
        // A count change does not say which rows moved, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemId(position: Int): Long {
        // Offsets ids past positions, e.g. position 0 gives id 5000; RecyclerView reads these only
        // when stable ids are enabled.
        return position + 5000L
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OccupationLinkViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OccupationLinkViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: NewArrivalFooterBinding? = DataBindingUtil.inflate(inflater, R.layout.adapter_new_arrival_footer, parent, false)

        // Throws if the inflated layout yields no data binding.
        return OccupationLinkViewHolder(binding!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private inner class OccupationLinkViewHolder(
        private val bindingFooter: NewArrivalFooterBinding
    ) : RecyclerView.ViewHolder(bindingFooter.root) {

        fun bind(position: Int) {
            // Clears the drawable first so a recycled row does not keep the previous row's icon.
            bindingFooter.mIcon.setImageDrawable(null)

            val link = homeSearchNewArrivalLiveDataViewModel.getOccupationLink(position)
            link.occupationUrl.let { bindingFooter.subtitle = it }

            // The title receives the icon's resource id written as a decimal string, not a
            // drawable.
            bindingFooter.title = occupationIconRes(link.occupationName).toString()
            bindingFooter.moreText = link.occupationName
            bindingFooter.adapter = this@NewArrivalCategoryFooterRecyclerViewAdapter
            bindingFooter.executePendingBindings()
        }

        // Maps an occupation name to its icon; unmatched names get the default icon
        @DrawableRes
        private fun occupationIconRes(occupationName: String): Int {
            // Strings are resolved at bind time from current resources, so matching follows the
            // active locale; the first equal branch wins, and the fallback uses the same icon as
            // the first branch.
            return when(occupationName) {
                context.resources.getString(R.string.w3) -> R.drawable.Q
                context.resources.getString(R.string.T) -> R.drawable.M
                context.resources.getString(R.string.S) -> R.drawable.z
                context.resources.getString(R.string.c1) -> R.drawable.H
                context.resources.getString(R.string.v3) -> R.drawable.P
                context.resources.getString(R.string.r3) -> R.drawable.O
                context.resources.getString(R.string.S0) -> R.drawable.E
                context.resources.getString(R.string.Y0) -> R.drawable.G
                context.resources.getString(R.string.Q) -> R.drawable.x
                context.resources.getString(R.string.U) -> R.drawable.F
                context.resources.getString(R.string.R6) -> R.drawable.R
                context.resources.getString(R.string.R) -> R.drawable.y
                else -> R.drawable.Q
            }
        }
    }
}
