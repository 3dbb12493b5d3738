/*
 * A frame layout whose height always comes from the width it is given, which makes each item
 * taller than it is wide.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class ContributionCategoryItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use 3:4 aspect ratio, 3 is width and 4 is height.
        // Aspect ratio is width / height
        val aspectRatio = 3 / 4f

        // The height is width / 0.75 and is exact, so a width of 300 px gives 400 px, and the
        // incoming height spec is ignored.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).roundToInt(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
