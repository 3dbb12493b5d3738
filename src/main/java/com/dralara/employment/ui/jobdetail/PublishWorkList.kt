/*
 * Feeds a fetched work list into the job detail view model's state.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel

// 取得した一覧を SubListData として通知し、フラグを立てる。
internal fun publishWorkList(viewModel: JobDetailViewModel, list: List<JobDetailBaseModel>) {
    viewModel.listEvent.setValue(JobDetailUiEvent.SubListData(list))
    // Set after listEvent, so the list is already posted when this flag changes.
    viewModel.pendingEvent.setValue(true)
}
