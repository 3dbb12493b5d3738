/*
 * Builds the Epoxy rows for the job contribution list from the view model's contributionState. The
 * rows come in order: contribution works, then either an empty placeholder or a paging spinner,
 * then a recommend header and the recommend works with lower tag rows placed between them. The
 * whole state is read again on every build, and user actions go back to the view model through
 * selectTag, selectTagWithType and loadNextContribution.
 */
package com.dralara.employment.ui.joblist.contribution

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.dralara.employment.JobListContributionEmptyViewBindingModel
import com.dralara.employment.JobListContributionRecommendHeaderViewBindingModel
import com.dralara.employment.JobListContributionRecommendLowerViewBindingModel
import com.dralara.employment.JobListContributionRecommendViewBindingModel
import com.dralara.employment.JobListContributionViewBindingModel
import com.dralara.employment.LoadingViewBindingModel
import app.databinding.CompanyCardBinding2
import app.databinding.JobListContributionBinding
import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel
import com.dralara.employment.ui.common.constant.LoadState
import com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView

class JobListContributionController(
    private val viewModel: JobListContributionViewModel
) : EpoxyController() {

    init {
        // With duplicate filtering on, Epoxy drops any later model whose id repeats an earlier one
        // instead of failing. Contribution and recommend rows both use workId as their id, so a
        // work that is in both lists is shown only in the contribution section.
        this.setFilterDuplicates(true)
    }

    override fun buildModels(
    ) {
        // Only the first row gets the upper tag strip, and only when upper tags exist. Bottom
        // padding goes on every row whose workId matches the last work's workId, which is just the
        // final row when ids are unique.
        viewModel.contributionState.workList.forEachIndexed { index, contribution ->
            JobListContributionViewBindingModel()
                .id(contribution.workId)
                .showUpperTag(
                    index == 0 && viewModel.contributionState.recommendUpperTags.isNotEmpty()
                )
                .viewModel(viewModel)
                .index(index)
                .showBottomPadding(contribution.workId == viewModel.contributionState.workList.last().workId)
                .onBind { _, holder, _ ->
                    (holder.dataBinding as JobListContributionBinding).companyView.bindWork(
                        contribution,
                        viewModel::selectTag
                    )
                }.onTagClickListener(object : RecommendContributionUpperTagView.OnUpperTagListener {
                    // Upper tag clicks pass the tag's url and true to selectTagWithType, while
                    // tags inside the work card go through selectTag.
                    override fun onUpperTagClicked(model: RecommendTagResultModel) {
                        viewModel.selectTagWithType(model.url, true)
                    }
                })
                .addTo(this)
        }
        // The placeholder appears only after a finished load that returned no works, so it stays
        // hidden in the initial SHOULD_LOAD state and while loading.
        if (viewModel.contributionState.workListLoadState == LoadState.LOADED &&
            viewModel.contributionState.workList.isEmpty()
        ) {
            JobListContributionEmptyViewBindingModel()
                .id("emptyList")
                .addTo(this)
        }
        if (viewModel.contributionState.hasNext) {
            // The spinner row is the paging trigger, and it is added only while hasNext is true,
            // so it goes away once the last page is loaded.
            LoadingViewBindingModel()
                .id("loadProgress")
                .onVisibilityStateChanged { model, _, visibilityChange ->
                    // Load the next page once the progress item is fully shown
                    if (visibilityChange == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                        viewModel.loadNextContribution()
                    }
                }
                .addTo(this)
        }
        if (viewModel.contributionState.recommendWorkList.isNotEmpty()) {
            JobListContributionRecommendHeaderViewBindingModel()
                .id("recommendHeader")
                .addTo(this)
        }
        viewModel.contributionState.recommendWorkList.forEachIndexed { index, workListSearchModel ->
            JobListContributionRecommendViewBindingModel()
                .id(workListSearchModel.workId)
                .viewModel(viewModel)
                .index(index)
                .onBind { _, holder, _ ->
                    (holder.dataBinding as CompanyCardBinding2).companyDetailView.bindWork(
                        workListSearchModel,
                        viewModel::selectTag
                    )
                }
                .addTo(this)
            // This is null for positions that take no tags and for positions after the tags run
            // out. For example, ten recommend works with nine tags put lower rows after indices 2,
            // 7 and 9.
            val getLowerTagGroup = viewModel.contributionState.getLowerTagGroup(index)
            if (getLowerTagGroup != null) {
                // The row id is taken from the first tag of its triple.
                JobListContributionRecommendLowerViewBindingModel()
                    .id(getLowerTagGroup.first.id)
                    .viewModel(viewModel)
                    .firstRecommendTag(getLowerTagGroup.first)
                    .secondRecommendTag(getLowerTagGroup.second)
                    .thirdRecommendTag(getLowerTagGroup.third)
                    .addTo(this)
            }
        }
    }
}
