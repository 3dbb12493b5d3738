/*
 * Builds a tab button as a ConstraintLayout that holds a 24-unit, density-scaled background view
 * centered at the top and a text label centered at the bottom. The active and inactive drawables
 * and the label text are read from attributes at construction. The enabled state chooses the
 * drawable and the label color, both in the initializers and in setEnabled.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dralara.employment.R

import kotlin.math.roundToInt

class CommonTabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val density = context.resources.displayMetrics.density
    /**
     * Each attribute read obtains and recycles its own TypedArray. With no attrs or a resource id
     * of 0, the drawable is null, and the view shows no background in that state.
     */
    private val activeBackground: Drawable? = attrs?.let {
        val ta = context.obtainStyledAttributes(it, R.styleable.CommonTabButton)
        val id = ta.getResourceId(R.styleable.CommonTabButton_activeDrawable, 0)
        ta.recycle()
        if (id != 0) ContextCompat.getDrawable(context, id) else null
    }
    private val inactiveBackground: Drawable? = attrs?.let {
        val ta = context.obtainStyledAttributes(it, R.styleable.CommonTabButton)
        val id = ta.getResourceId(R.styleable.CommonTabButton_inactiveDrawable, 0)
        ta.recycle()
        if (id != 0) ContextCompat.getDrawable(context, id) else null
    }
    private val label: String = attrs?.let {
        val ta = context.obtainStyledAttributes(it, R.styleable.CommonTabButton)
        val txt = ta.getString(R.styleable.CommonTabButton_label) ?: ""
        ta.recycle()
        txt
    } ?: ""

    /**
     * Property initializers run in declaration order, so the drawables above are already set here;
     * isEnabled holds its value at construction time.
     */
    private val backgroundView = View(context).apply {
        background = if (this@CommonTabButton.isEnabled) activeBackground else inactiveBackground
    }

    private val labelView = TextView(context).apply {
        text = label
        // The size is scaled by density only, so it does not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * density)
        setTextColor(if (this@CommonTabButton.isEnabled) 0xFF717D8B.toInt() else 0xFF4AC0FF.toInt())
    }

    init {
        isClickable = true

        // Background icon view
        val bgLayoutParams = LayoutParams(
            (24f * density).roundToInt(),
            (24f * density).roundToInt()
        ).apply {
            topMargin = (6f * density).roundToInt()
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(backgroundView, bgLayoutParams)

        // Label
        val labelLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = (4f * density).roundToInt()
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(labelView, labelLayoutParams)
    }

    /**
     * Updates the children before calling super.setEnabled, using the same mapping as the
     * initializers: enabled picks activeBackground and the first color, disabled picks
     * inactiveBackground and the second.
     */
    override fun setEnabled(enabled: Boolean) {
        backgroundView.background = if (enabled) activeBackground else inactiveBackground
        labelView.setTextColor(if (enabled) 0xFF717D8B.toInt() else 0xFF4AC0FF.toInt())
        super.setEnabled(enabled)
    }
}
