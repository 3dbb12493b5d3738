/*
 * A span that draws its drawable in the leading margin of a paragraph's first line instead of
 * inline with the text. getSize still reports the drawable width and resizes the line's font
 * metrics to the drawable height, and draw does nothing. All painting happens in
 * drawLeadingMargin, which moves the drawable down only when the text is taller than it.
 */
package com.dralara.employment.ui.common.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan

class DrawableMarginSpan(drawable: Drawable, private val leadingMargin: Int) :
    ImageSpan(drawable),
    LeadingMarginSpan {
    /**
     * Only the first line is indented, so wrapped lines of the paragraph start at the normal edge.
     */
    override fun getLeadingMargin(first: Boolean) = if (first) leadingMargin else 0

    override fun drawLeadingMargin(c: Canvas, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout) {

        val b = drawable
        // The translate below stays inside this save/restore pair, so later margin and text
        // drawing keep the original canvas origin.
        c.save()

        p?.let {
            val textHeight = it.fontMetricsInt.run { descent - ascent }
            val drawableHeight = b.bounds.run { bottom - top }
            if (textHeight > drawableHeight) {
                // Example: ascent -15 and descent 5 give textHeight 20; a drawable 10 high gives
                // offset 5 + 10 - 5 = 10.
                val offset = it.fontMetricsInt.descent + (textHeight / 2) - (drawableHeight / 2f)
                c.translate(x.toFloat(), offset)
            }
        }

        b.draw(c)
        c.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val b = drawable
        val rect = b.bounds
        if (fm != null) {
            // Extend paint head and foot to the drawable size
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val imageHeight = (rect.bottom - rect.top)

            // Example: ascent -15 and descent 5 give centerY -5; an image 30 high sets ascent -20
            // and descent 10, so the line grows or shrinks to the image height around that centre.
            val centerY = fmPaint.ascent + fontHeight / 2
            fm.ascent = centerY - imageHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + imageHeight / 2
            fm.bottom = fm.descent
        }
        // The width and height both come from the drawable bounds, so the bounds must be set
        // before layout; unset bounds give zero.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The drawable is drawn in drawLeadingMargin
    }
}
