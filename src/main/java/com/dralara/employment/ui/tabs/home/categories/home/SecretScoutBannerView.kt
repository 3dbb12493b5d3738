/*
 * A LinearLayout that inflates a banner and slides its root layout vertically to show or hide it,
 * changing the root's visibility around each slide. Outside edit mode, binding is set in init
 * before any public method can run. showAnimated and hideWithAnimation share the animating flag,
 * so neither starts while a slide is running. Both take their start and end values from lazy
 * positions captured on first use.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.ToolbarButtonBinding
import com.dralara.employment.R

class SecretScoutBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ToolbarButtonBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_secret_scout_banner, this, true)
        } else {
            binding = ToolbarButtonBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setOnClickBannerLister(onClickListener: OnClickListener) {
        binding.contentLayout.setOnClickListener { dispatchBannerClick(onClickListener, it) }
    }

    fun setOnClickCloseButtonLister(onClickListener: OnClickListener) {
        binding.closeButton.setOnClickListener { dispatchCloseClick(onClickListener, it) }
    }

    /**
     * Returns early if the banner is already visible or a slide is running. It sets the root
     * visible before sliding up so the movement can be seen.
     */
    fun showAnimated() {
        if (binding.rootLayout.visibility == VISIBLE || animating) return

        showBanner()
        startAnimation(hidePosition, showPosition)
    }

    fun hideBanner() {
        binding.rootLayout.visibility = INVISIBLE
    }

    /**
     * Visibility changes only in the end callback, so the banner stays visible while it slides
     * down. INVISIBLE keeps its layout space.
     */
    fun hideWithAnimation() {
        if (binding.rootLayout.visibility == INVISIBLE || animating) return

        startAnimation(showPosition, hidePosition) {
            hideBanner()
        }
    }

    fun isBannerVisible(): Boolean = binding.rootLayout.visibility == VISIBLE

    private fun showBanner() {
        binding.rootLayout.visibility = VISIBLE
    }

    /**
     * Sets animating before the 250 ms slide starts. Only onAnimationEnd clears it and runs onEnd,
     * so a cancelled animation skips both.
     */
    private fun startAnimation(start: Float, end: Float, onEnd: (Animator) -> Unit = {}) {
        animating = true
        ObjectAnimator.ofFloat(binding.rootLayout, "translationY", start, end).apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    onEnd.invoke(animation)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    /**
     * The guard shared by showAnimated and hideWithAnimation.
     */
    private var animating = false

    // Banner Y when shown; the hidden Y is one banner height below it
    private val showPosition: Float by lazy { binding.rootLayout.y }
    /**
     * Both values are read once, at the first animation, and later layout changes are not picked
     * up. For example, y 800 and height 120 give 800 and 920 as the translationY end points.
     */
    private val hidePosition: Float by lazy {
        binding.rootLayout.let { it.y + it.height }
    }

    private fun dispatchBannerClick(listener: OnClickListener, view: View) {
        listener.onClick(view)
    }

    private fun dispatchCloseClick(listener: OnClickListener, view: View) {
        listener.onClick(view)
    }
}
