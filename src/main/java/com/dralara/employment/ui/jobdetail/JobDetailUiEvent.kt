/*
 * Defines the events the job detail screen receives: the main detail with its bottom button area,
 * secondary and company lists, interest changes and entry data.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel

sealed class JobDetailUiEvent {
    /**
     * Carries everything needed to draw the main detail at once: title, work id, content rows and
     * bottom buttons.
     */
    data class Detail(
        val title: String,
        val workId: String,
        val list: List<JobDetailBaseModel>,
        val model: JobDetailBottomButtonAreaModel,
    ) : JobDetailUiEvent()

    /**
     * publishWorkList emits this event with the fetched list.
     */
    data class SubListData(val list: List<JobDetailBaseModel>) : JobDetailUiEvent()

    data class OpenedCompanyData(val list: List<JobDetailBaseModel>) : JobDetailUiEvent()

    data class Interested(
        val isInterested: Boolean,
        val id: String,
        val folderAddApiUrl: String,
        val isMainItem: Boolean,
    ) : JobDetailUiEvent()

    data class EntryData(
        val status: String,
        val url: String,
        val workId: String,
    ) : JobDetailUiEvent()
}
