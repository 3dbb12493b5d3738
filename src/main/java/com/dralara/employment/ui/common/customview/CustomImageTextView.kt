/*
 * Puts a drawable from XML attributes in front of the view's initial text. A leading space carries
 * a DrawableMarginSpan built from imageDrawable, the imageWidth and imageHeight bounds and the
 * imagePadding gap. This happens once in init, so setting text later replaces the span.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dralara.employment.R

class CustomImageTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        applyImageSpan(attrs)
    }

    private fun applyImageSpan(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageTextView)
        // Without imageDrawable, the attributes are recycled and the text is left unchanged.
        val drawable =
            typedArray.getDrawable(R.styleable.CustomImageTextView_imageDrawable)
                ?: return typedArray.recycle()
        // A missing size attribute falls back to 0, giving the drawable zero width or height.
        val width =
            typedArray.getDimension(R.styleable.CustomImageTextView_imageWidth, 0f).toInt()
        val height =
            typedArray.getDimension(R.styleable.CustomImageTextView_imageHeight, 0f).toInt()
        val gapWidth =
            typedArray.getDimension(R.styleable.CustomImageTextView_imagePadding, 0f).toInt()
        typedArray.recycle()

        // The leading space is the span's anchor, so the resulting text is one character longer
        // than the layout text.
        val spannableStringBuilder = SpannableStringBuilder(" ").apply {
            append(this@CustomImageTextView.text)
            drawable.setBounds(0, 0, width, height)
            val lineHeightSpan = DrawableMarginSpan(drawable, gapWidth)
            setSpan(lineHeightSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        text = spannableStringBuilder
    }
}
