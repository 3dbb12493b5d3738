/*
 * Builds the Epoxy row list for the special job listing from a UI state. When total is zero, the
 * list is a single empty-state row. Otherwise there is one job row per item in workList, followed
 * by a loading row when hasNext is true. Row taps, tag links and the interested button send their
 * item to the constructor callbacks. The loading row calls onNextLoad when it comes fully into
 * view, so scrolling to the bottom drives paging.
 */
package com.dralara.employment.ui.joblist.special

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.dralara.employment.JobListEmptyBindingModel
import com.dralara.employment.JobListSpecialBindingModel
import com.dralara.employment.LoadingViewBindingModel
import app.databinding.CompanyDetailBinding5
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView

class JobListSpecialController(
    private val onListClick: (JobListSpecialListProperty) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onInterestedClick: (JobListSpecialListProperty) -> Unit,
    private val onNextLoad: () -> Unit,
) : TypedEpoxyController<JobListSpecialViewModel.JobListSpecialUiState>() {

    override fun buildModels(data: JobListSpecialViewModel.JobListSpecialUiState?) {
        // A null state builds no rows at all, so the list stays blank until a state is set.
        data ?: return

        // The empty row is chosen from total, not from the size of workList. A nonzero total with
        // an empty workList shows no job rows, only the loading row if hasNext is set.
        when {
            // 求人が0件の場合
            data.total == 0 -> {
                JobListEmptyBindingModel()
                    .id("empty")
                    .addTo(this)
            }
            else -> {
                // 求人のデータをセット
                data.workList.forEach { listItem ->
                    JobListSpecialBindingModel()
                        .id(listItem.workId)
                        .jobListDetailProperty(listItem.detail)
                        .tagClickListener(
                            CustomCompanyDetailView.OnSpannedLinkClickedListener(onTagClick)
                        )
                        .onBind { _, dataBinding, _ ->
                            val binding = dataBinding.dataBinding as CompanyDetailBinding5
                            // Listeners are attached in onBind, so each recycled view calls back
                            // with the listItem captured for the row it is currently showing.
                            binding.root.setThrottledClickListener { onListClick(listItem) }
                            // The interested button gets its own listener, so its taps go to
                            // onInterestedClick with the same item rather than to onListClick.
                            binding.detailLayout.interestedBtn.interestedBtnView.setThrottledClickListener {
                                onInterestedClick(listItem)
                            }
                        }
                        .addTo(this)
                }
                // 次のデータがある場合は読み込み表示
                if (data.hasNext) {
                    LoadingViewBindingModel()
                        .id("loading")
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                                // This can fire again each time the loading row returns to full
                                // view, so onNextLoad needs to cope with repeated calls while a
                                // page is still loading.
                                onNextLoad()
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }
}
