/*
 * Builds the Epoxy list for the new-arrival job screen from a UiState. It shows an empty
 * placeholder when total is zero, otherwise one row per job, and then a loading row while more
 * pages exist. Each row gets its detail property and tag callback as model attributes. The row's
 * click targets and icon tags are wired in onBind on the bound CompanyDetailBinding, so each
 * lambda captures that row's job. Showing the loading row calls onNextLoad, which lets the caller
 * push a new state and rerun buildModels.
 */
package com.dralara.employment.ui.joblist.newarrival

import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.CompanyDetailBinding
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.homeLoading
import com.dralara.employment.jobListEmpty
import com.dralara.employment.jobListNewArrival

class JobListNewArrivalController(
    private val onListClick: (jobList: JobListNewArrivalListProperty) -> Unit,
    private val onTagClick: (tag: String) -> Unit,
    private val onInterestedClick: (jobList: JobListNewArrivalListProperty) -> Unit,
    private val onEngageClick: () -> Unit,
    private val onNextLoad: () -> Unit,
) : TypedEpoxyController<JobListNewArrivalViewModel.UiState>() {
    override fun buildModels(data: JobListNewArrivalViewModel.UiState?) {
        // With no state yet, no models are added at all, not even the loading row.
        data ?: return

        // Only total decides whether the list is empty, so the works list is not consulted when
        // total is zero.
        if (data.total == 0) {
            jobListEmpty {
                id("empty")
            }
        } else {
            data.works.forEach { jobList ->
                jobListNewArrival {
                    // The workId is the model id that Epoxy uses to diff rows between rebuilds, so
                    // it must be unique within works.
                    id(jobList.workId)
                    jobListDetailProperty(jobList.workDetail)
                    tagClickListener(this@JobListNewArrivalController.onTagClick)
                    onBind { _, binding, _ ->
                        val dataBinding = binding.dataBinding as CompanyDetailBinding
                        dataBinding.root.setThrottledClickListener {
                            this@JobListNewArrivalController.onListClick(jobList)
                        }
                        dataBinding.contactInfo.interestedBtn.interestedBtnView.setThrottledClickListener {
                            this@JobListNewArrivalController.onInterestedClick(jobList)
                        }
                        dataBinding.contactInfo.engageBtn.engageBtnView.setThrottledClickListener {
                            this@JobListNewArrivalController.onEngageClick()
                        }
                        // The icon list is the employment types followed by the topics; a null
                        // topics list adds nothing, and filterIsInstance drops any non-String
                        // entries.
                        dataBinding.contactInfo.employmentTypeTags.setIconList(
                            listOf(
                                *jobList.workDetail.employmentTypeList.filterIsInstance<String>().toTypedArray(),
                                *(jobList.workDetail.topicsDataList?.filterIsInstance<String>()?.toTypedArray() ?: arrayOf())
                            )
                        )
                    }
                }
            }
        }
        // The loading row comes after either the empty placeholder or the job rows, so it can
        // appear even when total is zero.
        if (data.hasNext) {
            homeLoading {
                id("loading")
                // The next page is requested only when the reported visibility state equals 4;
                // every other state is ignored.
                onVisibilityStateChanged { _, _, visibilityState ->
                    if (visibilityState == 4) this@JobListNewArrivalController.onNextLoad()
                }
            }
        }
    }
}
