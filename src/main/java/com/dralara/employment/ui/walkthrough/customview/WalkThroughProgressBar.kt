/*
 * Draws a horizontal progress bar for the walkthrough. setProgressForScreen maps the current
 * screen to a percentage, stores it as a fraction and invalidates, and onDraw fills that fraction
 * of the width over a tinted background.
 */
package com.dralara.employment.ui.walkthrough.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen

class WalkThroughProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var progress = 0f
    /**
     * Kotlin types hex literals above Int.MAX_VALUE as Long, so toInt() is needed to get the
     * signed ARGB int.
     */
    private val backgroundColor = 0x8AFFFFFF.toInt()
    private val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = 0xFF1DC4FF.toInt()
    }

    fun setProgressForScreen(screen: WalkThroughScreen, userType: UserStatusType? = null) {
        // This is used as an expression with no else branch, so every WalkThroughScreen value
        // needs a case here. For NOT_SIGNIN, the shared screens take lower values so that SeiMei
        // and AddressPass finish the scale. Any other type, null included, reaches 100 at
        // Occupation, Years or AddMoreExperience.
        progress = when (screen) {
            WalkThroughScreen.Location -> 12.5f
            WalkThroughScreen.Position -> 25f
            WalkThroughScreen.Salary -> 37.5f
            WalkThroughScreen.EmploymentStatus -> 50f
            WalkThroughScreen.Gender -> {
                if (userType == UserStatusType.NOT_SIGNIN) {
                    57f
                } else {
                    60f
                }
            }
            WalkThroughScreen.Birthday -> {
                if (userType == UserStatusType.NOT_SIGNIN) {
                    64f
                } else {
                    70f
                }
            }
            WalkThroughScreen.Prefecture -> {
                if (userType == UserStatusType.NOT_SIGNIN) {
                    71f
                } else {
                    80f
                }
            }
            WalkThroughScreen.School -> {
                if (userType == UserStatusType.NOT_SIGNIN) {
                    78f
                } else {
                    90f
                }
            }
            WalkThroughScreen.Occupation,
            WalkThroughScreen.Years,
            WalkThroughScreen.AddMoreExperience -> {
                if (userType == UserStatusType.NOT_SIGNIN) {
                    86f
                } else {
                    100f
                }
            }
            WalkThroughScreen.SeiMei -> 93f

            WalkThroughScreen.AddressPass -> 100f
        }

        // Stored as a 0 to 1 fraction: Salary's 37.5 becomes 0.375, so onDraw fills 37.5% of the
        // width.
        progress /= 100
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // The background fills the whole view first, then the bar is drawn from the left edge.
        canvas.drawColor(backgroundColor)
        canvas.drawRect(0f, 0f, width * progress, height, paint)
    }
}
