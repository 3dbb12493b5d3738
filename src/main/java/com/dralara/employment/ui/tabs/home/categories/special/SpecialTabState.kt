/*
 * Holds the Special tab's UI state: how many specials there are, the API model or error response,
 * and the list.
 */
package com.dralara.employment.ui.tabs.home.categories.special

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.home.search.special.Special

sealed class SpecialTabState {
    data class SpecialTab(
        val count: Int,
        val response: BaseApiModel,
        val specials: List<Special>
    ) : SpecialTabState()
}
