/*
 * Measures each contribution item to a fixed size worked out from a view in the hosting activity,
 * ignoring the measure specs the parent passes in.
 */
package com.dralara.employment.ui.tabs.home.categories.home.contribution

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dralara.employment.R
import kotlin.math.roundToInt

class HomeCategoryContributionItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    /**
     * space is 4, so the margin is 32 dp in pixels: at density 2 that is 64 px.
     */
    private val marginSpace: Int = (context.resources.displayMetrics.density * space * 8).roundToInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Items are sized from the width of a view in the hosting activity: three per row, 3:4 aspect ratio
        val parent: AppCompatActivity = (context as ContextWrapper).baseContext as AppCompatActivity
        val fm = parent.findViewById<View>(R.id.S1)
        val width = (fm.width - marginSpace) / 3F
        val finalWidth = width.roundToInt()
        // Dividing by 0.75 makes the height four thirds of the width: with S1 1000 px wide at
        // density 2, width is (1000 - 64) / 3 = 312 and height 416.
        val finalHeight = (finalWidth / (3/4F)).roundToInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private const val space = 400F / 100F
    }
}
