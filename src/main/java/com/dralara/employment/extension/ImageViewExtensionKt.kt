/*
 * Binds string flags and image URLs from data onto image and layout views, where the flag value
 * "1" usually means show. Each function sets visibility, activation or the image only from its
 * arguments and keeps no state.
 */
@file:JvmName("ImageViewExtensionKt")

package com.dralara.employment.extension

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.request.CachePolicy
import coil.util.CoilUtils
import com.dralara.employment.R
import com.dralara.employment.ui.common.customview.CoilImageView

fun ImageView.updateFlagIcons(rosyFlag: String?, posFlag: String?) {
    visibility = if (rosyFlag == "1" || posFlag == "1") View.VISIBLE else View.GONE

    if (rosyFlag == "1") setImageResource(R.drawable.ic_rosy_flag)
    // When both flags are "1", the view is shown and the pos icon wins, because it is set last.
    if (posFlag == "1") setImageResource(R.drawable.ic_pos_flag)
}

fun ImageView.updateVisibilityFromFlag(flag: String?) {
    if (flag != null) {
        visibility = if (flag == "1") View.VISIBLE else View.GONE
    } else {
        visibility = View.GONE
    }
}

fun LinearLayout.setActivatedFromFlag(flag: String?) {
    // A null flag leaves the activated state unchanged; "0" activates the view, and any other
    // value deactivates it.
    flag?.let { isActivated = flag == "0" }
}

fun CoilImageView.loadCoilImage(url: String?) {
    if (url == null) {
        CoilUtils.dispose(this)
        setImageDrawable(null)
    }
    loadImage(url)
}

fun ImageView.loadCachedImage(url: String?) {
    // A null URL is passed on as an empty string, with the same placeholder drawable given for
    // both image slots.
    loadAuthorizedImage(url ?: "", CachePolicy.DISABLED, CachePolicy.ENABLED, R.drawable.img_placeholder, R.drawable.img_placeholder)
}

fun ImageView.setVisibleFromFlag(flag: String?) {
    // 1のときに表示し、それ以外は表示しない
    this.setVisibleOrGone(flag == "1")
}
