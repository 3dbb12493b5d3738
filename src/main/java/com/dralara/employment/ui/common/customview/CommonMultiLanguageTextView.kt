package com.dralara.employment.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's base text view: layouts and bindings use it wherever text is shown, and the custom
 * text views (CommonAutoFontSizeView, OpacityButton, ...) extend it.
 */
open class CommonMultiLanguageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
