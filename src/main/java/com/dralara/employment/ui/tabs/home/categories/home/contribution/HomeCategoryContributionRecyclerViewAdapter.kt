/*
 * Shows a number of contribution items, fetching each item's model from the view model by position
 * instead of holding a list. configure sets the item count and click listener, and until it runs
 * getItemCount is 0 and nothing is shown. Each holder passes this adapter and the fetched model
 * into its binding, and notifyContributionClicked forwards an item's url to the listener.
 */
package com.dralara.employment.ui.tabs.home.categories.home.contribution

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCategoryBindingBase
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.common.ContributionModel
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel

class HomeCategoryContributionRecyclerViewAdapter(
    private val context: Context,
    val viewModel: HomeCategoryViewModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("unused")
    private var recyclerView: RecyclerView? = null
    private val layoutInflater = LayoutInflater.from(context)
    private var listener: OnHomeCategoryContributionListener? = null
    private var contributionCount = 0

    override fun getItemId(position: Int): Long {
        // Ids are the position offset by 5000, so position 2 gives 5002, which ties an id to a
        // slot rather than to an item.
        return position + 5000L
    }

    override fun getItemCount(): Int {
        return contributionCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<HomeCategoryBindingBase>(
            layoutInflater,
            R.layout.adapter_home_category_contribution_view,
            parent,
            false,
        )
        return ContributionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContributionViewHolder).bind(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private inner class ContributionViewHolder(
        private val binding: HomeCategoryBindingBase,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // With a null viewModel nothing is bound and the holder keeps its previous content;
            // the binding happens only when getContributionAt invokes the callback with a model.
            viewModel?.getContributionAt(position) {
                binding.setAdapter(this@HomeCategoryContributionRecyclerViewAdapter)
                binding.setModel(it)
                binding.thumbnailImg.loadImage(it.contributeImage)
            }
        }
    }

    fun notifyContributionClicked(contribution: ContributionModel) {
        listener?.onContributionUrlClicked(contribution.url)
    }

    /**
     * No notify call follows, so changing the count after the list has laid out is not reflected
     * until something else refreshes it.
     */
    fun configure(count: Int, listener: OnHomeCategoryContributionListener) {
        contributionCount = count
        this.listener = listener
    }

    /**
     * Item clicks deliver the contribution's url; onInfoClicked is fired by
     * HomeCategoryContributionView from its title view.
     */
    interface OnHomeCategoryContributionListener {
        fun onContributionUrlClicked(url: String)
        fun onInfoClicked()
    }
}
