package com.dralara.employment.ui.jobdetail.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 *
 * RecyclerViewのスクロール制御
 * */
class JobRecyclerViewLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout), ScrollLock {

    /**
     * ScrollLock flag.
     */
    private var scrollLocked = true

    /**
     * Set flag to allow/prevent scrolling.
     */
    override fun setScrollLocked(lock: Boolean) {
        // Only stores the flag, which starts as true; the new value is seen the next time canScrollVertically()
        // reads it.
        scrollLocked = lock
    }

    /**
     * Returns the current flag.
     */
    fun isScrollLocked(): Boolean = scrollLocked

    // Reports the flag to the layout manager
    override fun canScrollVertically(): Boolean = isScrollLocked()
}
