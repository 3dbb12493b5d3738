/*
 * Slides a view horizontally over 350 ms by animating translationX, either in from an offset to
 * its rest position or out from rest to that offset. A private adapter reports only the start and
 * end of the animation to an optional callback.
 */
package com.dralara.employment.ui.common.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

abstract class SlideAnimationManager {
    companion object {
        fun slide(show: Boolean, view: View, distance: Int, listener: OnAnimationListener?) {
            // Example: with show true and distance 300, translationX runs from 300 to 0; with show
            // false it runs from 0 to 300.
            val animator = ObjectAnimator.ofFloat(view, "translationX", (if (show) distance.toFloat() else 0f), if (!show) distance.toFloat() else 0f)
            
            animator.setDuration(350L)
            animator.addListener(ListenerAdapter(listener))
            animator.start()
        }
    }
    
    interface OnAnimationListener {
        fun start()
        fun end()
    }
    
    private class ListenerAdapter(private val listener: OnAnimationListener?) : Animator.AnimatorListener {
        
        override fun onAnimationStart(animation: Animator) {
            if (listener != null) {
                listener.start()
            }
        }
        
        override fun onAnimationEnd(animation: Animator) {
            if (listener != null) {
                listener.end()
            }
        }
        
        override fun onAnimationCancel(animation: Animator) {
        }
        
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
