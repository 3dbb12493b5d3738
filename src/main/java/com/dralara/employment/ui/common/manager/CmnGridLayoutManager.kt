/*
 * A grid layout manager that lays out items beyond the visible area by asking for extra layout
 * space equal to the screen height plus 1000 px, for example 2920 px on a 1920 px screen.
 */
package com.dralara.employment.ui.common.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CmnGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Read once at construction, so a later rotation does not change the extra space.
     */
    private val screenHeight: Int = context.resources.displayMetrics.heightPixels

    // 画面の高さ+1000px分を余分にレイアウトする
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int = screenHeight + 1000
}
