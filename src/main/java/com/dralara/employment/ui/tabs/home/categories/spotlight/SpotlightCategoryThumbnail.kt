/*
 * Passes thumbnails to the view only when the list is non-null and non-empty; otherwise the view
 * is left unchanged.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import com.dralara.employment.util.CmnSpotLightThumbnailIconView

fun CmnSpotLightThumbnailIconView.bindThumbnailIcons(thumbList: List<String>?) {
    thumbList?.let { if (it.isNotEmpty()) setThumbnails(it) }
}
