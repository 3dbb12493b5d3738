/*
 * FrameLayout whose height is always derived from its width at a 3:4 width-to-height ratio.
 */
package com.dralara.employment.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class JobThumbnailItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Height is the width divided by 0.75 with EXACTLY mode, and the incoming height spec is
        // ignored. For example, a 300 px width gives a 400 px height.
        val newHeightMeasure = MeasureSpec.makeMeasureSpec((sizeWidth / 0.75f).roundToInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasure)
    }
}
