/*
 * Extension functions that push optional strings onto image views, hiding the view when a URL is
 * null or empty or when a flag is anything but "1".
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import android.widget.ImageView
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.customview.CoilImageView

fun CoilImageView.bindImageUrl(url: String?) {
    if (url.isNullOrEmpty()) {
        setVisibleOrGone(false)
    } else {
        setVisibleOrGone(true)
        this.loadImage(url)
    }
}

fun ImageView.bindImageResourceId(resourceId: String?) {
    resourceId?.let {
        // A null id leaves the current image untouched, and a non-numeric string makes toInt
        // throw.
        setImageResource(it.toInt())
    }
}

fun ImageView.bindVisibilityFromFlag(flag: String?) {
    val isVisible = flag == "1"
    setVisibleOrGone(isVisible)
}
