/*
 * Outcomes the Desired tab can receive after an API call: a loaded page, a changed interest state
 * for one job, or a saved search condition, each carrying the raw BaseApiModel.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.PagingModel

sealed class DesiredResult {
    /**
     * Carries the page's count, navigation URLs, paging, whether this is the first load, and the
     * offset for the next load.
     */
    data class DesiredLoaded(
        val count: Int,
        val apiModel: BaseApiModel,
        val isFirstLoad: Boolean,
        val wishConditionName: String,
        val wishListAllUrl: String,
        val wishListNewUrl: String,
        val wishListSoonUrl: String,
        val wishFromUrl: String,
        val pagingModel: PagingModel?,
        val newOffset: Int
    ) : DesiredResult()

    data class InterestToggled(
        val workId: String,
        val isInterested: Boolean,
        val apiModel: BaseApiModel
    ) : DesiredResult()

    data class SaveCondition(
        val apiModel: BaseApiModel
    ) : DesiredResult()
}
