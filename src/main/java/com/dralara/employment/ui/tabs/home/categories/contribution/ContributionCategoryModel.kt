/*
 * Holds the contributions that the category controller turns into item rows.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution

import com.dralara.employment.infra.api.model.common.ContributionModel

data class ContributionCategoryModel(
    val contributions: List<ContributionModel>
)
