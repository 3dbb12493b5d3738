/*
 * New-arrival response grouping an optional header with company and occupation-link lists that
 * default to empty.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.annotation.Keep

@Keep
data class HomeSearchNewArrivalModel(
    val headerInfo: HeaderModel? = null,
    val companyInfo: List<CompanyModel> = emptyList(),
    val occupationLinkInfo: List<OccupationLinkModel> = emptyList()
)
