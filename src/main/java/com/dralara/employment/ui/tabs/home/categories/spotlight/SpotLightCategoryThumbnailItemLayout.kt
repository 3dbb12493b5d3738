/*
 * A frame layout that takes its height from its own measured width, so thumbnails keep one fixed
 * proportion whatever height the parent offers.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class SpotLightCategoryThumbnailItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // Height follows the width at a 4:3 ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded. For example, a width of 300px gives 300 / 0.75 =
        // 400px, passed down as an EXACTLY spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) / 0.75f).roundToInt(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
