/*
 * The immutable input for SpotlightCategoryController, holding the spotlight entries in display
 * order.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel

data class SpotlightCategoryModel(
    val spotlightList: List<SpotLightModel>
)
