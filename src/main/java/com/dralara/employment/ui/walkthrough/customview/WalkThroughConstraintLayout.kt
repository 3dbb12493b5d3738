/*
 * Draws a background bitmap behind its children and a solid footer band as tall as the bottom
 * padding. The bitmap comes from the backgroundImage attribute at inflation, decoded against the
 * window size, or later from setBackgroundBitmap. dispatchDraw scales it to the view on each draw,
 * either fitting the width from the top or covering the whole view centred. onDetachedFromWindow
 * drops it.
 */
package com.dralara.employment.ui.walkthrough.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralara.employment.R
import com.dralara.employment.util.BitmapLoader

class WalkThroughConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val paint = Paint()

    private var backgroundBitmap: Bitmap? = null

    private var topAligned = false
    private val bitmapMatrix = Matrix()

    init {
        paint.apply {
            isDither = true
            isAntiAlias = true
            isFilterBitmap = true
            color = context.getColor(R.color.walk_through_footer)
        }

        // Only runs when inflated with attributes. The target size is the window bounds minus
        // navigation bar and cutout insets on API 30 and up, and the real display size on older
        // releases.
        backgroundBitmap = attrs?.let {
            val display: Int
            val displayHeight: Int

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                val metrics = windowManager.currentWindowMetrics
                val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())

                val horizontalInsetsSum = insets.right + insets.left
                val verticalInsetsSum = insets.top + insets.bottom

                val bound = metrics.bounds
                display = bound.width() - horizontalInsetsSum
                displayHeight = bound.height() - verticalInsetsSum
            } else {
                val point = Point()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealSize(point)

                display = point.x
                displayHeight = point.y
            }

            val typedArr = context.obtainStyledAttributes(attrs, R.styleable.WalkThroughConstraintLayout)
            val backgroundResId = typedArr.getResourceId(R.styleable.WalkThroughConstraintLayout_backgroundImage, 0)
            // Resource id 0 means the attribute was absent, which leaves no bitmap.
            typedArr.recycle()

            if (backgroundResId != 0) {
                return@let BitmapLoader.decodeScaledBitmap(context.resources, backgroundResId, display, displayHeight)
            } else {
                null
            }
        }

        fitsSystemWindows = true
    }

    fun setBackgroundBitmap(bitmap: Bitmap?, isTopBg: Boolean = false) {
        topAligned = isTopBg
        backgroundBitmap = bitmap

        invalidate()
    }

    /**
     * Drawing before super puts the bitmap and footer under the child views. Inside apply, bare
     * width and height resolve to the locals above (the view's size), while this.width and
     * this.height are the bitmap's.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        val footerHeight = paddingBottom

        backgroundBitmap?.apply {
            val backgroundHeight = this.height.toFloat()
            val backgroundWidth = this.width.toFloat()

            val scaleX = width / backgroundWidth
            val scaleY = height / backgroundHeight

            // Top-aligned mode scales by width alone, so a tall bitmap runs off the bottom and a
            // short one leaves space below.
            if (topAligned) {
                bitmapMatrix.apply {
                    setScale(scaleX, scaleX)
                    postTranslate(0f, 0f)
                }
            } else {
                // Takes the larger ratio so the bitmap covers the view, and splits the overflow
                // evenly. Example: a 1080x1920 view and a 540x1200 bitmap give scaleX 2 and scaleY
                // 1.6, so the bitmap is drawn at 1080x2400 and shifted up by 240.
                if (scaleX > scaleY) {
                    bitmapMatrix.apply {
                        setScale(scaleX, scaleX)
                        postTranslate(0f, (height - (backgroundHeight * scaleX)) / 2)
                    }
                } else {
                    bitmapMatrix.apply {
                        setScale(scaleY, scaleY)
                        postTranslate((width - (backgroundWidth * scaleY)) / 2, 0f)
                    }
                }
            }

            canvas.drawBitmap(this, bitmapMatrix, paint)
        }

        // The footer reuses paint and its color and spans the bottom paddingBottom pixels.
        canvas.drawRect(0f, height - footerHeight, width, height, paint)

        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        // Clears the reference and redraws; the bitmap is not recycled here.
        setBackgroundBitmap(null)
        super.onDetachedFromWindow()
    }
}
