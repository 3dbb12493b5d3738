/*
 * Shrinks the text size until the text's unwrapped width fits the view's width minus horizontal
 * padding, never going above a maximum or below a minimum size read from XML. Fitting happens in
 * two places. A one-shot global layout listener fits the current text once the view first has a
 * nonzero width. Each setText call fits the new text before it is stored. Both routes go through
 * setFontSize, which does nothing while the width is still zero.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.TextView
import com.dralara.employment.R

class CommonAutoFontSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonMultiLanguageTextView(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {
    private val maxTextSize: Int
    private val minTextSize: Int

    init {
        // get attribute values from xml
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonAutoFontSizeView,
            defStyleAttr, 0
        )
        // If either attribute is missing, that bound falls back to the current text size. If both
        // are missing, the size cannot change.
        maxTextSize = styledAttributes.getDimensionPixelSize(
            R.styleable.CommonAutoFontSizeView_maxTextSize,
            this.textSize.toInt()
        )
        minTextSize = styledAttributes.getDimensionPixelSize(
            R.styleable.CommonAutoFontSizeView_minTextSize,
            this.textSize.toInt()
        )
        styledAttributes.recycle()

        // routine to set font size
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun setFontSize(text: CharSequence) {
        if (this.width <= 0) {
            return
        }
        val targetWidth = this.width - (this.paddingStart + this.paddingEnd)
        var size = this.maxTextSize.toFloat()
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        // The loop steps down 1px at a time. For example, with max 20px, min 12px and 100px of
        // room, text measuring 110px at 20px is tried at 19, 18 and so on until it fits or reaches
        // 12px. If min is not below max, the loop never runs.
        while (Layout.getDesiredWidth(text, this.paint) > targetWidth && size > minTextSize) {
            // The paint size is changed directly so that each measuring step avoids a full
            // setTextSize call.
            paint.textSize = --size
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun onGlobalLayout() {
        if (this.width <= 0) {
            return
        }
        // The listener is removed only once a real width exists, so earlier zero-width layouts
        // keep it waiting.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        val text: CharSequence = this.text
        setFontSize(text)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        setFontSize(text ?: "") // shrink the font size to fit the text before setting it
        super.setText(text, type)
    }
}
