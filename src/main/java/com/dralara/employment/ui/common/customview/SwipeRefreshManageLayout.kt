/*
 * SwipeRefreshLayout that sets its spinner colours at construction. All four entries are the same
 * resource, so the spinner stays one colour instead of cycling through several.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dralara.employment.R

class SwipeRefreshManageLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator,
            R.color.swipe_refresh_indicator
            // SwipeRefreshLayoutのアニメーションの色を指定しています
        )
    }
}
