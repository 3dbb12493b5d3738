/*
 * Builds one Epoxy model per contribution in the given data. On each bind, a throttled click
 * listener passes that contribution's URL to the caller's onItemClick. Null data builds no models.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.HomeSearchContributionEpoxyModel
import app.databinding.ContributionCategoryItemBinding
import com.dralara.employment.extension.setThrottledClickListener

class ContributionCategoryController(
    private val onItemClick: (String) -> Unit
) : TypedEpoxyController<ContributionCategoryModel>() {

    init {
        // Asks Epoxy to remove models whose ids repeat within a single build.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: ContributionCategoryModel?) {
        data?.let {
            data.contributions.forEachIndexed { i, contribution ->
                add(HomeSearchContributionEpoxyModel().apply {
                    // The list position is the id, so a list of three contributions gets ids 0, 1
                    // and 2.
                    id(i)
                    contribution(contribution)
                    // The listener is set on every bind, so a recycled view reports the URL of the
                    // contribution now bound to it.
                    onBind { _, viewHolder, _ ->
                        (viewHolder.dataBinding as ContributionCategoryItemBinding).root.setThrottledClickListener {
                            this@ContributionCategoryController.onItemClick(contribution.url)
                        }
                    }
                })
            }
        }
    }
}
