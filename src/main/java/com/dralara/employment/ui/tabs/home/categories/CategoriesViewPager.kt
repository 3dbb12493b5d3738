/*
 * A ViewPager that can be locked so it takes in touch gestures without paging. setLock sets the
 * flag that both touch handlers read.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Providing both locked and non-locked views of  the view pager.
 */
class CategoriesViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(
    context,
    attrs
) {

    private var locked = false

    fun setLock(lock: Boolean) {
        locked = lock
    }

    /**
     * While locked, intercepting every touch keeps child views from getting it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (locked) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Consuming the event without calling super blocks swiping while locked.
        if (locked) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
