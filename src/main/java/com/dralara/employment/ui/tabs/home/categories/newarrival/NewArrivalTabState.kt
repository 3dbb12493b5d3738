package com.dralara.employment.ui.tabs.home.categories.newarrival

import com.dralara.employment.infra.api.model.base.BaseApiModel

/**
 * @param header         - [HeaderModel]
 * @param clearPrevData  - when 'clearPrevData' is true,
 *                         that means the UI list needs to reset.
 */
sealed class NewArrivalTabState {
    data class NewArrivalTab(val header: HeaderModel?,
                             val companyCount: Int,
                             val occupationLinkCount: Int,
                             val response: BaseApiModel,
                             val clearPrevData: Boolean) : NewArrivalTabState()

    /**
     * Interest state for a single work, identified by workId, carried together with its API model.
     */
    data class Interested(val workId: String,
                          val isInterested: Boolean,
                          val apiModel: BaseApiModel) : NewArrivalTabState()
}
