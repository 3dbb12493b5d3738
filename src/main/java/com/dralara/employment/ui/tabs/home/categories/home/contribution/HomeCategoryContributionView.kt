/*
 * Hosts the contribution list: its layout is inflated into this view on first use, and
 * bindContributions shows or hides the list and installs a freshly configured adapter.
 * setViewModel has to run before bindContributions, because the view model is handed to the new
 * adapter at that moment and a later call does not reach it.
 */
package com.dralara.employment.ui.tabs.home.categories.home.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerLayoutBinding
import com.dralara.employment.R
import com.dralara.employment.extension.disableItemAnimator
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel

class HomeCategoryContributionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    /**
     * Inflation and attaching to this view happen only when binding is first read, which is in
     * bindContributions.
     */
    private val lazyBinding = lazy {
        DataBindingUtil.inflate<RecyclerLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.view_home_category_contribution,
            this,
            true,
        )
    }

    private val binding by lazyBinding

    private var viewModel: HomeCategoryViewModel? = null
    /**
     * Stays -1 until bindContributions runs, then holds the last count passed in.
     */
    var contributionCount = -1

    fun setViewModel(viewModel: HomeCategoryViewModel?) {
        this.viewModel = viewModel
    }

    fun bindContributions(
        count: Int,
        listener: HomeCategoryContributionRecyclerViewAdapter.OnHomeCategoryContributionListener
    ) {
        this.contributionCount = count

        with(binding.contributionRecyclerView) {
            // A count of 0 or less hides both the list and its root view.
            setVisibleOrGone(count > 0)

            binding.contributionRootView.setVisibleOrGone(count > 0)
            isNestedScrollingEnabled = false

            disableItemAnimator()

            // Every call builds a new adapter, configured with the count and listener before it is
            // set on the list.
            adapter = HomeCategoryContributionRecyclerViewAdapter(
                this@HomeCategoryContributionView.context, viewModel
            ).apply {
                configure(count, listener)
            }

            binding.titleView.setOnClickListener {
                listener.onInfoClicked()
            }
        }
    }
}
