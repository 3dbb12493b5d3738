/*
 * An ImageView that clips its image to a rounded rectangle, with each corner switchable, or to an
 * oval. The shape is read from XML attributes only once, at construction. onSizeChanged supplies
 * the area to draw in, and onDraw paints a white mask shape into an offscreen layer. It then draws
 * the image into a second layer whose paint uses SRC_ATOP, so the image survives only where the
 * mask has pixels. With no radius and no circle flag, or before the first size change, it draws
 * like a plain ImageView.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dralara.employment.R

open class RoundedCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    //描画する領域
    private var drawableBounds: Rect? = null

    /**
     * Float copy of drawableBounds, used as the bounds of both offscreen layers in onDraw.
     */
    private var layerBounds: RectF? = null

    private var roundTopLeft = true

    private var roundTopRight = true

    private var roundBottomLeft = true

    private var roundBottomRight = true

    /**
     * Its SRC_ATOP xfermode is applied when the image layer is composited onto the mask.
     */
    private var maskPaint = Paint()

    private var layerPaint = Paint()

    /**
     * Radius in pixels, used for each enabled corner; ignored when circle is set.
     */
    private var cornerRadius = 0

    /**
     * When true, the mask is an oval that fills the view, and the per-corner flags are not used.
     */
    private var circle = false

    //マスク用のDrawable
    private var cornerDrawable: Drawable? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, defStyleAttr, 0).apply {
            cornerRadius =
                getDimensionPixelSize(R.styleable.RoundedCornerImageView_cornerRadius, 0)
            roundTopLeft =
                getBoolean(R.styleable.RoundedCornerImageView_roundTopLeft, true)
            roundTopRight =
                getBoolean(R.styleable.RoundedCornerImageView_roundTopRight, true)
            roundBottomLeft =
                getBoolean(R.styleable.RoundedCornerImageView_roundBottomLeft, true)
            roundBottomRight =
                getBoolean(R.styleable.RoundedCornerImageView_roundBottomRight, true)
            circle =
                getBoolean(R.styleable.RoundedCornerImageView_circle, false)
            // 取得したTypedArrayを開放
            recycle()
        }

        // 角だけ描画するためFilterを使う
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        // With no mask drawable, onDraw always takes the plain super.onDraw path.
        if (cornerRadius != 0 || circle) {
            cornerDrawable = createCornerDrawable()
        }
    }

    // マスク用のDrawableを生成する.
    // 各コーナーで四角形か丸のどちらを表示するかのフラグを保持した、
    // 独自のカスタムDrawableを定義しても良い
    private fun createCornerDrawable(): Drawable {
        val shape = GradientDrawable()
        if (circle) {
            shape.shape = GradientDrawable.OVAL
        } else {
            shape.shape = GradientDrawable.RECTANGLE
            // cornerRadii takes x/y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left; a corner whose flag is off keeps 0 and stays square.
            val radius = FloatArray(8)
            if (roundTopLeft) {
                radius[0] = cornerRadius.toFloat()
                radius[1] = cornerRadius.toFloat()
            }
            if (roundTopRight) {
                radius[2] = cornerRadius.toFloat()
                radius[3] = cornerRadius.toFloat()
            }
            if (roundBottomRight) {
                radius[4] = cornerRadius.toFloat()
                radius[5] = cornerRadius.toFloat()
            }
            if (roundBottomLeft) {
                radius[6] = cornerRadius.toFloat()
                radius[7] = cornerRadius.toFloat()
            }
            shape.cornerRadii = radius
        }
        // Only the coverage of the mask matters for SRC_ATOP, so the colour is never visible; the
        // image pixels replace it.
        shape.setColor(Color.WHITE)
        return shape
    }

    override fun onDraw(canvas: Canvas) {
        // drawableBounds is null until onSizeChanged has run.
        if (cornerDrawable != null && drawableBounds != null) {
            // The first layer holds only the mask and becomes the destination for the image layer.
            val sc = canvas.saveLayer(layerBounds, layerPaint)

            // maskを描画
            cornerDrawable?.setBounds(drawableBounds!!)
            cornerDrawable?.draw(canvas)

            // 画像描画のフィルタを適用して描画
            canvas.saveLayer(layerBounds, maskPaint)
            // The image drawn here lands in the second layer, which is blended with maskPaint when
            // the layers are restored.
            super.onDraw(canvas)
            // Restoring to sc pops both layers at once, compositing the image onto the mask and
            // the result onto the view.
            canvas.restoreToCount(sc)
        } else {
            super.onDraw(canvas)
        }
    }

    //サイズ変更時に呼ばれる.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The mask covers the whole view, padding included.
        drawableBounds = Rect(0, 0, w, h)
        layerBounds = RectF(drawableBounds)
    }
}
