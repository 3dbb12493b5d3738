/*
 * Text view that dims to 0.65 alpha while pressed by touch or key and restores 1.0 on release or
 * cancel. setEnabled sets 0.4 alpha when disabled.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import kotlin.jvm.JvmOverloads

class OpacityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CommonMultiLanguageTextView(context, attrs) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // When disabled, key events are reported as unhandled.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                this.alpha = 0.65f
            }
            KeyEvent.ACTION_UP -> {
                this.alpha = 1.0f
            }
        }
        // The superclass result is ignored; while enabled, every key event is reported as
        // consumed.
        super.dispatchKeyEvent(event)
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // When disabled, touches are consumed without reaching the superclass, so no click
        // listener runs.
        if (!isEnabled) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.alpha = 0.65f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                this.alpha = 1.0f
            }
        }
        super.dispatchTouchEvent(event)
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads isEnabled after super so the alpha matches the state actually applied.
        this.alpha = if (isEnabled) 1.0f else 0.4f
        invalidate()
    }
}
