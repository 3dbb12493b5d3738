/*
 * Frame layout that, once given a click listener, takes touches away from its children so the
 * whole area responds as one click target.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class NewArrivalCategoryClickableFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var clickListener: View.OnClickListener? = null

    /**
     * Returns true while a listener is set; passing null to setOnClickListener restores normal
     * touch delivery to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = clickListener != null

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }
}
