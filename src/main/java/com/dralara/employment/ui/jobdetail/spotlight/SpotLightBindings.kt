/*
 * Layout binding adapters that show an image only when its flag string is "1", load a URL into a
 * CoilImageView, and pass a non-empty thumbnail list to its icon view.
 */
package com.dralara.employment.ui.jobdetail.spotlight

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.customview.CoilImageView
import com.dralara.employment.util.CmnSpotLightThumbnailIconView

@BindingAdapter("imageFlag")
fun ImageView.bindImageFlag(flag: String?) {
    flag?.let {
        // Only the exact string "1" shows the view. A null flag or any other value sets it to
        // gone.
        setVisibleOrGone(it == "1")
    } ?: setVisibleOrGone(false)
}

@BindingAdapter("imageUrl")
fun CoilImageView.bindImageUrl(imageUrl: String?) {
    loadImage(imageUrl)
}

@BindingAdapter("thumbnails")
fun CmnSpotLightThumbnailIconView.bindThumbnailIcons(thumbnails: List<String>?) {
    // A null or empty list leaves the view's earlier thumbnails in place, because nothing is
    // cleared.
    if (!thumbnails.isNullOrEmpty()) {
        this.setThumbnails(thumbnails)
    }
}
