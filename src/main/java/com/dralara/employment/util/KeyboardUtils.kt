/*
 * Reports once, synchronously, whether the soft keyboard appears open by comparing the root view
 * height with the window's visible frame.
 */
package com.dralara.employment.util

import android.graphics.Rect
import android.util.TypedValue
import android.view.View

object KeyboardUtils {

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    fun checkKeyboardVisibility(parentView: View, onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val threshold = 100f
        val rectangle = Rect()
        val applyDimension = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                threshold,
                parentView.resources.displayMetrics,
        )
        parentView.getWindowVisibleDisplayFrame(rectangle)

        val screenHeight = parentView.rootView.height
        // Any height hidden from the visible frame counts as a keyboard once it reaches 100 dp. At
        // density 2.0 the limit is 200 px, so a 2000 px root with a 1200 px visible frame gives
        // 800 and reports visible.
        val keyHeight = screenHeight - (rectangle.bottom - rectangle.top)
        if (keyHeight >= applyDimension) {
            onKeyboardVisibilityListener.onVisibilityChanged(true)
        } else {
            onKeyboardVisibilityListener.onVisibilityChanged(false)
        }
    }
}
