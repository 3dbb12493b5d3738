/*
 * A horizontal scroll view that reports it can scroll either way, whatever its content or current
 * position.
 */
package com.dralara.employment.ui.tabs.home.categories.home.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HomeCategoryContributionHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Returning true for every direction means callers that check scrollability always treat this
     * view as scrollable.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }
}
