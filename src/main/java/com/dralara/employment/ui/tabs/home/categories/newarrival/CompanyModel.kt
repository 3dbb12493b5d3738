/*
 * Company entry of a new-arrival listing, where only newFlg is required and the rest default.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.annotation.Keep

@Keep
data class CompanyModel(
    val companyName: String? = null,
    val newFlg: String,
    val logoImg: String? = null,
    val stockDivision: String? = null,
    val newArrivalWidInfo: List<WidModel> = emptyList(),
)
