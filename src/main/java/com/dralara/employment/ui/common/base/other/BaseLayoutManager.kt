/*
 * A staggered grid layout manager that passes span count and orientation through unchanged and
 * turns off predictive item animations.
 */
package com.dralara.employment.ui.common.base.other

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class BaseLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Always false here, replacing the StaggeredGridLayoutManager result.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
