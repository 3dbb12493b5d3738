package com.dralara.employment.ui.common.base.other

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class BaseLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Always false here, replacing the StaggeredGridLayoutManager result for r2.
     */
    override fun r2(): Boolean = false
}
