/*
 * Decides, for a bottom-button item, whether to show the repeat-display dialog or record a view
 * time.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayDialog

//check repeat job display or not.
internal suspend fun checkJobRepeatDisplay(
    activity: JobDetailActivity,
    item: JobDetailBottomButtonAreaModel,
) {
    val viewModel = activity.viewModel

    // A non-null lookup marks the job closed; removal runs before the interested check, so
    // interested items are removed too.
    val isClosed = viewModel.fetchJobDetailById(item.workId) != null
    if (isClosed) viewModel.removeWorkData(item.workId)

    if (item.isInterested) return

    //only show dialog if isClose is true
    if (isClosed) {
        if (viewModel.entryEnabled) {
            JobRepeatDisplayDialog.show(activity, item)
        }
    } else {
        // Reached only when no detail was found and the item isn't interested.
        viewModel.recordViewTime(item.workId)
    }
}
