/*
 * When the activity's refresh callback fires, scrolls the list back to the stored position and
 * offset, then unregisters refreshProcess from the layout observer.
 */
package com.dralara.employment.ui.jobdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollRestoreListener(
    private val manager: LinearLayoutManager,
    private val position: Int,
    private val offset: Int,
    private val view: RecyclerView,
    private val activity: JobDetailActivity,
) : JobDetailActivity.RefreshProcessListener {

    override fun onRefresh() {
        manager.scrollToPositionWithOffset(position, offset)
        // Unregistering here makes the restore run once instead of after every layout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(
            activity.refreshProcess
        )
    }

}
