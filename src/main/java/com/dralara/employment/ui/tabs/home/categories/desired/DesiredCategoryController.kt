/*
 * Builds the Epoxy item list for the desired-category search results held in the view model's
 * searchResultEvent, as grid cards or list rows depending on isGrid. Each build reads the latest
 * event value, so callers must request a rebuild when that value changes. Item taps, tag links and
 * engage taps go out through the constructor callbacks, while interest toggles go to the view
 * model. After the items, an empty placeholder and a paging loader may be appended, and the loader
 * asks for the next page through onLoadNext.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import com.airbnb.epoxy.EpoxyController
import com.dralara.employment.DesiredCategoryListItemBindingModel
import com.dralara.employment.HomeSearchDesiredEmptyEpoxyModel
import com.dralara.employment.HomeSearchDesiredGridItemEpoxyModel
import com.dralara.employment.HomeSearchDesiredLoadingModel
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView
import app.databinding.DesiredListBinding

class DesiredCategoryController(
    private val homeSearchDesiredLiveDataViewModel: DesiredCategoryViewModel,
    private val onListItemClick: (url: String, isGrid: Boolean) -> Unit,
    private val onGridItemClick: (url: String, isGrid: Boolean) -> Unit,
    private val onEngageItemClick: () -> Unit,
    private val onTagClick: (link: String) -> Unit,
    private val onLoadNext: () -> Unit
) : EpoxyController() {

    init {
        // Epoxy drops later models that repeat an id within one build, so two results sharing a
        // workId show only once.
        setFilterDuplicates(true)
    }

    /**
     * Setting this, even to its current value, calls requestModelBuild so the layout switches at
     * once.
     */
    var isGrid = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        if (isGrid) {
            val homeSearchModel =
                homeSearchDesiredLiveDataViewModel.searchResultEvent.value
            homeSearchModel?.gridInfo?.forEach {
                // The click lambda reads isGrid when tapped, not when the model was built.
                val drrr = HomeSearchDesiredGridItemEpoxyModel()
                drrr
                    .id(it.workId)
                    .viewModel(homeSearchDesiredLiveDataViewModel)
                    .model(it)
                    .onItemClickListener { clickedModel, _, _, _ ->
                        onGridItemClick(clickedModel.model().url, isGrid)
                    }
                    .addTo(this)
            }
        } else {
            val homeSearchModel =
                homeSearchDesiredLiveDataViewModel.searchResultEvent.value
            homeSearchModel?.listInfo?.forEach {
                val drrr = DesiredCategoryListItemBindingModel()
                drrr
                    .id(it.workId)
                    .tagClickListener(object : CustomCompanyDetailView.OnSpannedLinkClickedListener {
                        // Tag link taps inside the company detail view forward the tapped URL to
                        // onTagClick.
                        override fun onLinkClicked(url: String) = onTagClick(url)
                    })
                    .model(it)
                    .onBind { boundModel, holder, _ ->

                        val binding =
                            holder.dataBinding as DesiredListBinding

                        // Listeners are set in onBind because holders are recycled; each bind
                        // rewires them to boundModel so taps act on the row currently shown.
                        binding.root.setThrottledClickListener {
                            onListItemClick(boundModel.model().url, isGrid)
                        }

                        binding.header.interestedBtn.interestedBtnView.setThrottledClickListener {
                            homeSearchDesiredLiveDataViewModel
                                .onListInterestToggled(boundModel.model())
                        }

                        binding.header.engageBtn.engageBtnView.setThrottledClickListener {
                            onEngageItemClick()
                        }
                    }
                    .addTo(this)
            }
        }

        val homeSearchModel =
            homeSearchDesiredLiveDataViewModel.searchResultEvent.value
        // The placeholder appears only for a loaded result whose active collection is empty; a
        // null value shows nothing.
        if (homeSearchModel != null &&
            (isGrid && homeSearchModel.gridInfo.isEmpty() ||
                    !isGrid && homeSearchModel.listInfo.isEmpty())) {
            HomeSearchDesiredEmptyEpoxyModel()
                .id("empty")
                .spanSizeOverride { totalSpanCount, _, _ -> if (!isGrid) 1 else totalSpanCount }
                .addIf(true, this)
        }

        val searchModel =
            homeSearchDesiredLiveDataViewModel.searchResultEvent.value
        // The loader is added only when paging reports hasNext as true, and can appear together
        // with the empty placeholder.
        if (searchModel != null &&
            searchModel.navigationBarInfo?.paging?.hasNext == true) {
            HomeSearchDesiredLoadingModel()
                .id("loading")
                .spanSizeOverride { totalSpanCount, _, _ -> if (!isGrid) 1 else totalSpanCount }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        // When Epoxy reports visibility state 4 for the loader, the next page is
                        // requested; other states are ignored.
                        4 -> onLoadNext()
                    }
                }
                .addTo(this)
        }
    }
}
