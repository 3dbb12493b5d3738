/*
 * An Epoxy recycler view that never intercepts touches and reports every touch as unhandled. Its
 * children still receive touches, unhandled events go on to the parent, and the list itself never
 * scrolls by drag.
 */
package com.dralara.employment.ui.common.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

class UntouchableEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
