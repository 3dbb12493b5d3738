/*
 * Header figures for a new-arrival listing, all carried as strings, plus a link to all arrivals.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.annotation.Keep

@Keep
data class HeaderModel(
    val startDate: String,
    val allCount: String,
    val attentionCompanyCount: String,
    val otherCount: String,
    val otherCompanyCount: String,
    val allNewArrivalUrl: String
)
