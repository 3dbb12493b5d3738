/*
 * Clips all child drawing to a rounded rectangle that covers the whole view, with the radius taken
 * from the cornerRadius attribute. A radius of 0 gives square corners. onSizeChanged rebuilds the
 * clip path from the new bounds, and dispatchDraw applies that path around the children's drawing.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dralara.employment.R

class CommonRoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0
    private val clipPath = Path()
    private val contentRect = RectF()

    init {
        // get attribute values from xml
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonRoundFrameLayout,
            defStyleAttr, 0
        )
        cornerRadius = styledAttributes.getDimensionPixelSize(
            R.styleable.CommonRoundFrameLayout_cornerRadius, 0
        )
        styledAttributes.recycle()
    }

    private fun updateClipPath() {
        // The path is reset first so that an earlier size's rectangle does not stay in the clip
        // alongside the new one.
        clipPath.reset()
        clipPath.addRoundRect(
            contentRect,
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            Path.Direction.CW
        )
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and then restoring to this count limits the clip to the children, so any drawing
        // after dispatchDraw is not clipped.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        // The rectangle spans the full new size, so the clip follows every resize.
        contentRect.set(0f, 0f, w.toFloat(), h.toFloat())
        updateClipPath()
    }
}
