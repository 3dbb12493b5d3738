/*
 * Converts any layout params passed in into FlexboxLayoutManager.LayoutParams, so children that
 * arrive with other params types still get flexbox-compatible params.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerWrapper(private val context: Context) : FlexboxLayoutManager(context) {
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
