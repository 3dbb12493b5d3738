/*
 * Holds one occupation's display name and link URL for footer rows.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.annotation.Keep

@Keep
data class OccupationLinkModel(
    val occupationName: String,
    val occupationUrl: String
)
