/*
 * SwipeRefreshLayout that shifts its progress spinner lower and gives it a single colour.
 */
package com.dralara.employment.util

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dralara.employment.R
import kotlin.math.roundToInt

class CmnSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    private val density = context.resources.displayMetrics.density

    init {

        val fromDimen = 72
        val toDimen = 121
        // Offsets are dp values converted to pixels: at density 3.0 the spinner travels from 216
        // px to 363 px. False means the spinner is not scaled.
        setProgressViewOffset(false, (fromDimen * density).roundToInt(), (toDimen * density).roundToInt())
        // Passing the same colour four times stops the spinner from cycling colours.
        setColorSchemeResources(
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator,
        )
    }
}
