/*
 * Holds an optional title and message resource id for an unknown error.
 */
package com.dralara.employment.ui.common.base.livedata

data class UnknownErrorEvent(
    val titleResId: Int?,
    val messageResId: Int?
)
