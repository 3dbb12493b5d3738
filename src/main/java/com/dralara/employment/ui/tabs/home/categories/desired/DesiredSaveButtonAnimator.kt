/*
 * Builds AnimatorSets that slide the save-condition button up into view or down out of it while
 * changing its elevation, plus a toggle that combines both with a dummy button. Callers start the
 * returned sets. The toggle reuses the show and hide builders, so changing them changes the toggle
 * too.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.dralara.employment.extension.dpToPx

/**
 * Animation utilities for desired save button interactions.
 */
object DesiredSaveButtonAnimator {

    /**
     * ofFloat with one value animates from the current value, so -51dp is an absolute target.
     * Elevation changes in the last 5 ms (245 ms delay plus 5 ms duration ends at 250 ms), so the
     * shadow appears only when the slide ends.
     */
    fun createShowAnimation(saveConditionButton: View): AnimatorSet {
        val moveButton =
            ObjectAnimator.ofFloat(saveConditionButton, "translationY", dpToPx(-51f)).apply {
                duration = 250L
            }
        val elevateButton =
            ObjectAnimator.ofFloat(saveConditionButton, "elevation", dpToPx(4f)).apply {
                duration = 5L
                startDelay = 250L - 5L
            }
        return AnimatorSet().apply { play(moveButton).with(elevateButton) }
    }

    /**
     * Drops elevation to 0 within the first 5 ms, so the shadow vanishes before the slide to
     * +51dp. DecelerateInterpolator applies to both children.
     */
    fun createHideAnimation(saveConditionButton: View): AnimatorSet {
        val moveButton =
            ObjectAnimator.ofFloat(saveConditionButton, "translationY", dpToPx(51f)).apply {
                duration = 250L
            }
        val shadingButton =
            ObjectAnimator.ofFloat(saveConditionButton, "elevation", 0f).apply {
                duration = 5L
            }
        return AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            play(moveButton).with(shadingButton)
        }
    }

    fun createToggleAnimation(saveConditionButton: View, dummySaveConditionButton: View): AnimatorSet {
        val moveDummyButtonIn =
            ObjectAnimator.ofFloat(dummySaveConditionButton, "translationY", dpToPx(-51f))
                .apply { duration = 250L }
        val elevateDummyButton =
            ObjectAnimator.ofFloat(dummySaveConditionButton, "elevation", dpToPx(4.1f))
                .apply { duration = 5L; startDelay = 250L - 5L }

        val animateHideButton = createHideAnimation(saveConditionButton)

        val phaseOneAnimation = AnimatorSet().apply {
            play(moveDummyButtonIn).with(elevateDummyButton).with(animateHideButton)
        }

        val moveDummyButtonBack =
            ObjectAnimator.ofFloat(dummySaveConditionButton, "translationY", dpToPx(51f))
                .apply { duration = 250L }
        val removeDummyButtonElevation =
            ObjectAnimator.ofFloat(dummySaveConditionButton, "elevation", 0f)
                .apply { duration = 5L }

        val showRealSaveButton = createShowAnimation(saveConditionButton)

        val phaseTwoAnimation = AnimatorSet().apply {
            play(moveDummyButtonBack).with(removeDummyButtonElevation).with(showRealSaveButton)
        }

        return AnimatorSet().apply {
            // after(2000L) adds a delay counted from the set's start, and phase one ends at 250
            // ms. Phase two waits for both, so it starts at 2000 ms.
            play(phaseTwoAnimation).after(2000L).after(phaseOneAnimation)
        }
    }
}
